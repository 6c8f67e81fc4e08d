/*
 * Maps one entry with model_id, name and email keys. Any missing key leaves an empty string.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName

class ModelList {
    @SerializedName("model_id")
    var model_id: String? = ""

    @SerializedName("name")
    var name: String? = ""

    @SerializedName("email")
    var email: String? = ""
}
