/*
 * Holds a named entry group plus an ordered list of Address2 values, and makes equality, hashing
 * and the text form include that list on top of what NamedEntryGroup already compares.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

public class AddressGroup extends NamedEntryGroup {

    private final List<Address2> addresses = new ArrayList<>();

    public AddressGroup(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    /**
     * Returns the live list, so callers add entries in place, and any change to it also changes
     * equals and hashCode.
     */
    public List<Address2> getAddresses() {
        return addresses;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        return addresses.equals(((AddressGroup) obj).addresses);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + addresses.hashCode();
    }

    @Override
    public String toString() {
        return StringTable.decode(21345) + this.addresses + super.toString() + StringTable.decode(21346);
    }
}
