/*
 * Video entries are cast to TopPhotosModel too and ranked by totalGemsCount, larger first, by
 * comparing b's count against a's.
 */
package com.brirero.amikashail.firebase

import com.brirero.amikashail.model.response.TopPhotosModel

import java.util.Comparator

import kotlin.comparisons.compareValues

/** Orders top videos by gem count, highest first. */
class `OverViewController$getTopVideosList$2$invokeSuspend$lambda$3$$inlined$sortByDescending$1`<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TopPhotosModel).totalGemsCount, (a as TopPhotosModel).totalGemsCount)
}
