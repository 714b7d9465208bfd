/*
 * Orders scored items by ascending score with Double.compare, so NaN sorts after every other
 * value.
 */
package app.support;

import java.util.Comparator;

public final class ByValueComparator implements Comparator<ScoredItem> {

  ByValueComparator() {}

  @Override
  public int compare(ScoredItem first, ScoredItem second) {
    return Double.compare(first.getScore(), second.getScore());
  }
}
