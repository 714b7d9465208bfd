/*
 * Holds one remittance transaction that Gson maps to and from JSON through the @SerializedName
 * keys, nesting a RemittanceReceiver, a SelectItem and two CustomerAccount objects. Most fields
 * can be set through void setters or chainable fluent methods; currency, exchangeRate, fee,
 * totalAmount, vat and validationResult have only getters here, so Gson fills them from JSON.
 * Equality and hash codes come from reflection over all instance fields and therefore rely on the
 * nested objects' own equals and hashCode. The nested TypeEnum carries its own Gson adapter, so
 * the type field travels as its wire string rather than as the constant name.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RemittanceTransaction {
    /**
     * Being static, these constants take no part in Gson's default field mapping or in the
     * reflective equals and hashCode.
     */
    public static final String SERIALIZED_NAME_AMOUNT_FROM = null;
    public static final String SERIALIZED_NAME_AMOUNT_TO = null;
    public static final String SERIALIZED_NAME_ANSWER = null;
    public static final String SERIALIZED_NAME_CURRENCY = null;
    public static final String SERIALIZED_NAME_CUSTOMER_NOTE = null;
    public static final String SERIALIZED_NAME_EXCHANGE_RATE = null;
    public static final String SERIALIZED_NAME_FEE = null;
    public static final String SERIALIZED_NAME_FEE_ACCOUNT = null;
    public static final String SERIALIZED_NAME_FEE_ACCOUNT_ID = null;
    public static final String SERIALIZED_NAME_INCLUDE_FEE = null;
    public static final String SERIALIZED_NAME_PROMO_CODE = null;
    public static final String SERIALIZED_NAME_PURPOSE_OF_REMITTANCE = null;
    public static final String SERIALIZED_NAME_QUESTION = null;
    public static final String SERIALIZED_NAME_RECEIVER = null;
    public static final String SERIALIZED_NAME_REQUEST_ID = null;
    public static final String SERIALIZED_NAME_SOURCE_ACCOUNT = null;
    public static final String SERIALIZED_NAME_TOTAL_AMOUNT = null;
    public static final String SERIALIZED_NAME_TYPE = null;
    public static final String SERIALIZED_NAME_VALIDATION_RESULT = null;
    public static final String SERIALIZED_NAME_VAT = null;

    /**
     * Amounts, the exchange rate, fee and vat are kept as Strings exactly as the JSON gives them;
     * nothing in this class parses or checks them, so number format and arithmetic are left to
     * callers.
     */
    @SerializedName("amountFrom")
    private String amountFrom;

    @SerializedName("amountTo")
    private String amountTo;

    @SerializedName("answer")
    private String answer;

    @SerializedName("customerNote")
    private String customerNote;

    @SerializedName("exchangeRate")
    private String exchangeRate;

    @SerializedName("fee")
    private String fee;

    /**
     * Integer rather than int, so this and requestId stay null when the JSON omits them, and
     * unboxing them without a check throws NullPointerException.
     */
    @SerializedName("feeAccountId")
    private Integer feeAccountId;

    @SerializedName("promoCode")
    private String promoCode;

    @SerializedName("question")
    private String question;

    @SerializedName("requestId")
    private Integer requestId;

    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("vat")
    private String vat;

    /**
     * Starts as a fixed StringTable text; because Gson instantiates through the implicit
     * no-argument constructor, a response without a currency key keeps this default.
     */
    @SerializedName("currency")
    private String currency = StringTable.decode(81689);

    @SerializedName("receiver")
    private RemittanceReceiver receiver = null;

    /**
     * Defaults to RECEIVE, which TypeEnum.Adapter writes as AMOUNT_TO_RECEIVE, so a transaction
     * built without calling type() or setType serialises that value.
     */
    @SerializedName("type")
    private TypeEnum type = TypeEnum.RECEIVE;

    @SerializedName("purposeOfRemittance")
    private SelectItem purposeOfRemittance = null;

    @SerializedName("sourceAccount")
    private CustomerAccount sourceAccount = null;

    @SerializedName("feeAccount")
    private CustomerAccount feeAccount = null;

    /**
     * Starts as a fixed StringTable text and, like currency, is replaced only when the JSON
     * carries the key.
     */
    @SerializedName("validationResult")
    private String validationResult = StringTable.decode(81690);

    /**
     * Defaults to false but is a Boolean, so includeFee(null) or setIncludeFee(null) makes
     * isIncludeFee return null.
     */
    @SerializedName("includeFee")
    private Boolean includeFee = false;

    // Registers this class with the native support layer.
    static {
        // Runs once, when the JVM first initialises this class, before any instance exists.
        NativeBridge.register(RemittanceTransaction.class, 67);
    }

    /**
     * Same rules as in RemittanceReceiver, but with this class's own StringTable entries; the
     * nested receiver's complete toString output passes through this replacement as one string.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(81691);
        }
        return o.toString().replace(StringTable.decode(81692), StringTable.decode(81693));
    }
    public RemittanceTransaction amountFrom(String amountFrom) {
        this.amountFrom = amountFrom;
        return this;
    }

    public RemittanceTransaction amountTo(String amountTo) {
        this.amountTo = amountTo;
        return this;
    }

    public RemittanceTransaction answer(String answer) {
        this.answer = answer;
        return this;
    }

    public RemittanceTransaction customerNote(String customerNote) {
        this.customerNote = customerNote;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares every instance field by reflection, so two transactions are equal only when
        // their receivers, accounts and purpose item are equal by their own equals; type compares
        // by enum identity.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public RemittanceTransaction feeAccount(CustomerAccount feeAccount) {
        this.feeAccount = feeAccount;
        return this;
    }

    public RemittanceTransaction feeAccountId(Integer feeAccountId) {
        this.feeAccountId = feeAccountId;
        return this;
    }

    public String getAmountFrom() {
        return this.amountFrom;
    }

    public String getAmountTo() {
        return this.amountTo;
    }

    public String getAnswer() {
        return this.answer;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCustomerNote() {
        return this.customerNote;
    }

    public String getExchangeRate() {
        return this.exchangeRate;
    }

    public String getFee() {
        return this.fee;
    }

    public CustomerAccount getFeeAccount() {
        return this.feeAccount;
    }

    public Integer getFeeAccountId() {
        return this.feeAccountId;
    }

    public String getPromoCode() {
        return this.promoCode;
    }

    public SelectItem getPurposeOfRemittance() {
        return this.purposeOfRemittance;
    }

    public String getQuestion() {
        return this.question;
    }

    public RemittanceReceiver getReceiver() {
        return this.receiver;
    }

    public Integer getRequestId() {
        return this.requestId;
    }

    public CustomerAccount getSourceAccount() {
        return this.sourceAccount;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public TypeEnum getType() {
        return this.type;
    }

    public String getValidationResult() {
        return this.validationResult;
    }

    public String getVat() {
        return this.vat;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so mutating any field, or the receiver or account
        // objects held by reference, after the transaction is placed in a hash-based collection
        // makes it unfindable there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public RemittanceTransaction includeFee(Boolean includeFee) {
        this.includeFee = includeFee;
        return this;
    }

    public Boolean isIncludeFee() {
        return this.includeFee;
    }

    public RemittanceTransaction promoCode(String promoCode) {
        this.promoCode = promoCode;
        return this;
    }

    public RemittanceTransaction purposeOfRemittance(SelectItem purposeOfRemittance) {
        this.purposeOfRemittance = purposeOfRemittance;
        return this;
    }

    public RemittanceTransaction question(String question) {
        this.question = question;
        return this;
    }

    /**
     * Holds the given receiver by reference, so later changes to that receiver also change this
     * transaction's equals, hashCode and toString results.
     */
    public RemittanceTransaction receiver(RemittanceReceiver receiver) {
        this.receiver = receiver;
        return this;
    }

    public RemittanceTransaction requestId(Integer requestId) {
        this.requestId = requestId;
        return this;
    }

    public void setAmountFrom(String amountFrom) {
        this.amountFrom = amountFrom;
    }

    public void setAmountTo(String amountTo) {
        this.amountTo = amountTo;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
    }

    public void setFeeAccount(CustomerAccount feeAccount) {
        this.feeAccount = feeAccount;
    }

    public void setFeeAccountId(Integer feeAccountId) {
        this.feeAccountId = feeAccountId;
    }

    public void setIncludeFee(Boolean includeFee) {
        this.includeFee = includeFee;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPurposeOfRemittance(SelectItem purposeOfRemittance) {
        this.purposeOfRemittance = purposeOfRemittance;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setReceiver(RemittanceReceiver receiver) {
        this.receiver = receiver;
    }

    public void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    public void setSourceAccount(CustomerAccount sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public RemittanceTransaction sourceAccount(CustomerAccount sourceAccount) {
        this.sourceAccount = sourceAccount;
        return this;
    }

    @Override
    public String toString() {
        // Writes an opening text, then amountTo, amountFrom, totalAmount, fee, feeAccountId, vat,
        // exchangeRate, currency, customerNote, question, answer, requestId, receiver, type,
        // purposeOfRemittance, promoCode, sourceAccount, feeAccount, validationResult and
        // includeFee, each after its own StringTable prefix and followed by the shared separator,
        // then a closing text; the order starts with amountTo, not with the declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(81694));
        sb.append(StringTable.decode(81695));
        sb.append(this.toIndentedString(this.amountTo));
        String separator = StringTable.decode(81696);
        sb.append(separator);
        sb.append(StringTable.decode(81697)).append(this.toIndentedString(this.amountFrom)).append(separator);
        sb.append(StringTable.decode(81698)).append(this.toIndentedString(this.totalAmount)).append(separator);
        sb.append(StringTable.decode(81699)).append(this.toIndentedString(this.fee)).append(separator);
        sb.append(StringTable.decode(81700)).append(this.toIndentedString(this.feeAccountId)).append(separator);
        sb.append(StringTable.decode(81701)).append(this.toIndentedString(this.vat)).append(separator);
        sb.append(StringTable.decode(81702)).append(this.toIndentedString(this.exchangeRate)).append(separator);
        sb.append(StringTable.decode(81703)).append(this.toIndentedString(this.currency)).append(separator);
        sb.append(StringTable.decode(81704)).append(this.toIndentedString(this.customerNote)).append(separator);
        sb.append(StringTable.decode(81705)).append(this.toIndentedString(this.question)).append(separator);
        sb.append(StringTable.decode(81706)).append(this.toIndentedString(this.answer)).append(separator);
        sb.append(StringTable.decode(81707)).append(this.toIndentedString(this.requestId)).append(separator);
        // Embeds the receiver's own toString output, or the fixed null text when no receiver is
        // attached.
        sb.append(StringTable.decode(81708)).append(this.toIndentedString(this.receiver)).append(separator);
        // TypeEnum.toString returns the wire value, so a default transaction prints
        // AMOUNT_TO_RECEIVE here rather than RECEIVE.
        sb.append(StringTable.decode(81709)).append(this.toIndentedString(this.type)).append(separator);
        sb.append(StringTable.decode(81710)).append(this.toIndentedString(this.purposeOfRemittance)).append(separator);
        sb.append(StringTable.decode(81711)).append(this.toIndentedString(this.promoCode)).append(separator);
        sb.append(StringTable.decode(81712)).append(this.toIndentedString(this.sourceAccount)).append(separator);
        sb.append(StringTable.decode(81713)).append(this.toIndentedString(this.feeAccount)).append(separator);
        sb.append(StringTable.decode(81714)).append(this.toIndentedString(this.validationResult)).append(separator);
        sb.append(StringTable.decode(81715)).append(this.toIndentedString(this.includeFee)).append(separator);
        sb.append(StringTable.decode(81716));
        return sb.toString();
    }

    public RemittanceTransaction type(TypeEnum type) {
        this.type = type;
        return this;
    }

    @JsonAdapter(TypeEnum.Adapter.class)
    public static enum TypeEnum {
        SEND("AMOUNT_TO_SEND"),
        RECEIVE("AMOUNT_TO_RECEIVE");

        private String value;

        private TypeEnum(String s) {
            this.value = s;
        }

        /**
         * Scans both constants and compares the wire string exactly and case-sensitively:
         * "AMOUNT_TO_SEND" returns SEND, while "SEND" or "amount_to_send" falls through to the
         * exception. A null argument matches nothing, because value.equals(null) is false, and
         * ends in the same exception with 'null' in its message.
         */
        public static TypeEnum fromValue(String s) {
            for (TypeEnum typeEnum : values()) {
                if(!typeEnum.value.equals(s)) {
                    continue;
                }
                return typeEnum;
            }
            throw new IllegalArgumentException("Unexpected value '" + s + "'");
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public TypeEnum read(JsonReader jsonReader) throws IOException {
                // nextString takes the current JSON string, or the text of a number, and fromValue
                // maps it; an unknown string makes the IllegalArgumentException escape from Gson's
                // read of the whole transaction.
                return TypeEnum.fromValue(jsonReader.nextString());
            }

            @Override
            public void write(JsonWriter jsonWriter, TypeEnum typeEnum) throws IOException {
                // Writes the same wire string that read accepts, so a value survives a
                // write-then-read round trip unchanged.
                jsonWriter.value(typeEnum.getValue());
            }
        }

    }

}
