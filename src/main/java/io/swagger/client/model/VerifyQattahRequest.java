/*
 * Maps a six-field JSON object, including a list of VerifyRequestParticipant entries, to a Gson
 * bean. Each scalar field has a getter, a void setter and a chainable setter. The participant list
 * is also set whole or extended one item at a time through addRequestParticipantsItem. equals and
 * hashCode work by reflection over the fields, and so over the list contents. toString renders
 * every field through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class VerifyQattahRequest {
  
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

  public static final String SERIALIZED_NAME_REQUEST_PARTICIPANTS = null;
  @SerializedName("requestParticipants")
  
  private List<VerifyRequestParticipant> requestParticipants = new ArrayList<VerifyRequestParticipant>();

  static {
    // Runs once, on the first initialization of the class, and passes the class and its number to
    // NativeBridge.register.
    NativeBridge.register(VerifyQattahRequest.class, 777);
  }

  /**
   * Creates a new list if the field is null, for example after setRequestParticipants(null), and
   * then appends the item; adding the same participant twice stores it twice.
   */
  public VerifyQattahRequest addRequestParticipantsItem(final VerifyRequestParticipant requestParticipantsItem){
    if(requestParticipants == null) requestParticipants = new ArrayList<VerifyRequestParticipant>();
    requestParticipants.add(requestParticipantsItem);
    return VerifyQattahRequest.this;
  }

  public VerifyQattahRequest categoryId(final Integer categoryId){
    this.categoryId = categoryId;
    return VerifyQattahRequest.this;
  }

  

  public Integer getCategoryId(){
    return categoryId;
  }

  public void setCategoryId(final Integer categoryId){
    this.categoryId = categoryId;
  }

  @Override
  public boolean equals(final Object o) {
    // Reflection compares each field with its own equals, so the participant lists must hold equal
    // elements in the same order for two requests to be equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getQattahAmount(){
    return qattahAmount;
  }

  

  public String getQattahName(){
    return qattahName;
  }

  public void setQattahAmount(final String qattahAmount){
    this.qattahAmount = qattahAmount;
  }

  public QattahType getQattahType(){
    return qattahType;
  }

  public void setQattahName(final String qattahName){
    this.qattahName = qattahName;
  }

  public String getReferenceTransactionId(){
    return referenceTransactionId;
  }

  public void setQattahType(final QattahType qattahType){
    this.qattahType = qattahType;
  }

  
  

  public List<VerifyRequestParticipant> getRequestParticipants(){
    // Returns the stored list itself, so adding to or removing from the returned list changes this
    // request.
    return requestParticipants;
  }

  public void setReferenceTransactionId(final String referenceTransactionId){
    this.referenceTransactionId = referenceTransactionId;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public VerifyQattahRequest qattahAmount(final String qattahAmount){
    this.qattahAmount = qattahAmount;
    return VerifyQattahRequest.this;
  }

  

  public VerifyQattahRequest qattahName(final String qattahName){
    this.qattahName = qattahName;
    return VerifyQattahRequest.this;
  }

  

  public VerifyQattahRequest qattahType(final QattahType qattahType){
    this.qattahType = qattahType;
    return VerifyQattahRequest.this;
  }

  

  public VerifyQattahRequest referenceTransactionId(final String referenceTransactionId){
    this.referenceTransactionId = referenceTransactionId;
    return VerifyQattahRequest.this;
  }

  

  public VerifyQattahRequest requestParticipants(final List<VerifyRequestParticipant> requestParticipants){
    // Stores the caller's list reference as given; later changes the caller makes to that list
    // show up here, and passing null clears the field.
    this.requestParticipants = requestParticipants;
    return VerifyQattahRequest.this;
  }

  @Override
  public String toString() {
    String prefix = StringTable.get(13792);
    String firstLabel = StringTable.get(13793);
    // Entries appear in the order qattahName, qattahType, referenceTransactionId, categoryId,
    // qattahAmount, requestParticipants, with one separator reused between them and a closing
    // table entry at the end.
    String firstValue = toIndentedString(qattahName);
    String separator = StringTable.get(13794);
    return prefix + firstLabel + firstValue + separator + StringTable.get(13795) + toIndentedString(qattahType) + separator + StringTable.get(13796)
        + toIndentedString(referenceTransactionId) + separator + StringTable.get(13797) + toIndentedString(categoryId) + separator
        + StringTable.get(13798) + toIndentedString(qattahAmount) + separator + StringTable.get(13799)
        + toIndentedString(requestParticipants) + separator + StringTable.get(13800);
  }

  public void setRequestParticipants(final List<VerifyRequestParticipant> requestParticipants){
    this.requestParticipants = requestParticipants;
  }

  

  /**
   * Null becomes a fixed table entry; for the participant list the text comes from the list's
   * toString, which includes each participant's toString, and one table entry is then replaced
   * with another throughout that text.
   */
  private String toIndentedString(final Object o) {
    if (o == null) {
      return StringTable.get(13789);
    }
    return o.toString().replace(StringTable.get(13790), StringTable.get(13791));
  }
}
