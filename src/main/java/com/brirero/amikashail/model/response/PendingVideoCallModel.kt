/*
 * Gson fills the annotated properties from keys equal to their names; callId has no annotation, is
 * typed non-null and starts as an empty string, so an unset id shows up as empty rather than null.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A video call request as the model reads it from vdocallrequest or vdocallplaced; callId is the
 * document's id.
 */
class PendingVideoCallModel {
    var callId: String = ""
    /**
     * date and time are plain strings, not parsed here; requestedAt and callEndedAt are Dates.
     */
    @SerializedName("date") var date: String? = null
    @SerializedName("time") var time: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("phone") var phone: String? = null
    @SerializedName("specialReqMsg") var specialReqMsg: String? = null
    @SerializedName("uid") var uid: String? = null
    @SerializedName("userpic") var userpic: String? = null
    @SerializedName("mins") var mins: Int? = 0
    @SerializedName("noOfGems") var noOfGems: Int? = 0
    @SerializedName("requestedAt") var requestedAt: Date? = null
    @SerializedName("callEndedAt") var callEndedAt: Date? = null
    @SerializedName("status") var status: Boolean? = false
}
