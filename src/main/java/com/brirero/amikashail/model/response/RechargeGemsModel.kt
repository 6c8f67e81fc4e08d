/*
 * Fourteen nullable properties filled by Gson. Several keys keep unusual spellings (transcationId,
 * user_name and image_url), and changing one changes which key Gson reads or writes.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One gems recharge, a document of rechargegems (or fakeRechargegems for an unverified order).
 */
class RechargeGemsModel {
    @SerializedName("transcationId") var transcationId: String? = null
    /**
     * amount and noOfGems start at 0 and carry no unit or currency in this class.
     */
    @SerializedName("amount") var amount: Int? = 0
    @SerializedName("noOfGems") var noOfGems: Int? = 0
    @SerializedName("rechargeDate") var rechargeDate: Date? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("user_name") var user_name: String? = null
    @SerializedName("uid") var uid: String? = null
    @SerializedName("image_url") var image_url: String? = null
    @SerializedName("mobile") var mobile: String? = null
    @SerializedName("platform") var platform: String? = null
    @SerializedName("version") var version: String? = null
    @SerializedName("deviceModel") var deviceModel: String? = null
    @SerializedName("brand") var brand: String? = null
    @SerializedName("deviceOsVersion") var deviceOsVersion: String? = null
}
