/*
 * Gson model of a user's wallet: profile details, last recharge time, purchased gem total, current
 * balance and the gems charged per chat.
 */
package com.brirero.amikashail.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class WalletModel {

    @SerializedName("dp")                   var dp: String? = null
    @SerializedName("email")            var email: String? = null
    @SerializedName("lastRechargeDate") var lastRechargeDate: Date? = null
    @SerializedName("mobile")           var mobile: String? = null
    @SerializedName("name")             var name: String? = null
    @SerializedName("uid")              var uid: String? = null
    /**
     * These numeric fields default to 0 instead of null, so absent keys read as zero gems.
     */
    @SerializedName("totalPurchasedGems") var totalPurchasedGems: Int? = 0
    @SerializedName("balance") var balance: Int? = 0
    @SerializedName("noOfGemsperChat") var noOfGemsperChat: Int? = 0

}
