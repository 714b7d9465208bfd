/*
 * Adapts CharUtils' hash and contentEquals to the Equivalence interface, so CharSequence values
 * are hashed and compared through those two helpers.
 */
package app.support;

public final class CharSequenceHashStrategy implements Equivalence<CharSequence> {
        CharSequenceHashStrategy() {
        }

        @Override
        public int hash(CharSequence object) {
            return CharUtils.hash(object);
        }

        @Override
        public boolean equivalent(CharSequence a, CharSequence b) {
            return CharUtils.contentEquals(a, b);
        }
    }
