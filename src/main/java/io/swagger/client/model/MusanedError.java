/*
 * Carries one optional flag from an error reply that says whether a session is required. Gson maps
 * the flag by the JSON key in its annotation, and equality, hashing and text output are all
 * derived from that one flag.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MusanedError {
  public static final String SERIALIZED_NAME_SESSION_REQUIRED = null;

  @SerializedName("sessionRequired")
  private Boolean sessionRequired;

  // Registers this class with the native bridge.
  static {
    NativeBridge.register(MusanedError.class, 1362);
  }

  /**
   * This is the only constructor and it takes the flag, so building an instance by hand requires
   * passing a value, which may be null.
   */
  public MusanedError(Boolean sessionRequired) {
    this.sessionRequired = sessionRequired;
  }

  private String toIndentedString(Object o) {
    if (o == null)
      return StringTable.decode(63010);
    return o.toString().replace(StringTable.decode(63011), StringTable.decode(63012));
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Returns the boxed flag, which is null when unset; assigning that null to a primitive boolean
   * throws NullPointerException.
   */
  public Boolean isSessionRequired() {
    return this.sessionRequired;
  }

  public MusanedError sessionRequired(Boolean sessionRequired) {
    this.sessionRequired = sessionRequired;
    return this;
  }

  public void setSessionRequired(Boolean sessionRequired) {
    this.sessionRequired = sessionRequired;
  }

  @Override
  public String toString() {
    return StringTable.decode(63013) + StringTable.decode(63014) + toIndentedString(this.sessionRequired) + StringTable.decode(63015) + StringTable.decode(63016);
  }
}
