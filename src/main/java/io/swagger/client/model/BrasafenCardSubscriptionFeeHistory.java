package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BrasafenCardSubscriptionFeeHistory {
  public static final String SERIALIZED_NAME_OFFSET = null;
  public static final String SERIALIZED_NAME_TRANSACTIONS = null;
    /**
     * Defaults to 0, so a payload without this key still yields a non-null offset.
     */
    @SerializedName("offset")
  private Integer offset = 0;
  /**
   * Starts empty and has no setter or chainable method. Its contents come from Gson or from
   * changes made to the list that getTransactions() returns.
   */
  @SerializedName("transactions")
  private List<TransactionInfo> transactions = new ArrayList<>();

  // one-time class registration with the support runtime
  static {
    // Runs once, at class initialization, before any instance is used.
    NativeBridge.register(BrasafenCardSubscriptionFeeHistory.class, 1848);
  }

    public BrasafenCardSubscriptionFeeHistory offset(Integer offset) {
    this.offset = offset;
    return this;
  }


  @Override
  public boolean equals(Object o)
    { return org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals(this, o); }

/**
   * Get offset
   * @return offset
  **/
  public Integer getOffset() {
    return offset;
  }

  /**
   * Returns the live list, so callers can add to or clear the stored transactions directly.
   */
  public List<TransactionInfo> getTransactions() {
    return transactions;
  }


  @Override
  public int hashCode()
    { return org.apache.commons.lang3.builder.HashCodeBuilder.reflectionHashCode(this); }

/**
   * Set offset
   * @param offset
  **/
  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(23030));
    String separator = StringTable.get(23032);
    
    // Transactions are written before offset, the reverse of field order. A null list prints as
    // the fixed null text from toIndentedString.
    sb.append(StringTable.get(23031)).append(toIndentedString(transactions)).append(separator);
    sb.append(StringTable.get(23033)).append(toIndentedString(offset)).append(separator);
    sb.append(StringTable.get(23034));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(23027);
    }
    return o.toString().replace(StringTable.get(23028), StringTable.get(23029));
  }
}
