/*
 * Pairs a free-text search term with an employment status id, both strings bound to JSON keys by
 * @SerializedName. Chaining setters, getters and plain setters share the two fields. equals and
 * hashCode compare them by reflection, and toString lists them.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Поиск места работы
 */
public class ProfessionSearch {
  public static final String SERIALIZED_NAME_EMPLOYMENT_STATUS_ID = null;
  public static final String SERIALIZED_NAME_TERM = null;

  @SerializedName(value = "employmentStatusId")
  private String employmentStatusId;

  /**
   * No trimming, length or emptiness check happens here. Whatever string is set, including null,
   * is stored and serialized as is.
   */
  @SerializedName(value = "term")
  private String term;

  static {
    // Class-specific setup through the native bridge
    NativeBridge.register(ProfessionSearch.class, 749);
  }

  /**
   * Returns this so both values can be set in one expression, for example new
   * ProfessionSearch().employmentStatusId(id).term(text).
   */
  public ProfessionSearch employmentStatusId(String employmentStatusId) {
    
    this.employmentStatusId = employmentStatusId;
    return this;
  }

   /**
   * уникальный идентификатор типа занятости Get employmentStatusId
   * @return employmentStatusId
  **/
  
  public String getEmploymentStatusId() {
    return employmentStatusId;
  }

  public void setEmploymentStatusId(String employmentStatusId) {
    this.employmentStatusId = employmentStatusId;
  }

  public ProfessionSearch term(String term) {
    
    this.term = term;
    return this;
  }

   /**
   * текстовое значение для поиска Get term
   * @return term
  **/
  
  public String getTerm() {
    return term;
  }

  public void setTerm(String term) {
    this.term = term;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Equal only when both term and employmentStatusId match, so the same term under a different
    // status id compares unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // term is printed before employmentStatusId, the reverse of declaration order.
    String header = StringTable.get(64125);
    String firstLabel = StringTable.get(64126);
    String termText = toIndentedString(term);
    String lineEnd = StringTable.get(64127);
    String sb = header + firstLabel + termText + lineEnd +
        StringTable.get(64128) + toIndentedString(employmentStatusId) + lineEnd +
        StringTable.get(64129);
    return sb;
  }

  /**
   * Formats a nested value for toString; null gives a fixed placeholder.
   */
  private String toIndentedString(java.lang.Object o) {
    // Gives a fixed table string for a null field instead of throwing.
    if (o == null) {
      return StringTable.get(64122);
    }
    return o.toString().replace(StringTable.get(64123), StringTable.get(64124));
  }
}
