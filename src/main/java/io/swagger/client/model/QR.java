/*
 * Models a record holding a qr string, a type, a reference, three account ids and two Integer
 * fields named timeout and interval, which Gson maps to and from JSON through the @SerializedName
 * keys. Every field except accountId has a getter, a setter and a fluent method that returns this
 * for chaining. accountId has only a getter. Equality, hashing and the text form derive from all
 * eight instance fields, and the static block runs once at class initialization.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class QR {
  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_CHALLENGE_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_INTERVAL = null;
  public static final String SERIALIZED_NAME_PROPOSED_ACCOUNT_ID = null;
  public static final String SERIALIZED_NAME_QR = null;
  public static final String SERIALIZED_NAME_REFERENCE = null;
  public static final String SERIALIZED_NAME_TIMEOUT = null;
  public static final String SERIALIZED_NAME_TYPE = null;

  @SerializedName("qr")
  private String qr;

  @SerializedName("type")
  private String type;

  @SerializedName("reference")
  private String reference;

  /**
   * A boxed Integer, so an instance whose JSON lacks this key keeps null, and unboxing it to int
   * without a check throws NullPointerException. No setter or fluent method in this class writes
   * it, so its value comes from Gson field binding.
   */
  @SerializedName("accountId")
  private Integer accountId;

  @SerializedName("challengeAccountId")
  private Integer challengeAccountId;

  @SerializedName("proposedAccountId")
  private Integer proposedAccountId;

  /**
   * Like the other Integer fields, null here means no value was set. The class applies no range
   * check, so zero or negative numbers are stored as given.
   */
  @SerializedName("timeout")
  private Integer timeout;

  @SerializedName("interval")
  private Integer interval;

  /**
   * Called once per field by toString. Null gives a fixed table string. Otherwise the value's
   * toString text has each occurrence of one table string replaced by another, so an Integer such
   * as 30 becomes its digits.
   */
  private String toIndentedString(Object o) {
		if (o == null) {
			return StringTable.get(17774);
		}
		return o.toString().replace(StringTable.get(17775), StringTable.get(17776));
	}

  public QR qr(String qr) {
		this.qr = qr;
		return this;
	}

  /**
   * Get qr
   *
   * @return qr
   */
  public String getQr() {
		return qr;
	}

  public void setQr(String qr) {
		this.qr = qr;
	}

  public QR type(String type) {
		this.type = type;
		return this;
	}

  /**
   * Get type
   *
   * @return type
   */
  public String getType() {
		return type;
	}

  public void setType(String type) {
		this.type = type;
	}

  public QR reference(String reference) {
		this.reference = reference;
		return this;
	}

  /**
   * Get reference
   *
   * @return reference
   */
  public String getReference() {
		return reference;
	}

  public void setReference(String reference) {
		this.reference = reference;
	}

  /**
   * Get accountId
   *
   * @return accountId
   */
  public Integer getAccountId() {
		return accountId;
	}

  public QR challengeAccountId(Integer challengeAccountId) {
		this.challengeAccountId = challengeAccountId;
		return this;
	}

  /**
   * Get challengeAccountId
   *
   * @return challengeAccountId
   */
  public Integer getChallengeAccountId() {
		return challengeAccountId;
	}

  public void setChallengeAccountId(Integer challengeAccountId) {
		this.challengeAccountId = challengeAccountId;
	}

  public QR proposedAccountId(Integer proposedAccountId) {
		this.proposedAccountId = proposedAccountId;
		return this;
	}

  /**
   * Get proposedAccountId
   *
   * @return proposedAccountId
   */
  public Integer getProposedAccountId() {
		return proposedAccountId;
	}

  public void setProposedAccountId(Integer proposedAccountId) {
		this.proposedAccountId = proposedAccountId;
	}

  public QR timeout(Integer timeout) {
		this.timeout = timeout;
		return this;
	}

  /**
   * Get timeout
   *
   * @return timeout
   */
  public Integer getTimeout() {
		return timeout;
	}

  public void setTimeout(Integer timeout) {
		this.timeout = timeout;
	}

  public QR interval(Integer interval) {
		this.interval = interval;
		return this;
	}

  /**
   * Get interval
   *
   * @return interval
   */
  public Integer getInterval() {
		return interval;
	}

  public void setInterval(Integer interval) {
		this.interval = interval;
	}

  /**
   * Compares the eight instance fields by reflection. Integer fields compare by value, so two
   * objects that each hold timeout 30 match on that field even when the boxed objects differ.
   */
  @Override
  public boolean equals(java.lang.Object o) {
		return EqualsBuilder.reflectionEquals(this, o);
	}

  @Override
  public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

  @Override
  public String toString() {
		// Lists the fields in declaration order, from qr to interval. Each one appears as a table
		// label, its converted value and the shared line end, and a final table string closes the
		// text.
		String start = StringTable.get(17777);
		String label = StringTable.get(17778);
		String value = toIndentedString(qr);
		String lineEnd = StringTable.get(17779);
		return start + label + value + lineEnd + StringTable.get(17780) + toIndentedString(type) + lineEnd
				+ StringTable.get(17781) + toIndentedString(reference) + lineEnd + StringTable.get(17782)
				+ toIndentedString(accountId) + lineEnd + StringTable.get(17783) + toIndentedString(challengeAccountId)
				+ lineEnd + StringTable.get(17784) + toIndentedString(proposedAccountId) + lineEnd
				+ StringTable.get(17785) + toIndentedString(timeout) + lineEnd + StringTable.get(17786)
				+ toIndentedString(interval) + lineEnd + StringTable.get(17787);
	}

  // registers this class with the native support layer
  static {
		NativeBridge.registerClass(QR.class, 735);
	}
}
