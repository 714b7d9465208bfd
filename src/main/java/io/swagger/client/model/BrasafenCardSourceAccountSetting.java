/*
 * Holds a source-account setting: an Integer account id, a name, a description and a list of
 * CustomerAccount options, in a Gson-mapped bean with fluent and void setters. The options list
 * starts empty and can grow one item at a time through addOptionsItem or be replaced as a whole.
 * Equality, hashing and text output cover all four fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardSourceAccountSetting {
    public static final String SERIALIZED_NAME_ACCOUNT_ID = null;

    @SerializedName("accountId")
    private Integer accountId;

    public static final String SERIALIZED_NAME_DESCRIPTION = null;

    @SerializedName("description")
    private String description;

    public static final String SERIALIZED_NAME_NAME = null;

    @SerializedName("name")
    private String name;

    public static final String SERIALIZED_NAME_OPTIONS = null;

    /**
     * Starts as an empty ArrayList, so a new object serializes options as an empty JSON array
     * rather than omitting it, and addOptionsItem can append right away.
     */
    @SerializedName("options")

    private List<CustomerAccount> options = new ArrayList<>();

    // Runs after the static fields above have been initialized
    static {
        NativeBridge.register(BrasafenCardSourceAccountSetting.class, 1291);
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(79721);
        }
        return o.toString().replace(StringTable.decode(79722), StringTable.decode(79723));
    }

    public BrasafenCardSourceAccountSetting accountId(Integer accountId) {
        this.accountId = accountId;
        return this;
    }

    /**
     * Appends one account, first creating a new list if options is null; duplicates and a null
     * account are appended as given. For example, after setOptions(null), two calls leave a new
     * list of size 2. If options holds an unmodifiable list from a caller, the add throws
     * UnsupportedOperationException.
     */
    public BrasafenCardSourceAccountSetting addOptionsItem(CustomerAccount account) {
        if (this.options == null) {
            this.options = new ArrayList<>();
        }
        this.options.add(account);
        return this;
    }

    public BrasafenCardSourceAccountSetting description(String description) {
        this.description = description;
        return this;
    }

    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public Integer getAccountId() {
        return this.accountId;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    public List<CustomerAccount> getOptions() {
        return this.options;
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public BrasafenCardSourceAccountSetting name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes through either reference,
     * addOptionsItem included, are seen by both.
     */
    public BrasafenCardSourceAccountSetting options(List<CustomerAccount> options) {
        this.options = options;
        return this;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(List<CustomerAccount> options) {
        this.options = options;
    }

    public String toString() {
        return StringTable.decode(79724) + StringTable.decode(79725) + toIndentedString(this.accountId) + StringTable.decode(79726) + StringTable.decode(79727) + toIndentedString(this.name) + StringTable.decode(79726) + StringTable.decode(79728) + toIndentedString(this.description) + StringTable.decode(79726) + StringTable.decode(79729) + toIndentedString(this.options) + StringTable.decode(79726) + StringTable.decode(79730);
    }
}
