/*
 * Gson-mapped entry of a direct-message list: contact name, picture URL, unread count, last
 * message and its time, and a device token.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Chat model for DM list
 */
class DMModel {

    @SerializedName(value = "name")
    var name: String? = null

    @SerializedName(value = "dpUrl")
    var dpUrl: String? = null

    /**
     * Unlike the other counters in these models, this defaults to null, so callers must treat
     * absence and zero differently.
     */
    @SerializedName(value = "totalUnreadCount")
    var totalUnreadCount: Int? = null

    @SerializedName(value = "lastMessageTime")
    var lastMessageTime: Date? = null

    @SerializedName(value = "lastChatMessage")
    var lastChatMessage: String? = null

    @SerializedName(value = "fcmDeviceToken")
    var fcmDeviceToken: String? = null

    /**
     * This field has no annotation, so Gson maps it as "documentId". It stays null unless the JSON
     * or the caller sets it.
     */
    var documentId: String? = null

    @SerializedName(value = "chatAlreadyDone")
    var chatAlreadyDone: Boolean? = false
}
