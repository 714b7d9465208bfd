/*
 * Wraps a single action string that Gson maps to and from the JSON key action, with a getter, a
 * void setter and a chainable fluent setter. Equality and hash code are reflective over that one
 * field, so two instances are equal exactly when their action strings are equal or both null.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RemittanceTransactionAction {
    public static final String SERIALIZED_NAME_ACTION = null;

    @SerializedName("action")
    private String action;

    // Registers this class with the native support layer.
    static {
        NativeBridge.register(RemittanceTransactionAction.class, 2293);
    }

    /**
     * Returns the fixed null text when no action is set; otherwise rewrites literal occurrences as
     * the other model classes do.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(27750);
        }
        return o.toString().replace(StringTable.decode(27751), StringTable.decode(27752));
    }
    public RemittanceTransactionAction action(String action) {
        this.action = action;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public String getAction() {
        return this.action;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(27753));
        // The action is the only field, so it sits between a StringTable prefix and suffix inside
        // the opening and closing texts.
        sb.append(StringTable.decode(27754)).append(this.toIndentedString(this.action)).append(StringTable.decode(27755));
        sb.append(StringTable.decode(27756));
        return sb.toString();
    }
}
