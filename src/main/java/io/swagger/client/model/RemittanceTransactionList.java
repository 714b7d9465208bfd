/*
 * Wraps a batch of remittance transactions for Gson: a list of RemittanceTransactionDetail, an
 * offset that defaults to 0 and a receiver id, each bound to a JSON key by @SerializedName. It
 * uses the same reflection-based equals and hashCode and the same StringTable-labelled toString as
 * RemittanceTransactionDetail.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RemittanceTransactionList {
  public static final String SERIALIZED_NAME_TRANSACTIONS = null;

  public static final String SERIALIZED_NAME_OFFSET = null;

  public static final String SERIALIZED_NAME_RECEIVER_ID = null;

  /**
   * Starts empty and has only a getter, so it is filled by Gson or through the list returned by
   * getTransactions.
   */
  @SerializedName("transactions")
  private List<RemittanceTransactionDetail> transactions = new ArrayList<RemittanceTransactionDetail>();

  /**
   * Defaults to 0 and keeps that value when the JSON lacks an offset key; a JSON null or
   * offset(null) sets it to null.
   */
  @SerializedName("offset")
  private Integer offset = 0;

  @SerializedName("receiverId")
  private String receiverId;

  static {
    // Runs once at class initialization, before any instance is created.
    NativeBridge.register(RemittanceTransactionList.class, 185);
  }

  /**
   * Get offset
   * @return offset
   */
  public Integer getOffset() {
    return offset;
  }

  /**
   * Get receiverId
   * @return receiverId
   */
  public String getReceiverId() {
    return receiverId;
  }

  /**
   * Get transactions
   * @return transactions
   */
  public List<RemittanceTransactionDetail> getTransactions() {
    // Returns the stored list itself; adding details through it changes this object's equals,
    // hashCode and toString.
    return transactions;
  }

  public RemittanceTransactionList offset(Integer offset) {
    this.offset = offset;
    return this;
  }
  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  public void setReceiverId(String receiverId) {
    this.receiverId = receiverId;
  }

  public RemittanceTransactionList receiverId(String receiverId) {
    this.receiverId = receiverId;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the whole transactions list, so each element's reflective hashCode runs and the cost
    // grows with the number of transactions.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Each detail's own multi-line toString is included through toIndentedString, which applies its
   * replacement to the whole list text.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(76370));
    sb.append(StringTable.decode(76371)).append(toIndentedString(transactions)).append(StringTable.decode(76372));
    sb.append(StringTable.decode(76373)).append(toIndentedString(offset)).append(StringTable.decode(76372));
    sb.append(StringTable.decode(76374)).append(toIndentedString(receiverId)).append(StringTable.decode(76372));
    sb.append(StringTable.decode(76375));
    return sb.toString();
  }

  /**
   * Same rule as in RemittanceTransactionDetail but with its own StringTable entries: a fixed
   * string for null, otherwise toString with every match of one string replaced by another.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(76367);
    }
    return o.toString().replace(StringTable.decode(76368), StringTable.decode(76369));
  }

}
