/*
 * Orders LocalContact objects by display name using Kotlin's compareValues, which puts a null name
 * before any non-null one.
 */
package app.support;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import sa.com.brasafen.data.model.LocalContact;

public final class LocalContactNameComparator3 implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((LocalContact) t).getDisplayName(), ((LocalContact) t2).getDisplayName());
    }
}
