/*
 * Two-argument callback taking an Int and a String; invoking it has no effect.
 */
package com.brirero.amikashail.mvvm.liveStream

class CommentAdapterValueCallback : ((Int, String) -> Unit) {
    override fun invoke(value1: Int, value2: String) {
    }

}
