/*
 * Single-method callback that reports a network status as a boolean.
 */
package com.brirero.amikashail.listner

interface NetworkChangeCallback {
    fun onNetworkChanged(status: Boolean)
}
