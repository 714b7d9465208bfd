/*
 * Mutable holder for one string value that starts as null. equals and hashCode use only that
 * value, so two holders whose values are both null are equal.
 */
package app.support;

public class LocalContactPhone {
    private String _value = null;

    public LocalContactPhone() {
    }

    public String getValue() {
        return _value;
    }

    public void setValue(String value) {
        _value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalContactPhone that = (LocalContactPhone) o;
        return (_value == null ? that._value == null : _value.equals(that._value));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // With a null value the hash is 17 * 31 = 527; otherwise the string's hash is added to
        // that.
        result = 31 * result + (_value == null ? 0 : _value.hashCode());
        return result;
    }
}
