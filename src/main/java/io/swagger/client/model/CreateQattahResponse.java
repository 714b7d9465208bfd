/*
 * Response model carrying a single Integer qattahId that Gson fills from the "qattahId" key. Its
 * fluent method, setter and getter all touch that one field, and equals, hashCode and toString
 * derive from it alone.
 */
package io.swagger.client.model;

import static app.support.NativeBridge.registerAsManifestEntity;
import static app.support.StringTable.decode;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CreateQattahResponse {
  public static final String SERIALIZED_NAME_QATTAH_ID = null;

  /**
   * Boxed, so it is null when the response lacks the key, and unboxing getQattahId() to an int
   * then throws NullPointerException.
   */
  @SerializedName("qattahId")
  private Integer qattahId;

  public CreateQattahResponse qattahId(Integer qattahId) {
    this.qattahId = qattahId;
    return this;
  }

  public Integer getQattahId() {
    return qattahId;
  }

  public void setQattahId(Integer qattahId) {
    this.qattahId = qattahId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(decode(16045)).append(decode(16046)).append(toIndentedString(qattahId)).append(decode(16047))
        .append(decode(16048));
    return sb.toString();
  }

  /**
   * Null becomes table entry 16042; otherwise entry 16043 is replaced with entry 16044 in the
   * value's text.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return decode(16042);
    }
    return o.toString().replace(decode(16043), decode(16044));
  }

  static {
    // Runs once at class initialization with the fixed number 240.
    registerAsManifestEntity(CreateQattahResponse.class, 240);
  }
}
