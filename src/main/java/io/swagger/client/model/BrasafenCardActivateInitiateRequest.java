/*
 * Request body holding only the last four digits of a card under the JSON key last4Digit. A
 * setter, a chaining method, reflective equals and hashCode and a table-built toString all work on
 * that one field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardActivateInitiateRequest
{
    @SerializedName("last4Digit")
    private String last4Digit;

    public String getLast4Digit()
    {
        return last4Digit;
    }

    @Override
    public boolean equals(Object obj)
    {
        // With one field, two requests are equal exactly when their last4Digit values are equal or
        // both null; for example, two instances holding "1234" match and share a hash code.
        return EqualsBuilder.reflectionEquals(this,obj);
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(62387);
        }
        return obj.toString().replace(StringTable.decode(62388), StringTable.decode(62389));
    }

        public BrasafenCardActivateInitiateRequest last4Digit(String last4Digit)
    {
        this.last4Digit = last4Digit;
        return this;
    }

    public static final String SERIALIZED_NAME_LAST4_DIGIT = null;

    @Override
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setLast4Digit(String last4Digit)
    {
        this.last4Digit = last4Digit;
    }

    @Override
    public String toString() {
        return StringTable.decode(62390) 
            + StringTable.decode(62391) + toIndentedString(last4Digit) + StringTable.decode(62392) 
            + StringTable.decode(62393);
    }

    static
    {
        // Runs once at class initialization, passing the class and a fixed number to
        // NativeBridge.register.
        NativeBridge.register(BrasafenCardActivateInitiateRequest.class, 2342);
    }
}
