/*
 * Equal totalGemsCount values compare as 0. Otherwise the sign comes from b's count against a's,
 * so for counts 2 and 7 the 7 comes first.
 */
package com.brirero.amikashail.firebase

import com.brirero.amikashail.model.response.TopPhotosModel

import java.util.Comparator

import kotlin.comparisons.compareValues

/** Orders top videos by gem count, highest first. */
class `OverViewController$getTopVideosList$2$invokeSuspend$lambda$3$$inlined$sortByDescending$2`<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TopPhotosModel).totalGemsCount, (a as TopPhotosModel).totalGemsCount)
}
