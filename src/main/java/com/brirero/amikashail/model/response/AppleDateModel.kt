/*
 * Gson-mapped holder for three dates kept as nullable strings, so no date parsing happens here.
 * Each field stays null when its JSON key is absent.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName

/**
 * Model class for Apple dates
 */
class AppleDateModel {
    @SerializedName("sales_period_end_date")
    var sales_period_end_date: String? = null

    @SerializedName("sales_period_start_date")
    var sales_period_start_date: String? = null

    @SerializedName("payment_date")
    var payment_date: String? = null
}
