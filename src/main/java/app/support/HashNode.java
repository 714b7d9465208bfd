/*
 * TextPair entry with a fixed hash and index. The constructor links next as after, and unlink
 * clears both links.
 */
package app.support;

public final class HashNode extends TextPair {
  final int hash;

  HashNode after, before;

  final int index;

  HashNode(int hash, CharSequence key, CharSequence value, int index,
           HashNode next) {
    super(key, value);
    this.after = next;
    this.hash = hash;
    this.index = index;
  }

  void unlink() {
    before = after = null;
  }
}
