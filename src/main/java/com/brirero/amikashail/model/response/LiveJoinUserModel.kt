/*
 * Carries a single user's join entry for a live session as decoded by Gson. It has the same device
 * and profile keys as LiveCollectionDataModel plus userWalletBalance. Unlike LiveSessionModel, it
 * does not implement Serializable.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

class LiveJoinUserModel() {

    /**
     * This field and uid default to null rather than "", so callers must null-check them even when
     * the other strings read as empty.
     */
    @SerializedName("liveSessionJoinAt")
    var liveSessionJoinAt: Date? = null

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("liveJoinStatus")
    var liveJoinStatus: String? = ""

    @SerializedName("liveSessionId")
    var liveSessionId: String? = ""

    @SerializedName("noOfGems")
    var noOfGems: Int? = 0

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

    @SerializedName("userWalletBalance")
    var userWalletBalance: Int? = 0

}
