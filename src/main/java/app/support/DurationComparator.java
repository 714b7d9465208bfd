/*
 * Orders QuicknetFilterItem objects by duration using Kotlin's compareValues, which sorts null
 * durations before non-null ones.
 */
package app.support;

import io.swagger.client.models.QuicknetFilterItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DurationComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((QuicknetFilterItem) a).getDuration(), ((QuicknetFilterItem) b).getDuration());
    }
}
