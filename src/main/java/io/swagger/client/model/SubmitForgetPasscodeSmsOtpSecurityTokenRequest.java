/*
 * Pairs an OTP object with a Device object for serialization under the JSON keys otp and device.
 * Both fields start null and are set through the chaining otp(...) and device(...) methods or
 * through the void setters. equals and hashCode reflect over the two fields, so equality depends
 * on the nested objects' own equals.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SubmitForgetPasscodeSmsOtpSecurityTokenRequest {
  public static final String SERIALIZED_NAME_DEVICE = null;
  public static final String SERIALIZED_NAME_OTP = null;

  static { NativeBridge.register(SubmitForgetPasscodeSmsOtpSecurityTokenRequest.class, 1699); }
  @SerializedName("otp")
  private OTP otp = null;

  @SerializedName("device")
  private Device device = null;

  public SubmitForgetPasscodeSmsOtpSecurityTokenRequest otp(OTP otp) {
    this.otp = otp;
    return this;
  }

   /**
   * Get otp
   * @return otp
  **/
  public OTP getOtp() {
    return otp;
  }

  public void setOtp(OTP otp) {
    this.otp = otp;
  }

  public SubmitForgetPasscodeSmsOtpSecurityTokenRequest device(Device device) {
    this.device = device;
    return this;
  }

   /**
   * Get device
   * @return device
  **/
  public Device getDevice() {
    return device;
  }

  public void setDevice(Device device) {
    this.device = device;
  }


  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
  return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Renders otp and then device, each through toIndentedString, so the nested objects' own
    // toString output appears with the table substitution applied.
    sb.append(StringTable.get(67528)).append(StringTable.get(67529)).append(toIndentedString(otp)).append(StringTable.get(67530)).append(StringTable.get(67531)).append(toIndentedString(device)).append(StringTable.get(67530)).append(StringTable.get(67532));
    return sb.toString();
  }

  /**
   * Null-safe string form of a nested value for toString.
   */
  private String toIndentedString(Object o) {
    // A field left null renders as a fixed entry rather than causing a NullPointerException.
    if (o == null) {
      return StringTable.get(67525);
    }
    return o.toString().replace(StringTable.get(67526), StringTable.get(67527));
  }

}
