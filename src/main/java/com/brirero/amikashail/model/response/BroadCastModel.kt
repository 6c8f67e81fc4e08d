/*
 * A plain holder with eight nullable properties, all null at creation; Gson reads and writes them
 * under the @SerializedName keys, which match the property names, so a property can be renamed
 * without changing the stored key.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A broadcast message from the model, a document of broadcastMessages.
 */
class BroadCastModel {
    @SerializedName("createdAt") var createdAt: Date? = null
    @SerializedName("sentTo") var sentTo: String? = null
    @SerializedName("message") var message: String? = null
    @SerializedName("platform") var platform: String? = null
    @SerializedName("version") var version: String? = null
    @SerializedName("deviceModel") var deviceModel: String? = null
    @SerializedName("brand") var brand: String? = null
    @SerializedName("deviceOsVersion") var deviceOsVersion: String? = null
}
