/*
 * Holds one payment record that Gson reads and writes as JSON. Each private field is bound to a
 * JSON key by @SerializedName. The nested StatusEnum turns status to and from a plain string
 * through its own adapter. Every property has a chaining method that sets the field and returns
 * this, plus a getter and a void setter over the same field, so both styles change one shared
 * state. Equality and hashing cover every instance field by reflection. toString joins labels
 * fetched from StringTable with each value passed through toIndentedString.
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
import java.math.BigDecimal;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.threeten.bp.OffsetDateTime;

public class PaymentShared {
  public static final String SERIALIZED_NAME_CHALLAN = null;
  public static final String SERIALIZED_NAME_CREATED_AT = null;
  public static final String SERIALIZED_NAME_FORM_URL = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_ORDER_ID = null;
  public static final String SERIALIZED_NAME_PAYMENT_PART = null;
  public static final String SERIALIZED_NAME_REAL_ID = null;
  public static final String SERIALIZED_NAME_RECEIPT_ID = null;
  public static final String SERIALIZED_NAME_STATUS = null;
  public static final String SERIALIZED_NAME_SUM = null;
  public static final String SERIALIZED_NAME_UPDATED_AT = null;

  @SerializedName(value = "challan")
  private Boolean challan;

  @SerializedName(value = "createdAt")
  private OffsetDateTime createdAt;

  @SerializedName(value = "formUrl")
  private String formUrl;

  @SerializedName(value = "id")
  private Long id;

  @SerializedName(value = "orderId")
  private Long orderId;

  @SerializedName(value = "paymentPart")
  private Integer paymentPart;

  @SerializedName(value = "realId")
  private String realId;

  @SerializedName(value = "receiptId")
  private Long receiptId;

  /** 
   * Gets or Sets status 
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    
    /**
     * Each constant carries the exact string used on the wire. fromValue and the adapter match on
     * this string, not on name(), so a constant's string must match what the JSON sends.
     */
    REGISTERED("REGISTERED"),
    
    NOT_REGISTERED("NOT_REGISTERED"),
    
    PRE_AUTHORIZE_DONE("PRE_AUTHORIZE_DONE"),
    
    DEPOSIT_SUCCESS("DEPOSIT_SUCCESS"),
    
    AUTHORIZATION_REVERSED("AUTHORIZATION_REVERSED"),
    
    WAITING_REFUND("WAITING_REFUND"),
    
    TRANSACTION_REFUNDED("TRANSACTION_REFUNDED"),
    
    TRANSACTION_INITIATED("TRANSACTION_INITIATED"),
    
    AUTHORIZATION_DECLINED("AUTHORIZATION_DECLINED");

    private String value;

    StatusEnum(String value) {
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
     * Scans all nine constants with case-sensitive equals. For example, "DEPOSIT_SUCCESS" returns
     * DEPOSIT_SUCCESS, while "deposit_success" or null matches none and reaches the throw.
     */
    public static StatusEnum fromValue(String value) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // An unknown status text ends up here, and the exception propagates out of Adapter.read, so
      // parsing the enclosing payment fails instead of leaving status null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    
    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        // Writes the wire string by calling getValue on the enum directly, so it expects a
        // non-null constant.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as text and maps it through fromValue, so an unlisted status throws
        // instead of becoming null.
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(value);
      }
    }
  }

  @SerializedName(value = "status")
  private StatusEnum status;

  /**
   * equals later compares this with BigDecimal's own equals, which counts scale, so two payments
   * with sums 100.0 and 100.00 are unequal.
   */
  @SerializedName(value = "sum")
  private BigDecimal sum;

  /**
   * OffsetDateTime equality includes the offset, so 12:00+03:00 and 09:00Z are the same instant
   * but make two payments unequal. The same holds for createdAt.
   */
  @SerializedName(value = "updatedAt")
  private OffsetDateTime updatedAt;

  static {
    // Class-specific setup through the native bridge
    NativeBridge.register(PaymentShared.class, 182);
  }

  /**
   * Chaining setter: stores the value and returns this, so calls can be strung together, for
   * example new PaymentShared().id(1L).orderId(2L).status(StatusEnum.REGISTERED).
   */
  public PaymentShared challan(Boolean challan) {
    
    this.challan = challan;
    return this;
  }

   /**
   * Get challan
   * @return challan
  **/
  
  public Boolean isChallan() {
    // Returns the wrapper Boolean, so an unset flag comes back as null, and using the result
    // directly in a condition then throws NullPointerException on unboxing.
    return challan;
  }

  public void setChallan(Boolean challan) {
    this.challan = challan;
  }

  public PaymentShared createdAt(OffsetDateTime createdAt) {
    
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Дата и время создания платежа Get createdAt
   * @return createdAt
  **/
  
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }

  public PaymentShared formUrl(String formUrl) {
    
    this.formUrl = formUrl;
    return this;
  }

   /**
   * Ссылка на страницу оплаты Get formUrl
   * @return formUrl
  **/
  
  public String getFormUrl() {
    return formUrl;
  }

  public void setFormUrl(String formUrl) {
    this.formUrl = formUrl;
  }

  public PaymentShared id(Long id) {
    
    this.id = id;
    return this;
  }

   /**
   * номер (id) платежа Get id
   * @return id
  **/
  
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public PaymentShared orderId(Long orderId) {
    
    this.orderId = orderId;
    return this;
  }

   /**
   * Id заявки Get orderId
   * @return orderId
  **/
  
  public Long getOrderId() {
    return orderId;
  }

  public void setOrderId(Long orderId) {
    this.orderId = orderId;
  }

  public PaymentShared paymentPart(Integer paymentPart) {
    
    this.paymentPart = paymentPart;
    return this;
  }

   /**
   * Номер платежа Get paymentPart
   * @return paymentPart
  **/
  
  public Integer getPaymentPart() {
    return paymentPart;
  }

  public void setPaymentPart(Integer paymentPart) {
    this.paymentPart = paymentPart;
  }

  public PaymentShared realId(String realId) {
    
    this.realId = realId;
    return this;
  }

   /**
   * Идентификатор платежа Get realId
   * @return realId
  **/
  
  public String getRealId() {
    return realId;
  }

  public void setRealId(String realId) {
    this.realId = realId;
  }

  public PaymentShared receiptId(Long receiptId) {
    
    this.receiptId = receiptId;
    return this;
  }

   /**
   * идентификатор чека Get receiptId
   * @return receiptId
  **/
  
  public Long getReceiptId() {
    return receiptId;
  }

  public void setReceiptId(Long receiptId) {
    this.receiptId = receiptId;
  }

  public PaymentShared status(StatusEnum status) {
    
    this.status = status;
    return this;
  }

   /**
   * Статус платежа Get status
   * @return status
  **/
  
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public PaymentShared sum(BigDecimal sum) {
    
    this.sum = sum;
    return this;
  }

   /**
   * Сумма платежа Get sum
   * @return sum
  **/
  
  public BigDecimal getSum() {
    return sum;
  }

  public void setSum(BigDecimal sum) {
    this.sum = sum;
  }

  public PaymentShared updatedAt(OffsetDateTime updatedAt) {
    
    this.updatedAt = updatedAt;
    return this;
  }

   /**
   * Дата и время обновления платежа Get updatedAt
   * @return updatedAt
  **/
  
  public OffsetDateTime getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Compares every non-static, non-transient field with that field's own equals. It returns
    // false for null or for an object of an unrelated class.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal objects hash alike. Because every field is
    // mutable, changing one after using the object as a HashMap key or in a HashSet makes it
    // unfindable there.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Builds the text from fixed StringTable keys: a header, then one label and value per field,
    // then a closing piece. Fields appear as id, orderId, formUrl, createdAt, updatedAt, sum,
    // paymentPart, challan, realId, receiptId, status, which differs from declaration order.
    String header = StringTable.get(62684);
    String firstLabel = StringTable.get(62685);
    String idText = toIndentedString(id);
    // Fetched once and placed after every value, so all eleven entries end with the same
    // separator.
    String lineEnd = StringTable.get(62686);
    String sb = header + firstLabel + idText + lineEnd +
        StringTable.get(62687) + toIndentedString(orderId) + lineEnd +
        StringTable.get(62688) + toIndentedString(formUrl) + lineEnd +
        StringTable.get(62689) + toIndentedString(createdAt) + lineEnd +
        StringTable.get(62690) + toIndentedString(updatedAt) + lineEnd +
        StringTable.get(62691) + toIndentedString(sum) + lineEnd +
        StringTable.get(62692) + toIndentedString(paymentPart) + lineEnd +
        StringTable.get(62693) + toIndentedString(challan) + lineEnd +
        StringTable.get(62694) + toIndentedString(realId) + lineEnd +
        StringTable.get(62695) + toIndentedString(receiptId) + lineEnd +
        StringTable.get(62696) + toIndentedString(status) + lineEnd +
        StringTable.get(62697);
    return sb;
  }

  /**
   * Formats a nested value for toString; null gives a fixed placeholder.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field yields a fixed table string instead of a NullPointerException from calling
    // toString.
    if (o == null) {
      return StringTable.get(62681);
    }
    // Takes the value's own toString and replaces every occurrence of one table string with
    // another. String.replace matches literally, not as a regex.
    return o.toString().replace(StringTable.get(62682), StringTable.get(62683));
  }
}
