/*
 * Describes one loyalty account as JSON via Gson: four text fields, with point held as a string
 * rather than a number, plus an optional nested CustomerQitafAccountDetail that starts null. Each
 * field has a getter, a setter and a chaining method that returns this. equals, hashCode and
 * toString all cover the nested detail too.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerLoyaltyAccountDetail {
    public static final String SERIALIZED_NAME_LOYALTY_ID = null;
    public static final String SERIALIZED_NAME_POINT = null;
    public static final String SERIALIZED_NAME_QITAF_DETAIL = null;
    public static final String SERIALIZED_NAME_STATUS = null;
    public static final String SERIALIZED_NAME_TYPE = null;
    @SerializedName("loyaltyId")
    private String loyaltyId;
    @SerializedName("point")
    private String point;
    @SerializedName("status")
    private String status;
    @SerializedName("type")
    private String type;
    /**
     * Null until set; toString then prints the fixed null text from toIndentedString instead of
     * the nested object's own output.
     */
    @SerializedName("qitafDetail")
    private CustomerQitafAccountDetail qitafDetail = null;

    static {
        NativeBridge.register(CustomerLoyaltyAccountDetail.class, 66);
    }

    /**
     * Null gives a fixed table string. Otherwise every occurrence of one table string in the
     * value's toString is replaced by another, and this also reaches the text of the nested
     * detail.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(29539);
        }
        return obj.toString().replace(StringTable.decode(29540), StringTable.decode(29541));
    }

    /**
     * Reflection compares the four strings and delegates to the nested detail's own equals, so
     * equality of that part follows whatever CustomerQitafAccountDetail defines.
     */
    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public String getPoint() {
        return point;
    }

    public CustomerQitafAccountDetail getQitafDetail() {
        return qitafDetail;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CustomerLoyaltyAccountDetail loyaltyId(String str) {
        this.loyaltyId = str;
        return this;
    }

    /**
     * Takes the points as text, so no numeric parsing or range check happens here.
     */
    public CustomerLoyaltyAccountDetail point(String str) {
        this.point = str;
        return this;
    }

    public CustomerLoyaltyAccountDetail qitafDetail(CustomerQitafAccountDetail customerQitafAccountDetail) {
        this.qitafDetail = customerQitafAccountDetail;
        return this;
    }

    public void setLoyaltyId(String str) {
        this.loyaltyId = str;
    }

    public void setPoint(String str) {
        this.point = str;
    }

    public void setQitafDetail(CustomerQitafAccountDetail customerQitafAccountDetail) {
        this.qitafDetail = customerQitafAccountDetail;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public CustomerLoyaltyAccountDetail status(String str) {
        this.status = str;
        return this;
    }

    @Override
    public String toString() {
        // Fields print in the order loyaltyId, point, status, type, qitafDetail, with the same
        // decoded separator between each pair.
        String header = StringTable.decode(29542);
        String loyaltyIdLabel = StringTable.decode(29543);
        String loyaltyIdValue = toIndentedString(loyaltyId);
        String separator = StringTable.decode(29544);
        return header + loyaltyIdLabel + loyaltyIdValue + separator + StringTable.decode(29545)
                + toIndentedString(point) + separator + StringTable.decode(29546) + toIndentedString(status)
                + separator + StringTable.decode(29547) + toIndentedString(type) + separator
                + StringTable.decode(29548) + toIndentedString(qitafDetail) + separator + StringTable.decode(29549);
    }

    public CustomerLoyaltyAccountDetail type(String str) {
        this.type = str;
        return this;
    }
}
