/*
 * A Java bean of three private fields with plain accessors and no annotations, so bean-style
 * mappers see title, desc and sentOn; all start as null.
 */
package com.brirero.amikashail.model.response;

import java.util.Date;

/**
 * A general notification from the model, a document of generalnotification.
 */
public class NotificationModel {
    private String title;
    private String desc;
    private Date sentOn;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public Date getSentOn() { return sentOn; }
    public void setSentOn(Date sentOn) { this.sentOn = sentOn; }
}
