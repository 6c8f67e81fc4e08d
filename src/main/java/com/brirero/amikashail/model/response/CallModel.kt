/*
 * Gson-mapped record of one call: channel, user, token, time and request id, plus join, end and
 * rejection flags and a duration. Nullable fields let a partial document deserialize without
 * errors.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Data model class for a call
 */
class CallModel {

    @SerializedName(value = "channel_name")
    var channel_name: String? = null

    @SerializedName(value = "user_id")
    var user_id: String? = null

    @SerializedName(value = "user_name")
    var user_name: String? = null

    @SerializedName(value = "call_token")
    var call_token: String? = null

    @SerializedName(value = "call_time")
    var call_time: Date? = null
    /**
     * This field has no annotation, so Gson reads and writes it under the key "vdoCallID".
     */
    var vdoCallID: String? = null

    @SerializedName(value = "call_request_id")
    var call_request_id: String? = null

    /**
     * The flags are nullable but start false. A missing key therefore reads false, while an
     * explicit JSON null overwrites the field with null, so readers must handle both.
     */
    @SerializedName(value = "call_end")
    var call_end: Boolean? = false

    @SerializedName(value = "vdoCall_timeLimit_end")
    var vdoCall_timeLimit_end: Boolean? = false

    @SerializedName(value = "has_model_join")
    var has_model_join: Boolean? = false

    @SerializedName(value = "has_user_join")
    var has_user_join: Boolean? = false

    @SerializedName(value = "rejected_by_user")
    var rejected_by_user: Boolean? = false

    /**
     * Defaults to 0 when the key is absent. A JSON null still sets it to null.
     */
    @SerializedName(value = "call_duration")
    var call_duration: Int? = 0


}
