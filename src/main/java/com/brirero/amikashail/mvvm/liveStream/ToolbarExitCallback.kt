/*
 * Marks the user as exited from the live session, then finishes the activity once the status
 * update calls back.
 */
package com.brirero.amikashail.mvvm.liveStream

internal class ToolbarExitCallback(private val activity: LiveStreamActivity) : ((String) -> Unit) {
    override fun invoke(name: String) {
        activity.liveController.updateLiveUserStatus(activity.viewModel.liveSessionId, "exit") {
            activity.finish()
        }
    }

}
