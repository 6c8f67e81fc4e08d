// PLACEHOLDER: replaced by the real screen (work in progress)
package com.brirero.amikashail.mvvm.home.model.activities.userAnalytics
import androidx.lifecycle.MutableLiveData
import com.brirero.amikashail.model.response.NewUserClass
class UserAnalyticsVM : androidx.lifecycle.ViewModel() {
    lateinit var listener: (String) -> Unit
    val blockClick = "blockClick"
    val instagramClick = "instagramClick"
    fun manageMainTabClick(index: Int) {}
    val dateOfBirth = MutableLiveData<String>()
    val currentBalance = MutableLiveData<String>()
    val totalPurchaseGems = MutableLiveData<String>()
    val gemsPerDM = MutableLiveData<String>()
    val giftedGems = MutableLiveData<String>()
    val mobileNumber = MutableLiveData<String>()
    val userData = MutableLiveData<NewUserClass>()
}
