/*
 * Holds an id, a display name and a token as strings bound to JSON keys by Gson. Each field has a
 * chaining setter, a getter and a plain setter over the same state. equals and hashCode compare
 * all three by reflection, and toString prints id, token and nickName with labels from
 * StringTable.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Модель данных идентификации пользователя
 */
public class ProfileDto {
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_NICK_NAME = null;
  public static final String SERIALIZED_NAME_TOKEN = null;

  @SerializedName(value = "id")
  private String id;

  @SerializedName(value = "nickName")
  private String nickName;

  /**
   * Stored as given with no validation. Like the other fields, it takes part in equals, hashCode
   * and toString.
   */
  @SerializedName(value = "token")
  private String token;

  static {
    // Class-specific setup through the native bridge
    NativeBridge.register(ProfileDto.class, 1177);
  }

  public ProfileDto id(String id) {
    
    this.id = id;
    return this;
  }

   /**
   * пользовательский id Get id
   * @return id
  **/
  
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ProfileDto nickName(String nickName) {
    
    this.nickName = nickName;
    return this;
  }

   /**
   * отображаемое имя Get nickName
   * @return nickName
  **/
  
  public String getNickName() {
    return nickName;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  /**
   * Returns this, so a profile can be filled in one chain such as new
   * ProfileDto().id(a).nickName(b).token(c).
   */
  public ProfileDto token(String token) {
    
    this.token = token;
    return this;
  }

   /**
   * токен Get token
   * @return token
  **/
  
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // All three fields must match, so two profiles with the same id but different tokens compare
    // unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    String header = StringTable.get(13252);
    String firstLabel = StringTable.get(13253);
    String idText = toIndentedString(id);
    String lineEnd = StringTable.get(13254);
    // Entries follow the order id, token, nickName, not declaration order, and each ends with the
    // same lineEnd.
    String sb = header + firstLabel + idText + lineEnd +
        StringTable.get(13255) + toIndentedString(token) + lineEnd +
        StringTable.get(13256) + toIndentedString(nickName) + lineEnd +
        StringTable.get(13257);
    return sb;
  }

  /**
   * Formats a nested value for toString; null gives a fixed placeholder.
   */
  private String toIndentedString(java.lang.Object o) {
    // Gives a fixed table string for a null field rather than throwing.
    if (o == null) {
      return StringTable.get(13249);
    }
    return o.toString().replace(StringTable.get(13250), StringTable.get(13251));
  }
}
