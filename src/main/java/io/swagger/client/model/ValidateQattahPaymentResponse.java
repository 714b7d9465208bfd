/*
 * Maps an eleven-field JSON object to a Java bean through Gson, with a nested enum for the
 * customer type. Gson reads and writes each private field under the key named in its
 * @SerializedName annotation. Each field has a getter, a void setter and a chainable setter that
 * returns the same instance. The nested CustTypeEnum converts the custType text with its own
 * TypeAdapter. equals, hashCode and toString all work from the current field values, and the
 * static initializer registers the class with NativeBridge the first time the class is
 * initialized.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ValidateQattahPaymentResponse {

  /**
   * the type of customer
   */
  @JsonAdapter(CustTypeEnum.Adapter.class)
  public enum CustTypeEnum {
    
    /**
     * Each constant stores the exact text that appears in JSON, so the string "Merchant" maps to
     * MERCHANT, not the constant's own name.
     */
    NONE("None"),
    
    REGULAR("Regular"),
    
    MERCHANT("Merchant"),
    
    RESERVED("Reserved");

    /**
     * Set only by the constructor; getValue and toString both return it, so MERCHANT prints as
     * "Merchant".
     */
    private String value;

    CustTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and returns the first constant whose text equals the
     * argument exactly, so the match is case-sensitive; "merchant" or null matches nothing and
     * ends in the IllegalArgumentException.
     */
    public static CustTypeEnum fromValue(String text) {
      for (CustTypeEnum b : CustTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<CustTypeEnum> {

      @Override
      public void write(final JsonWriter jsonWriter, final CustTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CustTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and resolves it through fromValue, so an unknown text
        // such as "Guest" makes deserialization throw IllegalArgumentException instead of leaving
        // custType null.
        String value =  jsonReader.nextString();
        return CustTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ACCOUNT_INDEX = null;
  /**
   * The JSON key comes from this annotation, not from the constant above it; Integer is boxed, so
   * a key missing from the JSON leaves the field null rather than 0.
   */
  @SerializedName("accountIndex")
  
  private Integer accountIndex;

  public static final String SERIALIZED_NAME_CREATOR_MOBILE_NUMBER = null;
  @SerializedName("creatorMobileNumber")
  
  private String creatorMobileNumber;

  public static final String SERIALIZED_NAME_CREATOR_NAME = null;
  @SerializedName("creatorName")
  
  private String creatorName;

  public static final String SERIALIZED_NAME_CUST_TYPE = null;
  /**
   * Converted to and from text by CustTypeEnum.Adapter when Gson processes this field.
   */
  @SerializedName("custType")
  
  private CustTypeEnum custType;

  public static final String SERIALIZED_NAME_FEES = null;
  /**
   * fees, paidAmount and tax are held as Strings, exactly as received; this class does no numeric
   * parsing or arithmetic on them.
   */
  @SerializedName("fees")
  
  private String fees;

  public static final String SERIALIZED_NAME_IMAGE_URL = null;
  @SerializedName("imageUrl")
  
  private String imageUrl;

  public static final String SERIALIZED_NAME_PAID_AMOUNT = null;
  @SerializedName("paidAmount")
  
  private String paidAmount;

  public static final String SERIALIZED_NAME_PAYMENT_NOTE = null;
  @SerializedName("paymentNote")
  
  private String paymentNote;

  public static final String SERIALIZED_NAME_PURPOSE_OF_PAYMENT = null;
  @SerializedName("purposeOfPayment")
  
  private Integer purposeOfPayment;

  public static final String SERIALIZED_NAME_QATTAH_ID = null;
  @SerializedName("qattahId")
  
  private Integer qattahId;

  public static final String SERIALIZED_NAME_TAX = null;
  @SerializedName("tax")
  
  private String tax;

  static {
    // Runs once, when the class is first initialized and before any instance exists, and passes
    // this class and its number to NativeBridge.register.
    NativeBridge.register(ValidateQattahPaymentResponse.class, 401);
  }

  /**
   * Chainable setters like this one assign the field and return the same object, so calls can be
   * strung together: new ValidateQattahPaymentResponse().qattahId(7).fees("2.50") yields an object
   * whose getQattahId() is 7 and getFees() is "2.50".
   */
  public ValidateQattahPaymentResponse accountIndex(final Integer accountIndex){
    this.accountIndex = accountIndex;
    return ValidateQattahPaymentResponse.this;
  }

  /**
   * index of the account being used
   */
  

  public Integer getAccountIndex(){
    return accountIndex;
  }

  public void setAccountIndex(final Integer  accountIndex){
    this.accountIndex = accountIndex;
  }

  public ValidateQattahPaymentResponse creatorMobileNumber(final String creatorMobileNumber){
    this.creatorMobileNumber = creatorMobileNumber;
    return ValidateQattahPaymentResponse.this;
  }

  /**
   * The mobile number of the creator
   * @return creatorMobileNumber
  **/
  

  public String getCreatorMobileNumber(){
    return creatorMobileNumber;
  }

  public void setCreatorMobileNumber(final String  creatorMobileNumber){
    this.creatorMobileNumber = creatorMobileNumber;
  }

  public ValidateQattahPaymentResponse creatorName(final String creatorName){
    this.creatorName = creatorName;
    return ValidateQattahPaymentResponse.this;
  }

  /**
   * the name of the creator
   * @return creatorName
  **/
  

  public String getCreatorName(){
    return creatorName;
  }

  public void setCreatorName(final String  creatorName){
    this.creatorName = creatorName;
  }

  public ValidateQattahPaymentResponse custType(final CustTypeEnum custType){
    this.custType = custType;
    return ValidateQattahPaymentResponse.this;
  }

  /**
   * the type of customer
   * @return custType
  **/
  

  public CustTypeEnum getCustType(){
    return custType;
  }

  public void setCustType(final CustTypeEnum  custType){
    this.custType = custType;
  }

  public ValidateQattahPaymentResponse fees(final String fees){
    this.fees = fees;
    return ValidateQattahPaymentResponse.this;
  }

  /**
   * Total fees for this qattah
   * @return fees
  **/
  

  public String getFees(){
    return fees;
  }

  public void setFees(final String  fees){
    this.fees = fees;
  }

  public ValidateQattahPaymentResponse imageUrl(final String imageUrl){
    this.imageUrl = imageUrl;
    return ValidateQattahPaymentResponse.this;
  }

  /**
   * a url to an image
   * @return imageUrl
  **/
  

  public String getImageUrl(){
    return imageUrl;
  }

  public void setImageUrl(final String  imageUrl){
    this.imageUrl = imageUrl;
  }

  public ValidateQattahPaymentResponse paidAmount(final String paidAmount){
    this.paidAmount = paidAmount;
    return ValidateQattahPaymentResponse.this;
  }

  /**
   * the amount to be paid
   * @return paidAmount
  **/
  

  public String getPaidAmount(){
    return paidAmount;
  }

  public void setPaidAmount(final String  paidAmount){
    this.paidAmount = paidAmount;
  }

  public ValidateQattahPaymentResponse paymentNote(final String  paymentNote){
    this.paymentNote = paymentNote;
    return ValidateQattahPaymentResponse.this;
  }

  /**
   * the note that should be included with the qattah
   * @return paymentNote
  **/
  

  public String getPaymentNote(){
    return paymentNote;
  }

  public void setPaymentNote(final String  paymentNote){
    this.paymentNote = paymentNote;
  }

  public ValidateQattahPaymentResponse purposeOfPayment(final Integer purposeOfPayment){
    this.purposeOfPayment = purposeOfPayment;
    return ValidateQattahPaymentResponse.this;
  }

  /**
   * the id representing the "purpose of payment" associated with this qattah
   * @return purposeOfPayment
  **/

  public Integer getPurposeOfPayment(){
    return purposeOfPayment;
  }

  public void setPurposeOfPayment(final Integer  purposeOfPayment){
    this.purposeOfPayment = purposeOfPayment;
  }

  public ValidateQattahPaymentResponse qattahId(final Integer qattahId){
    this.qattahId = qattahId;
    return ValidateQattahPaymentResponse.this;
  }

  /**
   * the id by which we can identify that qattah on the api level
   * @return qattahId
  **/

  public Integer getQattahId(){
    return qattahId;
  }

  public void setQattahId(final Integer  qattahId){
    this.qattahId = qattahId;
  }

  /**
   * Total tax for this qattah
   * @return tax
  **/
  

  public String getTax(){
    return tax;
  }

  public void setTax(final String  tax){
    this.tax = tax;
  }

  public ValidateQattahPaymentResponse tax(final String tax){
    this.tax = tax;
    return ValidateQattahPaymentResponse.this;
  }

  

  @Override
  public boolean equals(final Object o) {
    // EqualsBuilder.reflectionEquals compares every non-static, non-transient field, so two
    // responses are equal when all eleven values match, with null matching null; the static
    // SERIALIZED_NAME constants take no part.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects hash alike; changing any field after
    // storing the object in a hash-based set or map changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // The output order differs from declaration order: qattahId comes first, then
    // creatorMobileNumber, purposeOfPayment, paymentNote, accountIndex, creatorName, custType,
    // imageUrl, paidAmount, fees and tax, followed by a closing table entry; one separator string
    // is fetched once and reused between entries.
    String prefix = StringTable.get(75592);
    String firstLabel = StringTable.get(75593);
    String firstValue = toIndentedString(qattahId);
    String separator = StringTable.get(75594);
    return prefix + firstLabel + firstValue + separator + StringTable.get(75595) + toIndentedString(creatorMobileNumber) + separator + StringTable.get(75596)
        + toIndentedString(purposeOfPayment) + separator + StringTable.get(75597) + toIndentedString(paymentNote) + separator
        + StringTable.get(75598) + toIndentedString(accountIndex) + separator + StringTable.get(75599) + toIndentedString(creatorName) + separator
        + StringTable.get(75600) + toIndentedString(custType) + separator + StringTable.get(75601) + toIndentedString(imageUrl) + separator
        + StringTable.get(75602) + toIndentedString(paidAmount) + separator + StringTable.get(75603) + toIndentedString(fees) + separator
        + StringTable.get(75604) + toIndentedString(tax) + separator + StringTable.get(75605);
  }

  /**
   * A null value becomes a fixed table entry, so toString never calls a method on null; any other
   * value is turned into text with its own toString, and every occurrence of one table entry is
   * replaced with another before the text is spliced into the result.
   */
  private String toIndentedString(final Object o) {
    if (o == null) {
      return StringTable.get(75589);
    }
    return o.toString().replace(StringTable.get(75590), StringTable.get(75591));
  }
}
