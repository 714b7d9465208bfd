/*
 * Holds an account detail reply of eight string fields and a list of info message strings, all
 * bound from JSON by key. Balance-like values such as balance and currentBalance are kept as
 * strings, so no parsing or arithmetic happens here. Every scalar field has both a setter and a
 * fluent method returning this; the message list starts empty, can be appended with
 * addInfoMessagesItem and can be swapped whole. equals and hashCode are reflective over all nine
 * fields, and toString prints them in a fixed order through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerQitafAccountDetail {
    public static final String SERIALIZED_NAME_BALANCE = null;
    public static final String SERIALIZED_NAME_BALANCE_DATE = null;
    public static final String SERIALIZED_NAME_CURRENCY = null;
    public static final String SERIALIZED_NAME_CURRENT_BALANCE = null;
    public static final String SERIALIZED_NAME_INFO_MESSAGES = null;
    public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
    public static final String SERIALIZED_NAME_REMOVE_TEXT = null;
    public static final String SERIALIZED_NAME_TIER = null;
    public static final String SERIALIZED_NAME_TIER_NAME = null;

    static {
        NativeBridge.register(CustomerQitafAccountDetail.class, 279);
    }

    /**
     * Kept as the raw JSON string; number formatting or comparison is left to callers.
     */
    @SerializedName("balance")
    private String balance;
    @SerializedName("balanceDate")
    private String balanceDate;
    @SerializedName("currency")
    private String currency;
    @SerializedName("currentBalance")
    private String currentBalance;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("removeText")
    private String removeText;
    @SerializedName("tier")
    private String tier;
    @SerializedName("tierName")
    private String tierName;
    /**
     * Empty by default so messages can be added straight after construction; a setter can still
     * make it null.
     */
    @SerializedName("infoMessages")
    private List<String> infoMessages = new ArrayList<>();

    public CustomerQitafAccountDetail() {
    }

    /**
     * Null becomes a fixed StringTable entry; anything else is its toString with one table entry
     * replaced by another throughout, which also applies to the printed message list.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(59038);
        }
        return obj.toString().replace(StringTable.decode(59039), StringTable.decode(59040));
    }

    /**
     * Rebuilds the list if it is null, then appends; duplicates and null messages are kept as
     * given.
     */
    public CustomerQitafAccountDetail addInfoMessagesItem(String infoMessagesItem) {
        if (this.infoMessages == null) {
            this.infoMessages = new ArrayList<>();
        }
        this.infoMessages.add(infoMessagesItem);
        return this;
    }

    public CustomerQitafAccountDetail balance(String balance) {
        this.balance = balance;
        return this;
    }

    public CustomerQitafAccountDetail balanceDate(String balanceDate) {
        this.balanceDate = balanceDate;
        return this;
    }

    public CustomerQitafAccountDetail currency(String currency) {
        this.currency = currency;
        return this;
    }

    public CustomerQitafAccountDetail currentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
        return this;
    }

    /**
     * Reflective comparison over all nine fields; the message lists compare element by element in
     * order, so the same messages in a different order make two details unequal.
     */
    @Override
    public boolean equals(Object other) {
        return EqualsBuilder.reflectionEquals(this, other);
    }

    public String getBalance() {
        return this.balance;
    }

    public String getBalanceDate() {
        return this.balanceDate;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCurrentBalance() {
        return this.currentBalance;
    }

    public List<String> getInfoMessages() {
        return this.infoMessages;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getRemoveText() {
        return this.removeText;
    }

    public String getTier() {
        return this.tier;
    }

    public String getTierName() {
        return this.tierName;
    }

    /**
     * Uses the same fields as equals, so mutating any of them changes the hash.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public CustomerQitafAccountDetail infoMessages(List<String> infoMessages) {
        this.infoMessages = infoMessages;
        return this;
    }

    public CustomerQitafAccountDetail mobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    public CustomerQitafAccountDetail removeText(String removeText) {
        this.removeText = removeText;
        return this;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceDate(String balanceDate) {
        this.balanceDate = balanceDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setInfoMessages(List<String> infoMessages) {
        this.infoMessages = infoMessages;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setRemoveText(String removeText) {
        this.removeText = removeText;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public CustomerQitafAccountDetail tier(String tier) {
        this.tier = tier;
        return this;
    }

    public CustomerQitafAccountDetail tierName(String tierName) {
        this.tierName = tierName;
        return this;
    }

    /**
     * Order is balance, currentBalance, currency, balanceDate, tier, tierName, mobileNumber,
     * removeText, infoMessages, which differs from declaration order; every value is followed by
     * the single decoded lineEnd.
     */
    @Override
    public String toString() {
        String header = StringTable.decode(59041);
        String firstLabel = StringTable.decode(59042);
        String firstValue = toIndentedString(this.balance);
        String lineEnd = StringTable.decode(59043);
        return header + firstLabel + firstValue + lineEnd + StringTable.decode(59044) + toIndentedString(this.currentBalance) + lineEnd + StringTable.decode(59045) + toIndentedString(this.currency) + lineEnd + StringTable.decode(59046) + toIndentedString(this.balanceDate) + lineEnd + StringTable.decode(59047) + toIndentedString(this.tier) + lineEnd + StringTable.decode(59048) + toIndentedString(this.tierName) + lineEnd + StringTable.decode(59049) + toIndentedString(this.mobileNumber) + lineEnd + StringTable.decode(59050) + toIndentedString(this.removeText) + lineEnd + StringTable.decode(59051) + toIndentedString(this.infoMessages) + lineEnd + StringTable.decode(59052);
    }
}
