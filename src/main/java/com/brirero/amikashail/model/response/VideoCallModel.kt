/*
 * Gson writes each of the seventeen nullable properties under a key equal to its name. Twelve of
 * these keys (date, time, name, email, phone, specialReqMsg, uid, userpic, mins, noOfGems,
 * requestedAt and status) match PendingVideoCallModel, so a record written from this class fills
 * those twelve properties when read as that class.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A video call request as the fan writes it to vdocallrequest.
 */
class VideoCallModel {
    @SerializedName("email") var email: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("phone") var phone: String? = null
    @SerializedName("requestedAt") var requestedAt: Date? = null
    @SerializedName("date") var date: String? = null
    @SerializedName("time") var time: String? = null
    @SerializedName("noOfGems") var noOfGems: Int? = 0
    @SerializedName("specialReqMsg") var specialReqMsg: String? = null
    /**
     * mins and noOfGems are separate counts; this class does not derive one from the other.
     */
    @SerializedName("mins") var mins: Int? = 0
    @SerializedName("status") var status: Boolean? = false
    @SerializedName("uid") var uid: String? = null
    @SerializedName("userpic") var userpic: String? = null
    @SerializedName("platform") var platform: String? = null
    @SerializedName("version") var version: String? = null
    @SerializedName("deviceModel") var deviceModel: String? = null
    @SerializedName("brand") var brand: String? = null
    @SerializedName("deviceOsVersion") var deviceOsVersion: String? = null
}
