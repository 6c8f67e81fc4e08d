/*
 * Gson-mapped banner record with an image URL, type, action string and upload time. Every
 * annotated field defaults to null.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Model class for Banner
 */
class BannerModel {
    @SerializedName(value = "bannerUrl")
    var bannerUrl: String? = null

    @SerializedName(value = "bannerType")
    var bannerType: String? = null

    @SerializedName(value = "action")
    var action: String? = null

    @SerializedName(value = "uploadTime")
    var uploadTime: Date? = null

    /**
     * This field has no annotation, so Gson maps it by its field name. It starts empty rather than
     * null.
     */
    var docId: String = ""



}
