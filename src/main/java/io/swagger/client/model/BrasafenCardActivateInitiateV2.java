/*
 * Initiate-step model for activation that holds the last four digits and a nested
 * CustomerBrasafenCardAccountV2, each bound to a JSON key by @SerializedName. Fields are filled
 * through void setters or chaining methods that return this; equals, hashCode and toString all
 * read both fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Same shape as BrasafenCardActivateInitiate, but the card is a CustomerBrasafenCardAccountV2.
 * reflectionEquals needs related classes, so the two models never compare equal.
 */
public class BrasafenCardActivateInitiateV2
{
    @SerializedName("last4Digit")
    private String last4Digit;

    /**
     * Null until assigned; because equals and hashCode go through reflection, the nested V2
     * account is compared by its own equals and hashed by its own hashCode.
     */
    @SerializedName("card")
    private CustomerBrasafenCardAccountV2 card = null;

    public CustomerBrasafenCardAccountV2 getCard()
    {
        return card;
    }

    public String getLast4Digit()
    {
        return last4Digit;
    }

    @Override
    public boolean equals(Object obj)
    {
        return EqualsBuilder.reflectionEquals(this,obj);
    }

        public BrasafenCardActivateInitiateV2 card(CustomerBrasafenCardAccountV2 card)
    {
        this.card = card;
        return this;
    }

    public static final String SERIALIZED_NAME_CARD = null;

    /**
     * Used by toString for each field: null yields a fixed table entry, otherwise the value's text
     * with every match of one entry swapped for another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(34575);
        }
        return obj.toString().replace(StringTable.decode(34576), StringTable.decode(34577));
    }

    public BrasafenCardActivateInitiateV2 last4Digit(String last4Digit)
    {
        this.last4Digit = last4Digit;
        return this;
    }

    @Override
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setCard(CustomerBrasafenCardAccountV2 card) {
        this.card = card;
    }

    public void setLast4Digit(String last4Digit)
    {
        this.last4Digit = last4Digit;
    }

    public static final String SERIALIZED_NAME_LAST4_DIGIT = null;

    /**
     * Prints last4Digit before card, each wrapped in its label entry and the shared closing entry.
     */
    @Override
    public String toString() {
        return StringTable.decode(34578) 
            + StringTable.decode(34579) + toIndentedString(last4Digit) + StringTable.decode(34580) 
            + StringTable.decode(34581) + toIndentedString(card) + StringTable.decode(34580) 
            + StringTable.decode(34582);
    }

    static
    {
        NativeBridge.register(BrasafenCardActivateInitiateV2.class, 1743);
    }
}
