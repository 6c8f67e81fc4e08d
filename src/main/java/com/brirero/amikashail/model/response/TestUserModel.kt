package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName

/**
 * An account that gets content and gems for free, from featuresEnabled/testUser/userData.
 */
class TestUserModel {
    @SerializedName("userId") var userId: String? = ""
}
