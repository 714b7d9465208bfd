/*
 * Carries the token and the in-app session id from a token-generation reply, both as plain
 * strings. Gson fills the fields through their serialized key names. Equality and hashing are
 * reflective over both fields. Only the token has a chaining setter; the session id is set through
 * its void setter.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MarketPlaceGenerateJWTTokenResponse {
  /**
   * Gson reads this field from the capitalised "Token" key, while the session id below uses a
   * lower-camel key.
   */
  @SerializedName("Token")
  private String token;

  @SerializedName("inAppSessionId")
  private String inAppSessionId;

  static {
    // Executes once, when the class is first initialized.
    NativeBridge.register(MarketPlaceGenerateJWTTokenResponse.class, 89);
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(27819);
    }
    return o.toString().replace(StringTable.decode(27820), StringTable.decode(27821));
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    // Both fields take part, so two replies with the same token but different session ids are not
    // equal.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public String getToken() {
    return token;
  }

  public String getInAppSessionId() {
    return inAppSessionId;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setInAppSessionId(String inAppSessionId) {
    this.inAppSessionId = inAppSessionId;
  }

  public void setToken(String token) {
    this.token = token;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Output order is the token first, then the session id, then the closing table string.
    sb.append(StringTable.decode(27822) + StringTable.decode(27823) + toIndentedString(token));
    String lineEnd = StringTable.decode(27824);
    sb.append(lineEnd);
    sb.append(StringTable.decode(27825) + toIndentedString(inAppSessionId) + lineEnd);
    sb.append(StringTable.decode(27826));
    return sb.toString();
  }

  /**
   * Returns this so the call can be chained.
   */
  public MarketPlaceGenerateJWTTokenResponse token(String token) {
    this.token = token;
    return this;
  }
public static final String SERIALIZED_NAME_TOKEN = null;
public static final String SERIALIZED_NAME_IN_APP_SESSION_ID = null;
}
