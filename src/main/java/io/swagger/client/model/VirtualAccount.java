/*
 * Holds account details read from JSON: ibanNumber and bbanNumber as strings, a bank given as a
 * SelectItem, and the two share texts ibanShareText and bbanShareText. Each field has a chaining
 * method that stores the value and returns this, a setter, and a getter. A getter returns the
 * stored value, or null when the key was absent. equals and hashCode compare all five fields by
 * reflection, and toString lists them in declaration order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class VirtualAccount {
  public static final String SERIALIZED_NAME_BANK = null;
  public static final String SERIALIZED_NAME_BBAN_NUMBER = null;
  public static final String SERIALIZED_NAME_BBAN_SHARE_TEXT = null;
  public static final String SERIALIZED_NAME_IBAN_NUMBER = null;
  public static final String SERIALIZED_NAME_IBAN_SHARE_TEXT = null;
	
	static {
		// Runs once, when the class is first initialized, before any instance exists.
		NativeBridge.register(VirtualAccount.class, 149);
	}	
	
	
  /**
   * Kept as a String, not parsed, so spaces or leading zeros arrive exactly as given in the JSON.
   */
  @SerializedName("ibanNumber")
  private String ibanNumber;

  @SerializedName("bbanNumber")
  private String bbanNumber;

  /**
   * A nested object that is null until set or read; its own toString appears inside this object's
   * output.
   */
  @SerializedName("bank")
  private SelectItem bank = null;

  @SerializedName("ibanShareText")
  private String ibanShareText;

  @SerializedName("bbanShareText")
  private String bbanShareText;

  /**
   * Returns this for chaining, e.g. new VirtualAccount().ibanNumber(a).bank(b) sets two fields on
   * one object.
   */
  public VirtualAccount ibanNumber(String ibanNumber) {
    this.ibanNumber = ibanNumber;
    return this;
  }

   /**
   * Get ibanNumber
   * @return ibanNumber
  **/
  public String getIbanNumber() {
    return ibanNumber;
  }

  public void setIbanNumber(String ibanNumber) {
    this.ibanNumber = ibanNumber;
  }

  public VirtualAccount bbanNumber(String bbanNumber) {
    this.bbanNumber = bbanNumber;
    return this;
  }

   /**
   * Get bbanNumber
   * @return bbanNumber
  **/
  public String getBbanNumber() {
    return bbanNumber;
  }

  public void setBbanNumber(String bbanNumber) {
    this.bbanNumber = bbanNumber;
  }

  public VirtualAccount bank(SelectItem bank) {
    this.bank = bank;
    return this;
  }

   /**
   * Get bank
   * @return bank
  **/
  public SelectItem getBank() {
    return bank;
  }

  public void setBank(SelectItem bank) {
    this.bank = bank;
  }

  public VirtualAccount ibanShareText(String ibanShareText) {
    this.ibanShareText = ibanShareText;
    return this;
  }

   /**
   * Get ibanShareText
   * @return ibanShareText
  **/
  public String getIbanShareText() {
    return ibanShareText;
  }

  public void setIbanShareText(String ibanShareText) {
    this.ibanShareText = ibanShareText;
  }

  public VirtualAccount bbanShareText(String bbanShareText) {
    this.bbanShareText = bbanShareText;
    return this;
  }

   /**
   * Get bbanShareText
   * @return bbanShareText
  **/
  public String getBbanShareText() {
    return bbanShareText;
  }

  public void setBbanShareText(String bbanShareText) {
    this.bbanShareText = bbanShareText;
  }


  @Override
  public boolean equals(Object o) {
    // Reflection compares all five fields, with bank compared through SelectItem's own equals.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(25713));
    // Prints ibanNumber, bbanNumber, bank, ibanShareText and bbanShareText, each through
    // toIndentedString and followed by the same separator entry.
    sb.append(StringTable.decode(25714)).append(toIndentedString(ibanNumber)).append(StringTable.decode(25715));
    sb.append(StringTable.decode(25716)).append(toIndentedString(bbanNumber)).append(StringTable.decode(25715));
    sb.append(StringTable.decode(25717)).append(toIndentedString(bank)).append(StringTable.decode(25715));
    sb.append(StringTable.decode(25718)).append(toIndentedString(ibanShareText)).append(StringTable.decode(25715));
    sb.append(StringTable.decode(25719)).append(toIndentedString(bbanShareText)).append(StringTable.decode(25715));
    sb.append(StringTable.decode(25720));
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(Object o) {
    // A null field becomes a fixed table entry instead of throwing; any other value has one table
    // string replaced by another in its toString text.
    if (o == null) {
      return StringTable.decode(25710);
    }
    return o.toString().replace(StringTable.decode(25711), StringTable.decode(25712));
  }

}
