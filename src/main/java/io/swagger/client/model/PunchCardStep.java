/*
 * Holds one step record that Gson reads from and writes to JSON under the keys in its
 * @SerializedName annotations: a message, a title, a nested TransactionInfo and a completed flag.
 * Each field has a getter, a void setter and a fluent method that returns this so calls can be
 * chained. Equality, hashing and the text form are all derived from the four instance fields. The
 * static block runs once, when the class is initialized.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PunchCardStep {
  public static final String SERIALIZED_NAME_COMPLETED = null;
  public static final String SERIALIZED_NAME_MESSAGE = null;
  public static final String SERIALIZED_NAME_TITLE = null;
  public static final String SERIALIZED_NAME_TRANSACTION_INFO = null;

  @SerializedName("message")
  private String message;

  @SerializedName("title")
  private String title;

  @SerializedName("transactionInfo")
  private TransactionInfo transactionInfo = null;

  /**
   * Starts as false for an instance built by the implicit no-arg constructor. setCompleted or
   * completed can still store null, and unboxing isCompleted's result into a boolean then throws
   * NullPointerException.
   */
  @SerializedName("completed")
  private Boolean completed = false;

  /**
   * Null gives a fixed table string instead of throwing. Any other value is turned into text with
   * toString, and every occurrence of one table string in that text is replaced by another.
   */
  private String toIndentedString(Object o) {
		if (o == null) {
			return StringTable.get(32328);
		}
		return o.toString().replace(StringTable.get(32329), StringTable.get(32330));
	}

  public PunchCardStep completed(Boolean completed) {
		this.completed = completed;
		return this;
	}

  /**
   * Step has been completed
   *
   * @return completed
   */
  public Boolean isCompleted() {
		return completed;
	}

  public void setCompleted(Boolean completed) {
		this.completed = completed;
	}

  /**
   * Get message
   *
   * @return message
   */
  public String getMessage() {
		return message;
	}

  public void setMessage(String message) {
		this.message = message;
	}

  public PunchCardStep message(String message) {
		this.message = message;
		return this;
	}

  /**
   * Get title
   *
   * @return title
   */
  public String getTitle() {
		return title;
	}

  public void setTitle(String title) {
		this.title = title;
	}

  public PunchCardStep title(String title) {
		this.title = title;
		return this;
	}

  /**
   * Get transactionInfo
   *
   * @return transactionInfo
   */
  public TransactionInfo getTransactionInfo() {
		return transactionInfo;
	}

  public void setTransactionInfo(TransactionInfo transactionInfo) {
		this.transactionInfo = transactionInfo;
	}

  public PunchCardStep transactionInfo(TransactionInfo transactionInfo) {
		this.transactionInfo = transactionInfo;
		return this;
	}

  /**
   * Compares every instance field by reflection, so two steps are equal when all four fields
   * match, including a nested TransactionInfo compared by its own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
		return EqualsBuilder.reflectionEquals(this, o);
	}

  /**
   * Hashes the same four fields that equals compares. Changing a field after the object is put in
   * a hash-based collection makes it unfindable there.
   */
  @Override
  public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

  @Override
  public String toString() {
		String start = StringTable.get(32331);
		String label = StringTable.get(32332);
		String value = toIndentedString(transactionInfo);
		String lineEnd = StringTable.get(32333);
		return start + label + value + lineEnd + StringTable.get(32334) + toIndentedString(title) + lineEnd
				+ StringTable.get(32335) + toIndentedString(message) + lineEnd + StringTable.get(32336)
				+ toIndentedString(completed) + lineEnd + StringTable.get(32337);
	}

  // registers this class with the native support layer
  static {
		NativeBridge.registerClass(PunchCardStep.class, 687);
	}
}
