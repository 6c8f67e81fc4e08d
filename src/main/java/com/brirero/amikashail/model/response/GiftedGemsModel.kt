/*
 * Gson-mapped record of gems sent as a gift, with the gif name, gem count, sender, and device and
 * platform details. It can be built by Gson or by hand from three values.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Model class for Gifted Gems
 */
class GiftedGemsModel {

    @SerializedName(value = "giphyName")
    var giphyName: String? = ""

    @SerializedName(value = "noOfGems")
    var noOfGems: Int? = 0


    /**
     * This field has no annotation, so Gson maps it as "gifPath". It defaults to 0.
     */
    var gifPath: Int? = 0


    @SerializedName(value = "senderName")
    var senderName: String? = ""


    @SerializedName(value = "uid")
    var uid: String? = ""

    @SerializedName(value = "deviceModel")
    var deviceModel: String? = ""

    @SerializedName(value = "deviceOsVersion")
    var deviceOsVersion: String? = ""

    @SerializedName(value = "brand")
    var brand: String? = ""


    @SerializedName(value = "platform")
    var platform: String? = ""


    @SerializedName(value = "version")
    var version: String? = ""


    @SerializedName(value = "sentOn")
    var sentOn: Date? = null

    /**
     * Without this no-arg constructor, Gson would create the object without running the field
     * initializers, so defaults such as "" would be null.
     */
    constructor()

    /**
     * Sets only the gif name, gem count and path. Every other field keeps its default: empty
     * strings, and null for sentOn.
     */
    constructor(giphyName: String?, noOfGems: Int?, gifPath: Int?) {
        this.giphyName = giphyName
        this.noOfGems = noOfGems
        this.gifPath = gifPath

    }
}
