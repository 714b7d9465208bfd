package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The receipt of a transaction, as a document link.
 */
public class TransactionReceipt {
  @SerializedName("transactionId")
  private String transactionId = null;

  @SerializedName("receiptUrl")
  private String receiptUrl = null;

  /** The receipt document, which the remittance detail screen saves under fileName. */
  @SerializedName("pdf")
  private String pdf = null;

  @SerializedName("fileName")
  private String fileName = null;

  public TransactionReceipt transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public TransactionReceipt receiptUrl(String receiptUrl) {
    this.receiptUrl = receiptUrl;
    return this;
  }

  public String getReceiptUrl() {
    return receiptUrl;
  }

  public void setReceiptUrl(String receiptUrl) {
    this.receiptUrl = receiptUrl;
  }

  public String getPdf() {
    return pdf;
  }

  public String getFileName() {
    return fileName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransactionReceipt transactionReceipt = (TransactionReceipt) o;
    return Objects.equals(this.transactionId, transactionReceipt.transactionId) &&
        Objects.equals(this.receiptUrl, transactionReceipt.receiptUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(transactionId, receiptUrl);
  }
}
