/*
 * Holds one record as a Gson-mapped data object, made of scalar fields, a category, status and
 * type, and a list of QattahParticipantDetails; each @SerializedName key names the JSON property
 * that fills the field below it and is written from it. Callers either chain the fluent methods,
 * which assign one field and return the same instance, or use the void setters, and both write the
 * same fields. equals and hashCode both reflect over the instance fields, so any setter call can
 * change their results. toString renders fields through toIndentedString, so each participant's
 * own text is embedded in this object's text.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class QattahDetails {

        static { NativeBridge.register(QattahDetails.class, 194); }

    public static final String SERIALIZED_NAME_QATTAH_ID = null
        ;

    @SerializedName("qattahId")
    private Integer qattahId;

    public static final String SERIALIZED_NAME_QATTAH_NAME = null
        ;

    @SerializedName("qattahName")
    private String qattahName;

    public static final String SERIALIZED_NAME_CATEGORY = null
        ;

    /**
     * Starts as null, so getCategory() returns null when the JSON has no category key. Gson builds
     * these objects through the implicit no-arg constructor, so field initializers run before JSON
     * values overwrite them.
     */
    @SerializedName("category")
    private QattahCategory category = null;

    public static final String SERIALIZED_NAME_STATUS = null
        ;

    @SerializedName("status")
    private QattahStatus status;

    public static final String SERIALIZED_NAME_CREATOR_MOBILE_NUMBER = null
        ;

    @SerializedName("creatorMobileNumber")
    private String creatorMobileNumber;

    public static final String SERIALIZED_NAME_QATTAH_TYPE = null
        ;

    @SerializedName("qattahType")
    private QattahType qattahType;

    public static final String SERIALIZED_NAME_REFERENCE_TRANSACTION_ID = null
        ;

    @SerializedName("referenceTransactionId")
    private String referenceTransactionId;

    public static final String SERIALIZED_NAME_REFERENCE_TRANSACTION_DATE = null
        ;

    @SerializedName("referenceTransactionDate")
    private String referenceTransactionDate;

    public static final String SERIALIZED_NAME_QATTAH_AMOUNT = null
        ;

    @SerializedName("qattahAmount")
    private String qattahAmount;

    public static final String SERIALIZED_NAME_SETTLED_AMOUNT = null
        ;

    @SerializedName("settledAmount")
    private String settledAmount;

    public static final String SERIALIZED_NAME_IS_INCOMING = null
        ;

    /**
     * Defaults to false rather than null, so a payload that omits the key still reads as false. An
     * explicit JSON null or setIsIncoming(null) can still leave it null, and unboxing that into a
     * boolean throws NullPointerException.
     */
    @SerializedName("isIncoming")
    private Boolean isIncoming = false;

    public static final String SERIALIZED_NAME_QATTAH_DATE = null
        ;

    @SerializedName("qattahDate")
    private String qattahDate;

    public static final String SERIALIZED_NAME_QATTAH_PARTICIPANTS = null
        ;

    /**
     * Begins as an empty ArrayList, so getQattahParticipants() returns an empty list rather than
     * null when no participants were supplied. A JSON null, setQattahParticipants(null) or
     * qattahParticipants(null) replaces it with null.
     */
    @SerializedName("qattahParticipants")
    private List<QattahParticipantDetails> qattahParticipants = new ArrayList<QattahParticipantDetails>();

    /**
     * Appends one participant and first creates a fresh list if the field is null, so it works
     * even after a setter was handed null. ArrayList keeps duplicates and null items, so adding
     * the same participant twice stores two entries. If the stored list came from a caller, that
     * caller sees the new item, and an unmodifiable list would make add throw
     * UnsupportedOperationException.
     */
    public QattahDetails addQattahParticipantsItem(QattahParticipantDetails qattahParticipantsItem) {
        if (this.qattahParticipants == null) {
            this.qattahParticipants = new ArrayList<QattahParticipantDetails>();
        }
        this.qattahParticipants.add(qattahParticipantsItem);
        return this;
    }

    /**
     * Fluent form of setCategory: it assigns the field and returns this, so calls such as new
     * QattahDetails().qattahId(1).qattahName(n) chain. Every method here named exactly after a
     * field follows this same pattern.
     */
    public QattahDetails category(QattahCategory category) {
        this.category = category;
        return this;
    }

    public QattahDetails creatorMobileNumber(String creatorMobileNumber) {
        this.creatorMobileNumber = creatorMobileNumber;
        return this;
    }

    /**
     * Commons Lang compares the objects field by field via reflection and returns false for null
     * or an unrelated class. Two records are equal only when all fields match, including the
     * participant list, which is compared element by element.
     */
    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public QattahCategory getCategory() {
        return category;
    }
    public String getCreatorMobileNumber() {
        return creatorMobileNumber;
    }
    public Boolean getIsIncoming() {
        return isIncoming;
    }
    public String getQattahAmount() {
        return qattahAmount;
    }
    public String getQattahDate() {
        return qattahDate;
    }
    public Integer getQattahId() {
        return qattahId;
    }
    public String getQattahName() {
        return qattahName;
    }
    /**
     * Returns the stored list itself, not a copy. Adding or removing through it changes this
     * object and its equals and hashCode results.
     */
    public List<QattahParticipantDetails> getQattahParticipants() {
        return qattahParticipants;
    }
    public QattahType getQattahType() {
        return qattahType;
    }
    public String getReferenceTransactionDate() {
        return referenceTransactionDate;
    }
    public String getReferenceTransactionId() {
        return referenceTransactionId;
    }
    public String getSettledAmount() {
        return settledAmount;
    }
    public QattahStatus getStatus() {
        return status;
    }

    /**
     * Built from the same fields equals reads, which keeps the two consistent. Changing a field
     * after the object is placed in a HashSet or used as a HashMap key leaves it filed under the
     * old hash, so lookups for it miss.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public QattahDetails isIncoming(Boolean isIncoming) {
        this.isIncoming = isIncoming;
        return this;
    }

    public QattahDetails qattahAmount(String qattahAmount) {
        this.qattahAmount = qattahAmount;
        return this;
    }

    public QattahDetails qattahDate(String qattahDate) {
        this.qattahDate = qattahDate;
        return this;
    }

    public QattahDetails qattahId(Integer qattahId) {
        this.qattahId = qattahId;
        return this;
    }

    public QattahDetails qattahName(String qattahName) {
        this.qattahName = qattahName;
        return this;
    }

    /**
     * Stores the caller's list reference as given, so later edits to that list show through this
     * object.
     */
    public QattahDetails qattahParticipants(List<QattahParticipantDetails> qattahParticipants) {
        this.qattahParticipants = qattahParticipants;
        return this;
    }

    public QattahDetails qattahType(QattahType qattahType) {
        this.qattahType = qattahType;
        return this;
    }

    public QattahDetails referenceTransactionDate(String referenceTransactionDate) {
        this.referenceTransactionDate = referenceTransactionDate;
        return this;
    }

    public QattahDetails referenceTransactionId(String referenceTransactionId) {
        this.referenceTransactionId = referenceTransactionId;
        return this;
    }

    /**
     * Void setter with the same effect as category(...). No value is checked, so this and every
     * other setter accepts null.
     */
    public void setCategory(QattahCategory category) {
        this.category = category;
    }

    public void setCreatorMobileNumber(String creatorMobileNumber) {
        this.creatorMobileNumber = creatorMobileNumber;
    }

    public void setIsIncoming(Boolean isIncoming) {
        this.isIncoming = isIncoming;
    }

    public void setQattahAmount(String qattahAmount) {
        this.qattahAmount = qattahAmount;
    }

    public void setQattahDate(String qattahDate) {
        this.qattahDate = qattahDate;
    }

    public void setQattahId(Integer qattahId) {
        this.qattahId = qattahId;
    }

    public void setQattahName(String qattahName) {
        this.qattahName = qattahName;
    }

    public void setQattahParticipants(List<QattahParticipantDetails> qattahParticipants) {
        this.qattahParticipants = qattahParticipants;
    }

    public void setQattahType(QattahType qattahType) {
        this.qattahType = qattahType;
    }

    public void setReferenceTransactionDate(String referenceTransactionDate) {
        this.referenceTransactionDate = referenceTransactionDate;
    }

    public void setReferenceTransactionId(String referenceTransactionId) {
        this.referenceTransactionId = referenceTransactionId;
    }

    public void setSettledAmount(String settledAmount) {
        this.settledAmount = settledAmount;
    }

    public void setStatus(QattahStatus status) {
        this.status = status;
    }

    public QattahDetails settledAmount(String settledAmount) {
        this.settledAmount = settledAmount;
        return this;
    }

    public QattahDetails status(QattahStatus status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString()  {
        // Concatenates a header piece, then, for twelve of the fields in the order listed, a label
        // piece, that field's text from toIndentedString and a separator piece, then a closing
        // piece. Every fixed piece is fetched from StringTable by a constant index.
        return StringTable.decode(70519)
            + StringTable.decode(70520) + toIndentedString(qattahId) + StringTable.decode(70521)
            + StringTable.decode(70522) + toIndentedString(qattahName) + StringTable.decode(70521)
            + StringTable.decode(70523) + toIndentedString(category) + StringTable.decode(70521)
            + StringTable.decode(70524) + toIndentedString(status) + StringTable.decode(70521)
            + StringTable.decode(70525) + toIndentedString(creatorMobileNumber) + StringTable.decode(70521)
            + StringTable.decode(70526) + toIndentedString(qattahType) + StringTable.decode(70521)
            + StringTable.decode(70527) + toIndentedString(referenceTransactionId) + StringTable.decode(70521)
            + StringTable.decode(70528) + toIndentedString(referenceTransactionDate) + StringTable.decode(70521)
            + StringTable.decode(70529) + toIndentedString(qattahAmount) + StringTable.decode(70521)
            + StringTable.decode(70530) + toIndentedString(settledAmount) + StringTable.decode(70521)
            + StringTable.decode(70531) + toIndentedString(qattahDate) + StringTable.decode(70521)
            + StringTable.decode(70532) + toIndentedString(qattahParticipants) + StringTable.decode(70521)
            + StringTable.decode(70533);
    }

    /**
     * Turns one field into text for toString. Null becomes a fixed piece; any other value uses its
     * own toString with every occurrence of one fixed piece replaced by another, so a nested
     * object's text is reshaped inside this one.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(70516);
        }
        // String.replace swaps literal text, not a pattern, and changes every match. For the
        // participant list, List.toString calls each participant's own toString first, so their
        // text passes through this replace as well.
        return o.toString().replace(StringTable.decode(70517), StringTable.decode(70518));
    }
}
