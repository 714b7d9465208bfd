/*
 * String value tagged with an int key; toString wraps the key and value in decoded text fragments.
 */
package app.support;

public final class TaggedString extends KeyedValue<String> {

    public TaggedString(int key, String value) {
        super(key, value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append (StringTable.decode(10952));
        sb.append(key);
        sb.append (StringTable.decode(10953));
        sb.append(value);
        sb.append (StringTable.decode(10954));
        return sb.toString();
    }
}
