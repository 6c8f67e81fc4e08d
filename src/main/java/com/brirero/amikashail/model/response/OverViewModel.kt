/*
 * Plain holder for gem totals shown under a title, plus which tab is selected (1 by default).
 */
package com.brirero.amikashail.model.response

class OverViewModel(
    var title: String = "",
    var lastMonthGems: String = "",
    var currentMonthGems: String = "",
    var allTimeGems: String = "",
    var selectedTabIndex: Int = 1
)
