/*
 * Request body carrying a numeric pass id and a contact mobile number, which Gson writes to JSON
 * under passId and contactMobileNo. Callers fill it through the fluent methods or the setters.
 * Nothing here validates the number format or requires either field to be set.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SendEventPassRequest {

  public SendEventPassRequest() {
  }

  static {
    ClassRegistry.register(SendEventPassRequest.class, 865);
  }

  public static final String SERIALIZED_NAME_PASS_ID = null;

  /**
   * Boxed Integer, so an unset id stays null. By default Gson leaves null fields out of the JSON
   * it writes unless the Gson instance is built with serializeNulls.
   */
  @SerializedName("passId")
  private Integer passId;

  public static final String SERIALIZED_NAME_CONTACT_MOBILE_NO = null;

  @SerializedName("contactMobileNo")
  private String contactMobileNo;

  /**
   * Returns this after storing, so a request can be built in one chain such as new
   * SendEventPassRequest().passId(7).contactMobileNo(n).
   */
  public SendEventPassRequest passId(Integer passId) {
    this.passId = passId;
    return this;
  }

  public Integer getPassId() {
    return this.passId;
  }

  public void setPassId(Integer passId) {
    this.passId = passId;
  }

  public SendEventPassRequest contactMobileNo(String contactMobileNo) {
    this.contactMobileNo = contactMobileNo;
    return this;
  }

  public String getContactMobileNo() {
    return this.contactMobileNo;
  }

  public void setContactMobileNo(String contactMobileNo) {
    this.contactMobileNo = contactMobileNo;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection compares passId with Integer.equals, so two separate Integer objects holding 7
    // still match.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(8081));
    // The Integer id also goes through toIndentedString via its own toString, so a null id shows
    // the placeholder instead of failing.
    sb.append(StringTable.decode(8082)).append(toIndentedString(passId)).append(StringTable.decode(8083));
    sb.append(StringTable.decode(8084)).append(toIndentedString(contactMobileNo)).append(StringTable.decode(8083));
    sb.append(StringTable.decode(8085));
    return sb.toString();
  }

  /**
   * Converts the given object to its string form for toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(8078);
    }
    return o.toString().replace(StringTable.decode(8079), StringTable.decode(8080));
  }
}
