/*
 * Builds a gems recharge record when a purchase finishes and hands it to the live-stream
 * activity's wallet controller. A RechargeWalletCallback carrying the same purchase details and
 * user is passed along to handle the result. The user detail is read once and shared by both the
 * record and the callback.
 */
package com.brirero.amikashail.mvvm.liveStream

import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.model.response.RechargeGemsModel
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants

class UpdateWalletCallback(
    private val purchaseId: String,
    private val purchaseGemsPrice: Int,
    private val purchaseGemsCount: Int,
    private val activity: LiveStreamActivity,
) : Function1<String, Unit> {

    override fun invoke(orderId: String) {

        var userDetail = AuthController().getUserDetail()

        val mRechargeModel = RechargeGemsModel()
        mRechargeModel.transcationId = purchaseId
        mRechargeModel.amount = purchaseGemsPrice
        // Bonus gems are added to the count but not to the amount. For example, 100 bought plus 20
        // from freeRechangeGems stores noOfGems 120 with amount still equal to the purchase price.
        mRechargeModel.noOfGems = purchaseGemsCount + activity.freeRechangeGems
        mRechargeModel.rechargeDate = CM.currentDate()
        mRechargeModel.email = userDetail.email
        mRechargeModel.user_name = userDetail.name
        mRechargeModel.uid = userDetail.idUser
        mRechargeModel.image_url = userDetail.urlAvatar
        mRechargeModel.mobile = userDetail.mobile
        mRechargeModel.platform = "Android"
        mRechargeModel.version = Constants.versinCode
        mRechargeModel.deviceModel = Constants.deviceModel
        mRechargeModel.brand = Constants.deviceBrand
        mRechargeModel.deviceOsVersion = Constants.deviceOSVersion

        activity.walletController.addRechargeGems(
            mRechargeModel,
            RechargeWalletCallback(
                activity,
                purchaseGemsPrice,
                purchaseId,
                purchaseGemsCount,
                userDetail
            )
        )
    }
}
