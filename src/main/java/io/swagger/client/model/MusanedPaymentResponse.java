/*
 * Carries four nullable values for Gson: authRedirectHtml, code, message and paymentReference,
 * each mapped to the JSON key named in its @SerializedName annotation. Callers fill it through
 * plain setters or through chainable variants that return this, and read it back through getters.
 * The static block registers the class with NativeBridge when the class loads. equals, hashCode
 * and toString read the current field values, so they reflect whatever was set last.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MusanedPaymentResponse {
  public static final String SERIALIZED_NAME_AUTH_REDIRECT_HTML = null;
  public static final String SERIALIZED_NAME_CODE = null;
  public static final String SERIALIZED_NAME_MESSAGE = null;
  public static final String SERIALIZED_NAME_PAYMENT_REFERENCE = null;

  static {
    // Runs once at class initialization, so the registration happens before the first construction
    // or Gson decode of this type.
    NativeBridge.register(MusanedPaymentResponse.class, 954);
  }
  
  @SerializedName("authRedirectHtml")
  private String authRedirectHtml = null;

  @SerializedName("code")
  private Integer code = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("paymentReference")
  private String paymentReference = null;

  /**
   * Chainable form of setAuthRedirectHtml: it does the same assignment, then returns this so
   * several fields can be set in one expression, e.g. new
   * MusanedPaymentResponse().code(c).message(m).
   */
  public MusanedPaymentResponse authRedirectHtml(String authRedirectHtml) {
    this.authRedirectHtml = authRedirectHtml;
    return this;
  }

   
  public String getAuthRedirectHtml() {
    return authRedirectHtml;
  }

  public void setAuthRedirectHtml(String authRedirectHtml) {
    this.authRedirectHtml = authRedirectHtml;
  }

  public MusanedPaymentResponse code(Integer code) {
    this.code = code;
    return this;
  }

   
  /**
   * Boxed Integer, so null means the key was absent or null in the JSON; unboxing it into an int
   * throws NullPointerException.
   */
  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public MusanedPaymentResponse message(String message) {
    this.message = message;
    return this;
  }

   
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public MusanedPaymentResponse paymentReference(String paymentReference) {
    this.paymentReference = paymentReference;
    return this;
  }

   
  public String getPaymentReference() {
    return paymentReference;
  }

  public void setPaymentReference(String paymentReference) {
    this.paymentReference = paymentReference;
  }


  @Override
  public boolean equals(Object o) {
    // Compares every non-static, non-transient field by reflection, so two responses are equal
    // only when all four values match, with null matching null; a field added later joins the
    // comparison without edits here.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Uses the same reflected fields as equals, which keeps equal objects at equal hash codes;
    // changing a field while the object is a HashMap key or HashSet member leaves it under its old
    // hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Entries are emitted in the order code, message, paymentReference, authRedirectHtml, not
    // declaration order; each label and the shared trailing separator come from StringTable
    // entries.
    sb.append(StringTable.decode(67226));
    sb.append(StringTable.decode(67227)).append(toIndentedString(code)).append(StringTable.decode(67228));
    sb.append(StringTable.decode(67229)).append(toIndentedString(message)).append(StringTable.decode(67228));
    sb.append(StringTable.decode(67230)).append(toIndentedString(paymentReference)).append(StringTable.decode(67228));
    sb.append(StringTable.decode(67231)).append(toIndentedString(authRedirectHtml)).append(StringTable.decode(67228));
    sb.append(StringTable.decode(67232));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as a fixed StringTable text instead of failing on o.toString().
      return StringTable.decode(67223);
    }
    // Every occurrence of one StringTable string in the value's text is replaced by another before
    // the text is embedded in this object's output.
    return o.toString().replace(StringTable.decode(67224), StringTable.decode(67225));
  }

}
