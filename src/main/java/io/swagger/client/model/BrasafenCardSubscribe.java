/*
 * Gathers the inputs of one card subscription, such as product and plan ids, a promo code, the
 * name on the card, a fee account id, a nested Address and GeoLocation, and an upgrade flag, in a
 * Gson-mapped bean. Each field can be set through a fluent method that returns this or through a
 * void setter, and read through a getter; the Boolean uses isSubscriptionUpgrade. Nothing is
 * validated or defaulted, so an object serialized after only some calls has nulls in the other
 * fields, which default Gson output leaves out. equals, hashCode and toString each work by walking
 * the fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardSubscribe {
    public static final String SERIALIZED_NAME_ADDRESS = null;

    /**
     * Nested Address, written by Gson as a JSON object under address; it stays null until
     * assigned, and equals compares it through Address's own equals.
     */
    @SerializedName("address")

    private Address address = null;

    public static final String SERIALIZED_NAME_FEE_ACCOUNT_ID = null;

    /**
     * Wrapped Integer, so an unset fee account is null rather than 0, and default Gson leaves the
     * key out of the JSON.
     */
    @SerializedName("feeAccountId")
    private Integer feeAccountId;

    public static final String SERIALIZED_NAME_GEO_LOCATION = null;

    @SerializedName("geoLocation")

    private GeoLocation geoLocation = null;

    public static final String SERIALIZED_NAME_IVR_REFERENCE = null;

    /**
     * The JSON key is verificationCallReference, matching the field and its accessors; JSON that
     * uses any other key for this value leaves the field null.
     */
    @SerializedName("verificationCallReference")
    private String verificationCallReference;

    public static final String SERIALIZED_NAME_NAME_ON_CARD = null;

    @SerializedName("nameOnCard")
    private String nameOnCard;

    public static final String SERIALIZED_NAME_PASSWORD = null;

    @SerializedName("password")
    private String password;

    public static final String SERIALIZED_NAME_PRODUCT_DESING_ID = null;

    /**
     * Gson reads and writes exactly the key productDesingId, spelled as in the field, so incoming
     * JSON must use this spelling for the value to be filled.
     */
    @SerializedName("productDesingId")
    private String productDesingId;

    public static final String SERIALIZED_NAME_PRODUCT_ID = null;

    @SerializedName("productId")
    private String productId;

    public static final String SERIALIZED_NAME_PROMO_CODE = null;

    @SerializedName("promoCode")
    private String promoCode;

    public static final String SERIALIZED_NAME_SUBSCRIPTION_ID = null;

    @SerializedName("subscriptionId")
    private String subscriptionId;

    public static final String SERIALIZED_NAME_SUBSCRIPTION_PLAN_ID = null;

    @SerializedName("subscriptionPlanId")
    private String subscriptionPlanId;

    public static final String SERIALIZED_NAME_SUBSCRIPTION_TYPE = null;

    @SerializedName("subscriptionType")
    private String subscriptionType;

    public static final String SERIALIZED_NAME_SUBSCRIPTION_UPGRADE = null;

    /**
     * Boolean wrapper with three states, null, true and false; null means no value was given.
     */
    @SerializedName("subscriptionUpgrade")
    private Boolean subscriptionUpgrade;

    // Runs after the static fields above have been initialized
    static {
        // Registers the class with NativeBridge under a fixed numeric key during class
        // initialization, which runs once before the first instance or static use.
        NativeBridge.register(BrasafenCardSubscribe.class, 658);
    }

    /**
     * Null becomes a fixed table string without any call on the value. Other values go through
     * their own toString, and then one table string is replaced by another throughout, so nested
     * Address and GeoLocation text is adjusted the same way as plain values.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(41608);
        }
        return o.toString().replace(StringTable.decode(41609), StringTable.decode(41610));
    }

    public BrasafenCardSubscribe address(Address address) {
        this.address = address;
        return this;
    }

    /**
     * Reflective equality over all 13 instance fields, skipping the static constants; nested
     * objects are compared with their own equals.
     */
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public BrasafenCardSubscribe feeAccountId(Integer feeAccountId) {
        this.feeAccountId = feeAccountId;
        return this;
    }

    public BrasafenCardSubscribe geoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
        return this;
    }

    public Address getAddress() {
        return this.address;
    }

    public Integer getFeeAccountId() {
        return this.feeAccountId;
    }

    public GeoLocation getGeoLocation() {
        return this.geoLocation;
    }

    public String getNameOnCard() {
        return this.nameOnCard;
    }

    public String getPassword() {
        return this.password;
    }

    public String getProductDesingId() {
        return this.productDesingId;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getPromoCode() {
        return this.promoCode;
    }

    public String getSubscriptionId() {
        return this.subscriptionId;
    }

    public String getSubscriptionPlanId() {
        return this.subscriptionPlanId;
    }

    public String getSubscriptionType() {
        return this.subscriptionType;
    }

    public String getVerificationCallReference() {
        return this.verificationCallReference;
    }

    /**
     * Reflective hash over the same fields as equals, so changing any field after using the object
     * as a hash key changes its hash.
     */
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * May return null; unboxing the result to boolean without a check throws NullPointerException
     * if subscriptionUpgrade was never set.
     */
    public Boolean isSubscriptionUpgrade() {
        return this.subscriptionUpgrade;
    }

    public BrasafenCardSubscribe nameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
        return this;
    }

    public BrasafenCardSubscribe password(String password) {
        this.password = password;
        return this;
    }

    public BrasafenCardSubscribe productDesingId(String productDesingId) {
        this.productDesingId = productDesingId;
        return this;
    }

    public BrasafenCardSubscribe productId(String productId) {
        this.productId = productId;
        return this;
    }

    public BrasafenCardSubscribe promoCode(String promoCode) {
        this.promoCode = promoCode;
        return this;
    }

    /**
     * Void setters like this one write the same fields as the fluent methods; the two styles can
     * be mixed on one object, and the last write wins.
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    public void setFeeAccountId(Integer feeAccountId) {
        this.feeAccountId = feeAccountId;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProductDesingId(String productDesingId) {
        this.productDesingId = productDesingId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionPlanId(String subscriptionPlanId) {
        this.subscriptionPlanId = subscriptionPlanId;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setSubscriptionUpgrade(Boolean subscriptionUpgrade) {
        this.subscriptionUpgrade = subscriptionUpgrade;
    }

    public void setVerificationCallReference(String verificationCallReference) {
        this.verificationCallReference = verificationCallReference;
    }

    public BrasafenCardSubscribe subscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
        return this;
    }

    public BrasafenCardSubscribe subscriptionPlanId(String subscriptionPlanId) {
        this.subscriptionPlanId = subscriptionPlanId;
        return this;
    }

    public BrasafenCardSubscribe subscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
        return this;
    }

    public BrasafenCardSubscribe subscriptionUpgrade(Boolean subscriptionUpgrade) {
        this.subscriptionUpgrade = subscriptionUpgrade;
        return this;
    }

    /**
     * Concatenates a leading table string, then for each entry a label and a value passed through
     * toIndentedString, each closed by the same separator, then a closing string. Entries run from
     * subscriptionId to verificationCallReference, in an order unlike the declarations.
     */
    public String toString() {
        return StringTable.decode(41611) + StringTable.decode(41612) + toIndentedString(this.subscriptionId) + StringTable.decode(41613) + StringTable.decode(41614) + toIndentedString(this.subscriptionType) + StringTable.decode(41613) + StringTable.decode(41615) + toIndentedString(this.subscriptionUpgrade) + StringTable.decode(41613) + StringTable.decode(41616) + toIndentedString(this.productId) + StringTable.decode(41613) + StringTable.decode(41617) + toIndentedString(this.productDesingId) + StringTable.decode(41613) + StringTable.decode(41618) + toIndentedString(this.subscriptionPlanId) + StringTable.decode(41613) + StringTable.decode(41619) + toIndentedString(this.promoCode) + StringTable.decode(41613) + StringTable.decode(41620) + toIndentedString(this.nameOnCard) + StringTable.decode(41613) + StringTable.decode(41621) + toIndentedString(this.password) + StringTable.decode(41613) + StringTable.decode(41622) + toIndentedString(this.geoLocation) + StringTable.decode(41613) + StringTable.decode(41623) + toIndentedString(this.address) + StringTable.decode(41613) + StringTable.decode(41624) + toIndentedString(this.feeAccountId) + StringTable.decode(41613) + StringTable.decode(41625) + toIndentedString(StringTable.decode(41626)) + StringTable.decode(41613) + StringTable.decode(41627) + toIndentedString(this.verificationCallReference) + StringTable.decode(41613) + StringTable.decode(41628);
    }

    /**
     * Fluent form of setVerificationCallReference; it returns this so the chain can continue or
     * end here.
     */
    public BrasafenCardSubscribe verificationCallReference(String verificationCallReference) {
        this.verificationCallReference = verificationCallReference;
        return this;
    }
}
