/*
 * Wraps a single barcode string, which Gson maps to the JSON key barcode. It has fluent, get and
 * set accessors, and reflective equals, hashCode and toString over that one field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Barcode {

    public static final String SERIALIZED_NAME_BARCODE = null;
    @SerializedName("barcode")
    private String barcode;

    static {
        // Runs once at class initialization and passes this class and a fixed number to
        // NativeBridge.register.
        NativeBridge.register(Barcode.class, 2351);
    }

    public Barcode barcode(String barcode) {
        
        this.barcode = barcode;
        return this;
    }

    public String getBarcode() {
        return barcode;
    }


    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }


    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }


    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {

        // Places barcode's toIndentedString form between two pairs of StringTable pieces.
        return StringTable.decode(61430) + StringTable.decode(61431) +
            toIndentedString(barcode) + StringTable.decode(61432) +
            StringTable.decode(61433);
    }

    /**
     * Returns a fixed piece for null. Otherwise it replaces every literal occurrence of one piece
     * with another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(61427);
        }
        return o.toString().replace(StringTable.decode(61428), StringTable.decode(61429));
    }

}
