/*
 * Gson model of a shop product: image, name, description, gem price, quantity and creation time.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Serializable, so an instance can travel through Java serialization, for example as an Intent
 * extra; Date is serializable too.
 */
class ShopContentModel : Serializable {
    

    @SerializedName("createdAt")             var createdAt: Date? = null
    @SerializedName("pImageUrl")            var pImageUrl: String? = null
    @SerializedName("pName")               var pName: String? = null
    @SerializedName("noOfGems")          var noOfGems: Int? = 0
    @SerializedName("pDesc")            var pDesc: String? = ""
    @SerializedName("pQuantity")            var pQuantity: Int? = 0

}
