/*
 * Gson model of one promoted item: its id, title, photo or video URL, description, tag, creation
 * time and counters.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class PromotedContentModel {
    

    @SerializedName("createdAt")
    var createdAt: Date? = null
    @SerializedName("desc")
    var desc: String? = null
    @SerializedName("itemId")
    var itemId: String? = null
    @SerializedName("itemPhotoUrl")
    var itemPhotoUrl: String? = null
    @SerializedName("itemTitle")
    var itemTitle: String? = null
    /**
     * Comment and like counts are kept as strings, while noOfGems is an Int that defaults to 0.
     */
    @SerializedName("noOfComments")
    var noOfComments: String? = null
    @SerializedName("noOfGems")
    var noOfGems: Int? = 0
    @SerializedName("noOfLikes")
    var noOfLikes: String? = null
    @SerializedName("tag")
    var tag: String? = null
    @SerializedName("vdoUrl")
    var vdoUrl: String? = null

}
