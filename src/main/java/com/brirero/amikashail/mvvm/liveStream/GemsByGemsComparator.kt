/*
 * Comparator that orders gem list entries by ascending gems value.
 */
package com.brirero.amikashail.mvvm.liveStream

import com.brirero.amikashail.model.response.GemsListModel
import java.util.Comparator
import kotlin.comparisons.compareValues

class GemsByGemsComparator : Comparator<GemsListModel> {
    override fun compare(o1: GemsListModel, o2: GemsListModel): Int {
        // compareValues treats a null value as smaller than any non-null one.
        return compareValues(o1.gems, o2.gems)
    }

}
