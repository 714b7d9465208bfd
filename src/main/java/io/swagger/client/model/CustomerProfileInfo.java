/*
 * Groups a customer's national address and list of car plates for JSON binding. Plates start as an
 * empty list that addPlatesItem extends, recreating it if it was set to null; the address starts
 * null. Fluent methods and setters both assign the given references directly, and equals, hashCode
 * and toString cover both fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerProfileInfo {
    public static final String SERIALIZED_NAME_NATIONAL_ADDRESS = null;
    public static final String SERIALIZED_NAME_PLATES = null;

    static {
        NativeBridge.register(CustomerProfileInfo.class, 299);
    }

    @SerializedName("nationalAddress")
    private CustomerAddress nationalAddress = null;
    @SerializedName("plates")
    private List<CustomerCarPlate> plates = new ArrayList<>();

    public CustomerProfileInfo() {
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(47676);
        }
        return obj.toString().replace(StringTable.decode(47677), StringTable.decode(47678));
    }

    /**
     * The null check comes first because plates(null) or setPlates(null) may have cleared the
     * list.
     */
    public CustomerProfileInfo addPlatesItem(CustomerCarPlate platesItem) {
        if (this.plates == null) {
            this.plates = new ArrayList<>();
        }
        this.plates.add(platesItem);
        return this;
    }

    /**
     * Reflective comparison; plate lists must hold equal elements in the same order.
     */
    @Override
    public boolean equals(Object other) {
        return EqualsBuilder.reflectionEquals(this, other);
    }

    public CustomerAddress getNationalAddress() {
        return this.nationalAddress;
    }

    public List<CustomerCarPlate> getPlates() {
        return this.plates;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CustomerProfileInfo nationalAddress(CustomerAddress nationalAddress) {
        this.nationalAddress = nationalAddress;
        return this;
    }

    /**
     * Keeps the caller's list itself, so later edits through either reference show in both.
     */
    public CustomerProfileInfo plates(List<CustomerCarPlate> plates) {
        this.plates = plates;
        return this;
    }

    public void setNationalAddress(CustomerAddress nationalAddress) {
        this.nationalAddress = nationalAddress;
    }

    public void setPlates(List<CustomerCarPlate> plates) {
        this.plates = plates;
    }

    /**
     * Lists nationalAddress before plates, each through toIndentedString, between a header and a
     * closing entry from StringTable.
     */
    @Override
    public String toString() {
        String header = StringTable.decode(47679);
        String firstLabel = StringTable.decode(47680);
        String firstValue = toIndentedString(this.nationalAddress);
        String lineEnd = StringTable.decode(47681);
        return header + firstLabel + firstValue + lineEnd + StringTable.decode(47682) + toIndentedString(this.plates) + lineEnd + StringTable.decode(47683);
    }
}
