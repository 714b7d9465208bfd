/*
 * KeyedValue holding an Integer, whose toString places the inherited key and value between decoded
 * text fragments.
 */
package app.support;

public final class IndexedInteger extends KeyedValue<Integer> {

  public IndexedInteger(int key, Integer value) {
    super(key, value);
  }

  @Override
  public String toString() {
    return EncodedStrings.decode(57188) + key + EncodedStrings.decode(57189) + value + EncodedStrings.decode(57190);
  }
}
