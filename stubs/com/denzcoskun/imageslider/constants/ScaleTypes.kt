/* Stands in for ScaleTypes of the image slideshow library (com.denzcoskun.imageslider): how slides are scaled. */
package com.denzcoskun.imageslider.constants

import android.widget.ImageView

enum class ScaleTypes(internal val imageViewScaleType: ImageView.ScaleType) {
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
}
