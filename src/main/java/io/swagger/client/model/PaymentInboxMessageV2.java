/*
 * Represents one payment inbox message in its V2 shape for Gson. Text, dates, the money amount and
 * the status are kept as raw Strings, alongside a read flag and a list of
 * PaymentInboxMessageButton objects. Every field has a plain setter and a fluent setter returning
 * this, so a message can be built in one chained expression or filled by Gson. equals, hashCode
 * and toString all reach into the button list, so each button's reflective equality and
 * StringTable-driven text become part of the message's own. No field is parsed or validated, and
 * dates and amounts stay exactly as received.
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
 * PaymentInboxMessageV2.
 */

public class PaymentInboxMessageV2 {

    public static final String SERIALIZED_NAME_BUTTONS = null;
    public static final String SERIALIZED_NAME_CONTENT = null;
    public static final String SERIALIZED_NAME_DATE = null;
    public static final String SERIALIZED_NAME_EXPIRE_DATE = null;
    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_MERCHANT_NAME = null;
    public static final String SERIALIZED_NAME_MESSAGE_STATUS = null;
    public static final String SERIALIZED_NAME_MESSAGE_TYPE = null;
    public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
    public static final String SERIALIZED_NAME_MONEY_AMOUNT = null;
    public static final String SERIALIZED_NAME_READ = null;
    public static final String SERIALIZED_NAME_SHORT_CONTENT = null;

    static {
        // Executes once at class initialization and passes the class and a fixed integer to
        // NativeBridge.registerClass.
        NativeBridge.registerClass(PaymentInboxMessageV2.class, 169);
    }

    @SerializedName("buttons")
    private List<PaymentInboxMessageButton> buttons = new ArrayList<PaymentInboxMessageButton>();

    @SerializedName("content")
    private String content;

    /**
     * Stored as a plain String with no date parsing, so whatever format the JSON holds passes
     * through unchanged; the same holds for expireDate.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("expireDate")
    private String expireDate;

    @SerializedName("id")
    private String id;

    @SerializedName("merchantName")
    private String merchantName;

    /**
     * Defaults to a fixed StringTable entry, so a message whose JSON omits the key still has a
     * non-null status.
     */
    @SerializedName("messageStatus")
    private String messageStatus = StringTable.decode(29511);

    @SerializedName("messageType")
    private String messageType;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    /**
     * Kept as text with no numeric conversion, so a caller that needs arithmetic has to parse it
     * first.
     */
    @SerializedName("moneyAmount")
    private String moneyAmount;

    /**
     * Defaults to false when the key is absent; read(null) or setRead(null) can still make it
     * null.
     */
    @SerializedName("read")
    private Boolean read = false;

    @SerializedName("shortContent")
    private String shortContent;

    public PaymentInboxMessageV2() {}

    /**
     * Null yields a fixed StringTable entry; otherwise the value's toString has every occurrence
     * of one table entry replaced by another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(29512);
        }
        return o.toString().replace(StringTable.decode(29513), StringTable.decode(29514));
    }
    public PaymentInboxMessageV2 addButtonsItem(PaymentInboxMessageButton buttonsItem) {
        // Needs buttons to be non-null; after buttons(null) or setButtons(null), this call throws
        // NullPointerException.
        this.buttons.add(buttonsItem);
        return this;
    }

    public PaymentInboxMessageV2 buttons(List<PaymentInboxMessageButton> buttons) {
        // Keeps the caller's list by reference, so changes the caller makes to it afterwards show
        // up in this message.
        this.buttons = buttons;
        return this;
    }

    public PaymentInboxMessageV2 content(String content) {
        this.content = content;
        return this;
    }

    public PaymentInboxMessageV2 date(String date) {
        this.date = date;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // The reflective comparison includes the buttons list, which compares element by element
        // with PaymentInboxMessageButton.equals, so two messages match only if their buttons match
        // in the same order.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public PaymentInboxMessageV2 expireDate(String expireDate) {
        this.expireDate = expireDate;
        return this;
    }

    /**
     * Get buttons
     * @return buttons
     */
    public List<PaymentInboxMessageButton> getButtons() {
        return buttons;
    }
    /**
     * Get content
     * @return content
     */
    public String getContent() {
        return content;
    }
    /**
     * Get date
     * @return date
     */
    public String getDate() {
        return date;
    }
    /**
     * Get expireDate
     * @return expireDate
     */
    public String getExpireDate() {
        return expireDate;
    }
    /**
     * Get id
     * @return id
     */
    public String getId() {
        return id;
    }
    /**
     * Get merchantName
     * @return merchantName
     */
    public String getMerchantName() {
        return merchantName;
    }
    /**
     * Get messageStatus
     * @return messageStatus
     */
    public String getMessageStatus() {
        return messageStatus;
    }
    /**
     * Get messageType
     * @return messageType
     */
    public String getMessageType() {
        return messageType;
    }
    /**
     * Get mobileNumber
     * @return mobileNumber
     */
    public String getMobileNumber() {
        return mobileNumber;
    }
    /**
     * Get moneyAmount
     * @return moneyAmount
     */
    public String getMoneyAmount() {
        return moneyAmount;
    }
    /**
     * Get shortContent
     * @return shortContent
     */
    public String getShortContent() {
        return shortContent;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, including every button, so equal messages
        // always give equal hashes.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PaymentInboxMessageV2 id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Returns the boxed Boolean; if read was set to null, unboxing the result in a condition
     * throws NullPointerException.
     */
    public Boolean isRead() {
        return read;
    }

    public PaymentInboxMessageV2 merchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public PaymentInboxMessageV2 messageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
        return this;
    }

    public PaymentInboxMessageV2 messageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public PaymentInboxMessageV2 mobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    public PaymentInboxMessageV2 moneyAmount(String moneyAmount) {
        this.moneyAmount = moneyAmount;
        return this;
    }

    public PaymentInboxMessageV2 read(Boolean read) {
        this.read = read;
        return this;
    }

    public void setButtons(List<PaymentInboxMessageButton> buttons) {
        this.buttons = buttons;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMoneyAmount(String moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public PaymentInboxMessageV2 shortContent(String shortContent) {
        this.shortContent = shortContent;
        return this;
    }

    @Override
    public String toString() {
        String prefix = StringTable.decode(29515);
        String label = StringTable.decode(29516);
        String value = toIndentedString(id);
        String delimiter = StringTable.decode(29517);
        // Field order is id, content, shortContent, date, expireDate, read, messageType,
        // messageStatus, buttons, mobileNumber, moneyAmount, merchantName; the button list prints
        // through each button's toString before toIndentedString applies its replacement to the
        // whole list text.
        return prefix + label + value + delimiter + StringTable.decode(29518) + toIndentedString(content) + delimiter
                + StringTable.decode(29519) + toIndentedString(shortContent) + delimiter + StringTable.decode(29520)
                + toIndentedString(date) + delimiter + StringTable.decode(29521) + toIndentedString(expireDate)
                + delimiter + StringTable.decode(29522) + toIndentedString(read) + delimiter
                + StringTable.decode(29523) + toIndentedString(messageType) + delimiter + StringTable.decode(29524)
                + toIndentedString(messageStatus) + delimiter + StringTable.decode(29525) + toIndentedString(buttons)
                + delimiter + StringTable.decode(29526) + toIndentedString(mobileNumber) + delimiter
                + StringTable.decode(29527) + toIndentedString(moneyAmount) + delimiter + StringTable.decode(29528)
                + toIndentedString(merchantName) + delimiter + StringTable.decode(29529);
    }
}
