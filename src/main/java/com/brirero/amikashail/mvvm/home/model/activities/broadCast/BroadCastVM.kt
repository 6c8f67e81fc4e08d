/*
 * Holds the broadcast screen's state and runs its CommonController calls. setListener1 must be
 * called first, because it assigns the lateinit listener, context and loader dialog, and sets the
 * target to the all_users string. sendBroadcast builds a BroadCastModel from the message and
 * device constants. getPostBroadcastList replaces postBroadCastList with the fetched data. Both
 * show the loader, run the controller call in viewModelScope on the main dispatcher, then dismiss
 * it and notify the listener with sendBroadCast.
 */
package com.brirero.amikashail.mvvm.home.model.activities.broadCast

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.model.response.BroadCastModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BroadCastVM : ViewModel() {

    /**
     * Event names that listeners compare by value; of these, only sendBroadCast is emitted by this
     * class.
     */
    var sendButtonClick = "sendButtonClick"
    var postBroadCastButtonClick = "postBroadCastButtonClick"
    var targetClick = "targetClick"
    var sendBroadCast = "sendBroadCast"

    var targetValue: MutableLiveData<String> = MutableLiveData("")

    var commonController: CommonController = CommonController()
    lateinit var listener: (String) -> Unit
    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass

    var postBroadCastList = ArrayList<BroadCastModel>()

    fun setListener1(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        context = ctx
        customLoaderClass = CustomLoaderClass(context)
        targetValue.postValue(context.getString(R.string.all_users))
    }

    /**
     * The parameter is the message text; the recipient is whatever targetValue holds when this
     * runs.
     */
    fun sendBroadcast(toString: String) {
        try {
            customLoaderClass.showDialog()
            val broadCastModel = BroadCastModel()
            broadCastModel.createdAt = CM.currentDate()
            broadCastModel.sentTo = targetValue.value
            broadCastModel.message = toString
            broadCastModel.platform = "Android"
            broadCastModel.version = Constants.versinCode
            broadCastModel.deviceModel = Constants.deviceModel
            broadCastModel.brand = Constants.deviceBrand
            broadCastModel.deviceOsVersion = Constants.deviceOSVersion

            // The loader dismissal, toast and listener call come after the controller call inside
            // the same coroutine.
            viewModelScope.launch(Dispatchers.Main) {
                commonController.sendBroadCastMessage(broadCastModel)
                customLoaderClass.dismissDialog()
                CM.showToast(
                    context,
                    "Successfully sent your broadcast message!"
                )

                listener.invoke(sendBroadCast)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPostBroadcastList() {
        try {
            customLoaderClass.showDialog()
            viewModelScope.launch(Dispatchers.Main) {
                val list = commonController.postBroadCastMessageList()

                // Null data leaves the list as is; otherwise each call replaces the previous
                // entries.
                list.data?.let {
                    postBroadCastList.clear()
                    postBroadCastList.addAll(it)
                }
                customLoaderClass.dismissDialog()
                // The same sendBroadCast event is used after loading, so the activity refreshes
                // its adapter after both loading and sending.
                listener.invoke(sendBroadCast)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
