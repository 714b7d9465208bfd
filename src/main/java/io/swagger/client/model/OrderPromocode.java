/*
 * Carries a promo code string and a flag for whether it was applied, both mapped by Gson. It
 * offers fluent and void setters, reflection-based equals and hashCode, and a toString that prints
 * the code, then applied.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * OrderPromocode
 */
public class OrderPromocode {
  public static final String SERIALIZED_NAME_APPLIED = null;
  public static final String SERIALIZED_NAME_CODE = null;

  static {
    // Runs once at class initialization, ahead of any instance creation.
    NativeBridge.register(OrderPromocode.class, 824);
  }
  @SerializedName("code")
  private String code;

  /**
   * A boxed Boolean, so isApplied returns null when the JSON omits applied. Using it directly in
   * an if throws NullPointerException, while Boolean.TRUE.equals(isApplied()) treats null as
   * false.
   */
  @SerializedName("applied")
  private Boolean applied;

  /**
   * Null yields a fixed table string. Other values have one table string replaced by another in
   * their toString output.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(62);
    }
    return o.toString().replace(StringTable.decode(63), StringTable.decode(64));
  }

  public OrderPromocode applied(Boolean applied) {
    this.applied = applied;
    return this;
  }

  public OrderPromocode code(String code) {
    this.code = code;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    return EqualsBuilder.reflectionEquals(this, obj);
  }

   /**
   * Get applied
   * @return applied
  **/
  public Boolean isApplied() {
    return applied;
  }

   /**
   * Get code
   * @return code
  **/
  public String getCode() {
    return code;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setApplied(Boolean applied) {
    this.applied = applied;
  }

  public void setCode(String code) {
    this.code = code;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(65));
    sb.append(StringTable.decode(66)).append(toIndentedString(code)).append(StringTable.decode(67));
    sb.append(StringTable.decode(68)).append(toIndentedString(applied)).append(StringTable.decode(67));
    sb.append(StringTable.decode(69));
    return sb.toString();
  }
}
