/*
 * Plain holder for one photo's id, name, image URL and gem total.
 */
package com.brirero.amikashail.model.response

class TopPhotosModel (
    var photoId: String = "",
    var photoName: String = "",
    var imageUrl: String = "",
    var totalGemsCount: Int = 0

)
