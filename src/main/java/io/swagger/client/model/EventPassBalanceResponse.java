/*
 * Carries a single balance amount as a Gson-mapped model, kept as a string so its text arrives
 * unchanged. It offers fluent and plain setters, reflection-based equals and hashCode, and a
 * labelled toString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class EventPassBalanceResponse {
    @SerializedName("amountBalance")
    private String amountBalance = null;

    static {
        // Registers the class with NativeBridge under its numeric key once, on class
        // initialization.
        NativeBridge.registerClass(EventPassBalanceResponse.class, 2390);
    }

    public EventPassBalanceResponse() { }

    /**
     * Null yields a fixed table string; otherwise one table string is replaced literally by
     * another in the value's text.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.get(79463);
        }
        return obj.toString().replace(StringTable.get(79464), StringTable.get(79465));
    }

    public EventPassBalanceResponse amountBalance(String amountBalance) {
        this.amountBalance = amountBalance;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public String getAmountBalance() {
        return amountBalance;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setAmountBalance(String amountBalance) {
        this.amountBalance = amountBalance;
    }

    @Override
    public String toString() {
        // Joins a header, a label, the amount (or the table's null text) and two closing table
        // strings.
        return StringTable.get(79466) + StringTable.get(79467) + toIndentedString(amountBalance)
                + StringTable.get(79468) + StringTable.get(79469);
    }

    public static final String SERIALIZED_NAME_AMOUNT_BALANCE = null;
}
