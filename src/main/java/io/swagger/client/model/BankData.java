/*
 * Carries bank details: a display name, an image URL, a Boolean status flag, the IBANNO text, a
 * message, a hint message and a BIC code. Gson maps each field through a capitalised
 * @SerializedName key, and the match is case-sensitive, so JSON that sends "name" instead of
 * "Name" leaves the field null. Every field has fluent, get or is, and set accessors with no
 * validation, and equality, hashing and the text form derive from all seven fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BankData {

    public static final String SERIALIZED_NAME_NAME = null;
    @SerializedName("Name")
    private String name;

    public static final String SERIALIZED_NAME_IMAGE_URL = null;
    @SerializedName("ImageUrl")
    private String imageUrl;

    public static final String SERIALIZED_NAME_STATUS_ID = null;
    /**
     * A Boolean read through isStatusId. It stays null when the key is absent, so unboxing it
     * directly throws NullPointerException.
     */
    @SerializedName("StatusId")
    private Boolean statusId;

    public static final String SERIALIZED_NAME_I_B_A_N_N_O = null;
    /**
     * The Java field keeps the all-caps name IBANNO, which the fluent method IBANNO(...) and
     * getIBANNO also use.
     */
    @SerializedName("IBANNO")
    private String IBANNO;

    public static final String SERIALIZED_NAME_MESSAGE = null;
    @SerializedName("Message")
    private String message;

    public static final String SERIALIZED_NAME_HINT_MESSAGE = null;
    @SerializedName("HintMessage")
    private String hintMessage;

    public static final String SERIALIZED_NAME_BANK_BIC_CODE = null;
    @SerializedName("BankBicCode")
    private String bankBicCode;

    static {
        // Runs once at class initialization and passes this class and a fixed number to
        // NativeBridge.register.
        NativeBridge.register(BankData.class, 527);
    }

    public BankData name(String name) {
        
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public BankData imageUrl(String imageUrl) {
        
        this.imageUrl = imageUrl;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public BankData statusId(Boolean statusId) {
        
        this.statusId = statusId;
        return this;
    }

    public Boolean isStatusId() {
        return statusId;
    }


    public void setStatusId(Boolean statusId) {
        this.statusId = statusId;
    }


    /**
     * Stores the text as given, with no format or length check.
     */
    public BankData IBANNO(String IBANNO) {
        
        this.IBANNO = IBANNO;
        return this;
    }

    public String getIBANNO() {
        return IBANNO;
    }


    public void setIBANNO(String IBANNO) {
        this.IBANNO = IBANNO;
    }


    public BankData message(String message) {
        
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    public BankData hintMessage(String hintMessage) {
        
        this.hintMessage = hintMessage;
        return this;
    }

    public String getHintMessage() {
        return hintMessage;
    }


    public void setHintMessage(String hintMessage) {
        this.hintMessage = hintMessage;
    }


    public BankData bankBicCode(String bankBicCode) {
        
        this.bankBicCode = bankBicCode;
        return this;
    }

    public String getBankBicCode() {
        return bankBicCode;
    }


    public void setBankBicCode(String bankBicCode) {
        this.bankBicCode = bankBicCode;
    }


    /**
     * Reflective comparison of all seven fields, so two objects that differ only in hintMessage
     * are unequal.
     */
    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }


    /**
     * Built from the same fields as equals. Changing a field while the object sits in a hash-based
     * collection changes this value.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {

        // Joins pieces fetched from StringTable by id around each field's toIndentedString output,
        // in declaration order. The piece with id 61639 follows every field.
        return StringTable.decode(61637) + StringTable.decode(61638) +
            toIndentedString(name) + StringTable.decode(61639) +
            StringTable.decode(61640) + toIndentedString(imageUrl) + StringTable.decode(61639) +
            StringTable.decode(61641) + toIndentedString(statusId) + StringTable.decode(61639) +
            StringTable.decode(61642) + toIndentedString(IBANNO) + StringTable.decode(61639) +
            StringTable.decode(61643) + toIndentedString(message) + StringTable.decode(61639) +
            StringTable.decode(61644) + toIndentedString(hintMessage) + StringTable.decode(61639) +
            StringTable.decode(61645) + toIndentedString(bankBicCode) + StringTable.decode(61639) +
            StringTable.decode(61646);
    }

    /**
     * Returns a fixed piece for null. Otherwise it replaces every literal occurrence of one piece
     * with another in the value's toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(61634);
        }
        return o.toString().replace(StringTable.decode(61635), StringTable.decode(61636));
    }

}
