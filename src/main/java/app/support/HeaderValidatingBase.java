/*
 * Base for header classes that can check a cookie name and value when validation is switched on at
 * construction. validateNameAndValue throws IllegalArgumentException for a name with an invalid
 * token character, for a value whose quotes cannot be stripped, and for a stripped value with an
 * invalid character.
 */
package app.support;

public abstract class HeaderValidatingBase {

    protected final boolean validateEnabled;

    public HeaderValidatingBase(boolean validateEnabled) {
        this.validateEnabled = validateEnabled;
    }

    protected void validateNameAndValue(String name, String value) {
        // With validation off, every name and value passes, including null.
        if (this.validateEnabled) {
            int pos = CookieHeaderUtil.indexOfInvalidTokenChar(name);
            if (pos >= 0) {
                throw new IllegalArgumentException(StringTable.decode(5533) + name.charAt(pos));
            } else {
                CharSequence strippedValue = CookieHeaderUtil.stripQuotes(value);
                // A null from stripQuotes rejects the value as a whole, and the error reports the
                // raw value rather than a single character.
                if (strippedValue == null) {
                    throw new IllegalArgumentException(StringTable.decode(5532) + value);
                } else {
                    pos = CookieHeaderUtil.indexOfInvalidValueChar(strippedValue);
                    if (pos >= 0) {
                        throw new IllegalArgumentException(StringTable.decode(5531) + strippedValue.charAt(pos));
                    }
                }
            }
        }
    }
}
