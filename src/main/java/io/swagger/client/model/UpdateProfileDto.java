/*
 * Wraps one nickname string that Gson reads and writes under the JSON key "nickName". Chained
 * calls go through nickName, and bean access through getNickName and setNickName. equals, hashCode
 * and toString all read that one field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class UpdateProfileDto {
  public static final String SERIALIZED_NAME_NICK_NAME         =null ;
@SerializedName("nickName")
  private String nickName;

  static { NativeBridge.registerClass(UpdateProfileDto.class, 559); }

  public UpdateProfileDto nickName(String nickName) {
    this.nickName = nickName;
    return this;
  }

  /**
   * A null nickname prints as a fixed table string; any other value has one table string replaced
   * by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(54594);
    }
    return o.toString().replace(StringTable.get(54595), StringTable.get(54596));
  }

  @Override
  public boolean equals(Object o) {
	  return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getNickName() {
    return nickName;
  }

  @Override
  public int hashCode() {
	  // Built from the same field that equals compares, so two objects with the same nickname give
	  // the same hash.
	  return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(54597));
    sb.append(StringTable.get(54598)).append(toIndentedString(nickName)).append(StringTable.get(54599));
    sb.append(StringTable.get(54600));
    return sb.toString();
  }
}
