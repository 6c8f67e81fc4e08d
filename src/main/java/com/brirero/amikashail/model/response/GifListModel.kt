package com.brirero.amikashail.model.response

/**
 * Model class for an item of the gif list
 */
class GifListModel(var gifName: String, var gifPrice: Int, var gifPath: Int)
