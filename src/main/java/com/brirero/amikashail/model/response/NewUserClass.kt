/*
 * Serializable, so a profile can be carried in an Intent extra; Gson maps each property to the key
 * in its @SerializedName, which equals its name.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * A user's profile, the users/{uid} document; also kept in Paper under "userDetails".
 */
class NewUserClass : Serializable {
    @SerializedName("idUser") var idUser: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("mobile") var mobile: String? = null
    @SerializedName("dob") var dob: String? = null
    @SerializedName("instagramId") var instagramId: String? = null
    @SerializedName("urlAvatar") var urlAvatar: String? = null
    @SerializedName("searchKey") var searchKey: String? = null
    /**
     * Non-nullable and true by default, so an absent key leaves true; blocked, in contrast, starts
     * false but may become null.
     */
    @SerializedName("notificationStatus") var notificationStatus: Boolean = true
    @SerializedName("accountCreatedOn") var accountCreatedOn: Date? = null
    @SerializedName("blocked") var blocked: Boolean? = false
    @SerializedName("platform") var platform: String? = null
    @SerializedName("version") var version: String? = null
    @SerializedName("deviceModel") var deviceModel: String? = null
    @SerializedName("brand") var brand: String? = null
    @SerializedName("deviceOsVersion") var deviceOsVersion: String? = null
}
