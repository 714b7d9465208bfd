/*
 * Carries one image string that Gson maps to the JSON key "image". The code applies no encoding or
 * size check to it. The chained image method, setImage and getImage give access, and equals,
 * hashCode and toString read the field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class UploadProfileImage {
  public static final String SERIALIZED_NAME_IMAGE         =null ;
@SerializedName("image")
  private String image;

  static { NativeBridge.registerClass(UploadProfileImage.class, 1413); }

  public UploadProfileImage image(String image) {
    this.image = image;
    return this;
  }

  /**
   * A null image prints as a fixed table string; otherwise the text has one table string replaced
   * by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(67382);
    }
    return o.toString().replace(StringTable.get(67383), StringTable.get(67384));
  }

  @Override
  public boolean equals(Object o) {
	  return EqualsBuilder.reflectionEquals(this, o);
  }

  public String getImage() {
    return image;
  }

  @Override
  public int hashCode() {
	  return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setImage(String image) {
    this.image = image;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(67385));
    // The whole image text goes into the result, so a long image string makes an equally long
    // toString.
    sb.append(StringTable.get(67386)).append(toIndentedString(image)).append(StringTable.get(67387));
    sb.append(StringTable.get(67388));
    return sb.toString();
  }
}
