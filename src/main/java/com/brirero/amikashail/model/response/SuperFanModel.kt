package com.brirero.amikashail.model.response

/**
 * One row of the super-fans ranking.
 */
class SuperFanModel {
    var userId: String? = null
    var userName: String? = null
    var userEmail: String? = null
    var userImage: String? = null
    var userMobile: String? = null
    var noOfGems: Int? = 0
}
