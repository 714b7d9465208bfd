/*
 * Describes one part of a payment plan as three nullable Integers mapped by Gson. It has plain and
 * fluent setters, reflective equals and hashCode, and a toString built from StringTable entries.
 * PaymentPlanShared keeps these parts in its data list.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * PaymentPlanPartShared.
 */

public class PaymentPlanPartShared {

    public static final String SERIALIZED_NAME_DAYS_FOR_PAY = null;
    public static final String SERIALIZED_NAME_PAYMENT_PERCENTAGE = null;
    public static final String SERIALIZED_NAME_SORT_ORDER = null;

    static {
        // Executes once on class initialization and hands the class and a fixed integer to
        // NativeBridge.registerClass.
        NativeBridge.registerClass(PaymentPlanPartShared.class, 641);
    }

    /**
     * All three fields start as null, and no setter checks range or sign, so zero, negative or
     * null values are stored exactly as given.
     */
    @SerializedName("daysForPay")
    private Integer daysForPay;

    @SerializedName("paymentPercentage")
    private Integer paymentPercentage;

    @SerializedName("sortOrder")
    private Integer sortOrder;

    /**
     * Null becomes a fixed StringTable entry; any other value becomes its toString with one table
     * entry swapped for another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(5054);
        }
        return o.toString().replace(StringTable.decode(5055), StringTable.decode(5056));
    }

    public PaymentPlanPartShared daysForPay(Integer daysForPay) {
        this.daysForPay = daysForPay;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Two parts are equal when all three Integers match: a part with paymentPercentage 50,
        // daysForPay 30 and sortOrder 1 equals any other part holding those same three values, and
        // a null field matches only null.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    /**
     * Get daysForPay
     * @return daysForPay
     */
    public Integer getDaysForPay() {
        return daysForPay;
    }

    /**
     * Get paymentPercentage
     * @return paymentPercentage
     */
    public Integer getPaymentPercentage() {
        return paymentPercentage;
    }

    /**
     * Get sortOrder
     * @return sortOrder
     */
    public Integer getSortOrder() {
        return sortOrder;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so parts that compare equal also hash the
        // same and work as HashMap keys or HashSet members.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PaymentPlanPartShared paymentPercentage(Integer paymentPercentage) {
        this.paymentPercentage = paymentPercentage;
        return this;
    }

    public void setDaysForPay(Integer daysForPay) {
        this.daysForPay = daysForPay;
    }

    public void setPaymentPercentage(Integer paymentPercentage) {
        this.paymentPercentage = paymentPercentage;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public PaymentPlanPartShared sortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    @Override
    public String toString() {
        String prefix = StringTable.decode(5057);
        String label = StringTable.decode(5058);
        String value = toIndentedString(paymentPercentage);
        String delimiter = StringTable.decode(5059);
        // Prints paymentPercentage first, then daysForPay, then sortOrder, which differs from the
        // order the fields are declared in.
        return prefix + label + value + delimiter + StringTable.decode(5060) + toIndentedString(daysForPay)
                + delimiter + StringTable.decode(5061) + toIndentedString(sortOrder) + delimiter
                + StringTable.decode(5062);
    }
}
