/*
 * Describes one card spending limit and its source account. It holds whether the limit is on, the
 * limit amount, text forms of the available, used and remaining amounts, and whether usage recurs
 * monthly. For the source account it holds the id, label, name, balance text and whether money can
 * be added to it. Gson fills the eleven fields from the JSON keys in their @SerializedName, and
 * every field has a void setter and a chaining method returning this. The three Boolean fields are
 * read through isX getters and the rest through getX; equals, hashCode and toString read all
 * eleven.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardLimitSetting
{
    /**
     * Kept as a String, so no numeric parsing or range check happens here; whatever text the JSON
     * or caller gives is stored as is.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("availableAmountText")
    private String availableAmountText;

    /**
     * Boxed Boolean: null means never set, which is distinct from false.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("remainingAmountText")
    private String remainingAmountText;

    @SerializedName("sourceAccountAddMoneyEnabled")
    private Boolean sourceAccountAddMoneyEnabled;

    @SerializedName("sourceAccountBalanceText")
    private String sourceAccountBalanceText;

    /**
     * Boxed Integer; an absent id stays null rather than zero.
     */
    @SerializedName("sourceAccountId")
    private Integer sourceAccountId;

    @SerializedName("sourceAccountLabel")
    private String sourceAccountLabel;

    @SerializedName("sourceAccountName")
    private String sourceAccountName;

    @SerializedName("usageAmountText")
    private String usageAmountText;

    @SerializedName("usageMonthlyRecurring")
    private Boolean usageMonthlyRecurring;

    public String getAmount()
    {
        return amount;
    }

    public String getAvailableAmountText()
    {
        return availableAmountText;
    }

    public String getRemainingAmountText()
    {
        return remainingAmountText;
    }

    public String getSourceAccountBalanceText()
    {
        return sourceAccountBalanceText;
    }

    public Integer getSourceAccountId()
    {
        return sourceAccountId;
    }

    public String getSourceAccountLabel()
    {
        return sourceAccountLabel;
    }

    public String getSourceAccountName()
    {
        return sourceAccountName;
    }

    public String getUsageAmountText()
    {
        return usageAmountText;
    }

    /**
     * Compares all eleven fields by reflection, so two settings that differ only in a text field
     * such as usageAmountText are not equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        return EqualsBuilder.reflectionEquals(this,obj);
    }

        public BrasafenCardLimitSetting amount(String amount)
    {
        this.amount = amount;
        return this;
    }

    public BrasafenCardLimitSetting availableAmountText(String availableAmountText)
    {
        this.availableAmountText = availableAmountText;
        return this;
    }

    public static final String SERIALIZED_NAME_AMOUNT = null;

    public static final String SERIALIZED_NAME_AVAILABLE_AMOUNT_TEXT = null;

    public static final String SERIALIZED_NAME_ENABLED = null;

    public static final String SERIALIZED_NAME_REMAINING_AMOUNT_TEXT = null;

    public BrasafenCardLimitSetting enabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public static final String SERIALIZED_NAME_SOURCE_ACCOUNT_ADD_MONEY_ENABLED = null;

    public static final String SERIALIZED_NAME_SOURCE_ACCOUNT_BALANCE_TEXT = null;

    /**
     * toString passes each field through here: null becomes a fixed table entry, and any other
     * value its toString with every match of one entry replaced by another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(31057);
        }
        return obj.toString().replace(StringTable.decode(31058), StringTable.decode(31059));
    }

    public static final String SERIALIZED_NAME_SOURCE_ACCOUNT_ID = null;

    public static final String SERIALIZED_NAME_SOURCE_ACCOUNT_LABEL = null;

    public static final String SERIALIZED_NAME_SOURCE_ACCOUNT_NAME = null;

    public static final String SERIALIZED_NAME_USAGE_AMOUNT_TEXT = null;

    public static final String SERIALIZED_NAME_USAGE_MONTHLY_RECURRING = null;

    /**
     * Built by reflection over the same eleven fields as equals, so equal settings share a hash
     * code.
     */
    @Override
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Returns the boxed value, which is null when unset; unboxing it into a primitive boolean, as
     * in if (s.isEnabled()), then throws NullPointerException.
     */
    public Boolean isEnabled()
    {
        return enabled;
    }

    /**
     * Follows the same null rule as isEnabled.
     */
    public Boolean isSourceAccountAddMoneyEnabled()
    {
        return sourceAccountAddMoneyEnabled;
    }

    public Boolean isUsageMonthlyRecurring()
    {
        return usageMonthlyRecurring;
    }

        public BrasafenCardLimitSetting remainingAmountText(String remainingAmountText)
    {
        this.remainingAmountText = remainingAmountText;
        return this;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setAvailableAmountText(String availableAmountText)
    {
        this.availableAmountText = availableAmountText;
    }

    public void setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
    }

    public void setRemainingAmountText(String remainingAmountText)
    {
        this.remainingAmountText = remainingAmountText;
    }

    public void setSourceAccountAddMoneyEnabled(Boolean sourceAccountAddMoneyEnabled)
    {
        this.sourceAccountAddMoneyEnabled = sourceAccountAddMoneyEnabled;
    }

    public void setSourceAccountBalanceText(String sourceAccountBalanceText)
    {
        this.sourceAccountBalanceText = sourceAccountBalanceText;
    }

    public void setSourceAccountId(Integer sourceAccountId)
    {
        this.sourceAccountId = sourceAccountId;
    }

    public void setSourceAccountLabel(String sourceAccountLabel)
    {
        this.sourceAccountLabel = sourceAccountLabel;
    }

    public void setSourceAccountName(String sourceAccountName)
    {
        this.sourceAccountName = sourceAccountName;
    }

    /**
     * Chaining form of setSourceAccountAddMoneyEnabled; like the other such methods it returns
     * this, so a setting can be built in one expression, e.g. new
     * BrasafenCardLimitSetting().enabled(true).amount(a).
     */
    public BrasafenCardLimitSetting sourceAccountAddMoneyEnabled(Boolean sourceAccountAddMoneyEnabled)
    {
        this.sourceAccountAddMoneyEnabled = sourceAccountAddMoneyEnabled;
        return this;
    }

    public void setUsageAmountText(String usageAmountText)
    {
        this.usageAmountText = usageAmountText;
    }

    public void setUsageMonthlyRecurring(Boolean usageMonthlyRecurring)
    {
        this.usageMonthlyRecurring = usageMonthlyRecurring;
    }

        public BrasafenCardLimitSetting sourceAccountBalanceText(String sourceAccountBalanceText)
    {
        this.sourceAccountBalanceText = sourceAccountBalanceText;
        return this;
    }

    /**
     * Prints in this order: enabled, source account id, label, name, balance text, add-money flag,
     * amount, usage amount text, monthly recurrence, remaining text and available text. The order
     * is set here and not by the declarations.
     */
    @Override
    public String toString() {
        return StringTable.decode(31060) 
            + StringTable.decode(31061) + toIndentedString(enabled) + StringTable.decode(31062) 
            + StringTable.decode(31063) + toIndentedString(sourceAccountId) + StringTable.decode(31062) 
            + StringTable.decode(31064) + toIndentedString(sourceAccountLabel) + StringTable.decode(31062) 
            + StringTable.decode(31065) + toIndentedString(sourceAccountName) + StringTable.decode(31062) 
            + StringTable.decode(31066) + toIndentedString(sourceAccountBalanceText) + StringTable.decode(31062) 
            + StringTable.decode(31067) + toIndentedString(sourceAccountAddMoneyEnabled) + StringTable.decode(31062) 
            + StringTable.decode(31068) + toIndentedString(amount) + StringTable.decode(31062) 
            + StringTable.decode(31069) + toIndentedString(usageAmountText) + StringTable.decode(31062) 
            + StringTable.decode(31070) + toIndentedString(usageMonthlyRecurring) + StringTable.decode(31062) 
            + StringTable.decode(31071) + toIndentedString(remainingAmountText) + StringTable.decode(31062) 
            + StringTable.decode(31072) + toIndentedString(availableAmountText) + StringTable.decode(31062) 
            + StringTable.decode(31073);
    }

    /**
     * usageAmountText, remainingAmountText and availableAmountText are separate strings; nothing
     * here derives one from another or from amount.
     */
    public BrasafenCardLimitSetting usageAmountText(String usageAmountText)
    {
        this.usageAmountText = usageAmountText;
        return this;
    }

    public BrasafenCardLimitSetting usageMonthlyRecurring(Boolean usageMonthlyRecurring)
    {
        this.usageMonthlyRecurring = usageMonthlyRecurring;
        return this;
    }

    public BrasafenCardLimitSetting sourceAccountId(Integer sourceAccountId)
    {
        this.sourceAccountId = sourceAccountId;
        return this;
    }

    public BrasafenCardLimitSetting sourceAccountLabel(String sourceAccountLabel)
    {
        this.sourceAccountLabel = sourceAccountLabel;
        return this;
    }

    public BrasafenCardLimitSetting sourceAccountName(String sourceAccountName)
    {
        this.sourceAccountName = sourceAccountName;
        return this;
    }

    /**
     * Runs once at class initialization, passing the class and a fixed number to
     * NativeBridge.register.
     */
    static
    {
        NativeBridge.register(BrasafenCardLimitSetting.class, 333);
    }
}
