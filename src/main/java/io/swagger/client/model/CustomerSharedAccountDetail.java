/*
 * Holds a shared account detail reply: balance, current balance and limit strings, currency, icon,
 * an owner CustomerAccountHolder, lists of SelectItem categories and CustomerAccountHolder
 * holders, and a shared status string, all bound from JSON by key. sharedStatus alone starts with
 * a StringTable value rather than null or an empty list. Fluent methods and setters exist for the
 * scalar and owner fields, while accountLimit and both lists have only getters here, so callers
 * edit the lists through the returned references. equals, hashCode and toString cover all nine
 * fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerSharedAccountDetail {
    public static final String SERIALIZED_NAME_ACCOUNT_CATEGORIES = null;
    public static final String SERIALIZED_NAME_ACCOUNT_LIMIT = null;
    public static final String SERIALIZED_NAME_BALANCE = null;
    public static final String SERIALIZED_NAME_CURRENCY = null;
    public static final String SERIALIZED_NAME_CURRENT_BALANCE = null;
    public static final String SERIALIZED_NAME_HOLDERS = null;
    public static final String SERIALIZED_NAME_ICON = null;
    public static final String SERIALIZED_NAME_OWNER_HOLDER = null;
    public static final String SERIALIZED_NAME_SHARED_STATUS = null;

    static {
        // Runs once at class initialization, passing this class and the number 80 to NativeBridge.
        NativeBridge.register(CustomerSharedAccountDetail.class, 80);
    }

    @SerializedName("accountLimit")
    private String accountLimit;
    @SerializedName("balance")
    private String balance;
    @SerializedName("currency")
    private String currency;
    @SerializedName("currentBalance")
    private String currentBalance;
    @SerializedName("icon")
    private String icon;
    /**
     * Held apart from the holders list; nothing here keeps the owner inside that list or in step
     * with it.
     */
    @SerializedName("ownerHolder")
    private CustomerAccountHolder ownerHolder = null;
    /**
     * Empty by default and with no setter or add method in this class, so the getter's live list
     * is how callers change it.
     */
    @SerializedName("accountCategories")
    private List<SelectItem> accountCategories = new ArrayList<>();
    @SerializedName("holders")
    private List<CustomerAccountHolder> holders = new ArrayList<>();
    /**
     * Assigned at construction; a JSON value for the key replaces it, while a missing key leaves
     * this default in place.
     */
    @SerializedName("sharedStatus")
    private String sharedStatus = StringTable.decode(14237);

    public CustomerSharedAccountDetail() {
    }

    /**
     * Null becomes a fixed StringTable entry; anything else is its toString with one table entry
     * replaced by another throughout.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(14238);
        }
        return obj.toString().replace(StringTable.decode(14239), StringTable.decode(14240));
    }

    public CustomerSharedAccountDetail balance(String balance) {
        this.balance = balance;
        return this;
    }

    public CustomerSharedAccountDetail currency(String currency) {
        this.currency = currency;
        return this;
    }

    public CustomerSharedAccountDetail currentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
        return this;
    }

    /**
     * Reflective over all fields, so both lists must match element by element in order, and the
     * owner by its own equals.
     */
    @Override
    public boolean equals(Object other) {
        return EqualsBuilder.reflectionEquals(this, other);
    }

    public List<SelectItem> getAccountCategories() {
        return this.accountCategories;
    }

    public String getAccountLimit() {
        return this.accountLimit;
    }

    public String getBalance() {
        return this.balance;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCurrentBalance() {
        return this.currentBalance;
    }

    /**
     * Returns the live list, so adding to it changes this object and its hash.
     */
    public List<CustomerAccountHolder> getHolders() {
        return this.holders;
    }

    public String getIcon() {
        return this.icon;
    }

    public CustomerAccountHolder getOwnerHolder() {
        return this.ownerHolder;
    }

    public String getSharedStatus() {
        return this.sharedStatus;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CustomerSharedAccountDetail icon(String icon) {
        this.icon = icon;
        return this;
    }

    public CustomerSharedAccountDetail ownerHolder(CustomerAccountHolder ownerHolder) {
        this.ownerHolder = ownerHolder;
        return this;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOwnerHolder(CustomerAccountHolder ownerHolder) {
        this.ownerHolder = ownerHolder;
    }

    /**
     * Overwrites the constructor default; null is accepted and then prints as the fixed null
     * entry.
     */
    public void setSharedStatus(String sharedStatus) {
        this.sharedStatus = sharedStatus;
    }

    public CustomerSharedAccountDetail sharedStatus(String sharedStatus) {
        this.sharedStatus = sharedStatus;
        return this;
    }

    /**
     * Order is balance, currentBalance, accountLimit, currency, icon, ownerHolder,
     * accountCategories, holders, sharedStatus, each followed by the one decoded lineEnd.
     */
    @Override
    public String toString() {
        String header = StringTable.decode(14241);
        String firstLabel = StringTable.decode(14242);
        String firstValue = toIndentedString(this.balance);
        String lineEnd = StringTable.decode(14243);
        return header + firstLabel + firstValue + lineEnd + StringTable.decode(14244) + toIndentedString(this.currentBalance) + lineEnd + StringTable.decode(14245) + toIndentedString(this.accountLimit) + lineEnd + StringTable.decode(14246) + toIndentedString(this.currency) + lineEnd + StringTable.decode(14247) + toIndentedString(this.icon) + lineEnd + StringTable.decode(14248) + toIndentedString(this.ownerHolder) + lineEnd + StringTable.decode(14249) + toIndentedString(this.accountCategories) + lineEnd + StringTable.decode(14250) + toIndentedString(this.holders) + lineEnd + StringTable.decode(14251) + toIndentedString(this.sharedStatus) + lineEnd + StringTable.decode(14252);
    }
}
