/*
 * Gson-mapped purchasable gem pack with price, gem count, product id and bonus free gems.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName

/**
 * Model class for Gems purchase data
 */
class GemsListModel {
    @SerializedName(value = "price")
    var price: Int? = 0

    @SerializedName(value = "gems")
    var gems: Int? = 0

    /**
     * Unlike most strings in these models, this defaults to empty rather than null.
     */
    @SerializedName(value = "product_id")
    var product_id: String? = ""

    @SerializedName(value = "free_gems")
    var free_gems: Int? = 0


}
