// PLACEHOLDER: replaced by the real screen (work in progress)
package com.brirero.amikashail.mvvm.home.model.activities.updateGems
import androidx.lifecycle.MutableLiveData
class UpdateGemsVM : androidx.lifecycle.ViewModel() {
    lateinit var listener: (String) -> Unit
    val addGemsClick = "addGemsClick"
    val removeGemsClick = "removeGemsClick"
    val updateGemsClick = "updateGemsClick"
    val purchaseGemsCount = MutableLiveData<String>()
    val userGemsCount = MutableLiveData<String>()
    val waringMessage = MutableLiveData<String>()
    val selectedTabIndex = MutableLiveData<Int>()
}
