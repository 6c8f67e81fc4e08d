/*
 * A Java bean with a private field, a getter and a setter for each of fourteen values. Mappers
 * that use bean accessors see the properties under the getter names, so the subject is exposed as
 * "suject". No field is annotated, and every value except status starts as null.
 */
package com.brirero.amikashail.model.response;

import java.util.Date;

/**
 * A fan's help and support request, a document of helpnsupport; documentId is the document's id.
 */
public class HelpAndSupportModel {
    private String documentId;
    private String email;
    private String name;
    private String mobile;
    private String suject;
    private String message;
    private String uid;
    /**
     * The Date is stored by reference, so a caller that later changes the passed Date changes this
     * value too.
     */
    private Date createdAt;
    /**
     * Boxed and starting at false; setStatus(null) makes getStatus return null, and unboxing that
     * into a boolean throws NullPointerException.
     */
    private Boolean status = false;
    private String platform;
    private String version;
    private String deviceModel;
    private String brand;
    private String deviceOsVersion;

    public String getDocumentId() { return documentId; }
    public void setDocumentId(String documentId) { this.documentId = documentId; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    /**
     * The getter and setter keep the field's spelling, so the property name is suject wherever
     * accessors are used.
     */
    public String getSuject() { return suject; }
    public void setSuject(String suject) { this.suject = suject; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public Date getCreatedAt() { return createdAt; }
    public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }
    public Boolean getStatus() { return status; }
    public void setStatus(Boolean status) { this.status = status; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getDeviceModel() { return deviceModel; }
    public void setDeviceModel(String deviceModel) { this.deviceModel = deviceModel; }
    public String getBrand() { return brand; }
    public void setBrand(String brand) { this.brand = brand; }
    public String getDeviceOsVersion() { return deviceOsVersion; }
    public void setDeviceOsVersion(String deviceOsVersion) { this.deviceOsVersion = deviceOsVersion; }
}
