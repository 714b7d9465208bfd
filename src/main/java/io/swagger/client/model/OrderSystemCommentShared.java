/*
 * Carries one optional agreement flag that Gson reads from and writes to the JSON key
 * agreeToReplace. A chaining method and a plain setter both write the same field, and equals,
 * hashCode and toString are all computed from that field's value.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class OrderSystemCommentShared {
    /**
     * Boxed so the flag has three states: null when never set or absent from the JSON, true and
     * false. Unboxing a null from isAgreeToReplace into a boolean throws NullPointerException.
     */
    @SerializedName("agreeToReplace")
    private Boolean agreeToReplace = null;

        public static final String SERIALIZED_NAME_AGREE_TO_REPLACE=null ;
    static{  NativeBridge.register(OrderSystemCommentShared.class,2273); }

    private String toIndentedString(Object o) {
        if (o == null) { return StringTable.decode(18324); }
        return o.toString().replace(StringTable.decode(18325), StringTable.decode(18326));
    }

    public OrderSystemCommentShared agreeToReplace(Boolean agreeToReplace) {
        this.agreeToReplace = agreeToReplace;
        return this;
    }

    public Boolean isAgreeToReplace() {
        return agreeToReplace;
    }

    public void setAgreeToReplace(Boolean agreeToReplace) {
        this.agreeToReplace = agreeToReplace;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Reflection compares each non-static, non-transient field, so the static constants play
        // no part in equality.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(18327));
        sb.append(StringTable.decode(18328)).append(toIndentedString(agreeToReplace));
        sb.append(StringTable.decode(18329));
        sb.append(StringTable.decode(18330));
        return sb.toString();
    }
}
