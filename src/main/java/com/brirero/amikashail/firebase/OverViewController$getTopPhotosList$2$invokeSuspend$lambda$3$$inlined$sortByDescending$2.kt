/*
 * Passing b's totalGemsCount first reverses compareValues. With a at 5 and b at 9 the result is
 * positive, so b sorts ahead.
 */
package com.brirero.amikashail.firebase

import com.brirero.amikashail.model.response.TopPhotosModel

import java.util.Comparator

import kotlin.comparisons.compareValues

/** Orders top photos by gem count, highest first. */
class `OverViewController$getTopPhotosList$2$invokeSuspend$lambda$3$$inlined$sortByDescending$2`<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TopPhotosModel).totalGemsCount, (a as TopPhotosModel).totalGemsCount)
}
