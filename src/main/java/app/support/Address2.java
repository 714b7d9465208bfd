/*
 * Immutable value holding five address strings, with field-by-field equals and hashCode and a
 * bracketed text form.
 */
package app.support;

public class Address2 {
    private final String region;
    private final String number;
    private final String label;
    private final String city;
    private final String street;

    public String getStreet() {
        return street;
    }

    public String getRegion() {
        return region;
    }

    public String getCity() {
        return city;
    }

    public String getLabel() {
        return label;
    }

    public String getNumber() {
        return number;
    }

    @Override()
    public String toString() {
        // Each value is followed by a single-quote character, and the text closes with a brace.
        return StringTable.decode(29386) + region + '\'' +
                StringTable.decode(29387) + number + '\'' +
                StringTable.decode(29388) + label + '\'' +
                StringTable.decode(29389) + city + '\'' +
                StringTable.decode(29390) + street + '\'' +
                '}';
    }

    @Override()
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        app.support.Address2 address = (app.support.Address2) o;

        // number is compared directly with equals, so it must be non-null on this object; the
        // other four fields use null-aware checks on both sides.
        if (!number.equals(address.number)) {
            return false;
        }
        if (city != null ? !city.equals(address.city) : address.city != null) {
            return false;
        }
        if (label != null ? !label.equals(address.label) : address.label != null) {
            return false;
        }
        if (region != null ? !region.equals(address.region) : address.region != null) {
            return false;
        }
        return street != null ? street.equals(address.street) : address.street == null;
    }

    @Override()
    public int hashCode() {
        // With only number set to "1" (hash 49), this starts at 49, then becomes 1519, 47089 and
        // 1459759 as each of the three null fields multiplies by 31.
        int hashCode = region != null ? region.hashCode() : 0;
        hashCode = 31 * hashCode + number.hashCode();
        hashCode = 31 * hashCode + (label != null ? label.hashCode() : 0);
        hashCode = 31 * hashCode + (city != null ? city.hashCode() : 0);
        hashCode = 31 * hashCode + (street != null ? street.hashCode() : 0);
        return hashCode;
    }

    /**
     * Values are stored as given, with no field checked for null.
     */
    public Address2(String region, String number, String label, String city, String street) {
        super();
        this.region = region;
        this.number = number;
        this.label = label;
        this.city = city;
        this.street = street;
    }
}
