/*
 * Orders LocalContact objects by display name using Kotlin's compareValues, which places null
 * names first; arguments of any other type fail the cast.
 */
package app.support;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import sa.com.brasafen.data.model.LocalContact;

public final class LocalContactNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((LocalContact) first).getDisplayName(), ((LocalContact) second).getDisplayName());
    }
}
