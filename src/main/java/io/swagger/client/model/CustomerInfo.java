/*
 * Models a customer profile exchanged as JSON through Gson: four text fields, three lists and a
 * gift flag, each bound to its key by @SerializedName. The lists start empty and the flag starts
 * false, so a parsed object keeps those defaults when the JSON omits a key. Chaining methods and
 * plain setters write the same fields, and the chaining ones return this.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerInfo {
    public static final String SERIALIZED_NAME_DISPLAY_NAME = null;
    public static final String SERIALIZED_NAME_FEATURES = null;
    public static final String SERIALIZED_NAME_HAS_NEW_GIFT = null;
    public static final String SERIALIZED_NAME_IMAGE_URL = null;
    public static final String SERIALIZED_NAME_NICKNAME = null;
    public static final String SERIALIZED_NAME_PAYMENT_CODES = null;
    public static final String SERIALIZED_NAME_PHONE = null;
    public static final String SERIALIZED_NAME_TRANSACTION_INFOS = null;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("phone")
    private String phone;
    @SerializedName("transactionInfos")
    private List<TransactionInfo> transactionInfos = new ArrayList<>();
    @SerializedName("paymentCodes")
    private List<CustomerPaymentCode> paymentCodes = new ArrayList<>();
    @SerializedName("features")
    private List<Feature> features = new ArrayList<>();
    @SerializedName("hasNewGift")
    private Boolean hasNewGift = Boolean.FALSE;

    static {
        NativeBridge.register(CustomerInfo.class, 366);
    }

    /**
     * Renders one field for toString. Null yields a fixed table string. For anything else, every
     * occurrence of one table string in its toString output is replaced by another, so nested
     * objects and lists are rewritten as a whole.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(49616);
        }
        return obj.toString().replace(StringTable.decode(49617), StringTable.decode(49618));
    }

    /**
     * Creates the list first if it was set to null, so adding after features(null) or
     * setFeatures(null) still works and yields a one-item list.
     */
    public CustomerInfo addFeaturesItem(Feature feature) {
        if (features == null) {
            features = new ArrayList<>();
        }
        features.add(feature);
        return this;
    }

    /**
     * Has no null guard, so the list must be non-null before items are added, as it is by default.
     */
    public CustomerInfo addPaymentCodesItem(CustomerPaymentCode customerPaymentCode) {
        paymentCodes.add(customerPaymentCode);
        return this;
    }

    /**
     * Compares every non-static field by reflection, including the three lists element by element
     * in order. Two profiles therefore differ if their lists hold the same items in a different
     * order.
     */
    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through here
     * and through getFeatures.
     */
    public CustomerInfo features(List<Feature> list) {
        this.features = list;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public List<CustomerPaymentCode> getPaymentCodes() {
        return paymentCodes;
    }

    public String getPhone() {
        return phone;
    }

    public List<TransactionInfo> getTransactionInfos() {
        return transactionInfos;
    }

    public CustomerInfo hasNewGift(Boolean bool) {
        this.hasNewGift = bool;
        return this;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Boolean isHasNewGift() {
        return hasNewGift;
    }

    public CustomerInfo paymentCodes(List<CustomerPaymentCode> list) {
        this.paymentCodes = list;
        return this;
    }

    public CustomerInfo phone(String str) {
        this.phone = str;
        return this;
    }

    public void setFeatures(List<Feature> list) {
        this.features = list;
    }

    public void setHasNewGift(Boolean bool) {
        this.hasNewGift = bool;
    }

    public void setPaymentCodes(List<CustomerPaymentCode> list) {
        this.paymentCodes = list;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    @Override
    public String toString() {
        // Each label and the separator are decoded once per call, and the separator is reused
        // between every pair of fields. Fields print in the fixed order phone, imageUrl, nickname,
        // displayName, transactionInfos, paymentCodes, features, hasNewGift.
        String header = StringTable.decode(49619);
        String phoneLabel = StringTable.decode(49620);
        String phoneValue = toIndentedString(phone);
        String separator = StringTable.decode(49621);
        return header + phoneLabel + phoneValue + separator + StringTable.decode(49622) + toIndentedString(imageUrl)
                + separator + StringTable.decode(49623) + toIndentedString(nickname) + separator
                + StringTable.decode(49624) + toIndentedString(displayName) + separator + StringTable.decode(49625)
                + toIndentedString(transactionInfos) + separator + StringTable.decode(49626)
                + toIndentedString(paymentCodes) + separator + StringTable.decode(49627) + toIndentedString(features)
                + separator + StringTable.decode(49628) + toIndentedString(hasNewGift) + separator
                + StringTable.decode(49629);
    }
}
