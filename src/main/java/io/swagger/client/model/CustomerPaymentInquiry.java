/*
 * Wraps a payment inquiry result made of a list of TransactionInfo entries and one
 * PushTransaction, both bound from JSON by key. The list starts empty and can be grown with
 * addTransactionInfosItem or replaced wholesale; the push transaction starts null. equals,
 * hashCode and toString cover both fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerPaymentInquiry {
    public static final String SERIALIZED_NAME_PUSH_TRANSACTION = null;
    public static final String SERIALIZED_NAME_TRANSACTION_INFOS = null;

    static {
        NativeBridge.register(CustomerPaymentInquiry.class, 969);
    }

    /**
     * Initialized empty so an instance built with the no-argument constructor can take items
     * immediately.
     */
    @SerializedName("transactionInfos")
    private List<TransactionInfo> transactionInfos = new ArrayList<>();
    @SerializedName("pushTransaction")
    private PushTransaction pushTransaction = null;

    public CustomerPaymentInquiry() {
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(20082);
        }
        return obj.toString().replace(StringTable.decode(20083), StringTable.decode(20084));
    }

    /**
     * Recreates the list when it was set to null, then appends and returns this for chaining; the
     * item itself is not checked.
     */
    public CustomerPaymentInquiry addTransactionInfosItem(TransactionInfo transactionInfosItem) {
        if (this.transactionInfos == null) {
            this.transactionInfos = new ArrayList<>();
        }
        this.transactionInfos.add(transactionInfosItem);
        return this;
    }

    /**
     * Reflective, so both the list contents in order and the push transaction must match.
     */
    @Override
    public boolean equals(Object other) {
        return EqualsBuilder.reflectionEquals(this, other);
    }

    public PushTransaction getPushTransaction() {
        return this.pushTransaction;
    }

    public List<TransactionInfo> getTransactionInfos() {
        return this.transactionInfos;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CustomerPaymentInquiry pushTransaction(PushTransaction pushTransaction) {
        this.pushTransaction = pushTransaction;
        return this;
    }

    public void setPushTransaction(PushTransaction pushTransaction) {
        this.pushTransaction = pushTransaction;
    }

    /**
     * Keeps the caller's list object, so appending through addTransactionInfosItem afterwards
     * changes that same list.
     */
    public void setTransactionInfos(List<TransactionInfo> transactionInfos) {
        this.transactionInfos = transactionInfos;
    }

    /**
     * Prints transactionInfos then pushTransaction, each via toIndentedString; a null
     * pushTransaction prints the fixed null entry rather than failing.
     */
    @Override
    public String toString() {
        String header = StringTable.decode(20085);
        String firstLabel = StringTable.decode(20086);
        String firstValue = toIndentedString(this.transactionInfos);
        String lineEnd = StringTable.decode(20087);
        return header + firstLabel + firstValue + lineEnd + StringTable.decode(20088) + toIndentedString(this.pushTransaction) + lineEnd + StringTable.decode(20089);
    }

    public CustomerPaymentInquiry transactionInfos(List<TransactionInfo> transactionInfos) {
        this.transactionInfos = transactionInfos;
        return this;
    }
}
