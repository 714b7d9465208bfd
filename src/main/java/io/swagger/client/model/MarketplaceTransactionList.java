/*
 * Holds one page of transactions for Gson: a list of TransactionInfo items plus an integer offset,
 * each bound to its JSON key. The list starts empty and the offset starts at 0, so a fresh object,
 * or JSON lacking either key, keeps these defaults, while an explicit JSON null sets the field to
 * null. Reflection-based equals and hashCode and a table-driven toString cover both fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MarketplaceTransactionList {
  public static final String SERIALIZED_NAME_OFFSET = null;
  public static final String SERIALIZED_NAME_TRANSACTIONS = null;

  @SerializedName("transactions")
  private List<TransactionInfo> transactions = new ArrayList<TransactionInfo>();

  @SerializedName("offset")
  private Integer offset = 0;

  // Registers the class under its index.
  static {
    NativeBridge.register(MarketplaceTransactionList.class, 1907);
  }

  public MarketplaceTransactionList offset(Integer offset) {
    this.offset = offset;
    return this;
  }

  /**
   * Get offset
   * @return offset
  **/
  public Integer getOffset() {
    return offset;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  /**
   * Get transactions
   * @return transactions
  **/
  public List<TransactionInfo> getTransactions() {
    // Returns the live list, so changes made through it alter this object.
    return transactions;
  }


  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    String separator = StringTable.get(16856);
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(16854));
    sb.append(StringTable.get(16855)).append(toIndentedString(transactions)).append(separator);
    sb.append(StringTable.get(16857)).append(toIndentedString(offset)).append(separator);
    sb.append(StringTable.get(16858));
    return sb.toString();
  }

  /**
   * Renders a field value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(16851);
    }
    return o.toString().replace(StringTable.get(16852), StringTable.get(16853));
  }

}
