/*
 * Gson writes each property under its @SerializedName key. Two keys differ from their Kotlin
 * names: isPublic goes under "public" and isTnc under "tnc", matching the "public" key that
 * CompletedShoutOutModel reads.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A new shout-out request written to pendingshoutoutrequests.
 */
class PendingShoutOutModel {
    @SerializedName("uid") var uid: String? = null
    @SerializedName("message") var message: String? = null
    /**
     * Non-nullable and 0 until set, so a request built without it stores 0 gems.
     */
    @SerializedName("noOfGems") var noOfGems: Int = 0
    @SerializedName("public") var isPublic: Boolean = false
    @SerializedName("requestedBy") var requestedBy: String? = null
    @SerializedName("requestedOn") var requestedOn: Date? = null
    @SerializedName("tnc") var isTnc: Boolean = false
    @SerializedName("userImage") var userImage: String? = null
    @SerializedName("platform") var platform: String? = null
    @SerializedName("version") var version: String? = null
    @SerializedName("deviceModel") var deviceModel: String? = null
    @SerializedName("brand") var brand: String? = null
    @SerializedName("deviceOsVersion") var deviceOsVersion: String? = null
}
