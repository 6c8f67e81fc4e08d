/*
 * Six nullable properties filled by Gson from keys equal to their names; giftRequestStatus is kept
 * as free text, with no set of allowed values in the class.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A fan's gift offer, a document of mygifts.
 */
class GiftListModel {
    @SerializedName("uid") var uid: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("phone") var phone: String? = null
    @SerializedName("giftRequestStatus") var giftRequestStatus: String? = null
    @SerializedName("createdAt") var createdAt: Date? = null
}
