/*
 * Orders QuicknetFilterItem values selected-first by comparing the second item's isSelected with
 * the first's, so true precedes false.
 */
package app.support;

import io.swagger.client.models.QuicknetFilterItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SelectedFirstComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((QuicknetFilterItem) second).isSelected(), ((QuicknetFilterItem) first).isSelected());
    }
}
