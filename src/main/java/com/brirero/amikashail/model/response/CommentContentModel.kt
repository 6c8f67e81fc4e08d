/*
 * Ten nullable properties that start as null and are filled by Gson from the keys in
 * @SerializedName, each equal to its property name; nothing in the class checks that userId or
 * commentString is present.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A comment on a photo or video, under photocomments/{id}/comments or vdocomments/{id}/comments.
 */
class CommentContentModel {
    @SerializedName("userId") var userId: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("urlAvatar") var urlAvatar: String? = null
    @SerializedName("commentString") var commentString: String? = null
    @SerializedName("createdAt") var createdAt: Date? = null
    @SerializedName("platform") var platform: String? = null
    @SerializedName("version") var version: String? = null
    @SerializedName("deviceModel") var deviceModel: String? = null
    @SerializedName("brand") var brand: String? = null
    @SerializedName("deviceOsVersion") var deviceOsVersion: String? = null
}
