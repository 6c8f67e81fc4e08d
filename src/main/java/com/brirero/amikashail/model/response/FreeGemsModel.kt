/*
 * Gson-mapped free-gems grant: a gem count and the date range from fromDate to tillDate. All
 * fields are null until the JSON provides them.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Model class for Free Gems
 */
class FreeGemsModel {

    @SerializedName(value = "fromDate")
    var fromDate: Date? = null

    @SerializedName(value = "noOfGems")
    var noOfGems: Int? = null

    @SerializedName(value = "tillDate")
    var tillDate: Date? = null
}
