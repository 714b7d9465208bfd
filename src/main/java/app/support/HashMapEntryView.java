/*
 * Live Map.Entry over one slot of a CacheMap that reads its keys and values arrays by index on
 * each call, so later changes to that slot show through. Each accessor first requires a non-null
 * value in the slot and throws IllegalStateException otherwise.
 */
package app.support;

import java.util.Map;

public final class HashMapEntryView implements Map.Entry {
  
  final CacheMap map;

  private final int index;


  HashMapEntryView(CacheMap hashMap, int index) {
      this.map = hashMap;
      this.index = index;
  }

  private void checkIndexValid() {
      Object value = map.values[index];
      if (value == null) {
              throw new IllegalStateException(aHf.a(16913));
      }
  }


  public Integer getKey() {
      checkIndexValid();
      return map.keys[index];
  }


  public Object getValue() {
      checkIndexValid();
      return CacheMap.fromStorage(map.values[index]);
  }

  public Object setValue(Object value) {
      checkIndexValid();
      Object old = CacheMap.fromStorage(map.values[index]);
      // Writes straight into the backing array after toStorage, so the map itself holds the new
      // value.
      map.values[index] = CacheMap.toStorage(value);
      return old;
  }
}
