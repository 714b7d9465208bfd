/*
 * Models one outgoing qattah entry that Gson maps to and from JSON by the keys in the
 * SerializedName annotations. Every field has a chaining method that returns this, a getter and a
 * setter, all working on the same private field with no checks or copies. The participant list
 * also has an add method that creates the list when it is null. equals and hashCode find the
 * fields by reflection, while toString writes a fixed sequence of labelled segments built from
 * table strings.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class OutgoingQattah {
    /**
     * Boxed Integer: null means no id was set or the key was absent, and any int value, negative
     * ones included, is stored as given.
     */
    @SerializedName(value = "qattahId")
    private Integer qattahId;

        public static final String SERIALIZED_NAME_QATTAH_ID=null ;
    @SerializedName(value = "qattahName")
    private String qattahName;

        public static final String SERIALIZED_NAME_QATTAH_NAME=null ;
    @SerializedName(value = "category")
    private QattahCategory category = null;

        public static final String SERIALIZED_NAME_CATEGORY=null ;
    @SerializedName(value = "status")
    private QattahStatus status;

        public static final String SERIALIZED_NAME_STATUS=null ;
    @SerializedName(value = "qattahType")
    private QattahType qattahType;

        public static final String SERIALIZED_NAME_QATTAH_TYPE=null ;
    @SerializedName(value = "referenceTransactionId")
    private String referenceTransactionId;

        public static final String SERIALIZED_NAME_REFERENCE_TRANSACTION_ID=null ;
    /**
     * The dates are held as raw text with no parsing or format check. Equality therefore compares
     * them character by character, so two strings naming the same day in different formats count
     * as different.
     */
    @SerializedName(value = "referenceTransactionDate")
    private String referenceTransactionDate;

        public static final String SERIALIZED_NAME_REFERENCE_TRANSACTION_DATE=null ;
    @SerializedName(value = "qattahDate")
    private String qattahDate;

        public static final String SERIALIZED_NAME_QATTAH_DATE=null ;
    /**
     * The amount is also text, so no rounding or numeric comparison happens here; "10.0" and "10"
     * are unequal under equals.
     */
    @SerializedName(value = "qattahAmount")
    private String qattahAmount;

        public static final String SERIALIZED_NAME_QATTAH_AMOUNT=null ;
    /**
     * Starts as an empty list so addQattahParticipantsItem can append at once. Duplicates are
     * kept, so adding "a" twice gives a list of size 2.
     */
    @SerializedName(value = "qattahParticipants")
    private List<String> qattahParticipants = new ArrayList<>();

        public static final String SERIALIZED_NAME_QATTAH_PARTICIPANTS=null ;
    static{  NativeBridge.register(OutgoingQattah.class,823); }

    /**
     * Helper used only by toString. Null becomes a fixed table string; any other value becomes its
     * own toString with one table substring replaced by another, so nested objects and lists are
     * rewritten before being embedded.
     */
    private String toIndentedString(Object o) {
        if (o == null) { return StringTable.decode(51079); }
        return o.toString().replace(StringTable.decode(51080), StringTable.decode(51081));
    }

    public OutgoingQattah qattahId(Integer qattahId) {
        this.qattahId = qattahId;
        return this;
    }

    public Integer getQattahId() {
        return qattahId;
    }

    public void setQattahId(Integer qattahId) {
        this.qattahId = qattahId;
    }

    public OutgoingQattah qattahName(String qattahName) {
        this.qattahName = qattahName;
        return this;
    }

    public String getQattahName() {
        return qattahName;
    }

    public void setQattahName(String qattahName) {
        this.qattahName = qattahName;
    }

    public OutgoingQattah category(QattahCategory category) {
        this.category = category;
        return this;
    }

    public QattahCategory getCategory() {
        return category;
    }

    public void setCategory(QattahCategory category) {
        this.category = category;
    }

    public OutgoingQattah status(QattahStatus status) {
        this.status = status;
        return this;
    }

    public QattahStatus getStatus() {
        return status;
    }

    public void setStatus(QattahStatus status) {
        this.status = status;
    }

    public OutgoingQattah qattahType(QattahType qattahType) {
        this.qattahType = qattahType;
        return this;
    }

    public QattahType getQattahType() {
        return qattahType;
    }

    public void setQattahType(QattahType qattahType) {
        this.qattahType = qattahType;
    }

    public OutgoingQattah referenceTransactionId(String referenceTransactionId) {
        this.referenceTransactionId = referenceTransactionId;
        return this;
    }

    public String getReferenceTransactionId() {
        return referenceTransactionId;
    }

    public void setReferenceTransactionId(String referenceTransactionId) {
        this.referenceTransactionId = referenceTransactionId;
    }

    public OutgoingQattah referenceTransactionDate(String referenceTransactionDate) {
        this.referenceTransactionDate = referenceTransactionDate;
        return this;
    }

    public String getReferenceTransactionDate() {
        return referenceTransactionDate;
    }

    public void setReferenceTransactionDate(String referenceTransactionDate) {
        this.referenceTransactionDate = referenceTransactionDate;
    }

    public OutgoingQattah qattahDate(String qattahDate) {
        this.qattahDate = qattahDate;
        return this;
    }

    public String getQattahDate() {
        return qattahDate;
    }

    public void setQattahDate(String qattahDate) {
        this.qattahDate = qattahDate;
    }

    public OutgoingQattah qattahAmount(String qattahAmount) {
        this.qattahAmount = qattahAmount;
        return this;
    }

    public String getQattahAmount() {
        return qattahAmount;
    }

    public void setQattahAmount(String qattahAmount) {
        this.qattahAmount = qattahAmount;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up in this object. Passing null leaves the field null until the add method recreates
     * it.
     */
    public OutgoingQattah qattahParticipants(List<String> qattahParticipants) {
        this.qattahParticipants = qattahParticipants;
        return this;
    }

    public OutgoingQattah addQattahParticipantsItem(String qattahParticipantsItem) {
        // Recreates the list when a setter stored null. For example, after
        // setQattahParticipants(null), adding "a" yields a new list holding just "a".
        if (this.qattahParticipants == null) {
            this.qattahParticipants = new ArrayList<String>();
        }
        this.qattahParticipants.add(qattahParticipantsItem);
        return this;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object and
     * its equals and hashCode results.
     */
    public List<String> getQattahParticipants() {
        return qattahParticipants;
    }

    public void setQattahParticipants(List<String> qattahParticipants) {
        this.qattahParticipants = qattahParticipants;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Compares each non-static, non-transient field through its own equals, so participant
        // lists must match element by element in order. An object of an unrelated class gives
        // false.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping the two consistent. Changing a
        // field after putting the object in a hash-based collection changes its hash, so the
        // object may no longer be found there.
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(51082));
        sb.append(StringTable.decode(51083)).append(toIndentedString(qattahId));
        // Decoded once and reused after each remaining segment, the last field included, before
        // the closing string is added.
        String separator = StringTable.decode(51084);
        sb.append(separator);
        sb.append(StringTable.decode(51085)).append(toIndentedString(qattahName)).append(separator);
        sb.append(StringTable.decode(51086)).append(toIndentedString(category)).append(separator);
        sb.append(StringTable.decode(51087)).append(toIndentedString(status)).append(separator);
        sb.append(StringTable.decode(51088)).append(toIndentedString(qattahType)).append(separator);
        sb.append(StringTable.decode(51089)).append(toIndentedString(referenceTransactionId)).append(separator);
        sb.append(StringTable.decode(51090)).append(toIndentedString(referenceTransactionDate)).append(separator);
        sb.append(StringTable.decode(51091)).append(toIndentedString(qattahDate)).append(separator);
        sb.append(StringTable.decode(51092)).append(toIndentedString(qattahAmount)).append(separator);
        sb.append(StringTable.decode(51093)).append(toIndentedString(qattahParticipants)).append(separator);
        sb.append(StringTable.decode(51094));
        return sb.toString();
    }
}
