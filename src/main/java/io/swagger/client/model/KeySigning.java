/*
 * Carries seven values for key signing, six Strings and a Device, which Gson maps to JSON keys
 * through @SerializedName. Values come in through either constructor, through plain setters, or
 * through chaining methods that return this, and getters hand them back unchanged. equals and
 * hashCode work by reflection over all instance fields. toString joins StringTable labels with
 * each field's text from toIndentedString.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class KeySigning {
  public static final String SERIALIZED_NAME_KEY = null;
  @SerializedName("key")
  private String key;

  public static final String SERIALIZED_NAME_VALUE = null;
  @SerializedName("value")
  private String value;

  public static final String SERIALIZED_NAME_TIMEOUT = null;
  @SerializedName("timeout")
  private String timeout;

  public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
  @SerializedName("mobileNumber")
  private String mobileNumber;

  public static final String SERIALIZED_NAME_DEVICE_ID = null;
  @SerializedName("deviceId")
  private String deviceId;

  public static final String SERIALIZED_NAME_SIGNING_TYPE = null;
  @SerializedName("signingType")
  private String signingType;

  public static final String SERIALIZED_NAME_DEVICE = null;
  @SerializedName("device")
  private Device device;

  static {
    // Executes once at class initialization and registers this class with NativeBridge under a
    // fixed number.
    NativeBridge.register(KeySigning.class, 262);
  }

  /**
   * Only signingType gets a default, a StringTable string. device is set to null explicitly, and
   * the other five fields stay null.
   */
  public KeySigning() {
    signingType = StringTable.decode(66701);
    device = null;
  }

  /**
   * Assigns every argument as given, with no null checks, so passing null for signingType drops
   * the default that the no-argument constructor would set.
   */
  public KeySigning(String key, String value, String timeout, String mobileNumber, String deviceId, String signingType, Device device) {
    this.key = key;
    this.value = value;
    this.timeout = timeout;
    this.mobileNumber = mobileNumber;
    this.deviceId = deviceId;
    this.signingType = signingType;
    this.device = device;
  }


  /**
   * Null yields a fixed StringTable string. Otherwise every literal occurrence of one table string
   * in o.toString() is replaced by another, so the text for device depends on Device's own
   * toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(66702);
    }
    return o.toString().replace(StringTable.decode(66703), StringTable.decode(66704));
  }

  public KeySigning device(Device device) {
    this.device = device;
    return this;
  }

  public KeySigning deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  /**
   * Reflection compares all seven fields, including device through Device.equals, so equality
   * follows whatever that class defines.
   */
  @Override
  public boolean equals(Object o) { return EqualsBuilder.reflectionEquals(this, o); }

  public Device getDevice() {
    return device;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getKey() {
    return key;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public String getSigningType() {
    return signingType;
  }

  /**
   * Returns null unless the seven-argument constructor or Gson's "timeout" key supplied a value.
   */
  public String getTimeout() {
    return timeout;
  }

  public String getValue() {
    return value;
  }

  @Override
  public int hashCode() { return HashCodeBuilder.reflectionHashCode(this); }

  public KeySigning key(String key) {
    this.key = key;
    return this;
  }

  public KeySigning mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

  public void setDevice(Device device) {
    this.device = device;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public void setSigningType(String signingType) {
    this.signingType = signingType;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public KeySigning signingType(String signingType) {
    this.signingType = signingType;
    return this;
  }

  @Override
  public String toString() {
    // Fields print in declaration order, key first and device last, each preceded by the separator
    // and a StringTable label, and a closing table piece follows the last separator.
    String prefix = StringTable.decode(66705) + StringTable.decode(66706) + toIndentedString(key);
    String separator = StringTable.decode(66707);
    return prefix
        + separator + StringTable.decode(66708) + toIndentedString(value)
        + separator + StringTable.decode(66709) + toIndentedString(timeout)
        + separator + StringTable.decode(66710) + toIndentedString(mobileNumber)
        + separator + StringTable.decode(66711) + toIndentedString(deviceId)
        + separator + StringTable.decode(66712) + toIndentedString(signingType)
        + separator + StringTable.decode(66713) + toIndentedString(device)
        + separator + StringTable.decode(66714);
  }

  public KeySigning value(String value) {
    this.value = value;
    return this;
  }
}
