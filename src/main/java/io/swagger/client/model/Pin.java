/*
 * Carries a single password string under the JSON key password, with a chaining setter, a getter
 * and a plain setter over it. Equality, hashing and toString all work over that one field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Pin {
  public static final String SERIALIZED_NAME_PASSWORD = null;

  @SerializedName(value = "password")
  private String password;

  static {
    // Class-specific setup through the native bridge
    NativeBridge.register(Pin.class, 879);
  }

  public Pin password(String password) {
    
    this.password = password;
    return this;
  }

   /**
   * пин код Get password
   * @return password
  **/
  
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Two pins are equal when their passwords are equal or both null.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // The output includes the password value itself, passed through toIndentedString and placed
    // between the table's header, label, line end and closing pieces.
    String sb = StringTable.get(78710) +
        StringTable.get(78711) + toIndentedString(password) + StringTable.get(78712) +
        StringTable.get(78713);
    return sb;
  }

  /**
   * Formats a nested value for toString; null gives a fixed placeholder.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null password yields a fixed table string rather than throwing.
    if (o == null) {
      return StringTable.get(78707);
    }
    return o.toString().replace(StringTable.get(78708), StringTable.get(78709));
  }
}
