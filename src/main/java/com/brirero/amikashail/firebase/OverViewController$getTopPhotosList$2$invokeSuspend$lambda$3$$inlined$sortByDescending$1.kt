/*
 * Compares two entries by totalGemsCount with the arguments swapped, b before a, so larger counts
 * sort first. Anything that is not a TopPhotosModel fails the cast.
 */
package com.brirero.amikashail.firebase

import com.brirero.amikashail.model.response.TopPhotosModel

import java.util.Comparator

import kotlin.comparisons.compareValues

/** Orders top photos by gem count, highest first. */
class `OverViewController$getTopPhotosList$2$invokeSuspend$lambda$3$$inlined$sortByDescending$1`<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TopPhotosModel).totalGemsCount, (a as TopPhotosModel).totalGemsCount)
}
