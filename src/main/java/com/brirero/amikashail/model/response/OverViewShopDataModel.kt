/*
 * Holds per-status order counts, a total, revenue text and a date range for a shop overview, as a
 * data-binding observable.
 */
package com.brirero.amikashail.model.response

import androidx.databinding.BaseObservable

class OverViewShopDataModel : BaseObservable() {

    var orderInProcess: Int = 0
    var orderConfirmed: Int = 0
    var orderShipped: Int = 0
    var orderDelivered: Int = 0
    var orderCancelled: Int = 0
    var totalOrder: Int = 0
    var totalRevenue: String = ""
    var dateDuration: String = ""
}
