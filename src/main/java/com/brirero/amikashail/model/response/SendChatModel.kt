/*
 * Gson model of a chat entry's picture URL, device token, last message and its time, and name;
 * every field is nullable and starts null.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class SendChatModel {
    

    @SerializedName("dpUrl")                  var dpUrl: String? = null
    @SerializedName("fcmDeviceToken")
    var fcmDeviceToken: String? = null
    @SerializedName("lastChatMessage")
    var lastChatMessage: String? = null
    @SerializedName("lastMessageTime")
    var lastMessageTime: Date? = null
    @SerializedName("name")   var name: String? = null

}
