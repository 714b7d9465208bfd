/*
 * Maps a six-field JSON object, including a list of VerifyResponseParticipant entries, to a Gson
 * bean. Each field has a getter, a void setter and a chainable setter. The participant list is
 * replaced whole or extended one item at a time through addResponseParticipantsItem. equals and
 * hashCode work by reflection over the fields and so over the list's elements. toString builds its
 * text from StringTable labels and the field values.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class VerifyQattahResponse {
  
  public static final String SERIALIZED_NAME_CATEGORY_ID = null;
  @SerializedName("categoryId")
  
  private Integer categoryId;

  public static final String SERIALIZED_NAME_QATTAH_AMOUNT = null;
  @SerializedName("qattahAmount")
  
  private String qattahAmount;

  public static final String SERIALIZED_NAME_QATTAH_NAME = null;
  @SerializedName("qattahName")
  
  private String qattahName;

  public static final String SERIALIZED_NAME_QATTAH_TYPE = null;
  /**
   * Gson maps this nested object with whatever mapping QattahType defines.
   */
  @SerializedName("qattahType")
  
  private QattahType qattahType;

  public static final String SERIALIZED_NAME_REFERENCE_TRANSACTION_ID = null;
  @SerializedName("referenceTransactionId")
  
  private String referenceTransactionId;

  public static final String SERIALIZED_NAME_RESPONSE_PARTICIPANTS = null;
  @SerializedName("responseParticipants")
  
  private List<VerifyResponseParticipant> responseParticipants = new ArrayList<VerifyResponseParticipant>();

  static {
    // Runs once, when the class is first initialized, and passes the class and its number to
    // NativeBridge.register.
    NativeBridge.register(VerifyQattahResponse.class, 1607);
  }

  /**
   * Replaces a null list with a new ArrayList before appending, so adding after
   * setResponseParticipants(null) still works; duplicates are kept.
   */
  public VerifyQattahResponse addResponseParticipantsItem(final VerifyResponseParticipant responseParticipantsItem){
    if(responseParticipants == null) responseParticipants = new ArrayList<VerifyResponseParticipant>();
    responseParticipants.add(responseParticipantsItem);
    return VerifyQattahResponse.this;
  }

  public VerifyQattahResponse categoryId(final Integer categoryId){
    this.categoryId = categoryId;
    return VerifyQattahResponse.this;
  }

  

  public Integer getCategoryId(){
    return categoryId;
  }

  @Override
  public boolean equals(final Object o) {
    // Each field is compared with its own equals, so the participant lists must contain equal
    // elements in the same order; null fields equal only null fields.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getQattahAmount(){
    return qattahAmount;
  }

  

  public String getQattahName(){
    return qattahName;
  }

  public QattahType getQattahType(){
    return qattahType;
  }

  public String getReferenceTransactionId(){
    return referenceTransactionId;
  }

  

  public List<VerifyResponseParticipant> getResponseParticipants(){
    // Returns the live list, so changes made through it change this response and its hashCode.
    return responseParticipants;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public VerifyQattahResponse qattahAmount(final String qattahAmount){
    this.qattahAmount = qattahAmount;
    return VerifyQattahResponse.this;
  }

  

  public VerifyQattahResponse qattahName(final String qattahName){
    this.qattahName = qattahName;
    return VerifyQattahResponse.this;
  }

  

  public VerifyQattahResponse qattahType(final QattahType qattahType){
    this.qattahType = qattahType;
    return VerifyQattahResponse.this;
  }

  

  public VerifyQattahResponse referenceTransactionId(final String referenceTransactionId){
    this.referenceTransactionId = referenceTransactionId;
    return VerifyQattahResponse.this;
  }

  @Override
  public String toString() {
    String prefix = StringTable.get(78223);
    String firstLabel = StringTable.get(78224);
    String firstValue = toIndentedString(qattahName);
    String separator = StringTable.get(78225);
    // Entries appear in the order qattahName, qattahType, referenceTransactionId, categoryId,
    // qattahAmount, responseParticipants, sharing one separator, and a closing table entry ends
    // the text.
    return prefix + firstLabel + firstValue + separator + StringTable.get(78226) + toIndentedString(qattahType) + separator + StringTable.get(78227)
        + toIndentedString(referenceTransactionId) + separator + StringTable.get(78228) + toIndentedString(categoryId) + separator
        + StringTable.get(78229) + toIndentedString(qattahAmount) + separator + StringTable.get(78230)
        + toIndentedString(responseParticipants) + separator + StringTable.get(78231);
  }

  public VerifyQattahResponse responseParticipants(final List<VerifyResponseParticipant> responseParticipants){
    // Keeps the caller's list reference as given, so later changes the caller makes to that list
    // are visible here.
    this.responseParticipants = responseParticipants;
    return VerifyQattahResponse.this;
  }

  

  public void setCategoryId(final Integer categoryId){
    this.categoryId = categoryId;
  }

  public void setQattahAmount(final String qattahAmount){
    this.qattahAmount = qattahAmount;
  }

  public void setQattahName(final String qattahName){
    this.qattahName = qattahName;
  }

  public void setQattahType(final QattahType qattahType){
    this.qattahType = qattahType;
  }

  public void setReferenceTransactionId(final String referenceTransactionId){
    this.referenceTransactionId = referenceTransactionId;
  }

  public void setResponseParticipants(final List<VerifyResponseParticipant> responseParticipants){
    this.responseParticipants = responseParticipants;
  }

  

  /**
   * A null field yields a fixed table entry; otherwise the value's toString, which for the list
   * includes each element's own toString, has every occurrence of one table entry replaced with
   * another.
   */
  private String toIndentedString(final Object o) {
    if (o == null) {
      return StringTable.get(78220);
    }
    return o.toString().replace(StringTable.get(78221), StringTable.get(78222));
  }
}
