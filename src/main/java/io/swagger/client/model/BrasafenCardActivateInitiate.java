/*
 * Carries the initiate step of card activation: the last four digits and a nested card account,
 * both mapped to JSON keys by @SerializedName. Values are set through void setters or chaining
 * methods that return this, and equals, hashCode and toString read both fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Initiate step model that pairs the card's last four digits with a CustomerBrasafenCardAccount.
 */
public class BrasafenCardActivateInitiate
{
    @SerializedName("last4Digit")
    private String last4Digit;

    @SerializedName("card")
    private CustomerBrasafenCardAccount card = null;

    public CustomerBrasafenCardAccount getCard()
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

        public BrasafenCardActivateInitiate card(CustomerBrasafenCardAccount card)
    {
        this.card = card;
        return this;
    }

    public static final String SERIALIZED_NAME_CARD = null;

    public static final String SERIALIZED_NAME_LAST4_DIGIT = null;

    /**
     * Null becomes a fixed table entry; otherwise the value's toString, which for card is the
     * nested model's text, has each occurrence of one entry replaced with another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(66390);
        }
        return obj.toString().replace(StringTable.decode(66391), StringTable.decode(66392));
    }

    public BrasafenCardActivateInitiate last4Digit(String last4Digit) {
        this.last4Digit = last4Digit;
        return this;
    }

    @Override
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setCard(CustomerBrasafenCardAccount card)
    {
        this.card = card;
    }

    public void setLast4Digit(String last4Digit)
    {
        this.last4Digit = last4Digit;
    }

    @Override
    public String toString() {
        return StringTable.decode(66393) 
            + StringTable.decode(66394) + toIndentedString(last4Digit) + StringTable.decode(66395) 
            + StringTable.decode(66396) + toIndentedString(card) + StringTable.decode(66395) 
            + StringTable.decode(66397);
    }

    /**
     * Registers the class with NativeBridge once, at class initialization.
     */
    static
    {
        NativeBridge.register(BrasafenCardActivateInitiate.class, 972);
    }
}
