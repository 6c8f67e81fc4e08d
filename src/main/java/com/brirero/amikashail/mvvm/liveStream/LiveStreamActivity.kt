// PLACEHOLDER: replaced by the real screen (work in progress)
package com.brirero.amikashail.mvvm.liveStream
import android.content.Context
import com.brirero.amikashail.databinding.ActivityLiveStreamBinding
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.userController.LiveController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.GiftedGemsModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.google.android.material.bottomsheet.BottomSheetDialog
class LiveStreamActivity : androidx.appcompat.app.AppCompatActivity() {
    lateinit var viewModel: LiveStreamVM
    lateinit var mLiveStreamBinding: ActivityLiveStreamBinding
    lateinit var walletController: WalletController
    lateinit var liveController: LiveController
    lateinit var authController: AuthController
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var context: Context
    lateinit var gemsPurchaseBottomSheetDialog: BottomSheetDialog
    var gifList = ArrayList<GiftedGemsModel>()
    var newGemsCount = 0
    var freeRechangeGems = 0
    fun addCommentByUserOnLive() {}
    fun getDateBetweenOffer(purchaseID: String, count: Int, price: Int) {}
}
