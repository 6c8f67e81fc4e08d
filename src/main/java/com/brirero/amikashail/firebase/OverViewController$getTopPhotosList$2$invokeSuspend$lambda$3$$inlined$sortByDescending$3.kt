/*
 * compareValues treats null as lower than any value. If totalGemsCount can be null, this reversed
 * order puts such entries last.
 */
package com.brirero.amikashail.firebase

import com.brirero.amikashail.model.response.TopPhotosModel

import java.util.Comparator

import kotlin.comparisons.compareValues

/** Orders top photos by gem count, highest first. */
class `OverViewController$getTopPhotosList$2$invokeSuspend$lambda$3$$inlined$sortByDescending$3`<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TopPhotosModel).totalGemsCount, (a as TopPhotosModel).totalGemsCount)
}
