/*
 * Map entry that sits in a circular doubly linked list through before and after, and in a hash
 * bucket chain through nextLink. The header entry links to itself. The full constructor inserts a
 * new entry just before the given eldest entry, which puts it at the tail when eldest is the
 * header, and unlink takes the entry out again. equals and hashCode follow the Map.Entry contract
 * on key and value.
 */
package app.support;

import java.util.Map;

public class LinkedEntry<K, V> implements java.util.Map.Entry<K, V> {
  protected final int hash;
  protected final K key;
  protected V value;

  protected LinkedEntry<K, V> before, after;
  protected LinkedEntry<K, V> nextLink;

  /** Create the header entry */
  LinkedEntry() {
    hash = -1;
    key = null;
    after = before = this;
  }

  protected LinkedEntry(int hash, K key) {
    this.hash = hash;
    this.key = key;
  }

  LinkedEntry(int hash, K key, V value, LinkedEntry<K, V> nextLink,
                     LinkedEntry<K, V> eldest) {
    this.hash = hash;
    this.key = key;
    this.value = value;
    this.nextLink = nextLink;
    this.after = eldest;
    before = eldest.before;
    // before is copied from eldest first, so that linkBefore splices this entry between eldest's
    // old predecessor and eldest.
    linkBefore();
  }

  public final LinkedEntry<K, V> getBefore() {
    return before;
  }

  public final LinkedEntry<K, V> getAfter() {
    return after;
  }

  /**
   * Removes this entry from the linked list.
   */
  public void unlink() {
    // The entry's own before and after fields are left as they were, still pointing at its old
    // neighbours.
    before.after = after;
    after.before = before;
  }

  /**
   * Links this entry in between its before and after entries.
   */
  protected final void linkBefore() {
    before.after = this;
    after.before = this;
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof Map.Entry)) {
      return false;
    }
    Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
    return (key == null ? other.getKey() == null : key.equals(other.getKey()))
        && (value == null ? other.getValue() == null : value.equals(other.getValue()));
  }

  @Override public final K getKey() {
    return key;
  }

  @Override public final V getValue() {
    return value;
  }

  @Override public int hashCode() {
    return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
  }

  @Override public final V setValue(V value) {
    // A null value is refused before the old value is replaced.
    Preconditions2.checkNotNull(value, StringTable.decode(53824));
    V oldValue = this.value;
    this.value = value;
    return oldValue;
  }

  @Override public final String toString() {
    return key.toString() + "=" + value.toString();
  }
}
