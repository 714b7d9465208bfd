/*
 * Holds two nullable Boolean flags that Gson reads from and writes to JSON under the keys named in
 * @SerializedName. Each flag has a plain setter, a chaining setter that returns this, and a
 * getter. Equality and hash code are computed by reflection over the instance fields, and toString
 * joins StringTable pieces with each value passed through toIndentedString.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class KYCV2ValidateResponse {
  public static final String SERIALIZED_NAME_HIGH_RISK_QUESTIONS_REQUIRED = null;
  @SerializedName("highRiskQuestionsRequired")
  private Boolean highRiskQuestionsRequired;

  public static final String SERIALIZED_NAME_IS_P_E_P_QUESTION_REQUIRED = null;
  @SerializedName("isPEPQuestionRequired")
  private Boolean isPEPQuestionRequired;

  static {
    // Runs once when the class is first initialized, before any instance exists, and passes this
    // class and a fixed number to NativeBridge.register.
    NativeBridge.register(KYCV2ValidateResponse.class, 549);
  }

  /**
   * Returns a StringTable string for null. Otherwise it takes o.toString() and replaces every
   * literal occurrence of one StringTable string with another, since String.replace does not use
   * regular expressions.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(7814);
    }
    return o.toString().replace(StringTable.decode(7815), StringTable.decode(7816));
  }

  /**
   * Compares every non-static, non-transient field with equals, so two responses with both flags
   * null are equal. hashCode below reads the same fields, which keeps the two consistent.
   */
  @Override
  public boolean equals(Object o) { return EqualsBuilder.reflectionEquals(this, o); }

  @Override
  public int hashCode() { return HashCodeBuilder.reflectionHashCode(this); }

  public KYCV2ValidateResponse highRiskQuestionsRequired(Boolean highRiskQuestionsRequired) {
    this.highRiskQuestionsRequired = highRiskQuestionsRequired;
    return this;
  }

  /**
   * Returns the boxed value, so it is null until set, and unboxing that null into a boolean throws
   * NullPointerException.
   */
  public Boolean isHighRiskQuestionsRequired() {
    return highRiskQuestionsRequired;
  }

  public Boolean isIsPEPQuestionRequired() {
    return isPEPQuestionRequired;
  }

  public KYCV2ValidateResponse isPEPQuestionRequired(Boolean isPEPQuestionRequired) {
    this.isPEPQuestionRequired = isPEPQuestionRequired;
    return this;
  }

  public void setHighRiskQuestionsRequired(
      Boolean highRiskQuestionsRequired) {
    this.highRiskQuestionsRequired = highRiskQuestionsRequired;
  }

  public void setIsPEPQuestionRequired(Boolean isPEPQuestionRequired) {
    this.isPEPQuestionRequired = isPEPQuestionRequired;
  }

  @Override
  public String toString() {
    // Prints isPEPQuestionRequired before highRiskQuestionsRequired, the reverse of the field
    // order.
    String prefix = StringTable.decode(7817) + StringTable.decode(7818) + toIndentedString(
        isPEPQuestionRequired);
    String separator = StringTable.decode(7819);
    return prefix + separator + StringTable.decode(7820)
        + toIndentedString(highRiskQuestionsRequired) + separator + StringTable.decode(7821);
  }
}
