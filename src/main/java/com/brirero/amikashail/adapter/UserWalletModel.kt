/*
 * Gson-mapped record of one wallet transaction, with each property bound to a JSON key through
 * @SerializedName. The fields cover the gem amount, type, time and resulting balance of the
 * transaction. They also cover the related direct message, media, product, live session or gem
 * recharge, the user, and device details. transaction_gems is an Int and transaction_time is a
 * Date; every other field is a nullable String.
 */
package com.brirero.amikashail.adapter

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson builds this through the implicit no-argument constructor, so the property initialisers
 * below are what remain for keys the JSON omits.
 */
class UserWalletModel {

    @SerializedName("dm_message_gif")
    var dm_message_gif:String?=null
    @SerializedName("dm_message_image")
    var dm_message_image:String?=null
    @SerializedName("dm_message_text")
    var dm_message_text:String?=null
    @SerializedName("live_session_purchase_gif_name")
    var live_session_purchase_gif_name:String?=null
    @SerializedName("live_session_ref_id")
    var live_session_ref_id:String?=null
    @SerializedName("purchased_item_ref_id")
    var purchased_item_ref_id:String?=null
    @SerializedName("purchased_media_description")
    var purchased_media_description:String?=null
    @SerializedName("purchased_media_title")
    var purchased_media_title:String?=null
    @SerializedName("purchased_media_url")
    var purchased_media_url:String?=null
    @SerializedName("purchased_product_description")
    var purchased_product_description:String?=null
    @SerializedName("purchased_product_title")
    var purchased_product_title:String?=null
    @SerializedName("recharge_gems_transaction_amount")
    var recharge_gems_transaction_amount:String?=null
    @SerializedName("recharge_gems_transaction_id")
    var recharge_gems_transaction_id:String?=null
    /**
     * Numeric gem count; transaction_gems_string is read from a separate key, and nothing in this
     * class keeps the two in step.
     */
    @SerializedName("transaction_gems")
    var transaction_gems:Int?=null
    @SerializedName("transaction_gems_string")
    var transaction_gems_string:String?=null
    @SerializedName("transaction_ref_id")
    var transaction_ref_id:String?=null
    /**
     * Gson converts this key with its configured date format, and a value it can't parse fails
     * deserialization of the whole record.
     */
    @SerializedName("transaction_time")
    var transaction_time:Date?=null
    @SerializedName("transaction_type_id")
    var transaction_type_id:String?=null
    @SerializedName("transaction_type_name")
    var transaction_type_name:String?=null
    /**
     * Held as a String, so callers must parse it before doing arithmetic with the balance.
     */
    @SerializedName("updated_balance_after_transaction")
    var updated_balance_after_transaction:String?=null
    @SerializedName("user_email")
    var user_email:String?=null
    @SerializedName("user_id")
    var user_id:String?=null
    @SerializedName("user_name")
    var user_name:String?=null

    /**
     * Unlike the fields above, this and the device fields start as empty strings, so a missing key
     * leaves an empty string rather than null; an explicit JSON null still sets null.
     */
    @SerializedName("live_session_purchase_comment_message")
    var live_session_purchase_comment_message:String?=""

    /**
     * The keys from here down are camelCase in the JSON, unlike the snake_case keys above, and
     * each property name matches its key.
     */
    @SerializedName("platform")
    var platform:String?=""

    @SerializedName("version")
    var version:String?=""

    @SerializedName("deviceModel")
    var deviceModel:String?=""

    @SerializedName("brand")
    var brand:String?=""

    @SerializedName("deviceOsVersion")
    var deviceOsVersion:String?=""
}
