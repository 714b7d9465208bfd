/*
 * Wraps a single Pass as the Gson-mapped body of a pass-details response. It has fluent and plain
 * setters, reflection-based equals and hashCode, and a toString that embeds the pass's own text.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class EventPassDetailsResponse {
    /**
     * Holds the reference passed in, not a copy, so changes to that Pass show through this
     * response.
     */
    @SerializedName("pass")
    private Pass pass = null;

    static {
        NativeBridge.registerClass(EventPassDetailsResponse.class, 1816);
    }

    public EventPassDetailsResponse() { }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.get(63460);
        }
        return obj.toString().replace(StringTable.get(63461), StringTable.get(63462));
    }

    /**
     * The pass field is compared with Pass's own equals, so equality here depends on how Pass
     * defines it.
     */
    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public Pass getPass() {
        return pass;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public EventPassDetailsResponse pass(Pass pass) {
        this.pass = pass;
        return this;
    }

    public void setPass(Pass pass) {
        this.pass = pass;
    }

    @Override
    public String toString() {
        return StringTable.get(63463) + StringTable.get(63464) + toIndentedString(pass)
                + StringTable.get(63465) + StringTable.get(63466);
    }

    public static final String SERIALIZED_NAME_PASS = null;
}
