/*
 * Swaps the usual argument order of compareValues, comparing b's totalGemsCount to a's, so a photo
 * with 12 gems precedes one with 4.
 */
package com.brirero.amikashail.firebase

import com.brirero.amikashail.model.response.TopPhotosModel

import java.util.Comparator

import kotlin.comparisons.compareValues

/** Orders uploaded photos by gem count, highest first. */
class `OverViewController$manageUploadedPhotosSorting$$inlined$sortByDescending$1`<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TopPhotosModel).totalGemsCount, (a as TopPhotosModel).totalGemsCount)
}
