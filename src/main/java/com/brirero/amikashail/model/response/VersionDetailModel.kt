/*
 * Gson model of app version info: download URL, latest and minimum versions as raw strings, and a
 * message.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName

class VersionDetailModel {
    

    @SerializedName("appURL")               var appURL: String? = null
    @SerializedName("latestVersion")
    var latestVersion: String? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("minVersion")   var minVersion: String? = null

}
