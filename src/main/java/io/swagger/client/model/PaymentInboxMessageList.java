/*
 * Carries one page of payment inbox messages for Gson, as a list of PaymentInboxMessage plus an
 * Integer offset. Fluent and plain setters fill it, equals and hashCode compare both fields by
 * reflection, and toString is assembled from StringTable entries.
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
 * PaymentInboxMessageList.
 */

public class PaymentInboxMessageList {

    public static final String SERIALIZED_NAME_MESSAGES = null;
    public static final String SERIALIZED_NAME_OFFSET = null;

    static {
        // Runs once on class initialization and passes the class and a fixed integer to
        // NativeBridge.registerClass.
        NativeBridge.registerClass(PaymentInboxMessageList.class, 1092);
    }

    @SerializedName("messages")
    private List<PaymentInboxMessage> messages = new ArrayList<PaymentInboxMessage>();

    @SerializedName("offset")
    private Integer offset = 0;

    /**
     * Renders a field as its toString with one StringTable substring swapped for another; null
     * maps to a fixed table entry.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(7699);
        }
        return o.toString().replace(StringTable.decode(7700), StringTable.decode(7701));
    }
    public PaymentInboxMessageList addMessagesItem(PaymentInboxMessage messagesItem) {
        // Requires messages to be non-null; after messages(null) or setMessages(null), this call
        // throws NullPointerException.
        this.messages.add(messagesItem);
        return this;
    }

    public PaymentInboxMessageList messages(List<PaymentInboxMessage> messages) {
        // Keeps the caller's list itself, so later addMessagesItem calls also change that list.
        this.messages = messages;
        return this;
    }

    public PaymentInboxMessageList offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Two pages are equal only when the offsets match and the message lists are equal element
        // by element, in the same order.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    /**
     * Get messages
     * @return messages
     */
    public List<PaymentInboxMessage> getMessages() {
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

    public void setMessages(List<PaymentInboxMessage> messages) {
        this.messages = messages;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        String prefix = StringTable.decode(7702);
        String label = StringTable.decode(7703);
        String value = toIndentedString(messages);
        String delimiter = StringTable.decode(7704);
        // Prints messages first and then offset, each followed by the delimiter.
        return prefix + label + value + delimiter + StringTable.decode(7705) + toIndentedString(offset) + delimiter
                + StringTable.decode(7706);
    }
}
