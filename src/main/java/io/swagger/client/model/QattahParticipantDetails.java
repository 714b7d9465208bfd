/*
 * Carries one participant's share and payment state as a Gson-mapped data object, with each
 * @SerializedName key naming the JSON property bound to the field beneath it. Instances are the
 * items of the participant list in QattahDetails, whose toString embeds their text. Fields are
 * filled by Gson, by fluent methods that assign a value and return this for chaining, or by the
 * matching void setters. equals and hashCode reflect over every instance field.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class QattahParticipantDetails {

        static { NativeBridge.register(QattahParticipantDetails.class, 329); }

    public static final String SERIALIZED_NAME_QATTAH_PARTICIPANT_ID = null
        ;

    @SerializedName("qattahParticipantId")
    private Integer qattahParticipantId;

    public static final String SERIALIZED_NAME_QATTAH_ID = null
        ;

    @SerializedName("qattahId")
    private Integer qattahId;

    public static final String SERIALIZED_NAME_IS_HIDDEN_INCOMING = null
        ;

    /**
     * Defaults to true, while every other field here starts as null. A payload that omits the key
     * leaves it true; an explicit JSON null, or null passed to either setter, makes it null.
     */
    @SerializedName("isHiddenIncoming")
    private Boolean isHiddenIncoming = true;

    public static final String SERIALIZED_NAME_STATUS = null
        ;

    @SerializedName("status")
    private ParticipantStatus status;

    public static final String SERIALIZED_NAME_STATUS_COMMENTS = null
        ;

    @SerializedName("statusComments")
    private String statusComments;

    public static final String SERIALIZED_NAME_PARTICIPANT_MOBILE_NUMBER = null
        ;

    @SerializedName("participantMobileNumber")
    private String participantMobileNumber;

    public static final String SERIALIZED_NAME_PARTICIPANT_AMOUNT = null
        ;

    /**
     * Amount kept as text, as is paidAmount. Nothing in this class parses or compares it as a
     * number, so its format is whatever the producer sent.
     */
    @SerializedName("participantAmount")
    private String participantAmount;

    public static final String SERIALIZED_NAME_PARTICIPANT_PERCENTAGE = null
        ;

    /**
     * Stored as a boxed Double, unlike the text amounts. Unboxing a null value into a double
     * throws NullPointerException, so callers must check for null first.
     */
    @SerializedName("participantPercentage")
    private Double participantPercentage;

    public static final String SERIALIZED_NAME_PAID_AMOUNT = null
        ;

    @SerializedName("paidAmount")
    private String paidAmount;

    public static final String SERIALIZED_NAME_PURPOSE_OF_PAYMENT = null
        ;

    @SerializedName("purposeOfPayment")
    private Integer purposeOfPayment;

    public static final String SERIALIZED_NAME_PAYMENT_NOTE = null
        ;

    @SerializedName("paymentNote")
    private String paymentNote;

    public static final String SERIALIZED_NAME_TRANS_ID = null
        ;

    @SerializedName("transId")
    private Integer transId;

    public static final String SERIALIZED_NAME_PAYMENT_DATE = null
        ;

    @SerializedName("paymentDate")
    private String paymentDate;

    public static final String SERIALIZED_NAME_IS_REMINDER_POSSIBLE = null
        ;

    @SerializedName("isReminderPossible")
    private Boolean isReminderPossible;

    public static final String SERIALIZED_NAME_ISME = null
        ;

    /**
     * Has no default, so getIsMe() returns null when the key is absent. Using it directly in a
     * condition then throws NullPointerException on unboxing.
     */
    @SerializedName("isMe")
    private Boolean isMe;

    /**
     * Delegates to Commons Lang reflection and returns false when o is null. Because participants
     * with matching fields compare equal, a list comparison in QattahDetails treats equal-valued
     * participants as the same item.
     */
    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public Boolean getIsHiddenIncoming() {
        return isHiddenIncoming;
    }
    public Boolean getIsMe() {
        return isMe;
    }
    public String getPaidAmount() {
        return paidAmount;
    }
    public String getParticipantAmount() {
        return participantAmount;
    }
    public String getParticipantMobileNumber() {
        return participantMobileNumber;
    }
    public Double getParticipantPercentage() {
        return participantPercentage;
    }
    public String getPaymentDate() {
        return paymentDate;
    }
    public String getPaymentNote() {
        return paymentNote;
    }
    public Integer getPurposeOfPayment() {
        return purposeOfPayment;
    }
    public Integer getQattahId() {
        return qattahId;
    }
    public Integer getQattahParticipantId() {
        return qattahParticipantId;
    }
    public ParticipantStatus getStatus() {
        return status;
    }
    public String getStatusComments() {
        return statusComments;
    }
    public Integer getTransId() {
        return transId;
    }

    /**
     * Reads the same fields as equals, so equal participants share a hash. Mutating a participant
     * after storing it in a hash-based collection strands it under its old hash.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Fluent form of setIsHiddenIncoming: it assigns the field and returns this so calls chain.
     * Each method here named exactly after a field works the same way.
     */
    public QattahParticipantDetails isHiddenIncoming(Boolean isHiddenIncoming) {
        this.isHiddenIncoming = isHiddenIncoming;
        return this;
    }
    /**
     * Reads isReminderPossible. Unlike getIsHiddenIncoming and getIsMe, it carries an is prefix,
     * so code must call this exact name.
     */
    public Boolean isIsReminderPossible() {
        return isReminderPossible;
    }

    public QattahParticipantDetails isMe(Boolean isMe) {
        this.isMe = isMe;
        return this;
    }

    public QattahParticipantDetails isReminderPossible(Boolean isReminderPossible) {
        this.isReminderPossible = isReminderPossible;
        return this;
    }

    public QattahParticipantDetails paidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
        return this;
    }

    public QattahParticipantDetails participantAmount(String participantAmount) {
        this.participantAmount = participantAmount;
        return this;
    }

    public QattahParticipantDetails participantMobileNumber(String participantMobileNumber) {
        this.participantMobileNumber = participantMobileNumber;
        return this;
    }

    public QattahParticipantDetails participantPercentage(Double participantPercentage) {
        this.participantPercentage = participantPercentage;
        return this;
    }

    public QattahParticipantDetails paymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
        return this;
    }

    public QattahParticipantDetails paymentNote(String paymentNote) {
        this.paymentNote = paymentNote;
        return this;
    }

    public QattahParticipantDetails purposeOfPayment(Integer purposeOfPayment) {
        this.purposeOfPayment = purposeOfPayment;
        return this;
    }

    public QattahParticipantDetails qattahId(Integer qattahId) {
        this.qattahId = qattahId;
        return this;
    }

    public QattahParticipantDetails qattahParticipantId(Integer qattahParticipantId) {
        this.qattahParticipantId = qattahParticipantId;
        return this;
    }

    /**
     * Void setter matching isHiddenIncoming(...). It accepts null, which replaces the true
     * default.
     */
    public void setIsHiddenIncoming(Boolean isHiddenIncoming) {
        this.isHiddenIncoming = isHiddenIncoming;
    }

    public void setIsMe(Boolean isMe) {
        this.isMe = isMe;
    }

    public void setIsReminderPossible(Boolean isReminderPossible) {
        this.isReminderPossible = isReminderPossible;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setParticipantAmount(String participantAmount) {
        this.participantAmount = participantAmount;
    }

    public void setParticipantMobileNumber(String participantMobileNumber) {
        this.participantMobileNumber = participantMobileNumber;
    }

    public void setParticipantPercentage(Double participantPercentage) {
        this.participantPercentage = participantPercentage;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentNote(String paymentNote) {
        this.paymentNote = paymentNote;
    }

    public void setPurposeOfPayment(Integer purposeOfPayment) {
        this.purposeOfPayment = purposeOfPayment;
    }

    public void setQattahId(Integer qattahId) {
        this.qattahId = qattahId;
    }

    public void setQattahParticipantId(Integer qattahParticipantId) {
        this.qattahParticipantId = qattahParticipantId;
    }

    public void setStatus(ParticipantStatus status) {
        this.status = status;
    }

    public void setStatusComments(String statusComments) {
        this.statusComments = statusComments;
    }

    public void setTransId(Integer transId) {
        this.transId = transId;
    }

    public QattahParticipantDetails status(ParticipantStatus status) {
        this.status = status;
        return this;
    }

    public QattahParticipantDetails statusComments(String statusComments) {
        this.statusComments = statusComments;
        return this;
    }

    @Override
    public String toString()  {
        // Concatenates a header piece, then, for fourteen of the fifteen fields in the order
        // listed, a label piece, that field's text from toIndentedString and a separator piece,
        // then a closing piece. All fixed pieces are fetched from StringTable by constant index.
        return StringTable.decode(25096)
            + StringTable.decode(25097) + toIndentedString(qattahParticipantId) + StringTable.decode(25098)
            + StringTable.decode(25099) + toIndentedString(qattahId) + StringTable.decode(25098)
            + StringTable.decode(25100) + toIndentedString(isHiddenIncoming) + StringTable.decode(25098)
            + StringTable.decode(25101) + toIndentedString(status) + StringTable.decode(25098)
            + StringTable.decode(25102) + toIndentedString(statusComments) + StringTable.decode(25098)
            + StringTable.decode(25103) + toIndentedString(participantMobileNumber) + StringTable.decode(25098)
            + StringTable.decode(25104) + toIndentedString(participantAmount) + StringTable.decode(25098)
            + StringTable.decode(25105) + toIndentedString(participantPercentage) + StringTable.decode(25098)
            + StringTable.decode(25106) + toIndentedString(paidAmount) + StringTable.decode(25098)
            + StringTable.decode(25107) + toIndentedString(purposeOfPayment) + StringTable.decode(25098)
            + StringTable.decode(25108) + toIndentedString(paymentNote) + StringTable.decode(25098)
            + StringTable.decode(25109) + toIndentedString(transId) + StringTable.decode(25098)
            + StringTable.decode(25110) + toIndentedString(paymentDate) + StringTable.decode(25098)
            + StringTable.decode(25111) + toIndentedString(isReminderPossible) + StringTable.decode(25098)
            + StringTable.decode(25112);
    }

    /**
     * Assigns the transaction id and returns this; it chains like the other fluent methods despite
     * sitting after toString.
     */
    public QattahParticipantDetails transId(Integer transId) {
        this.transId = transId;
        return this;
    }

    /**
     * Formats one field for toString with this class's own table indices. Null maps to a fixed
     * piece; any other value has every occurrence of one piece replaced by another in its toString
     * text.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            // Null fields, common here because most start unset, yield this fixed piece instead of
            // calling toString on null.
            return StringTable.decode(25093);
        }
        // For a Double such as 12.5, Double.toString gives 12.5 before the replacement runs; a
        // Boolean gives true or false.
        return o.toString().replace(StringTable.decode(25094), StringTable.decode(25095));
    }
}
