/* Stands in for SlideModel of the image slideshow library (com.denzcoskun.imageslider): one slide. */
package com.denzcoskun.imageslider.models

class SlideModel(val imageUrl: String?, val title: String?)
