/*
 * Holds the reply to an add-to-wallet request: an activation code, encrypted pass data and a
 * wrapped key, each filled from its JSON key by Gson through @SerializedName. Each value has a
 * getter, a void setter and a chaining method returning this. equals and hashCode compare all
 * three fields by reflection.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardAddToWalletResponse
{
    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("encryptedPassData")
    private String encryptedPassData;

    @SerializedName("wrappedKey")
    private String wrappedKey;

    public String getActivationCode()
    {
        return activationCode;
    }

    public String getEncryptedPassData()
    {
        return encryptedPassData;
    }

    public String getWrappedKey()
    {
        return wrappedKey;
    }

    @Override
    public boolean equals(Object obj)
    {
        return EqualsBuilder.reflectionEquals(this,obj);
    }

        public BrasafenCardAddToWalletResponse activationCode(String activationCode)
    {
        this.activationCode = activationCode;
        return this;
    }

    public static final String SERIALIZED_NAME_ACTIVATION_CODE = null;

    public static final String SERIALIZED_NAME_ENCRYPTED_PASS_DATA = null;

    public static final String SERIALIZED_NAME_WRAPPED_KEY = null;

    /**
     * Null gives a fixed table entry; other values are turned into text, and every occurrence of
     * one entry is replaced by another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(71787);
        }
        return obj.toString().replace(StringTable.decode(71788), StringTable.decode(71789));
    }

    public BrasafenCardAddToWalletResponse encryptedPassData(String encryptedPassData)
    {
        this.encryptedPassData = encryptedPassData;
        return this;
    }

    @Override
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setActivationCode(String activationCode)
    {
        this.activationCode = activationCode;
    }

    public void setEncryptedPassData(String encryptedPassData)
    {
        this.encryptedPassData = encryptedPassData;
    }

    public void setWrappedKey(String wrappedKey)
    {
        this.wrappedKey = wrappedKey;
    }

    /**
     * Prints encryptedPassData, then wrappedKey, then activationCode; this printed order is fixed
     * here and does not follow the field declarations.
     */
    @Override
    public String toString() {
        return StringTable.decode(71790) 
            + StringTable.decode(71791) + toIndentedString(encryptedPassData) + StringTable.decode(71792) 
            + StringTable.decode(71793) + toIndentedString(wrappedKey) + StringTable.decode(71792) 
            + StringTable.decode(71794) + toIndentedString(activationCode) + StringTable.decode(71792) 
            + StringTable.decode(71795);
    }

    /**
     * Chaining form of setWrappedKey; returning this lets calls such as
     * activationCode(a).wrappedKey(k) follow one another in one expression.
     */
    public BrasafenCardAddToWalletResponse wrappedKey(String wrappedKey)
    {
        this.wrappedKey = wrappedKey;
        return this;
    }

    /**
     * Registers the class with NativeBridge once, when the class is first initialized.
     */
    static
    {
        NativeBridge.register(BrasafenCardAddToWalletResponse.class, 2);
    }
}
