/*
 * A Serializable holder for one shout-out request, so an instance can travel in an Intent extra
 * between screens; Gson fills the annotated properties from the matching keys. docId has no
 * annotation, so Gson reads and writes it under its own name.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * A shout-out request as read from pendingshoutoutrequests, completeshoutoutrequests or
 * rejectedshoutoutrequests; docId is the document's id.
 */
class CompletedShoutOutModel : Serializable {
    var docId: String? = null
    @SerializedName("uid") var uid: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("requestedBy") var requestedBy: String? = null
    @SerializedName("message") var message: String? = null
    /**
     * Starts at 0 yet stays nullable, so a stored null can still reach callers.
     */
    @SerializedName("noOfGems") var noOfGems: Int? = 0
    @SerializedName("public") var public: Boolean? = false
    @SerializedName("requestedOn") var requestedOn: Date? = null
    @SerializedName("completedOn") var completedOn: Date? = null
    @SerializedName("userImage") var userImage: String? = null
    @SerializedName("vdoUrl") var vdoUrl: String? = null
    @SerializedName("webVdoUrl") var webVdoUrl: String? = null
}
