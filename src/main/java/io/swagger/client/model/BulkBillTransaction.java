package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Several bills paid in one go from one account: the bills and their total.
 */
public class BulkBillTransaction {
  @SerializedName("accountId")
  private Integer accountId = null;

  @SerializedName("totalAmount")
  private String totalAmount = null;

  @SerializedName("totalTaxAmount")
  private String totalTaxAmount = null;

  @SerializedName("billTransactions")
  private List<BillTransaction> billTransactions = null;

  @SerializedName("billTransactionInfos")
  private List<BillTransactionInfo> billTransactionInfos = null;

  public BulkBillTransaction accountId(Integer accountId) {
    this.accountId = accountId;
    return this;
  }

  public Integer getAccountId() {
    return accountId;
  }

  public void setAccountId(Integer accountId) {
    this.accountId = accountId;
  }

  public BulkBillTransaction totalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
    return this;
  }

  public String getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
  }

  public String getTotalTaxAmount() {
    return totalTaxAmount;
  }

  public List<BillTransactionInfo> getBillTransactionInfos() {
    return billTransactionInfos;
  }

  public BulkBillTransaction billTransactions(List<BillTransaction> billTransactions) {
    this.billTransactions = billTransactions;
    return this;
  }

  public BulkBillTransaction addBillTransactionsItem(BillTransaction billTransactionsItem) {
    if (this.billTransactions == null) {
      this.billTransactions = new ArrayList<BillTransaction>();
    }
    this.billTransactions.add(billTransactionsItem);
    return this;
  }

  public List<BillTransaction> getBillTransactions() {
    return billTransactions;
  }

  public void setBillTransactions(List<BillTransaction> billTransactions) {
    this.billTransactions = billTransactions;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BulkBillTransaction bulkBillTransaction = (BulkBillTransaction) o;
    return Objects.equals(this.accountId, bulkBillTransaction.accountId) &&
        Objects.equals(this.totalAmount, bulkBillTransaction.totalAmount) &&
        Objects.equals(this.billTransactions, bulkBillTransaction.billTransactions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(accountId, totalAmount, billTransactions);
  }
}
