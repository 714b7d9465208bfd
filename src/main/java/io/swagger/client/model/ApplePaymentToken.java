/*
 * Holds a payment token as two strings, data and type, for Gson. It has getters, plain setters and
 * fluent setters returning this, reflective equals and hashCode, and a toString built from
 * StringTable texts.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ApplePaymentToken {

    @SerializedName("data")
    private String data;

    @SerializedName("type")
    private String type;

    static {
        // Runs once, at class initialization, passing this class and a fixed number to
        // NativeBridge.
        NativeBridge.register(ApplePaymentToken.class, 906);
    }
    public static final String SERIALIZED_NAME_DATA = null;
    public static final String SERIALIZED_NAME_TYPE = null;

    /**
     * Fluent setter. It stores the string unchanged, with no checks, and returns this.
     */
    public ApplePaymentToken data(String data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        return EqualsBuilder.reflectionEquals(this, object);
    }

    public String getData() {
        return this.data;
    }

    public String getType() {
        return this.type;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String toIndentedString(Object o) {
        return o == null
                ? StringTable.decodeClinit(20421)
                : o.toString().replace(StringTable.decodeClinit(20422),
                StringTable.decodeClinit(20423)
        );
    }

    @Override
    public String toString() {
        // Prints data then type, each followed by the shared separator text 20426.
        return StringTable.decodeClinit(20424)
                + StringTable.decodeClinit(20425) + toIndentedString(this.data) + StringTable.decodeClinit(20426)
                + StringTable.decodeClinit(20427) + toIndentedString(this.type) + StringTable.decodeClinit(20426)
                + StringTable.decodeClinit(20428);
    }

    /**
     * Fluent setter for type, returning this so it can chain after data(...).
     */
    public ApplePaymentToken type(String type) {
        this.type = type;
        return this;
    }
}
