/*
 * Pairs an account id with a code as a Gson-mapped model. It can be built empty, with both values
 * at once, or step by step through chained fluent methods; equals, hashCode and toString all cover
 * both fields.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Csc
 */
public class Csc {
  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;
  @SerializedName("accountId")
  private Integer accountId;

  public static final String SERIALIZED_NAME_CODE = null;
  @SerializedName("code")
  private String code;

  // Registers this class with the support layer.
  static {
    NativeBridge.register(Csc.class, 339);
  }

  /**
   * Used by Gson and by fluent building; both fields start null.
   */
  public Csc() {
  }

  /**
   * Sets both fields in one step; either may be null.
   */
  public Csc(Integer accountId, String code) {
    this.accountId = accountId;
    this.code = code;
  }

  /**
   * Turns null into a fixed table string and otherwise replaces every occurrence of one table
   * string in the value's text, for use by toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(2568);
    }
    return o.toString().replace(StringTable.decode(2569), StringTable.decode(2570));
  }

  public Csc accountId(Integer accountId) {
    this.accountId = accountId;
    return this;
  }

  public Csc code(String code) {
    this.code = code;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Reflection compares accountId and code with equals, so two distinct Integer objects both
    // holding 200 still match.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get accountId
   * @return accountId
   */
  public Integer getAccountId() {
    return accountId;
  }

  /**
   * Get code
   * @return code
   */
  public String getCode() {
    return code;
  }

  /**
   * Generate a hash code for an object
   * @return Hash code
   */
  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so instances equal by equals share a hash code.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setAccountId(Integer accountId) {
    this.accountId = accountId;
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * Render this object as a string.
   * @return this object as a string.
   */
  @Override
  public String toString() {
    // Writes an opening table string, then accountId and code, each with its own label and a
    // shared separator, then a closing string.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(2571));
    sb.append(StringTable.decode(2572)).append(toIndentedString(accountId)).append(StringTable.decode(2573));
    sb.append(StringTable.decode(2574)).append(toIndentedString(code)).append(StringTable.decode(2573));
    sb.append(StringTable.decode(2575));
    return sb.toString();
  }

}
