/*
 * A navigation action with a fixed action id that carries two string arguments, a security token
 * and a mobile number. The values are held in a raw HashMap under keys decoded from StringTable.
 * The constructor rejects null for either value. getArguments copies each entry it finds into a
 * Bundle, and equals, hashCode and toString all work from the action id plus the two getter
 * values.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Navigation action carrying a security token and a mobile number.
 */
public class OtpVerifyDirections implements NavDirections {
  /**
   * A raw map from decoded string keys to argument values. Only the constructor writes to it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Instances can be created only from app.support. The token is stored before the mobile number
   * is checked, but a null mobile number still throws IllegalArgumentException, so no instance
   * escapes half-filled.
   */
  OtpVerifyDirections(String securityToken, String mobileNumber) {
    if (securityToken == null) {
      throw new IllegalArgumentException(StringTable.decode(14146));
    }
    this.arguments.put(StringTable.decode(14143), securityToken);
    if (mobileNumber == null) {
      throw new IllegalArgumentException(StringTable.decode(14145));
    }
    this.arguments.put(StringTable.decode(14144), mobileNumber);
  }

  @Override
  public int getActionId() {
    // The id is a constant, so all instances report the same action and equality depends on the
    // argument values.
    return R.id.action_otp_verify;
  }

  public String getSecurityToken() {
    return (String) arguments.get(StringTable.decode(14149));
  }

  public String getMobileNumber() {
    return (String) arguments.get(StringTable.decode(14152));
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each value is copied only when its key is present, so an absent key leaves no entry at all
    // in the Bundle instead of a null string.
    if (arguments.containsKey(StringTable.decode(14150))) {
      String securityToken = (String) arguments.get(StringTable.decode(14150));
      __result.putString(StringTable.decode(14150), securityToken);
    }
    if (arguments.containsKey(StringTable.decode(14151))) {
      String mobileNumber = (String) arguments.get(StringTable.decode(14151));
      __result.putString(StringTable.decode(14151), mobileNumber);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // The hash folds mobile number, then token, then action id with multiplier 31, and a null
    // value counts as 0. With both values null the result is ((1*31+0)*31+0)*31 + id, which is
    // 29791 + id.
    __result = 31 * __result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    __result = 31 * __result + (getSecurityToken() != null ? getSecurityToken().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OtpVerifyDirections that = (OtpVerifyDirections) object;
    // Key presence is compared separately from the values, because a missing key and a key mapped
    // to null both make the getter return null.
    if (arguments.containsKey(StringTable.decode(14147)) != that.arguments.containsKey(StringTable.decode(14147))) {
      return false;
    }
    // The comparison is null-safe: two nulls match, and null against a non-null value fails.
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(14148)) != that.arguments.containsKey(StringTable.decode(14148))) {
      return false;
    }
    if (getSecurityToken() != null ? !getSecurityToken().equals(that.getSecurityToken()) : that.getSecurityToken() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public String toString() {
    // The output interleaves decoded StringTable fragments with the action id, mobile number and
    // token. A null value prints as the text null.
    return StringTable.decode(14153) + getActionId()
        + StringTable.decode(14154) + getMobileNumber()
        + StringTable.decode(14155) + getSecurityToken()
        + StringTable.decode(14156);
  }
}
