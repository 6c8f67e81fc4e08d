/*
 * Describes one viewer's entry in a live session, decoded by Gson from the annotated keys. The
 * class keeps a no-argument constructor, so Gson runs these initializers. Missing string keys
 * therefore read as "" and a missing noOfGems reads as 0, while liveSessionJoinAt and uid stay
 * null.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

class LiveCollectionDataModel() {

    @SerializedName("liveSessionJoinAt")
    var liveSessionJoinAt: Date? = null

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("liveJoinStatus")
    var liveJoinStatus: String? = ""

    @SerializedName("platform")
    var platform: String? = ""

    @SerializedName("version")
    var version: String? = ""

    @SerializedName("deviceModel")
    var deviceModel: String? = ""

    @SerializedName("brand")
    var brand: String? = ""

    @SerializedName("deviceOsVersion")
    var deviceOsVersion: String? = ""

    @SerializedName("userDp")
    var userDp: String? = ""

    @SerializedName("userEmail")
    var userEmail: String? = ""

    @SerializedName("userName")
    var userName: String? = ""

    /**
     * Without annotations, this flag and the spend counts below keep their defaults unless a JSON
     * key spelled like the field appears or code assigns them.
     */
    var isMessageEnabled: Boolean? = false

    /**
     * These counts are kept as strings, so any arithmetic on them must parse them first.
     */
    var userSpendGifsCount: String? = ""

    var userSpendCommentsCount: String? = ""

    var userTotalSpendCount: String? = ""

    @SerializedName("noOfGems")
    var noOfGems: Int? = 0

    @SerializedName("liveSessionId")
    var liveSessionId: String? = ""

}
