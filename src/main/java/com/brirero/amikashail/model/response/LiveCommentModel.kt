/*
 * Eleven properties filled by Gson from keys equal to their names; all are nullable and null at
 * start except noOfGemsPerComments, which starts at 0 but still accepts null.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A comment in a live stream, under liveSessionDetails/{id}/livechatMessages.
 */
class LiveCommentModel {
    /**
     * The author key here is idUser, while CommentContentModel uses userId.
     */
    @SerializedName("idUser") var idUser: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("urlAvatar") var urlAvatar: String? = null
    @SerializedName("chatMessage") var chatMessage: String? = null
    @SerializedName("noOfGemsPerComments") var noOfGemsPerComments: Int? = 0
    @SerializedName("createdAt") var createdAt: Date? = null
    @SerializedName("platform") var platform: String? = null
    @SerializedName("version") var version: String? = null
    @SerializedName("deviceModel") var deviceModel: String? = null
    @SerializedName("brand") var brand: String? = null
    @SerializedName("deviceOsVersion") var deviceOsVersion: String? = null
}
