/*
 * Stores the session's per-comment gem charge in the view model when session details arrive.
 */
package com.brirero.amikashail.mvvm.liveStream

import com.brirero.amikashail.model.response.LiveSessionModel

internal class CommentChargeCallback(private val activity: LiveStreamActivity) : ((LiveSessionModel, String) -> Unit) {
    override fun invoke(details: LiveSessionModel, token: String) {
        // A null charge falls back to 0.
        activity.viewModel.commentSendCharge = details.gemForUserComment ?: 0
    }

}
