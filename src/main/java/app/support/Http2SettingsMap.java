/*
 * Keeps integer-keyed setting entries in a TreeMap, each holding a value and two flags set through
 * the range methods, setBit and set. Lookups go through get, isSet, hasIndex and contains, and
 * values and toString list entries in ascending key order. A separate boolean set by setAll is
 * what isEmpty returns, whatever the number of entries.
 */
package app.support;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Http2SettingsMap implements IntegerSet {
    private final Map<Integer, SettingEntry> map = new TreeMap<Integer, SettingEntry>();
    private boolean pushEnabled;

    @Override
    public boolean isEmpty() {
        return pushEnabled;
    }

    @Override
    public IntegerSet setAll(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
        return this;
    }

    @Override
    public boolean isSet(int key) {
        SettingEntry value = map.get(key);
        return value != null && value.isPersistent();
    }

    @Override
    public int get(int key) {
        SettingEntry value = map.get(key);
        // A missing key yields -1, so a stored -1 looks the same as absence here; contains tells
        // them apart.
        return value != null ? value.getValue() : -1;
    }

    @Override
    public IntegerSet range(int key, int value) {
        // The short form stores both flags as false.
        return range(key, value, false, false);
    }

    @Override
    public IntegerSet range(int key, int value, boolean setMin, boolean consistent) {
        // keys are limited to 24 bits
        if (key < 0 || key > 16777215) {
            // For example, key 16777215 is stored, while 16777216 or -1 lands here.
            throw new IllegalArgumentException(EncodedStrings.decode(38238) + key);
        }
        Integer index = key;
        SettingEntry v = map.get(index);
        // An existing entry is updated in place with all three fields overwritten; setMin becomes
        // the enabled flag and consistent the persistent flag.
        if (v != null) {
            v.setValue(value);
            v.setEnabled(setMin);
            v.setPersistent(consistent);
        } else {
            map.put(index, new SettingEntry(value, setMin, consistent));
        }
        return this;
    }

    @Override
    public IntegerSet setBit(int key, boolean persistValue) {
        // Flag setters change only existing entries; an unknown key is ignored without error and
        // no entry is created.
        SettingEntry v = map.get(key);
        if (v != null) {
            v.setPersistent(persistValue);
        }
        return this;
    }

    @Override
    public IntegerSet set(int key, boolean enabled) {
        SettingEntry v = map.get(key);
        if (v != null) {
            v.setEnabled(enabled);
        }
        return this;
    }

    @Override
    public boolean hasIndex(int key) {
        SettingEntry v = map.get(key);
        return v != null && v.isEnabled();
    }

    @Override
    public boolean contains(int key) {
        return map.containsKey(key);
    }

    @Override
    public IntegerSet remove(int key) {
        map.remove(key);
        return this;
    }

    @Override
    public Set<Integer> values() {
        // Returns the TreeMap's live key view in ascending order, so it reflects later puts and
        // removals, and removing through it removes from the map.
        return map.keySet();
    }

    private void appendSettings(StringBuilder builder) {
        for (Map.Entry<Integer, SettingEntry> entry : getEntries()) {
            SettingEntry settingsValue = entry.getValue();
            // Each entry is written as a decoded label, the key, a colon and the value, then both
            // flags in persistent-then-enabled order, closed by a parenthesis and
            // Extensions.SEPARATOR.
            builder.append(EncodedStrings.decode(38235))
                    .append(entry.getKey())
                    .append(':')
                    .append(settingsValue.getValue())
                    .append(EncodedStrings.decode(38236))
                    .append(settingsValue.isPersistent())
                    .append(EncodedStrings.decode(38237))
                    .append(settingsValue.isEnabled())
                    .append(')')
                    .append(Extensions.SEPARATOR);
        }
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(TypeNames.simpleClassName(this))
                .append(Extensions.SEPARATOR);
        appendSettings(builder);
        // Trims the trailing Extensions.SEPARATOR after the last entry, or after the class name when the
        // map is empty.
        builder.setLength(builder.length() - Extensions.SEPARATOR.length());
        return builder.toString();
    }

    private Set<Map.Entry<Integer, SettingEntry>> getEntries() {
        return map.entrySet();
    }
}
