/*
 * Loads a user's pending and then completed shout-out lists through ShoutOutController, refills
 * two lists, and after each refill passes a tag string to the listener to say which list changed.
 * setListener1 must run before getShoutOutList, because it sets the lateinit listener, context and
 * loader that the load uses.
 */
package com.brirero.amikashail.mvvm.home.user.activities.shououtlist

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.firebase.shoutOut.ShoutOutController
import com.brirero.amikashail.model.response.CompletedShoutOutModel
import com.brirero.amikashail.services.CustomLoaderClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShoutOutUserVM : ViewModel() {

    /**
     * Tag passed to listener after userPendingShoutOutList is refilled.
     */
    var pendingNotifyAdapter = "pendingNotifyAdapter"
    var completedNotifyAdapter = "completedNotifyAdapter"
    var shoutOutController = ShoutOutController()
    lateinit var listener: ((String) -> Unit)
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var context: Context
    var userPendingShoutOutList = arrayListOf<CompletedShoutOutModel>()
    var userCompletedShoutOutList = arrayListOf<CompletedShoutOutModel>()

    fun setListener1(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        this.context = ctx
        customLoaderClass = CustomLoaderClass(context)
    }

    fun getShoutOutList() {
        try {
            customLoaderClass.showDialog()
            viewModelScope.launch(Dispatchers.Main) {
                // Passing true fills the pending list. The completed fetch starts only after this
                // call returns, so the two tags always arrive pending first.
                val pendingShoutOutList = shoutOutController.getShoutOutUserList(true)
                userPendingShoutOutList.clear()
                // If data is null the list ends up empty rather than keeping its old entries.
                userPendingShoutOutList.addAll(pendingShoutOutList.data ?: arrayListOf())
                listener.invoke(pendingNotifyAdapter)


                val completedShoutOutList = shoutOutController.getShoutOutUserList(false)
                userCompletedShoutOutList.clear()
                userCompletedShoutOutList.addAll(completedShoutOutList.data ?: arrayListOf())
                listener.invoke(completedNotifyAdapter)

                // The loader stays up until both lists are refilled.
                customLoaderClass.dismissDialog()
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", "${e.message}")
        }
    }
}
