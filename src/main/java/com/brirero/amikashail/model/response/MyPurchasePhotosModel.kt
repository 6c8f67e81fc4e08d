/*
 * Records one photo purchase decoded by Gson: when it was bought, the photo's own fields (each
 * prefixed with photo), the buyer uid and the device details. The class is not Serializable.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

class MyPurchasePhotosModel {

    /**
     * boughtOn is the purchase time, separate from photocreatedAt, which is when the photo itself
     * was made.
     */
    @SerializedName("boughtOn")
    var boughtOn: Date? = null

    @SerializedName("photoUrl")
    var photoUrl: String? = null

    @SerializedName("photocreatedAt")
    var photocreatedAt: Date? = null

    @SerializedName("photodesc")
    var photodesc: String? = null

    @SerializedName("photoid")
    var photoid: String? = null

    @SerializedName("photomonitizeState")
    var photomonitizeState: String? = null

    @SerializedName("phototitle")
    var phototitle: String? = null

    @SerializedName("uid")
    var uid: String? = null

    /**
     * This defaults to 0, while the other photo fields default to null when their keys are absent.
     */
    @SerializedName("photonoofgems")
    var photonoofgems: Int? = 0

    @SerializedName("platform")
    var platform: String? = ""

    @SerializedName("version")
    var version: String? = ""

    @SerializedName("deviceModel")
    var deviceModel: String? = ""

    @SerializedName("brand")
    var brand: String? = ""

    @SerializedName("deviceOsVersion")
    var deviceOsVersion: String? = ""

}
