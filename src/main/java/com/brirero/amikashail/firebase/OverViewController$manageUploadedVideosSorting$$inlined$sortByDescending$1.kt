/*
 * Ranks video entries, held as TopPhotosModel, by totalGemsCount in reverse: comparing b's count
 * against a's puts higher counts first.
 */
package com.brirero.amikashail.firebase

import com.brirero.amikashail.model.response.TopPhotosModel

import java.util.Comparator

import kotlin.comparisons.compareValues

/** Orders uploaded videos by gem count, highest first. */
class `OverViewController$manageUploadedVideosSorting$$inlined$sortByDescending$1`<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TopPhotosModel).totalGemsCount, (a as TopPhotosModel).totalGemsCount)
}
