/*
 * Both arguments are cast to TopPhotosModel, so a list holding any other type throws
 * ClassCastException as soon as two elements are compared.
 */
package com.brirero.amikashail.firebase

import com.brirero.amikashail.model.response.TopPhotosModel

import java.util.Comparator

import kotlin.comparisons.compareValues

/** Orders top videos by gem count, highest first. */
class `OverViewController$getTopVideosList$2$invokeSuspend$lambda$3$$inlined$sortByDescending$3`<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TopPhotosModel).totalGemsCount, (a as TopPhotosModel).totalGemsCount)
}
