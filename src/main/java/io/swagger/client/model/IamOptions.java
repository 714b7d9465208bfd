/*
 * Holds four lists of LookupData ranges: monthly cash-in counts and amounts, and monthly
 * transfer-out counts and amounts. Gson binds each list to the JSON key in its @SerializedName
 * annotation. Each list has a fluent setter, an add*Item appender that recreates the list if it is
 * null, a getter returning the live list, and a void setter. equals and hashCode compare the four
 * lists by reflection, and toString prints them in declaration order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * IAM options model
 */
public class IamOptions  {
  /**
   * Each list starts as an empty ArrayList, so its getter returns an empty list, not null, on a
   * fresh instance.
   */
  @SerializedName("monthlyCashInCountRanges")
  private List<LookupData> monthlyCashInCountRanges = new ArrayList<>();
  @SerializedName("monthlyCashInAmountRanges")
  private List<LookupData> monthlyCashInAmountRanges = new ArrayList<>();
  @SerializedName("monthlyTransferOutCountRanges")
  private List<LookupData> monthlyTransferOutCountRanges = new ArrayList<>();
  @SerializedName("monthlyTransferOutAmountRanges")
  private List<LookupData> monthlyTransferOutAmountRanges = new ArrayList<>();

  /**
   * Stores the given list reference itself, so the caller and this object share it. Passing null
   * is allowed and is handled by the matching add method.
   */
  public IamOptions monthlyCashInCountRanges(List<LookupData> monthlyCashInCountRanges) {
    this.monthlyCashInCountRanges = monthlyCashInCountRanges;
    return this;
  }

  /**
   * The null check lets this method follow setMonthlyCashInCountRanges(null). For example, setting
   * null and then adding one item leaves a new one-element list. The other three add methods work
   * the same way.
   */
  public IamOptions addMonthlyCashInCountRangesItem(LookupData monthlyCashInCountRangesItem) {
    if (this.monthlyCashInCountRanges == null) {
      this.monthlyCashInCountRanges = new ArrayList<>();
    }
    this.monthlyCashInCountRanges.add(monthlyCashInCountRangesItem);
    return this;
  }

   /**
   * Get monthlyCashInCountRanges
   * @return monthlyCashInCountRanges
  **/
  public List<LookupData> getMonthlyCashInCountRanges() {
    // Returns the live list, so adding to or removing from it changes this object and its equals
    // and hashCode results.
    return monthlyCashInCountRanges;
  }

  public void setMonthlyCashInCountRanges(List<LookupData> monthlyCashInCountRanges) {
    this.monthlyCashInCountRanges = monthlyCashInCountRanges;
  }

  public IamOptions monthlyCashInAmountRanges(List<LookupData> monthlyCashInAmountRanges) {
    this.monthlyCashInAmountRanges = monthlyCashInAmountRanges;
    return this;
  }

  public IamOptions addMonthlyCashInAmountRangesItem(LookupData monthlyCashInAmountRangesItem) {
    if (this.monthlyCashInAmountRanges == null) {
      this.monthlyCashInAmountRanges = new ArrayList<>();
    }
    this.monthlyCashInAmountRanges.add(monthlyCashInAmountRangesItem);
    return this;
  }

   /**
   * Get monthlyCashInAmountRanges
   * @return monthlyCashInAmountRanges
  **/
  public List<LookupData> getMonthlyCashInAmountRanges() {
    return monthlyCashInAmountRanges;
  }

  public void setMonthlyCashInAmountRanges(List<LookupData> monthlyCashInAmountRanges) {
    this.monthlyCashInAmountRanges = monthlyCashInAmountRanges;
  }

  public IamOptions monthlyTransferOutCountRanges(List<LookupData> monthlyTransferOutCountRanges) {
    this.monthlyTransferOutCountRanges = monthlyTransferOutCountRanges;
    return this;
  }

  public IamOptions addMonthlyTransferOutCountRangesItem(LookupData monthlyTransferOutCountRangesItem) {
    if (this.monthlyTransferOutCountRanges == null) {
      this.monthlyTransferOutCountRanges = new ArrayList<>();
    }
    this.monthlyTransferOutCountRanges.add(monthlyTransferOutCountRangesItem);
    return this;
  }

   /**
   * Get monthlyTransferOutCountRanges
   * @return monthlyTransferOutCountRanges
  **/
  public List<LookupData> getMonthlyTransferOutCountRanges() {
    return monthlyTransferOutCountRanges;
  }

  public void setMonthlyTransferOutCountRanges(List<LookupData> monthlyTransferOutCountRanges) {
    this.monthlyTransferOutCountRanges = monthlyTransferOutCountRanges;
  }

  public IamOptions monthlyTransferOutAmountRanges(List<LookupData> monthlyTransferOutAmountRanges) {
    this.monthlyTransferOutAmountRanges = monthlyTransferOutAmountRanges;
    return this;
  }

  public IamOptions addMonthlyTransferOutAmountRangesItem(LookupData monthlyTransferOutAmountRangesItem) {
    if (this.monthlyTransferOutAmountRanges == null) {
      this.monthlyTransferOutAmountRanges = new ArrayList<>();
    }
    this.monthlyTransferOutAmountRanges.add(monthlyTransferOutAmountRangesItem);
    return this;
  }

   /**
   * Get monthlyTransferOutAmountRanges
   * @return monthlyTransferOutAmountRanges
  **/
  public List<LookupData> getMonthlyTransferOutAmountRanges() {
    return monthlyTransferOutAmountRanges;
  }

  public void setMonthlyTransferOutAmountRanges(List<LookupData> monthlyTransferOutAmountRanges) {
    this.monthlyTransferOutAmountRanges = monthlyTransferOutAmountRanges;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The four lists are compared with List.equals, so two instances match only when every list
    // has equal LookupData items in the same order.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same four lists equals compares, keeping equal objects on equal hash codes.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds a header piece, one line per range list in declaration order, each ended by entry
    // 75498, then a closing piece.
    sb.append(StringTable.decode(75496));
    sb.append(StringTable.decode(75497)).append(toIndentedString(monthlyCashInCountRanges)).append(StringTable.decode(75498));
    sb.append(StringTable.decode(75499)).append(toIndentedString(monthlyCashInAmountRanges)).append(StringTable.decode(75498));
    sb.append(StringTable.decode(75500)).append(toIndentedString(monthlyTransferOutCountRanges)).append(StringTable.decode(75498));
    sb.append(StringTable.decode(75501)).append(toIndentedString(monthlyTransferOutAmountRanges)).append(StringTable.decode(75498));
    sb.append(StringTable.decode(75502));
    return sb.toString();
  }

  public static final String SERIALIZED_NAME_MONTHLY_CASH_IN_COUNT_RANGES = null;
  public static final String SERIALIZED_NAME_MONTHLY_CASH_IN_AMOUNT_RANGES = null;
  public static final String SERIALIZED_NAME_MONTHLY_TRANSFER_OUT_COUNT_RANGES = null;
  public static final String SERIALIZED_NAME_MONTHLY_TRANSFER_OUT_AMOUNT_RANGES = null;

  static {
    // Runs once, at class initialization, before any instance is created.
    NativeBridge.register(IamOptions.class, 1011);
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null list prints as a fixed table string rather than causing a NullPointerException.
    if (o == null) {
      return StringTable.decode(75493);
    }
    // Every occurrence of the first table string in the list's toString text is replaced with the
    // second; nothing else changes.
    return o.toString().replace(StringTable.decode(75494), StringTable.decode(75495));
  }

}
