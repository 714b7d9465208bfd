/*
 * Contract for a grid that reports its row count, column count and span, with with-methods that
 * return a Grid for new dimensions.
 */
package app.support;

import java.util.Map;

public interface Grid extends DispatcherProvider {
      int getRowCount();
      Grid withRowCount(int rowCount);
      Map.Entry<Integer, Integer> getSpan();
      int getColumnCount();
      Grid withColumnCount(int colCount);
      Grid withSize (int rowCount, int colCount);
}
