/*
 * Pairs one TransactionInfo with a list of Field entries, which Gson fills from the
 * transactionInfo and fields keys. The list starts empty and addFieldsItem appends to it.
 * addFieldsItem first recreates the list if a setter, the fields method or a JSON null has left it
 * null. equals and hashCode reflect over both fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TransactionDetail {
  public static final String SERIALIZED_NAME_FIELDS = null;

  public static final String SERIALIZED_NAME_TRANSACTION_INFO = null;

  @SerializedName("transactionInfo")
  private TransactionInfo transactionInfo = null;

  @SerializedName("fields")
  private List<Field> fields = new ArrayList<Field>();

  static {
    NativeBridge.register(TransactionDetail.class, 1517);
  }

  /**
   * Used by toString. A null value becomes a fixed table string. Otherwise every occurrence of one
   * table string in the value's output is replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(75953);
    }
    return o.toString().replace(StringTable.decode(75954), StringTable.decode(75955));
  }

  public TransactionDetail addFieldsItem(Field item) {
    if (fields == null) {
      fields = new ArrayList<Field>();
    }
    fields.add(item);
    return this;
  }

  @Override
  public boolean equals(Object annotationEntity) {
    // Compares transactionInfo and fields by reflection, so two details with the same Field
    // entries in a different order are unequal.
    return EqualsBuilder.reflectionEquals(this, annotationEntity);
  }

  /**
   * Replaces the list with the caller's own list. Items added earlier through addFieldsItem are
   * dropped, and later changes the caller makes show through.
   */
  public TransactionDetail fields(List<Field> fields) {
    this.fields = fields;
    return this;
  }

  /**
   * Get fields
   */
  public List<Field> getFields() {
    return fields;
  }

  /**
   * Get transactionInfo
   */
  public TransactionInfo getTransactionInfo() {
    return transactionInfo;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setFields(List<Field> fields) {
    this.fields = fields;
  }

  public void setTransactionInfo(TransactionInfo transactionInfo) {
    this.transactionInfo = transactionInfo;
  }

  @Override
  public String toString() {
    // Prints transactionInfo before fields. Nested objects' toString output passes through
    // toIndentedString first.
    return StringTable.decode(75956) + StringTable.decode(75957) + toIndentedString(transactionInfo) + StringTable.decode(75958) + StringTable.decode(75959) + toIndentedString(fields) + StringTable.decode(75958) + StringTable.decode(75960);
  }

  public TransactionDetail transactionInfo(TransactionInfo transactionInfo) {
    this.transactionInfo = transactionInfo;
    return this;
  }
}
