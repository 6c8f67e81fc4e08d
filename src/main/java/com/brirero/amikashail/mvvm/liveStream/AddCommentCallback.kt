/*
 * Callback that asks the live stream activity to add the user's comment whenever it is invoked.
 */
package com.brirero.amikashail.mvvm.liveStream

internal class AddCommentCallback(private val activity: LiveStreamActivity) : ((String) -> Unit) {
    override fun invoke(commentMessage: String) {
        activity.addCommentByUserOnLive()
    }

}
