/*
 * Holds the notification list and loads or adds notifications through CommonController in
 * viewModelScope coroutines on the main dispatcher. setListener1 must be called first, because it
 * stores the callback and context and builds the loader dialog that both methods use.
 * getNotificationList empties the shared list, refills it from the controller, dismisses the
 * loader and sends adapterNotify. addNewNotification saves one item and then reloads the list
 * without raising a second loader.
 */
package com.brirero.amikashail.mvvm.home.model.activities.notificationList

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.model.response.NotificationModel
import com.brirero.amikashail.services.CustomLoaderClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationListVM : ViewModel() {

    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var listener: (String) -> Unit
    /**
     * This is a single instance that is never reassigned, and the activity's adapter reads it
     * directly.
     */
    val notificationList: ArrayList<NotificationModel> = ArrayList()


    /**
     * These are event names that the listener compares by value.
     */
    var adapterNotify = "adapterNotify"
    var sendNotificationClick = "sendNotificationClick"

    var commonController: CommonController = CommonController()


    //set Listener and Context
    fun setListener1(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        context = ctx
        customLoaderClass = CustomLoaderClass(context)
    }

    /**
     * @function : getNotificationList
     * @param : showLoader : Boolean
     * @For : Get All notification List
     */
    fun getNotificationList(showLoader: Boolean) {
        try {
            if (showLoader) {
                customLoaderClass.showDialog()
            }
            // The list is cleared right away, before the fetch, so it stays empty until the
            // coroutine refills it.
            notificationList.clear()
            viewModelScope.launch(Dispatchers.Main) {
                val data = commonController.getCompletedNotificationList()
                // If the result is null, the list stays empty, but the loader is still dismissed
                // and the adapter is still notified.
                val list = data.data
                if (list != null) {
                    notificationList.addAll(list)
                }
                customLoaderClass.dismissDialog()
                listener(adapterNotify)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }


    /**
     * @function : addNewNotification
     * @param : notificationModel : NotificationModel
     * @For : Add New Notification List
     */
    fun addNewNotification(notificationModel: NotificationModel) {
        try {
            customLoaderClass.showDialog()
            viewModelScope.launch(Dispatchers.Main) {
                commonController.addNewNotificationList(notificationModel)
                // Passing false keeps a second loader from opening, and the dialog shown at the
                // start of this method is dismissed by the reload.
                getNotificationList(false)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())

        }
    }

}
