/*
 * Represents one order as decoded by Gson. It holds the order date, the contact details, product
 * fields prefixed with p, the gem cost, the status and the buyer uid. Only docId lacks an
 * annotation.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

class MyOrderModel {

    @SerializedName("orderedOn")
    var orderedOn: Date? = null

    @SerializedName("contactEmail")
    var contactEmail: String? = ""

    @SerializedName("contactName")
    var contactName: String? = ""

    @SerializedName("contactPhone")
    var contactPhone: String? = ""

    @SerializedName("modelFcmToken")
    var modelFcmToken: String? = ""

    @SerializedName("noOfGems")
    var noOfGems: Int? = 0

    @SerializedName("orderStatus")
    var orderStatus: String? = ""

    @SerializedName("pDesc")
    var pDesc: String? = ""

    @SerializedName("pImageUrl")
    var pImageUrl: String? = ""

    @SerializedName("pName")
    var pName: String? = ""

    @SerializedName("uid")
    var uid: String? = ""

    /**
     * docId is non-nullable and unannotated. It stays "" unless a JSON key docId appears or code
     * assigns it after decoding.
     */
    var docId: String = ""
}
