/*
 * Models an address for Gson: free-text parts (address line, city, district, postal code, title)
 * plus nested country, region and coordinates objects. Every field has a getter, a plain setter
 * and a fluent setter that returns this. None of them checks its input, so any field may be null
 * or empty. equals and hashCode work by reflection over the fields. toString lists the fields in a
 * fixed order through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AddressUsedInInterpay {
    @SerializedName("addressLine")
    private String addressLine;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("title")
    private String title;

    static {
        // Runs once, on class initialization, passing this class and a fixed number to
        // NativeBridge before any address object exists.
        NativeBridge.register(AddressUsedInInterpay.class, 380);
    }

    /**
     * The nested objects start as null, so getCountryWithId, getRegion and getCoordinates return
     * null until JSON or a setter supplies them.
     */
    @SerializedName("countryWithId")
    private CountryWrapper countryWithId = null;

    @SerializedName("region")
    private Region region = null;

    @SerializedName("coordinates")
    private Coordinates coordinates = null;
    public static final String SERIALIZED_NAME_COUNTRY_WITH_ID = null;
    public static final String SERIALIZED_NAME_TITLE = null;
    public static final String SERIALIZED_NAME_REGION = null;
    public static final String SERIALIZED_NAME_POSTAL_CODE = null;
    public static final String SERIALIZED_NAME_DISTRICT = null;
    public static final String SERIALIZED_NAME_CITY = null;
    public static final String SERIALIZED_NAME_COORDINATES = null;
    public static final String SERIALIZED_NAME_ADDRESS_LINE = null;

    /**
     * Fluent setter with no checks. An empty string or null is stored as given, and the same
     * object comes back for chaining.
     */
    public AddressUsedInInterpay addressLine(String addressLine) {
        this.addressLine = addressLine;
        return this;
    }

    public AddressUsedInInterpay city(String city) {
        this.city = city;
        return this;
    }

    public AddressUsedInInterpay coordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
        return this;
    }

    /**
     * The parameter is a CountryWrapper stored under the field and JSON key "countryWithId".
     */
    public AddressUsedInInterpay countryWithId(CountryWrapper countryWrapper) {
        this.countryWithId = countryWrapper;
        return this;
    }

    public AddressUsedInInterpay district(String district) {
        this.district = district;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        // Reflection equality also calls equals on the nested CountryWrapper, Region and
        // Coordinates objects, so the result depends on how those types define equality.
        return EqualsBuilder.reflectionEquals(this, object);
    }

    public String getAddressLine() {
        return this.addressLine;
    }

    public String getCity() {
        return this.city;
    }

    public Coordinates getCoordinates() {
        return this.coordinates;
    }

    public CountryWrapper getCountryWithId() {
        return this.countryWithId;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public Region getRegion() {
        return this.region;
    }

    public String getTitle() {
        return this.title;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the same reflected fields as equals, so two equal addresses get the same hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public AddressUsedInInterpay postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public AddressUsedInInterpay region(Region region) {
        this.region = region;
        return this;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public void setCountryWithId(CountryWrapper countryWrapper) {
        this.countryWithId = countryWrapper;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AddressUsedInInterpay title(String title) {
        this.title = title;
        return this;
    }

    /**
     * A null field yields a fixed StringTable text. Otherwise the field's toString has one
     * StringTable text replaced by another before it is embedded.
     */
    private String toIndentedString(Object o) {
        return o == null
                ? StringTable.decodeClinit(24683)
                : o.toString().replace(StringTable.decodeClinit(24684),
                StringTable.decodeClinit(24685)
        );
    }

    @Override
    public String toString() {
        // The output order is countryWithId, region, postalCode, city, addressLine, coordinates,
        // district, title, which differs from the order the fields are declared in. Each value is
        // followed by the shared separator text 24688.
        return StringTable.decodeClinit(24686)
                + StringTable.decodeClinit(24687) + toIndentedString(this.countryWithId) + StringTable.decodeClinit(24688)
                + StringTable.decodeClinit(24689) + toIndentedString(this.region) + StringTable.decodeClinit(24688)
                + StringTable.decodeClinit(24690) + toIndentedString(this.postalCode) + StringTable.decodeClinit(24688)
                + StringTable.decodeClinit(24691) + toIndentedString(this.city) + StringTable.decodeClinit(24688)
                + StringTable.decodeClinit(24692) + toIndentedString(this.addressLine) + StringTable.decodeClinit(24688)
                + StringTable.decodeClinit(24693) + toIndentedString(this.coordinates) + StringTable.decodeClinit(24688)
                + StringTable.decodeClinit(24694) + toIndentedString(this.district) + StringTable.decodeClinit(24688)
                + StringTable.decodeClinit(24695) + toIndentedString(this.title) + StringTable.decodeClinit(24688)
                + StringTable.decodeClinit(24696);
    }
}
