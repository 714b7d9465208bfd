/*
 * Holds the display data of one credit card account as nine strings, which Gson fills from the
 * JSON keys given in the @SerializedName annotations. Each field can be written by a void setter
 * or by a fluent method that returns the same instance so calls can chain, and each can be read
 * back through a getter. None of these methods checks its value. equals and hashCode both work by
 * reflection over the instance fields, toString builds a labelled text form through
 * toIndentedString, and a static block registers the class with NativeBridge when the class is
 * initialized.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerCreditCardAccountDetail {

    public static final String SERIALIZED_NAME_CARD_DISPLAY = null;
    public static final String SERIALIZED_NAME_CARD_EXPIRY = null;
    public static final String SERIALIZED_NAME_LOGO = null;
    public static final String SERIALIZED_NAME_NAME_ON_CARD = null;
    public static final String SERIALIZED_NAME_REMOVE_TEXT = null;
    public static final String SERIALIZED_NAME_STATUS = null;
    public static final String SERIALIZED_NAME_STATUS_TEXT = null;
    public static final String SERIALIZED_NAME_TYPE = null;
    public static final String SERIALIZED_NAME_TYPE_TEXT = null;

    /**
     * Gson matches the annotation's key to this field by reflection. Renaming the Java field
     * leaves the JSON format unchanged, but editing the annotation changes it. All nine fields
     * start null and stay null when their key is absent.
     */
    @SerializedName("cardDisplay") 
    private String cardDisplay;

    @SerializedName("cardExpiry") 
    private String cardExpiry;

    @SerializedName("logo") 
    private String logo;

    @SerializedName("nameOnCard") 
    private String nameOnCard;

    @SerializedName("removeText") 
    private String removeText;

    @SerializedName("status") 
    private String status;

    @SerializedName("statusText") 
    private String statusText;

    @SerializedName("type") 
    private String type;

    @SerializedName("typeText") 
    private String typeText;

    /**
     * Assigns the value and returns this, so new
     * CustomerCreditCardAccountDetail().cardDisplay(a).cardExpiry(b) yields one object holding
     * both values.
     */
    public CustomerCreditCardAccountDetail cardDisplay(final String cardDisplay) {
        this.cardDisplay = cardDisplay;
        return this;
    }

    public CustomerCreditCardAccountDetail cardExpiry(final String cardExpiry) {
        this.cardExpiry = cardExpiry;
        return this;
    }

    /**
     * Commons Lang compares every non-static, non-transient field by reflection, so a field added
     * later takes part with no edit here. This must keep the same field rule as hashCode.
     */
    @Override
    public boolean equals(final Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    /**
     * Getters return the stored reference as is, which is null when the value was never set or was
     * missing from the JSON.
     */
    public String getCardDisplay() {
        return (cardDisplay);
    }

    public String getCardExpiry() {
        return (cardExpiry);
    }

    public String getLogo() {
        return (logo);
    }

    public String getNameOnCard() {
        return (nameOnCard);
    }

    public String getRemoveText() {
        return (removeText);
    }

    public String getStatus() {
        return (status);
    }

    public String getStatusText() {
        return (statusText);
    }

    public String getType() {
        return (type);
    }

    public String getTypeText() {
        return (typeText);
    }

    /**
     * Hashes the same fields that equals compares, so equal instances always share a hash code.
     * For example, two new instances with all nine fields null are equal and hash alike.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CustomerCreditCardAccountDetail logo(final String logo) {
        this.logo = logo;
        return this;
    }

    public CustomerCreditCardAccountDetail nameOnCard(final String nameOnCard) {
        this.nameOnCard = nameOnCard;
        return this;
    }

    public CustomerCreditCardAccountDetail removeText(final String removeText) {
        this.removeText = removeText;
        return this;
    }

    /**
     * The void setters make the same assignment as the fluent methods and differ only in returning
     * nothing.
     */
    public void setCardDisplay(final String cardDisplay) {
        this.cardDisplay = cardDisplay;
    }

    public void setCardExpiry(final String cardExpiry) {
        this.cardExpiry = cardExpiry;
    }

    public void setLogo(final String logo) {
        this.logo = logo;
    }

    public void setNameOnCard(final String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setRemoveText(final String removeText) {
        this.removeText = removeText;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setStatusText(final String statusText) {
        this.statusText = statusText;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setTypeText(final String typeText) {
        this.typeText = typeText;
    }

    public CustomerCreditCardAccountDetail status(final String status) {
        this.status = status;
        return this;
    }

    public CustomerCreditCardAccountDetail statusText(final String statusText) {
        this.statusText = statusText;
        return this;
    }

    /**
     * For each field this appends a label entry from StringTable, then the value through
     * toIndentedString, then one separator entry that is reused after every value, all between an
     * opening entry and a closing entry. The order is nameOnCard, cardDisplay, typeText, type,
     * status, statusText, logo, cardExpiry, removeText, which differs from the declaration order.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(11986)).append(StringTable.decode(11987)).append(toIndentedString(nameOnCard)).append(StringTable.decode(11988)).append(StringTable.decode(11989)).append(toIndentedString(cardDisplay)).append(StringTable.decode(11988)).append(StringTable.decode(11990)).append(toIndentedString(typeText)).append(StringTable.decode(11988)).append(StringTable.decode(11991)).append(toIndentedString(type)).append(StringTable.decode(11988)).append(StringTable.decode(11992)).append(toIndentedString(status)).append(StringTable.decode(11988)).append(StringTable.decode(11993)).append(toIndentedString(statusText)).append(StringTable.decode(11988)).append(StringTable.decode(11994)).append(toIndentedString(logo)).append(StringTable.decode(11988)).append(StringTable.decode(11995)).append(toIndentedString(cardExpiry)).append(StringTable.decode(11988)).append(StringTable.decode(11996)).append(toIndentedString(removeText)).append(StringTable.decode(11988)).append(StringTable.decode(11997));
        return sb.toString();
    }

    public CustomerCreditCardAccountDetail type(final String type) {
        this.type = type;
        return this;
    }

    public CustomerCreditCardAccountDetail typeText(final String typeText) {
        this.typeText = typeText;
        return this;
    }

    /**
     * For null it returns a fixed table entry instead of calling toString, so toString never
     * throws on an unset field. Otherwise String.replace swaps every occurrence of one table entry
     * for another in the value's text.
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return (StringTable.decode(11983));
        }
        return (o.toString().replace(StringTable.decode(11984), StringTable.decode(11985)));
    }

    static {
        // Runs once, when the class is initialized, so the registration happens before any
        // instance exists or any static member is first read.
        NativeBridge.registerClass(CustomerCreditCardAccountDetail.class, 217);
    }
}
