/*
 * Callback that finishes the live stream activity whenever it is invoked.
 */
package com.brirero.amikashail.mvvm.liveStream

internal class BackPressedExitCallback(private val activity: LiveStreamActivity) : ((String) -> Unit) {
    override fun invoke(name: String) {
        activity.finish()
    }

}
