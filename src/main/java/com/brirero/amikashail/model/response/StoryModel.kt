/*
 * Gson model of one story: an image or video URL, upload time, type and id.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class StoryModel {
    

    @SerializedName("storyPicUrl")
    var storyPicUrl: String? = null
    @SerializedName("storyUploadTime")
    var storyUploadTime: Date? = null
    @SerializedName("storyVideoUrl")
    var storyVideoUrl: String? = null
    var storyId: String? = ""
    @SerializedName("storyType")
    var storyType: String? = ""

}
