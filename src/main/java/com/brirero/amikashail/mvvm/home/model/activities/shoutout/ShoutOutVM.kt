/*
 * Loads shout-out requests into completed, pending and rejected lists through ShoutOutController
 * and tells the screen to refresh by passing a string code to a callback. setListener1 must run
 * first, because it sets the lateinit listener, context and loader that every other method uses.
 * getAllShoutOutData shows the loader and starts all three loads. Each load clears its list at
 * once and refills it in a main-thread coroutine when its response arrives. rejectShoutOutRequest
 * rejects one document, then reloads the pending and rejected lists.
 */
package com.brirero.amikashail.mvvm.home.model.activities.shoutout

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brirero.amikashail.firebase.shoutOut.ShoutOutController
import com.brirero.amikashail.model.response.CompletedShoutOutModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShoutOutVM : ViewModel() {

    lateinit var listener: ((String) -> Unit)
    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass

    /**
     * Codes passed to listener: notifyAdapter after the completed, rejected or initial pending list
     * loads, notifyDataAndAdapter after a pending reload called with isNeed true.
     */
    var notifyDataAndAdapter: String = "notifyDataAdapter"
    var notifyAdapter: String = "notifyAdapter"


    var shoutOutMainList = arrayListOf<CompletedShoutOutModel>()

    var completedShoutOutMainList = arrayListOf<CompletedShoutOutModel>()
    var pendingShoutOutMainList = arrayListOf<CompletedShoutOutModel>()
    var rejectedShoutOutMainList = arrayListOf<CompletedShoutOutModel>()

    var shoutOutController = ShoutOutController()


    /**
     * Call before anything else, or the lateinit properties throw
     * UninitializedPropertyAccessException on first use.
     */
    fun setListener1(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        context = ctx
        customLoaderClass = CustomLoaderClass(context)
    }

    fun getAllShoutOutData(){
        // Only the completed-list coroutine dismisses this loader, so the pending and rejected
        // lists may still be filling when notifyAdapter fires.
        customLoaderClass.showDialog()
        getCompletedShoutOutData()
        getPendingShoutOutData(false)
        getRejectedShoutOutData()
    }

    private fun getCompletedShoutOutData() {
        try {
            // Cleared synchronously, before the coroutine runs, so the list is empty until its
            // response arrives.
            completedShoutOutMainList.clear()
            viewModelScope.launch(Dispatchers.Main) {
                val response = shoutOutController.getCompletedShoutOutModelList()
                val completedShoutOutList = response.data
                if (completedShoutOutList != null) {
                    completedShoutOutMainList.addAll(completedShoutOutList)
                }
                customLoaderClass.dismissDialog()
                listener(notifyAdapter)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    private fun getPendingShoutOutData(isNeed: Boolean) {
        try {
            pendingShoutOutMainList.clear()
            viewModelScope.launch(Dispatchers.Main) {
                val response = shoutOutController.getPendingShoutOutList()
                val pendingShoutOutList = response.data
                if (pendingShoutOutList != null) {
                    pendingShoutOutMainList.addAll(pendingShoutOutList)
                }
                // The screen is told once the pending response has arrived.
                if(isNeed) {
                    listener(notifyDataAndAdapter)
                    customLoaderClass.dismissDialog()
                } else {
                    listener(notifyAdapter)
                }
            }
            
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    private fun getRejectedShoutOutData() {
        try {
            rejectedShoutOutMainList.clear()
            viewModelScope.launch(Dispatchers.Main) {
                val response = shoutOutController.getRejectedShoutOutList()
                val rejectedShoutOutList = response.data
                if (rejectedShoutOutList != null) {
                    rejectedShoutOutMainList.addAll(rejectedShoutOutList)
                }
                listener(notifyAdapter)
            }

        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    fun rejectShoutOutRequest(docId: String) {
        try {
            customLoaderClass.showDialog()
            viewModelScope.launch(Dispatchers.Main) {
                val response = shoutOutController.rejectShoutOutRequest(docId)
                // Shown once the controller call returns; its response is not inspected.
                CM.showToast(context, "Request has been rejected!")
                // Passing true makes the pending reload notify the listener and dismiss the loader
                // shown above.
                getPendingShoutOutData(true)
                getRejectedShoutOutData()
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }
}
