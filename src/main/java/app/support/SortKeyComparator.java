package app.support;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortKeyComparator implements Comparator {

  @Override
  public final int compare(final Object a, final Object b) {
    final SectionItem it = (SectionItem) a;
    // compareValues orders a null sort order before any non-null one. Both arguments must be
    // SectionItem.
    return ComparisonsKt.compareValues(
        it.getSortOrder(), ((SectionItem) b).getSortOrder());
  }
}
