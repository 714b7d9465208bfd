/*
 * Mutable holder for a numbered part with a payment percentage, a BigDecimal sum and an
 * OffsetDateTime payBefore value, mapped to and from JSON by Gson under the @SerializedName keys.
 * Every field starts as null and is filled by deserialization, by the fluent methods that return
 * this for chaining, or by the setters, which assign the same fields. equals and hashCode both use
 * reflection over the same instance fields, so two parts are equal only when all four values are
 * equal.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.threeten.bp.OffsetDateTime;

public class Part {
    public static final String SERIALIZED_NAME_PART = null;
    public static final String SERIALIZED_NAME_PAYMENT_PERCENTAGE = null;
    public static final String SERIALIZED_NAME_PAY_BEFORE = null;
    public static final String SERIALIZED_NAME_SUM = null;

    static {
        // Runs once when the class is first initialized, before any instance is created.
        NativeBridge.register(Part.class, 538);
    }

    @SerializedName("part")
    private Integer part = null;

    @SerializedName("paymentPercentage")
    private Integer paymentPercentage = null;

    @SerializedName("sum")
    private BigDecimal sum = null;

    @SerializedName("payBefore")
    private OffsetDateTime payBefore = null;

    public Part part(Integer part) {
        this.part = part;
        return this;
    }

    /**
     * Returns null for an unset part, as getPaymentPercentage does for its field, so unboxing
     * either into an int throws NullPointerException.
     */
    public Integer getPart() {
        return part;
    }

    public void setPart(Integer part) {
        this.part = part;
    }

    public Part paymentPercentage(Integer paymentPercentage) {
        this.paymentPercentage = paymentPercentage;
        return this;
    }

    public Integer getPaymentPercentage() {
        return paymentPercentage;
    }

    public void setPaymentPercentage(Integer paymentPercentage) {
        this.paymentPercentage = paymentPercentage;
    }

    public Part sum(BigDecimal sum) {
        this.sum = sum;
        return this;
    }

    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    public Part payBefore(OffsetDateTime payBefore) {
        this.payBefore = payBefore;
        return this;
    }

    public OffsetDateTime getPayBefore() {
        return payBefore;
    }

    public void setPayBefore(OffsetDateTime payBefore) {
        this.payBefore = payBefore;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {
        // Every label, the separator and the closing text come from StringTable; the separator is
        // fetched once and reused between fields, and each value goes through toIndentedString.
        String prefix = StringTable.get(19113);
        String partLabel = StringTable.get(19114);
        String partText = toIndentedString(part);
        String separator = StringTable.get(19115);
        return prefix + partLabel + partText + separator + StringTable.get(19116) + toIndentedString(paymentPercentage)
                + separator + StringTable.get(19117) + toIndentedString(sum) + separator + StringTable.get(19118)
                + toIndentedString(payBefore) + separator + StringTable.get(19119);
    }

    private String toIndentedString(java.lang.Object o) {
        // A null field is rendered as a fixed table entry instead of calling toString on it, which
        // would throw.
        if (o == null) {
            return StringTable.get(19110);
        }
        return o.toString().replace(StringTable.get(19111), StringTable.get(19112));
    }
}
