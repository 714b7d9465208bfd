/*
 * Wraps a single token string for a validation request, serialised under the "Token" key. The
 * token can be set through setToken or through the chaining token method. Equality, hashing and
 * toString all depend only on that one field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MarketPlaceValidateJWTTokenRequest {
  @SerializedName("Token")
  private String token;

  static {
    NativeBridge.register(MarketPlaceValidateJWTTokenRequest.class, 869);
  }

  /**
   * Returns a fixed table string for null; otherwise the value's text with one table substring
   * replaced by another.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(21168);
    }
    return o.toString().replace(StringTable.decode(21169), StringTable.decode(21170));
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    // With one field, equality reduces to comparing the two token strings, where two nulls count
    // as equal.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public String getToken() {
    return token;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setToken(String token) {
    this.token = token;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Prefix, label, value and suffix are joined before one append, and the closing table string
    // follows.
    sb.append(StringTable.decode(21171) + StringTable.decode(21172) + toIndentedString(token) + StringTable.decode(21173));
    sb.append(StringTable.decode(21174));
    return sb.toString();
  }

  /**
   * Stores the token and returns this instance for chaining.
   */
  public MarketPlaceValidateJWTTokenRequest token(String token) {
    this.token = token;
    return this;
  }
public static final String SERIALIZED_NAME_TOKEN = null;
}
