package app.support;

import java.util.Arrays;

/**
 * Map from primitive long keys to objects, using chained buckets and no key boxing.
 */
public final class LongObjectMap {

  private int threshold;

  private LongEntry[] buckets;

  private int size;
  private int capacity;

  public LongObjectMap() {
    this(16);
  }

  public LongObjectMap(int cap) {
    this.capacity = cap;
    // The threshold exceeds the bucket count, so chains average more than one entry; with 16
    // buckets the table grows once size passes 21.
    threshold = cap * 4 / 3;
    buckets = new LongEntry[cap];
  }

  /**
   * Returns the value if found otherwise null.
   */
  public Object get(long key) {
    // Folds the high 32 bits into the low ones and clears the sign bit so the modulo is never
    // negative; for example, key 5 with capacity 16 lands in bucket 5.
    int index = (((int) (key ^ (key >>> 32))) & 0x7fffffff) % capacity;
    for (LongEntry e = buckets[index]; e != null; e = e.next) {
      if (e.key == key) {
        return e.value;
      }
    }
    return null;
  }

  /**
   * Associate the specified value with the key. If the key already exists the old value will be
   * returned.
   */
  public Object put(long key, Object newValue) {
    int index = (((int) (key ^ (key >>> 32))) & 0x7fffffff) % capacity;
    LongEntry first = buckets[index];
    LongEntry entry = first;
    while (entry != null) {
      if (entry.key == key) {
        Object oldValue = entry.value;
        entry.value = newValue;
        return oldValue;
      } else {
        entry = entry.next;
      }
    }
    // New keys go to the chain head, and size only counts new keys, not replaced values.
    buckets[index] = new LongEntry(key, newValue, first);
    size++;
    // The 22nd key in 16 buckets triggers a rehash to 32.
    if (size > threshold) {
      rehash(capacity * 2);
    }
    return null;
  }

  /**
   * Clear all entries from the hash map without deallocating the table.
   */
  public void clear() {
    size = 0;
    // help the gc by nulling all the entries
    Arrays.fill(buckets, null);
  }

  /**
   * Ensure hashmap can hold the required number of elements without needing to resize.
   * 
   * @param cap - the new required capacity
   */
  public void ensureCapacity(int cap) {
    // Always rehashes; for example, cap 30 gives 50 buckets and a threshold of 66.
    rehash(cap * 5 / 3);
  }

  /**
   * Remove the entry with the specified key and return the value that was associated with the key.
   */
  public Object remove(long key) {
    int index = (((int) (key ^ (key >>> 32))) & 0x7fffffff) % capacity;
    LongEntry last = null;
    LongEntry entry = buckets[index];
    while (entry != null) {
      LongEntry next = entry.next;
      if (entry.key == key) {
        // Removing the chain head moves the bucket slot to its successor.
        if (last == null) {
          buckets[index] = next;
        } else {
          last.next = next;
        }
        size--;
        return entry.value;
      } else {
        last = entry;
        entry = next;
      }
    }
    return null;
  }

  /**
   * Increase the size of the table to the specified cap. Useful if we resize or preallocate the
   * table.
   */
  public void rehash(int newCap) {
    // Relinks the existing entries instead of copying them, so the order within a chain can
    // reverse.
    LongEntry[] newBuckets = new LongEntry[newCap];
    for (int i = 0, len = buckets.length; i < len; i++) {
      LongEntry entry = buckets[i];
      while (entry != null) {
        long key = entry.key;
        int newIndex = (((int) (key ^ (key >>> 32))) & 0x7fffffff) % newCap;
        LongEntry nextEntry = entry.next;
        entry.next = newBuckets[newIndex];
        newBuckets[newIndex] = entry;
        entry = nextEntry;
      }
    }
    buckets = newBuckets;
    capacity = newCap;
    threshold = newCap * 4 / 3;
  }
}
