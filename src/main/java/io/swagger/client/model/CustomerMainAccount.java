/*
 * Models a customer account as JSON through Gson: identifiers, display fields, two flags, a type,
 * lists of actions and virtual accounts, and an optional nested account detail. Field initializers
 * set defaults that survive when the JSON omits a key: false flags, empty lists, a table-decoded
 * type and a null detail. Chaining methods and setters write the same fields, while accountUid,
 * walletId and actions have getters only. equals and hashCode reflect over all instance fields,
 * and toString lists them in a fixed order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerMainAccount {
    public static final String SERIALIZED_NAME_ACCOUNT_DETAIL = null;
    public static final String SERIALIZED_NAME_ACCOUNT_UID = null;
    public static final String SERIALIZED_NAME_ACTIONS = null;
    public static final String SERIALIZED_NAME_ALIAS = null;
    public static final String SERIALIZED_NAME_APPEARANCE = null;
    public static final String SERIALIZED_NAME_DEFAULT_ACCOUNT = null;
    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_TYPE = null;
    public static final String SERIALIZED_NAME_USE_FOR_FEE = null;
    public static final String SERIALIZED_NAME_VIRTUAL_ACCOUNTS = null;
    public static final String SERIALIZED_NAME_WALLET_ID = null;
    @SerializedName("accountUid")
    private String accountUid;
    @SerializedName("alias")
    private String alias;
    @SerializedName("appearance")
    private String appearance;
    @SerializedName("id")
    private Integer id;
    @SerializedName("walletId")
    private String walletId;
    /**
     * The default comes from the string table and is decoded once per new instance. setType or
     * type(String) replaces it, and a parsed value overrides it.
     */
    @SerializedName("type")
    private String type = StringTable.decode(56461);
    /**
     * Both flags are boxed Boolean, so they become null after setDefaultAccount(null) or
     * useForFee(null). Unboxing the result of isDefaultAccount or isUseForFee would then throw
     * NullPointerException.
     */
    @SerializedName("defaultAccount")
    private Boolean defaultAccount = Boolean.FALSE;
    @SerializedName("useForFee")
    private Boolean useForFee = Boolean.FALSE;
    /**
     * Has no setter, chaining method or add method in this class. Its contents come from parsing
     * or from changes made to the list returned by getActions.
     */
    @SerializedName("actions")
    private List<AvailableAction> actions = new ArrayList<>();
    @SerializedName("accountDetail")
    private CustomerAccountDetail accountDetail = null;
    @SerializedName("virtualAccounts")
    private List<VirtualAccount> virtualAccounts = new ArrayList<>();

    static {
        NativeBridge.register(CustomerMainAccount.class, 391);
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(56462);
        }
        return obj.toString().replace(StringTable.decode(56463), StringTable.decode(56464));
    }

    public CustomerMainAccount accountDetail(CustomerAccountDetail customerAccountDetail) {
        this.accountDetail = customerAccountDetail;
        return this;
    }

    /**
     * Appends without a null guard, so the list must be non-null. It is non-null by default but
     * becomes null after virtualAccounts(null) or setVirtualAccounts(null).
     */
    public CustomerMainAccount addVirtualAccountsItem(VirtualAccount virtualAccount) {
        virtualAccounts.add(virtualAccount);
        return this;
    }

    public CustomerMainAccount alias(String str) {
        this.alias = str;
        return this;
    }

    public CustomerMainAccount appearance(String str) {
        this.appearance = str;
        return this;
    }

    public CustomerMainAccount defaultAccount(Boolean bool) {
        this.defaultAccount = bool;
        return this;
    }

    /**
     * Reflection compares every field, including both lists element by element in order and the
     * nested detail through its own equals. hashCode reads the same fields, so the two stay
     * consistent.
     */
    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public CustomerAccountDetail getAccountDetail() {
        return accountDetail;
    }

    public String getAccountUid() {
        return accountUid;
    }

    /**
     * Returns the live list rather than a copy, so edits made by the caller change this account,
     * and with it its equality and hash.
     */
    public List<AvailableAction> getActions() {
        return actions;
    }

    public String getAlias() {
        return alias;
    }

    public String getAppearance() {
        return appearance;
    }

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public List<VirtualAccount> getVirtualAccounts() {
        return virtualAccounts;
    }

    public String getWalletId() {
        return walletId;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CustomerMainAccount id(Integer num) {
        this.id = num;
        return this;
    }

    public Boolean isDefaultAccount() {
        return defaultAccount;
    }

    public Boolean isUseForFee() {
        return useForFee;
    }

    public void setAccountDetail(CustomerAccountDetail customerAccountDetail) {
        this.accountDetail = customerAccountDetail;
    }

    public void setAlias(String str) {
        this.alias = str;
    }

    public void setAppearance(String str) {
        this.appearance = str;
    }

    public void setDefaultAccount(Boolean bool) {
        this.defaultAccount = bool;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setUseForFee(Boolean bool) {
        this.useForFee = bool;
    }

    public void setVirtualAccounts(List<VirtualAccount> list) {
        this.virtualAccounts = list;
    }

    @Override
    public String toString() {
        // The id prints first, then accountUid, alias, walletId, appearance, type, the two flags,
        // actions, accountDetail and virtualAccounts. Each is preceded by its decoded label, and
        // all are separated by the one decoded separator.
        String header = StringTable.decode(56465);
        String idLabel = StringTable.decode(56466);
        String idValue = toIndentedString(id);
        String separator = StringTable.decode(56467);
        return header + idLabel + idValue + separator + StringTable.decode(56468) + toIndentedString(accountUid)
                + separator + StringTable.decode(56469) + toIndentedString(alias) + separator
                + StringTable.decode(56470) + toIndentedString(walletId) + separator + StringTable.decode(56471)
                + toIndentedString(appearance) + separator + StringTable.decode(56472) + toIndentedString(type)
                + separator + StringTable.decode(56473) + toIndentedString(defaultAccount) + separator
                + StringTable.decode(56474) + toIndentedString(useForFee) + separator + StringTable.decode(56475)
                + toIndentedString(actions) + separator + StringTable.decode(56476) + toIndentedString(accountDetail)
                + separator + StringTable.decode(56477) + toIndentedString(virtualAccounts) + separator
                + StringTable.decode(56478);
    }

    public CustomerMainAccount type(String str) {
        this.type = str;
        return this;
    }

    public CustomerMainAccount useForFee(Boolean bool) {
        this.useForFee = bool;
        return this;
    }

    /**
     * Stores the given list by reference, so the caller and this object then share it.
     */
    public CustomerMainAccount virtualAccounts(List<VirtualAccount> list) {
        this.virtualAccounts = list;
        return this;
    }
}
