/*
 * Equivalence for CharSequence that hands both hashing and equality to CharUtils.
 */
package app.support;

public final class CharSequenceEquivalence implements Equivalence<CharSequence> {
  CharSequenceEquivalence() {
  }

  @Override
  public int hash(CharSequence t) {
    return CharUtils.hash(t);
  }

  @Override
  public boolean equivalent(CharSequence a, CharSequence b) {
    return CharUtils.equivalent(a, b);
  }
}
