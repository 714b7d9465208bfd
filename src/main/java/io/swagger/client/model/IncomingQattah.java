/*
 * Carries one record: identifiers for the qattah, its creator and its participant, amounts and
 * dates held as text, counts and ids as boxed integers, and three typed values of
 * ParticipantStatus, QattahStatus and QattahCategory. Gson fills and writes the eighteen fields
 * through their @SerializedName keys. Each field has a getter, a plain setter and a fluent method
 * that returns this, so a caller can build one in a chain such as new
 * IncomingQattah().qattahId(7).qattahName(name). No method checks or converts a value, so every
 * field may stay null. equals, hashCode and toString read the fields as they are when called.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class IncomingQattah {
   public static final String SERIALIZED_NAME_CATEGORY = null;
   public static final String SERIALIZED_NAME_CREATOR_ACCOUNT_ID = null;
   public static final String SERIALIZED_NAME_CREATOR_CUST_ID = null;
   public static final String SERIALIZED_NAME_CREATOR_MOBILE_NUMBER = null;
   public static final String SERIALIZED_NAME_PAID_AMOUNT = null;
   public static final String SERIALIZED_NAME_PARTICIPANTS_COUNT = null;
   public static final String SERIALIZED_NAME_PARTICIPANT_AMOUNT = null;
   public static final String SERIALIZED_NAME_PARTICIPANT_MOBILE_NUMBER = null;
   public static final String SERIALIZED_NAME_PARTICIPANT_STATUS = null;
   public static final String SERIALIZED_NAME_PAYMENT_DATE = null;
   public static final String SERIALIZED_NAME_PAYMENT_NOTE = null;
   public static final String SERIALIZED_NAME_PURPOSE_OF_PAYMENT = null;
   public static final String SERIALIZED_NAME_QATTAH_DATE = null;
   public static final String SERIALIZED_NAME_QATTAH_ID = null;
   public static final String SERIALIZED_NAME_QATTAH_NAME = null;
   public static final String SERIALIZED_NAME_QATTAH_PARTICIPANT_ID = null;
   public static final String SERIALIZED_NAME_STATUS = null;
   public static final String SERIALIZED_NAME_STATUS_COMMENTS = null;
   /**
    * Id and count fields are boxed Integer, so an absent JSON value leaves null rather than 0, and
    * unboxing such a field into an int throws NullPointerException.
    */
   @SerializedName("creatorAccountId")
   private Integer creatorAccountId;
   @SerializedName("creatorCustId")
   private Integer creatorCustId;
   @SerializedName("creatorMobileNumber")
   private String creatorMobileNumber;
   /**
    * Amounts are kept as the text received. Nothing in this class parses them, so any arithmetic
    * or formatting is up to the caller.
    */
   @SerializedName("paidAmount")
   private String paidAmount;
   @SerializedName("participantAmount")
   private String participantAmount;
   @SerializedName("participantMobileNumber")
   private String participantMobileNumber;
   /**
    * The three typed fields print through their own toString and are compared through their own
    * equals.
    */
   @SerializedName("participantStatus")
   private ParticipantStatus participantStatus;
   @SerializedName("participantsCount")
   private Integer participantsCount;
   /**
    * Dates are plain strings with no format check here.
    */
   @SerializedName("paymentDate")
   private String paymentDate;
   @SerializedName("paymentNote")
   private String paymentNote;
   @SerializedName("purposeOfPayment")
   private Integer purposeOfPayment;
   @SerializedName("qattahDate")
   private String qattahDate;
   @SerializedName("qattahId")
   private Integer qattahId;
   @SerializedName("qattahName")
   private String qattahName;
   @SerializedName("qattahParticipantId")
   private Integer qattahParticipantId;
   @SerializedName("status")
   private QattahStatus status;
   @SerializedName("statusComments")
   private String statusComments;
   /**
    * The explicit null matches the default every other field gets, so a new instance starts with
    * all eighteen fields null.
    */
   @SerializedName("category")
   private QattahCategory category = null;

   static {
      // Runs once, when the class is first initialized, before any instance is built.
      NativeBridge.register(IncomingQattah.class, 541);
   }

   /**
    * Used only by toString. A null field prints as one fixed string; any other value prints
    * through its own toString, with one fixed substring replaced by another.
    */
   private String toIndentedString(Object o) {
      if(o == null) {
         return StringTable.decode(67245);
      }
      return o.toString().replace(StringTable.decode(67246), StringTable.decode(67247));
   }

   /**
    * Fluent form of setCategory; returning this lets several fields be set in one chained
    * expression.
    */
   public IncomingQattah category(QattahCategory category) {
      this.category = category;
      return this;
   }

   /**
    * Ids are stored without checking that they refer to anything, and null clears the field.
    */
   public IncomingQattah creatorAccountId(Integer creatorAccountId) {
      this.creatorAccountId = creatorAccountId;
      return this;
   }

   public IncomingQattah creatorCustId(Integer creatorCustId) {
      this.creatorCustId = creatorCustId;
      return this;
   }

   public IncomingQattah creatorMobileNumber(String creatorMobileNumber) {
      this.creatorMobileNumber = creatorMobileNumber;
      return this;
   }

   @Override
   public boolean equals(Object o) {
      // Reflection compares every non-static field, including the three typed values through their
      // own equals. Two entries are equal only when all eighteen fields match, and a null field
      // equals only null.
      return EqualsBuilder.reflectionEquals(this, o);
   }

   /**
    * Getters return the stored reference as it is, null included, and never supply a default.
    */
   public QattahCategory getCategory() {
      return this.category;
   }

   public Integer getCreatorAccountId() {
      return this.creatorAccountId;
   }

   public Integer getCreatorCustId() {
      return this.creatorCustId;
   }

   public String getCreatorMobileNumber() {
      return this.creatorMobileNumber;
   }

   public String getPaidAmount() {
      return this.paidAmount;
   }

   public String getParticipantAmount() {
      return this.participantAmount;
   }

   public String getParticipantMobileNumber() {
      return this.participantMobileNumber;
   }

   public ParticipantStatus getParticipantStatus() {
      return this.participantStatus;
   }

   public Integer getParticipantsCount() {
      return this.participantsCount;
   }

   public String getPaymentDate() {
      return this.paymentDate;
   }

   public String getPaymentNote() {
      return this.paymentNote;
   }

   public Integer getPurposeOfPayment() {
      return this.purposeOfPayment;
   }

   public String getQattahDate() {
      return this.qattahDate;
   }

   public Integer getQattahId() {
      return this.qattahId;
   }

   public String getQattahName() {
      return this.qattahName;
   }

   public Integer getQattahParticipantId() {
      return this.qattahParticipantId;
   }

   public QattahStatus getStatus() {
      return this.status;
   }

   public String getStatusComments() {
      return this.statusComments;
   }

   @Override
   public int hashCode() {
      // Built from the same fields that equals compares, so equal entries hash alike. Changing a
      // field after the object is put into a HashSet, or used as a HashMap key, breaks lookup.
      return HashCodeBuilder.reflectionHashCode(this);
   }

   /**
    * Stores the amount text unchanged, so an empty string and null stay distinct values.
    */
   public IncomingQattah paidAmount(String paidAmount) {
      this.paidAmount = paidAmount;
      return this;
   }

   public IncomingQattah participantAmount(String participantAmount) {
      this.participantAmount = participantAmount;
      return this;
   }

   public IncomingQattah participantMobileNumber(String participantMobileNumber) {
      this.participantMobileNumber = participantMobileNumber;
      return this;
   }

   public IncomingQattah participantStatus(ParticipantStatus participantStatus) {
      this.participantStatus = participantStatus;
      return this;
   }

   /**
    * No range check is made, so zero or negative counts are stored as given.
    */
   public IncomingQattah participantsCount(Integer participantsCount) {
      this.participantsCount = participantsCount;
      return this;
   }

   public IncomingQattah paymentDate(String paymentDate) {
      this.paymentDate = paymentDate;
      return this;
   }

   public IncomingQattah paymentNote(String paymentNote) {
      this.paymentNote = paymentNote;
      return this;
   }

   public IncomingQattah purposeOfPayment(Integer purposeOfPayment) {
      this.purposeOfPayment = purposeOfPayment;
      return this;
   }

   public IncomingQattah qattahDate(String qattahDate) {
      this.qattahDate = qattahDate;
      return this;
   }

   public IncomingQattah qattahId(Integer qattahId) {
      this.qattahId = qattahId;
      return this;
   }

   public IncomingQattah qattahName(String qattahName) {
      this.qattahName = qattahName;
      return this;
   }

   public IncomingQattah qattahParticipantId(Integer qattahParticipantId) {
      this.qattahParticipantId = qattahParticipantId;
      return this;
   }

   /**
    * Plain setters assign the same field as the matching fluent method but return nothing, so they
    * cannot be chained.
    */
   public void setCategory(QattahCategory category) {
      this.category = category;
   }

   public void setCreatorAccountId(Integer creatorAccountId) {
      this.creatorAccountId = creatorAccountId;
   }

   public void setCreatorCustId(Integer creatorCustId) {
      this.creatorCustId = creatorCustId;
   }

   public void setCreatorMobileNumber(String creatorMobileNumber) {
      this.creatorMobileNumber = creatorMobileNumber;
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

   public void setParticipantStatus(ParticipantStatus participantStatus) {
      this.participantStatus = participantStatus;
   }

   public void setParticipantsCount(Integer participantsCount) {
      this.participantsCount = participantsCount;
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

   public void setQattahDate(String qattahDate) {
      this.qattahDate = qattahDate;
   }

   public void setQattahId(Integer qattahId) {
      this.qattahId = qattahId;
   }

   public void setQattahName(String qattahName) {
      this.qattahName = qattahName;
   }

   public void setQattahParticipantId(Integer qattahParticipantId) {
      this.qattahParticipantId = qattahParticipantId;
   }

   public void setStatus(QattahStatus status) {
      this.status = status;
   }

   public void setStatusComments(String statusComments) {
      this.statusComments = statusComments;
   }

   /**
    * Replaces any earlier status; no check is made on moving from one QattahStatus value to
    * another.
    */
   public IncomingQattah status(QattahStatus status) {
      this.status = status;
      return this;
   }

   public IncomingQattah statusComments(String statusComments) {
      this.statusComments = statusComments;
      return this;
   }

   @Override
   public String toString() {
      // Builds the text from fixed decoded pieces: an opening string, then for each field a label,
      // its value from toIndentedString and the shared separator, then a closing string.
      String start = StringTable.decode(67248);
      String label = StringTable.decode(67249);
      String value = toIndentedString(this.qattahParticipantId);
      String separator = StringTable.decode(67250);
      // Fields appear in the order qattahParticipantId, qattahId, qattahName, category, status,
      // creatorCustId, creatorMobileNumber, participantsCount, creatorAccountId,
      // participantStatus, statusComments, participantMobileNumber, participantAmount, paidAmount,
      // purposeOfPayment, paymentNote, paymentDate; qattahDate is not printed.
      return start + label + value + separator + StringTable.decode(67251) + toIndentedString(this.qattahId) + separator
            + StringTable.decode(67252) + toIndentedString(this.qattahName) + separator + StringTable.decode(67253)
            + toIndentedString(this.category) + separator + StringTable.decode(67254) + toIndentedString(this.status)
            + separator + StringTable.decode(67255) + toIndentedString(this.creatorCustId) + separator
            + StringTable.decode(67256) + toIndentedString(this.creatorMobileNumber) + separator
            + StringTable.decode(67257) + toIndentedString(this.participantsCount) + separator
            + StringTable.decode(67258) + toIndentedString(this.creatorAccountId) + separator
            + StringTable.decode(67259) + toIndentedString(this.participantStatus) + separator
            + StringTable.decode(67260) + toIndentedString(this.statusComments) + separator
            + StringTable.decode(67261) + toIndentedString(this.participantMobileNumber) + separator
            + StringTable.decode(67262) + toIndentedString(this.participantAmount) + separator
            + StringTable.decode(67263) + toIndentedString(this.paidAmount) + separator
            + StringTable.decode(67264) + toIndentedString(this.purposeOfPayment) + separator
            + StringTable.decode(67265) + toIndentedString(this.paymentNote) + separator
            + StringTable.decode(67266) + toIndentedString(this.paymentDate) + separator
            + StringTable.decode(67267);
   }
}
