/*
 * Holds one card setting as a mutable bean that Gson reads from and writes to JSON, with each
 * instance field bound to a JSON key by its @SerializedName annotation. Values go in either
 * through fluent methods, which assign and return this for chaining, or through void setters. They
 * come out through getters, and Boolean fields are read through is-prefixed getters. Two fields,
 * limit and sourceAccount, are nested model objects, so equality, hashing and text output rely on
 * those objects' own equals, hashCode and toString. No method checks a value, so null and any
 * string are stored as given.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardSetting {
    /**
     * Gson skips static fields by default, so these public constants play no part in the JSON
     * keys, which come only from the annotations; the reflective equals and hashCode below skip
     * them as well.
     */
    public static final String SERIALIZED_NAME_ADJUST_EVENT_NAME = null;

    @SerializedName("adjustEventName")
    private String adjustEventName;

    public static final String SERIALIZED_NAME_ADJUST_TOKEN = null;

    @SerializedName("adjustToken")
    private String adjustToken;

    public static final String SERIALIZED_NAME_BUTTON_NAME = null;

    @SerializedName("buttonName")
    private String buttonName;

    public static final String SERIALIZED_NAME_DESCRIPTION = null;

    @SerializedName("description")
    private String description;

    public static final String SERIALIZED_NAME_DISABLED = null;

    /**
     * Wrapped Boolean, so null means the value was never set or was absent from the JSON; with
     * default Gson settings a null field is left out of the output.
     */
    @SerializedName("disabled")
    private Boolean disabled;

    public static final String SERIALIZED_NAME_ID = null;

    @SerializedName("id")
    private String id;

    public static final String SERIALIZED_NAME_LIMIT = null;

    /**
     * Nested object that Gson writes as a JSON object under this key; it stays null until
     * assigned, so callers of getLimit must handle null.
     */
    @SerializedName("limit")

    private BrasafenCardLimitSetting limit = null;

    public static final String SERIALIZED_NAME_NAME = null;

    @SerializedName("name")
    private String name;

    public static final String SERIALIZED_NAME_REFRESH_ACCOUNTS_ON_CHANGE = null;

    @SerializedName("refreshAccountsOnChange")
    private Boolean refreshAccountsOnChange;

    public static final String SERIALIZED_NAME_REQUIRE_PIN = null;

    @SerializedName("requirePin")
    private Boolean requirePin;

    public static final String SERIALIZED_NAME_SOURCE_ACCOUNT = null;

    @SerializedName("sourceAccount")

    private BrasafenCardSourceAccountSetting sourceAccount = null;

    public static final String SERIALIZED_NAME_TYPE = null;

    @SerializedName("type")
    private String type;

    public static final String SERIALIZED_NAME_VALUE = null;

    @SerializedName("value")
    private String value;

    // Runs after the static fields above have been initialized
    static {
        // Registers the class with NativeBridge under a fixed numeric key, once per class load and
        // before any instance can exist.
        NativeBridge.register(BrasafenCardSetting.class, 300);
    }

    /**
     * Formats one field for toString. A null value becomes a fixed table string without calling
     * toString, so nulls never throw here. Any other value is turned into text by its own
     * toString, and then every occurrence of one table string is replaced by another; this applies
     * to the nested limit and sourceAccount text as well.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(4799);
        }
        return o.toString().replace(StringTable.decode(4800), StringTable.decode(4801));
    }

    /**
     * Fluent setter that assigns and returns this, so calls chain, as in new
     * BrasafenCardSetting().id(a).name(b); it writes the same field as setAdjustEventName.
     */
    public BrasafenCardSetting adjustEventName(String adjustEventName) {
        this.adjustEventName = adjustEventName;
        return this;
    }

    public BrasafenCardSetting adjustToken(String adjustToken) {
        this.adjustToken = adjustToken;
        return this;
    }

    public BrasafenCardSetting buttonName(String buttonName) {
        this.buttonName = buttonName;
        return this;
    }

    public BrasafenCardSetting description(String description) {
        this.description = description;
        return this;
    }

    public BrasafenCardSetting disabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    /**
     * Reflective equality over every non-static, non-transient field, so two settings are equal
     * only when all 13 fields match, with limit and sourceAccount compared by their own equals;
     * null or an unrelated class gives false.
     */
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public String getAdjustEventName() {
        return this.adjustEventName;
    }

    public String getAdjustToken() {
        return this.adjustToken;
    }

    public String getButtonName() {
        return this.buttonName;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public BrasafenCardLimitSetting getLimit() {
        return this.limit;
    }

    public String getName() {
        return this.name;
    }

    public BrasafenCardSourceAccountSetting getSourceAccount() {
        return this.sourceAccount;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Reflective hash over the same fields that equals reads, so equal objects hash alike;
     * changing any field after using the object as a hash key makes it unfindable there.
     */
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public BrasafenCardSetting id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Returns the stored wrapper, possibly null; unboxing it to boolean at the call site throws
     * NullPointerException if it was never set.
     */
    public Boolean isDisabled() {
        return this.disabled;
    }

    public Boolean isRefreshAccountsOnChange() {
        return this.refreshAccountsOnChange;
    }

    public Boolean isRequirePin() {
        return this.requirePin;
    }

    public BrasafenCardSetting limit(BrasafenCardLimitSetting limit) {
        this.limit = limit;
        return this;
    }

    public BrasafenCardSetting name(String name) {
        this.name = name;
        return this;
    }

    public BrasafenCardSetting refreshAccountsOnChange(Boolean refreshAccountsOnChange) {
        this.refreshAccountsOnChange = refreshAccountsOnChange;
        return this;
    }

    public BrasafenCardSetting requirePin(Boolean requirePin) {
        this.requirePin = requirePin;
        return this;
    }

    /**
     * Void counterpart of the fluent adjustEventName; both write one field, and the last call
     * wins.
     */
    public void setAdjustEventName(String adjustEventName) {
        this.adjustEventName = adjustEventName;
    }

    public void setAdjustToken(String adjustToken) {
        this.adjustToken = adjustToken;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimit(BrasafenCardLimitSetting limit) {
        this.limit = limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRefreshAccountsOnChange(Boolean refreshAccountsOnChange) {
        this.refreshAccountsOnChange = refreshAccountsOnChange;
    }

    public void setRequirePin(Boolean requirePin) {
        this.requirePin = requirePin;
    }

    public void setSourceAccount(BrasafenCardSourceAccountSetting sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public BrasafenCardSetting sourceAccount(BrasafenCardSourceAccountSetting sourceAccount) {
        this.sourceAccount = sourceAccount;
        return this;
    }

    /**
     * Concatenates a leading table string, then for each of the 13 fields a label and the field
     * passed through toIndentedString, each closed by the same separator, and finally a closing
     * string. Fields appear from id, name, description and value through to type, not in
     * declaration order.
     */
    public String toString() {
        return StringTable.decode(4802) + StringTable.decode(4803) + toIndentedString(this.id) + StringTable.decode(4804) + StringTable.decode(4805) + toIndentedString(this.name) + StringTable.decode(4804) + StringTable.decode(4806) + toIndentedString(this.description) + StringTable.decode(4804) + StringTable.decode(4807) + toIndentedString(this.value) + StringTable.decode(4804) + StringTable.decode(4808) + toIndentedString(this.limit) + StringTable.decode(4804) + StringTable.decode(4809) + toIndentedString(this.sourceAccount) + StringTable.decode(4804) + StringTable.decode(4810) + toIndentedString(this.disabled) + StringTable.decode(4804) + StringTable.decode(4811) + toIndentedString(this.buttonName) + StringTable.decode(4804) + StringTable.decode(4812) + toIndentedString(this.requirePin) + StringTable.decode(4804) + StringTable.decode(4813) + toIndentedString(this.refreshAccountsOnChange) + StringTable.decode(4804) + StringTable.decode(4814) + toIndentedString(this.adjustToken) + StringTable.decode(4804) + StringTable.decode(4815) + toIndentedString(this.adjustEventName) + StringTable.decode(4804) + StringTable.decode(4816) + toIndentedString(this.type) + StringTable.decode(4804) + StringTable.decode(4817);
    }

    public BrasafenCardSetting type(String type) {
        this.type = type;
        return this;
    }

    public BrasafenCardSetting value(String value) {
        this.value = value;
        return this;
    }
}
