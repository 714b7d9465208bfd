/*
 * Fixed lookup table from string keys to values that allows no collisions. Each pair goes into its
 * own bucket of a power-of-two array, and get needs one probe plus an equals check.
 */
package app.support;

public final class StringKeyedTable<T> {
  private final KeyValuePair3<T>[] buckets;
  private final int mask;

  StringKeyedTable(KeyValuePair3<T>... endpoints) {
    // power-of-two size so that the hash can be masked into a bucket index
    this.buckets = new KeyValuePair3[IntMath.ceilingPowerOfTwo(endpoints.length)];
    this.mask = this.buckets.length - 1;

    for (KeyValuePair3<T> endpoint : endpoints) {
      int ix = hash(endpoint.key) & this.mask;
      // Two keys landing in the same bucket make construction fail with IllegalArgumentException
      // naming the index and both keys.
      if (this.buckets[ix] != null) {
        throw new IllegalArgumentException(StringTable.decode(27859) + ix + StringTable.decode(27860) + this.buckets[ix].key + StringTable.decode(27861) + endpoint.key + "]");
      }

      this.buckets[ix] = endpoint;
    }

  }

  private static int hash(String key) {
    return key.hashCode() >>> 6;
  }

  T get(String key) {
    KeyValuePair3<T> endpoint = this.buckets[hash(key) & this.mask];
    return endpoint != null && endpoint.key.equals(key) ? endpoint.value : null;
  }
}
