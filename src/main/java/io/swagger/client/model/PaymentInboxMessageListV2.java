/*
 * Carries one page of V2 payment inbox messages for Gson, as a list of PaymentInboxMessageV2 plus
 * an Integer offset. Setters fill it either fluently or plainly, equality and hashing are computed
 * by reflection over both fields, and toString joins StringTable entries with toIndentedString
 * output.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * PaymentInboxMessageListV2.
 */

public class PaymentInboxMessageListV2 {

    public static final String SERIALIZED_NAME_MESSAGES = null;
    public static final String SERIALIZED_NAME_OFFSET = null;

    static {
        // Executes once at class initialization and hands the class and a fixed integer to
        // NativeBridge.registerClass.
        NativeBridge.registerClass(PaymentInboxMessageListV2.class, 1264);
    }

    @SerializedName("messages")
    private List<PaymentInboxMessageV2> messages = new ArrayList<PaymentInboxMessageV2>();

    @SerializedName("offset")
    private Integer offset = 0;

    /**
     * Null becomes a fixed StringTable entry; any other value becomes its toString with one table
     * entry replaced throughout by another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(46889);
        }
        return o.toString().replace(StringTable.decode(46890), StringTable.decode(46891));
    }
    public PaymentInboxMessageListV2 addMessagesItem(PaymentInboxMessageV2 messagesItem) {
        // Only works while messages is non-null; a prior messages(null) or setMessages(null) makes
        // this throw NullPointerException.
        this.messages.add(messagesItem);
        return this;
    }

    public PaymentInboxMessageListV2 messages(List<PaymentInboxMessageV2> messages) {
        // Stores the passed list by reference, so the caller and this page share it from then on.
        this.messages = messages;
        return this;
    }

    public PaymentInboxMessageListV2 offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Compares the offset and the message list reflectively; list equality calls
        // PaymentInboxMessageV2.equals on each element, in order.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    /**
     * Get messages
     * @return messages
     */
    public List<PaymentInboxMessageV2> getMessages() {
        return messages;
    }

    /**
     * Get offset
     * @return offset
     */
    public Integer getOffset() {
        return offset;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setMessages(List<PaymentInboxMessageV2> messages) {
        this.messages = messages;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        String prefix = StringTable.decode(46892);
        String label = StringTable.decode(46893);
        String value = toIndentedString(messages);
        String delimiter = StringTable.decode(46894);
        // Output order is messages and then offset; each message contributes its own toString
        // inside the list text.
        return prefix + label + value + delimiter + StringTable.decode(46895) + toIndentedString(offset) + delimiter
                + StringTable.decode(46896);
    }
}
