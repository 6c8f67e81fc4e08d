/*
 * Holds one purchased-video record that Gson fills from the JSON keys named in each
 * @SerializedName. The video's own fields, the boughtOn time and the device fields all arrive
 * together in this one flat object.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class MyPurchaseVideosModel {
    

    @SerializedName("uid")              var uid: String? = null
    @SerializedName("vdoUrl")                var vdoUrl: String? = null
    @SerializedName("thumbUrl")                var thumbUrl: String? = null
    @SerializedName("vdoid")                 var vdoid: String? = null
    @SerializedName("vdodesc")              var vdodesc: String? = null
    @SerializedName("vdotitle")              var vdotitle: String? = null
    @SerializedName("vdocreatedAt")           var vdocreatedAt: Date? = null
    /**
     * Defaults to 0 rather than null, so a record with no such key reads as costing no gems.
     */
    @SerializedName("vdonoofgems")              var vdonoofgems: Int? = 0
    @SerializedName("vdomonitizeState")           var vdomonitizeState: String? = null
    @SerializedName("boughtOn")          var boughtOn: Date? = null
    /**
     * The device fields default to empty strings, unlike the null defaults above, so a missing key
     * gives blank text.
     */
    @SerializedName("platform")          var platform: String? = ""
    @SerializedName("version")          var version: String? = ""
    @SerializedName("deviceModel")          var deviceModel: String? = ""
    @SerializedName("brand")          var brand: String? = ""
    @SerializedName("deviceOsVersion")          var deviceOsVersion: String? = ""

}
