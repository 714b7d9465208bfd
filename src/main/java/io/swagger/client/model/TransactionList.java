package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A page of the customer's transactions (of one account, of the given types and contacts, pending
 * or not), from startDate on, starting at offset.
 */
public class TransactionList {
  @SerializedName("accountId")
  private Integer accountId = null;

  @SerializedName("transactionTypes")
  private List<String> transactionTypes = null;

  @SerializedName("contacts")
  private List<Contact> contacts = null;

  @SerializedName("pending")
  private Boolean pending = null;

  @SerializedName("startDate")
  private String startDate = null;

  @SerializedName("endDate")
  private String endDate = null;

  @SerializedName("offset")
  private Integer offset = null;

  @SerializedName("limit")
  private Integer limit = null;

  @SerializedName("transactions")
  private List<TransactionInfo> transactions = null;

  public TransactionList accountId(Integer accountId) {
    this.accountId = accountId;
    return this;
  }

  public Integer getAccountId() {
    return accountId;
  }

  public TransactionList transactionTypes(List<String> transactionTypes) {
    this.transactionTypes = transactionTypes;
    return this;
  }

  public List<String> getTransactionTypes() {
    return transactionTypes;
  }

  public TransactionList contacts(List<Contact> contacts) {
    this.contacts = contacts;
    return this;
  }

  public List<Contact> getContacts() {
    return contacts;
  }

  public TransactionList pending(Boolean pending) {
    this.pending = pending;
    return this;
  }

  public Boolean getPending() {
    return pending;
  }

  public TransactionList startDate(String startDate) {
    this.startDate = startDate;
    return this;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public TransactionList endDate(String endDate) {
    this.endDate = endDate;
    return this;
  }

  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public TransactionList offset(Integer offset) {
    this.offset = offset;
    return this;
  }

  public Integer getOffset() {
    return offset;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  public TransactionList limit(Integer limit) {
    this.limit = limit;
    return this;
  }

  public Integer getLimit() {
    return limit;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public TransactionList transactions(List<TransactionInfo> transactions) {
    this.transactions = transactions;
    return this;
  }

  public TransactionList addTransactionsItem(TransactionInfo transactionsItem) {
    if (this.transactions == null) {
      this.transactions = new ArrayList<TransactionInfo>();
    }
    this.transactions.add(transactionsItem);
    return this;
  }

  public List<TransactionInfo> getTransactions() {
    return transactions;
  }

  public void setTransactions(List<TransactionInfo> transactions) {
    this.transactions = transactions;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransactionList transactionList = (TransactionList) o;
    return Objects.equals(this.startDate, transactionList.startDate) &&
        Objects.equals(this.endDate, transactionList.endDate) &&
        Objects.equals(this.offset, transactionList.offset) &&
        Objects.equals(this.limit, transactionList.limit) &&
        Objects.equals(this.transactions, transactionList.transactions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(startDate, endDate, offset, limit, transactions);
  }
}
