/*
 * Holds one local transfer as a mutable bean that Gson maps to and from JSON through the keys in
 * the @SerializedName annotations on its fields. Callers fill it with chained builder methods or
 * with void setters, and both write the same field, so the last call wins. Five fields (accountId,
 * fees, tax, bankName, currency) have getters but no writer here, so they change only through
 * reflection such as Gson deserialization. calculateTotalAmount, equals, hashCode and toString all
 * read the current field values, so their results follow every write.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LocalTransaction {

    public static final String SERIALIZED_NAME_AMOUNT = null;
    public static final String SERIALIZED_NAME_ALIAS = null;
    public static final String SERIALIZED_NAME_ACCOUNT_ID = null;
    public static final String SERIALIZED_NAME_CHALLENGE_ACCOUNT_ID = null;
    public static final String SERIALIZED_NAME_PROPOSED_ACCOUNT_ID = null;
    public static final String SERIALIZED_NAME_FEE_ACCOUNT_ID = null;
    public static final String SERIALIZED_NAME_FEES = null;
    public static final String SERIALIZED_NAME_TAX = null;
    public static final String SERIALIZED_NAME_BENEFICIARY_ACCOUNT = null;
    public static final String SERIALIZED_NAME_BENEFICIARY_NAME = null;
    public static final String SERIALIZED_NAME_PURPOSE_OF_TRANSFER_ID = null;
    public static final String SERIALIZED_NAME_CUSTOMER_NOTE = null;
    public static final String SERIALIZED_NAME_BANK_NAME = null;
    public static final String SERIALIZED_NAME_CURRENCY = null;
    public static final String SERIALIZED_NAME_SAVE_TO_BENEFICARY = null;
    public static final String SERIALIZED_NAME_SOURCE_ACCOUNT = null;
    public static final String SERIALIZED_NAME_FEE_ACCOUNT = null;

    static {
        // Runs once, during class initialization, so the registration happens before the first
        // LocalTransaction is constructed. The number passed is fixed for this class and differs
        // among the models in this package.
        NativeBridge.register(LocalTransaction.class, 397);
    }

    @SerializedName("amount")
    private String amount;

    @SerializedName("alias")
    private String alias;

    /**
     * Boxed Integer, so a missing JSON key leaves it null. No method in this class assigns it, so
     * it gets a value only when reflection, as in Gson deserialization, sets the field.
     */
    @SerializedName("accountId")
    private Integer accountId;

    @SerializedName("challengeAccountId")
    private Integer challengeAccountId;

    @SerializedName("proposedAccountId")
    private Integer proposedAccountId;

    @SerializedName("feeAccountId")
    private Integer feeAccountId;

    /**
     * Kept as text and parsed only inside calculateTotalAmount. No builder method or setter writes
     * it, so a transaction built in code keeps null here and the total then fails with
     * NullPointerException.
     */
    @SerializedName("fees")
    private String fees;

    /**
     * Like fees, tax has no writer in this class and must arrive through deserialization before
     * calculateTotalAmount can succeed.
     */
    @SerializedName("tax")
    private String tax;

    @SerializedName("beneficiaryAccount")
    private String beneficiaryAccount;

    @SerializedName("beneficiaryName")
    private String beneficiaryName;

    @SerializedName("purposeOfTransferId")
    private String purposeOfTransferId;

    @SerializedName("customerNote")
    private String customerNote;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("currency")
    private String currency = StringTable.decode(55936);

    @SerializedName("saveToBeneficary")
    private Boolean saveToBeneficary = false;

    @SerializedName("sourceAccount")
    private CustomerAccount sourceAccount = null;

    @SerializedName("feeAccount")
    private CustomerAccount feeAccount = null;

    /**
     * Builder-style writer that stores its argument without any check and returns this, so calls
     * chain, for example new LocalTransaction().alias(a).amount("10").beneficiaryName(n). Every
     * other method of this shape below works the same way.
     */
    public LocalTransaction alias(String alias) {

        this.alias = alias;
        return this;
    }
    public LocalTransaction amount(String amount) {

        this.amount = amount;
        return this;
    }
    public LocalTransaction beneficiaryAccount(String beneficiaryAccount) {

        this.beneficiaryAccount = beneficiaryAccount;
        return this;
    }

    public LocalTransaction beneficiaryName(String beneficiaryName) {

        this.beneficiaryName = beneficiaryName;
        return this;
    }

    /**
     * Sums amount, fees and tax as exact decimals and returns the result as double text. A null field throws
     * NullPointerException and non-numeric text throws NumberFormatException. Example: "10", "1.5"
     * and "0.25" give "11.75". "10", "0" and "0" give "10.0", since whole results keep ".0".
     * Totals of 10,000,000 or more come back in exponent form, such as "1.0E7".
     */
    public String calculateTotalAmount() {
        // trim() lets padded text such as " 10 " parse. Text that is empty or blank after trimming
        // makes the BigDecimal constructor throw NumberFormatException before any addition
        // happens.
        return String.valueOf(new BigDecimal(amount.trim()).add(new BigDecimal(fees.trim())).add(new BigDecimal(tax.trim())).doubleValue());
    }

    public LocalTransaction challengeAccountId(Integer challengeAccountId) {

        this.challengeAccountId = challengeAccountId;
        return this;
    }
    public LocalTransaction customerNote(String customerNote) {

        this.customerNote = customerNote;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Compares all 17 instance fields of both objects by reflection, each with its own equals.
        // One differing value, or a null against a non-null value, makes the result false, and so
        // does passing null or an unrelated type.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public LocalTransaction feeAccount(CustomerAccount feeAccount) {

        this.feeAccount = feeAccount;
        return this;
    }

    public LocalTransaction feeAccountId(Integer feeAccountId) {

        this.feeAccountId = feeAccountId;
        return this;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public String getAlias() {
        return alias;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public Integer getChallengeAccountId() {
        return challengeAccountId;
    }

    public  String getCurrency() {
        return this.currency;
    }

    public String getCustomerNote() {
        return customerNote;
    }

    public  CustomerAccount getFeeAccount() {
        return feeAccount;
    }

    public Integer getFeeAccountId() {
        return feeAccountId;
    }

    public String getFees() {
        return fees;
    }

    public Integer getProposedAccountId() {
        return proposedAccountId;
    }

    public String getPurposeOfTransferId() {
        return purposeOfTransferId;
    }

    public CustomerAccount getSourceAccount() {
        return sourceAccount;
    }

    public String getTax() {
        return tax;
    }

    @Override
    public int hashCode() {
        // Reflects over the same fields as equals, so equal objects hash alike. Every field is
        // writable, so changing one after the object is stored in a HashSet or used as a HashMap
        // key leaves it under a stale hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public  Boolean isSaveToBeneficary() {
        return this.saveToBeneficary;
    }

    public  LocalTransaction proposedAccountId(Integer proposedAccountId) {

        this.proposedAccountId = proposedAccountId;
        return this;
    }
    public  LocalTransaction purposeOfTransferId(String purposeOfTransferId) {

        this.purposeOfTransferId = purposeOfTransferId;
        return this;
    }

    public  LocalTransaction saveToBeneficary(Boolean saveToBeneficary) {

        this.saveToBeneficary = saveToBeneficary;
        return this;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setChallengeAccountId(Integer challengeAccountId) {
        this.challengeAccountId = challengeAccountId;
    }

    public  void setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
    }

    public  void setFeeAccount(CustomerAccount feeAccount) {
        this.feeAccount = feeAccount;
    }

    public  void setFeeAccountId(Integer feeAccountId) {
        this.feeAccountId = feeAccountId;
    }


    public void setProposedAccountId(Integer proposedAccountId) {
        this.proposedAccountId = proposedAccountId;
    }

    public void setPurposeOfTransferId(String purposeOfTransferId) {
        this.purposeOfTransferId = purposeOfTransferId;
    }

    public  void setSaveToBeneficary(Boolean saveToBeneficary) {
        this.saveToBeneficary = saveToBeneficary;
    }

    public void setSourceAccount(CustomerAccount sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public LocalTransaction sourceAccount(CustomerAccount sourceAccount) {

        this.sourceAccount = sourceAccount;
        return this;
    }

    @Override
    public String toString() {

        // Builds the text from a decoded header, then for each of the 17 fields a decoded label,
        // the value through toIndentedString and a shared decoded separator, and finally a decoded
        // closing piece. The field order here differs from the declaration order.
        return StringTable.decode(55940) +
                StringTable.decode(55941) + toIndentedString(accountId) + StringTable.decode(55942) +
                StringTable.decode(55943) + toIndentedString(challengeAccountId) + StringTable.decode(55942) +
                StringTable.decode(55944) + toIndentedString(proposedAccountId) + StringTable.decode(55942) +
                StringTable.decode(55945) + toIndentedString(feeAccountId) + StringTable.decode(55942) +
                StringTable.decode(55946) + toIndentedString(beneficiaryAccount) + StringTable.decode(55942) +
                StringTable.decode(55947) + toIndentedString(beneficiaryName) + StringTable.decode(55942) +
                StringTable.decode(55948) + toIndentedString(amount) + StringTable.decode(55942) +
                StringTable.decode(55949) + toIndentedString(purposeOfTransferId) + StringTable.decode(55942) +
                StringTable.decode(55950) + toIndentedString(customerNote) + StringTable.decode(55942) +
                StringTable.decode(55951) + toIndentedString(bankName) + StringTable.decode(55942) +
                StringTable.decode(55952) + toIndentedString(currency) + StringTable.decode(55942) +
                StringTable.decode(55953) + toIndentedString(fees) + StringTable.decode(55942) +
                StringTable.decode(55954) + toIndentedString(tax) + StringTable.decode(55942) +
                StringTable.decode(55955) + toIndentedString(saveToBeneficary) + StringTable.decode(55942) +
                StringTable.decode(55956) + toIndentedString(alias) + StringTable.decode(55942) +
                StringTable.decode(55957) + toIndentedString(sourceAccount) + StringTable.decode(55942) +
                StringTable.decode(55958) + toIndentedString(feeAccount) + StringTable.decode(55942) +
                StringTable.decode(55959);
    }

    /**
     * A null value becomes a fixed decoded marker, so toString never throws on an unset field. Any
     * other value uses its own toString, with every literal occurrence of one decoded fragment
     * replaced by another; String.replace does not treat its arguments as a regex.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(55937);
        }
        return o.toString().replace(StringTable.decode(55938), StringTable.decode(55939));
    }

}
