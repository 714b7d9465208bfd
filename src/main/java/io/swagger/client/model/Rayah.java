/*
 * Carries an OTP object and a URL string that Gson maps to and from the "otp" and "url" JSON keys
 * named in the field annotations. Callers fill it with setters or with chainable methods that
 * return this, as in new Rayah().otp(o).url(u); equality and hashing work reflectively over both
 * fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Rayah {
  public static final String SERIALIZED_NAME_OTP = null;
  public static final String SERIALIZED_NAME_URL = null;

  static {
    // Runs once, when the class is first initialised.
    NativeBridge.register(Rayah.class, 1924);
  }
  
  
  @SerializedName("otp")
  private OTP otp = null;

  @SerializedName("url")
  private String url;

  /**
   * Get otp
   * @return otp
   **/
  
  public OTP getOtp() {
    return otp;
  }

  /**
   * Get url
   * @return url
   **/
  
  public String getUrl() {
    return url;
  }

  public Rayah otp(OTP otp) {
    this.otp = otp;
    return this;
  }

  public void setOtp(OTP otp) {
    this.otp = otp;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public Rayah url(String url) {
    this.url = url;
    return this;
  }

  
  /**
   * A null field prints as a fixed decoded string instead of failing; otherwise the value's own
   * toString has every occurrence of one decoded substring replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(60848);
    }
    return o.toString().replace(StringTable.decode(60849), StringTable.decode(60850));
  }

  @Override
  public boolean equals(Object o) {return EqualsBuilder.reflectionEquals(this, o);}

  @Override
  public int hashCode() {return HashCodeBuilder.reflectionHashCode(this);}

  @Override
  public String toString() {return StringTable.decode(60851) +    
    StringTable.decode(60852) + toIndentedString(otp) + StringTable.decode(60853) +
StringTable.decode(60854) + toIndentedString(url) + StringTable.decode(60853) +
    StringTable.decode(60855);}
}
