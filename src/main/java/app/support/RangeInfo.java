/*
 * TimeRecord that also exposes a start index, an end index and getCount3.
 */
package app.support;

public interface RangeInfo extends TimeRecord {

  int getStartIndex();

  int getEndIndex();

  int getCount3();
}
