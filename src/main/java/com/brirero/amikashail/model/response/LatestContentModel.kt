/*
 * Holds one posted photo or video item as Gson decodes it from the keys named in the annotations.
 * isVideo, isPurchased, keyValue, checkPortrait and checkImageLiked carry no annotation and are
 * client-side state. Being Serializable, an instance can pass through Java serialization, which
 * its Date, String and wrapper fields support.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class LatestContentModel : Serializable {

    @SerializedName("createdAt")
    var createdAt: Date? = null

    @SerializedName("desc")
    var desc: String? = null

    @SerializedName("monitizeState")
    var monitizeState: String? = null

    @SerializedName("photoUrl")
    var photoUrl: String? = null

    @SerializedName("thumbUrl")
    var thumbUrl: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("vdoUrl")
    var vdoUrl: String? = null

    @SerializedName("webVdoUrl")
    var webVdoUrl: String? = null

    /**
     * With no SerializedName, Gson matches this field by its own name, so only a JSON key spelled
     * isVideo sets it.
     */
    var isVideo: Boolean = false

    var isPurchased: Boolean = false

    /**
     * Has no backing field, so Gson skips it. The JvmName pair gives Java callers purchased()
     * accessors that read and write isPurchased.
     */
    var purchased: Boolean
        @JvmName("purchased") get() = isPurchased
        @JvmName("purchased") set(value) { isPurchased = value }

    var keyValue: String? = ""

    var checkPortrait: Boolean? = false

    @SerializedName("photoid")
    var photoId: String? = ""

    @SerializedName("vdoid")
    var vdoId: String? = ""

    @SerializedName("likeCounter")
    var likeCounter: Int? = 0

    @SerializedName("commentCounter")
    var commentCounter: Int? = 0

    var checkImageLiked: Boolean? = false

    @SerializedName("noOfGems")
    var noOfGems: Int? = 0

    @SerializedName("viewCount")
    var viewCount: Int? = 0

}
