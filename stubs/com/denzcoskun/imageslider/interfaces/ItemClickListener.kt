/* Stands in for ItemClickListener of the image slideshow library (com.denzcoskun.imageslider): a tapped slide. */
package com.denzcoskun.imageslider.interfaces

interface ItemClickListener {
    fun onItemSelected(position: Int)
}
