/*
 * Carries six fields, key, value, mobileNumber, timeout, length and isAbsher, for Gson to read and
 * write under the keys in @SerializedName. An instance can be built field by field through the
 * no-argument constructor and setters, or in one call through the six-argument constructor. key
 * and value also have chainable setters that return this. equals, hashCode and toString read all
 * six fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class OTP {
  public static final String SERIALIZED_NAME_IS_ABSHER = null;
  public static final String SERIALIZED_NAME_KEY = null;
  public static final String SERIALIZED_NAME_LENGTH = null;
  public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
  public static final String SERIALIZED_NAME_TIMEOUT = null;
  public static final String SERIALIZED_NAME_VALUE = null;

  static {
    NativeBridge.register(OTP.class, 960);
  }
  
  /**
   * Public primitive, so it is never null and defaults to false; when Gson creates the object
   * through the no-argument constructor and the key is missing, false stays.
   */
  @SerializedName("isAbsher")
  public boolean isAbsher = false;

  @SerializedName("key")
  private String key = null;

  @SerializedName("value")
  private String value = null;

  @SerializedName("mobileNumber")
  private String mobileNumber = null;

  /**
   * Kept as text, not as a number; nothing here parses it.
   */
  @SerializedName("timeout")
  private String timeout = null;

  @SerializedName("length")
  private Integer length = null;

  /**
   * Assigns all six fields in one step; arguments are stored as given, with no null or range
   * checks.
   */
  public OTP(String key, String value, String mobileNumber, String timeout, Integer length, boolean isAbsher) {
      super();
      this.key = key;
      this.value = value;
      this.mobileNumber = mobileNumber;
      this.timeout = timeout;
      this.length = length;
      this.isAbsher = isAbsher;
  }
    
  /**
   * Lets Gson create an instance with the field initializers applied, leaving every field at its
   * default until setters run.
   */
  public OTP() {
}

public String getValue() {
	return value;
}

public void setValue(String value) {
	this.value = value;
}

public OTP value(String value) {
    this.value = value;
    return this;
  }

public String getMobileNumber() {
	return mobileNumber;
}

public void setMobileNumber(String mobileNumber) {
	this.mobileNumber = mobileNumber;
}

public String getTimeout() {
	return timeout;
}

public void setTimeout(String timeout) {
	this.timeout = timeout;
}

public Integer getLength() {
	return length;
}

public void setLength(Integer length) {
	this.length = length;
}

/**
 * isAbsher() and getIsAbsher() return the same field, so either bean-style name reads it.
 */
public boolean isAbsher() {
	return isAbsher;
}

public boolean getIsAbsher() {
	return isAbsher;
}

/**
 * Writes the isAbsher field despite its shorter name.
 */
public void setAbsher(boolean isAbsher) {
	this.isAbsher = isAbsher;
}

public void setKey(String key) {
	this.key = key;
}

public OTP key(String key) {
    this.key = key;
    return this;
  }

   
  public String getKey() {
    return key;
  }


  @Override
  public boolean equals(Object o) {
    // Reflective comparison includes the public isAbsher alongside the five private fields.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(46880));
    sb.append(StringTable.decode(46881)).append(toIndentedString(key)).append(StringTable.decode(46882));
    sb.append(StringTable.decode(46883)).append(toIndentedString(value)).append(StringTable.decode(46882));
    sb.append(StringTable.decode(46884)).append(toIndentedString(mobileNumber)).append(StringTable.decode(46882));
    sb.append(StringTable.decode(46885)).append(toIndentedString(timeout)).append(StringTable.decode(46882));
    sb.append(StringTable.decode(46886)).append(toIndentedString(length)).append(StringTable.decode(46882));
    // isAbsher is autoboxed to Boolean before toIndentedString, so it never takes the null branch.
    sb.append(StringTable.decode(46887)).append(toIndentedString(isAbsher)).append(StringTable.decode(46882));
    sb.append(StringTable.decode(46888));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(46877);
    }
    return o.toString().replace(StringTable.decode(46878), StringTable.decode(46879));
  }
}
