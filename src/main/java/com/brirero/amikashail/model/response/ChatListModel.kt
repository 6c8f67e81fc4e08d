/*
 * Gson-mapped chat message with its text, send time, sender, attached gem count and read flag.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Model for chat data
 */
class ChatListModel {

    @SerializedName(value = "chatMessage")
    var chatMessage: String? = null

    @SerializedName(value = "sentAt")
    var sentAt: Date? = null

    @SerializedName(value = "sentBy")
    var sentBy: String? = null

    /**
     * The gem count and the read flag default to 0 and false, so messages missing these keys read
     * as no gems and unread.
     */
    @SerializedName(value = "noOfGems")
    var noOfGems: Int? = 0

    @SerializedName(value = "isRead")
    var isRead: Boolean? = false


}
