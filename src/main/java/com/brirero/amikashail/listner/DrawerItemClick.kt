/*
 * Single-method callback that passes a clicked item's title and position.
 */
package com.brirero.amikashail.listner

interface DrawerItemClick {
    fun onDrawerClick(title: String, position: Int)
}
