/*
 * Gson model of one video call price option: id, minutes, gem cost and special-request gem cost,
 * all nullable Ints defaulting to null.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName

class VideoCallPriceModel {

    @SerializedName("video_call_gems") var video_call_gems : Int? = null
    @SerializedName("video_call_id") var video_call_id : Int? = null
    @SerializedName("video_call_mins") var video_call_mins : Int? = null
    @SerializedName("video_call_specialrequest_gems") var video_call_specialrequest_gems : Int? = null

}
