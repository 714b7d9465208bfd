/*
 * Holds the four values sent to finish a card activation: account index, last four digits,
 * password and verification call reference. Each is bound to a JSON key by @SerializedName for
 * Gson. Every field has a getter, a void setter and a same-named method that returns this so calls
 * chain, and equals, hashCode and toString read all four fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardActivateFinish
{
    /**
     * Boxed Integer, so it stays null until set, and a null index is kept rather than turned into
     * zero.
     */
    @SerializedName("accountIndex")
    private Integer accountIndex;

    @SerializedName("last4Digit")
    private String last4Digit;

    @SerializedName("password")
    private String password;

    @SerializedName("verificationCallReference")
    private String verificationCallReference;

    public Integer getAccountIndex()
    {
        return accountIndex;
    }

    public String getLast4Digit()
    {
        return last4Digit;
    }

    public String getPassword()
    {
        return password;
    }

    public String getVerificationCallReference()
    {
        return verificationCallReference;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Compares all four fields by reflection, so a field added later joins the comparison with
        // no edit here; null or an object of an unrelated class gives false.
        return EqualsBuilder.reflectionEquals(this,obj);
    }

        public BrasafenCardActivateFinish accountIndex(Integer accountIndex) {
        this.accountIndex = accountIndex;
        return this;
    }

    public static final String SERIALIZED_NAME_ACCOUNT_INDEX = null;

    public static final String SERIALIZED_NAME_IVR_REFERENCE = null;

    /**
     * Null yields a fixed table entry; any other value yields its toString with every occurrence
     * of one entry replaced by another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(60195);
        }
        return obj.toString().replace(StringTable.decode(60196), StringTable.decode(60197));
    }

    public BrasafenCardActivateFinish last4Digit(String last4Digit) {
        this.last4Digit = last4Digit;
        return this;
    }

    public BrasafenCardActivateFinish password(String password) {
        this.password = password;
        return this;
    }

    @Override
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }

        public BrasafenCardActivateFinish verificationCallReference(String verificationCallReference)
    {
        this.verificationCallReference = verificationCallReference;
        return this;
    }

    public static final String SERIALIZED_NAME_LAST4_DIGIT = null;

    public static final String SERIALIZED_NAME_PASSWORD = null;

    public void setAccountIndex(Integer accountIndex)
    {
        this.accountIndex = accountIndex;
    }

    public void setLast4Digit(String last4Digit)
    {
        this.last4Digit = last4Digit;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCallReference(String verificationCallReference) {
        this.verificationCallReference = verificationCallReference;
    }

    /**
     * Prints the fields in declaration order, each between its own label entry and the same
     * closing entry.
     */
    @Override
    public String toString() {
        return StringTable.decode(60198) 
            + StringTable.decode(60199) + toIndentedString(accountIndex) + StringTable.decode(60200) 
            + StringTable.decode(60201) + toIndentedString(last4Digit) + StringTable.decode(60200) 
            + StringTable.decode(60202) + toIndentedString(password) + StringTable.decode(60200) 
            + StringTable.decode(60203) + toIndentedString(verificationCallReference) + StringTable.decode(60200) 
            + StringTable.decode(60204);
    }

    /**
     * Runs once at class initialization, passing the class and a fixed number to
     * NativeBridge.register.
     */
    static
    {
        NativeBridge.register(BrasafenCardActivateFinish.class, 748);
    }
}
