/*
 * Holds one live-streaming session as Gson decodes it from the annotated keys: its schedule and
 * token dates, channel name and access token, on/off flags, and gem and revenue counters.
 * Serializable lets a whole session pass through Java serialization. The date fields and title
 * default to null, while the other fields start as "", false or 0.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class LiveSessionModel() : Serializable {

    @SerializedName("accessTokenGeneratedOn")
    var accessTokenGeneratedOn: Date? = null

    @SerializedName("createdOn")
    var createdOn: Date? = null

    @SerializedName("liveSessionScheduledTime")
    var liveSessionScheduledTime: Date? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("documentId")
    var documentId: String? = ""

    @SerializedName("accessToken")
    var accessToken: String? = ""

    @SerializedName("channelName")
    var channelName: String? = ""

    /**
     * For these Boolean? flags, an explicit JSON null replaces the false default with null, so
     * read them with == true.
     */
    @SerializedName("instantLive")
    var instantLive: Boolean? = false

    @SerializedName("liveStatus")
    var liveStatus: Boolean? = false

    @SerializedName("enableCommentsInLiveStreaming")
    var enableCommentsInLiveStreaming: Boolean? = false

    @SerializedName("noOfGems")
    var noOfGems: Int? = 0

    /**
     * Each revenue source is stored separately, and nothing in this class derives liveRevenue from
     * the comment and Giphy figures.
     */
    @SerializedName("liveRevenue")
    var liveRevenue: Int? = 0

    @SerializedName("liveCommentRevenue")
    var liveCommentRevenue: Int? = 0

    @SerializedName("gemForUserComment")
    var gemForUserComment: Int? = 0

    @SerializedName("liveGiphyRevenue")
    var liveGiphyRevenue: Int? = 0

    @SerializedName("state")
    var state: String? = ""

}
