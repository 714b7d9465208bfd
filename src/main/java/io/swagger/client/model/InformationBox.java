/*
 * Holds five text fields for an information box (title, message, icon, style and type), which Gson
 * reads and writes through the @SerializedName keys. All but style start null; style starts with a
 * fixed decoded default. Each field has a getter, a plain setter and a fluent method that returns
 * this. equals, hashCode and toString work from all five fields as they are when called.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class InformationBox {
   public static final String SERIALIZED_NAME_ICON = null;
   public static final String SERIALIZED_NAME_MESSAGE = null;
   public static final String SERIALIZED_NAME_STYLE = null;
   public static final String SERIALIZED_NAME_TITLE = null;
   public static final String SERIALIZED_NAME_TYPE = null;
   @SerializedName("icon")
   private String icon;
   @SerializedName("message")
   private String message;
   @SerializedName("title")
   private String title;
   @SerializedName("type")
   private String type;
   /**
    * The default is set when the object is constructed. Gson builds through the no-argument
    * constructor, so when the JSON has no style key the default remains, and a JSON value for
    * style overwrites it.
    */
   @SerializedName("style")
   private String style = StringTable.decode(73374);

   static {
      NativeBridge.register(InformationBox.class, 561);
   }

   private String toIndentedString(Object o) {
      if(o == null) {
         return StringTable.decode(73375);
      }
      return o.toString().replace(StringTable.decode(73376), StringTable.decode(73377));
   }

   @Override
   public boolean equals(Object o) {
      // equals counts style like any other field, so two boxes that differ only in style are
      // unequal.
      return EqualsBuilder.reflectionEquals(this, o);
   }

   public String getIcon() {
      return this.icon;
   }

   public String getMessage() {
      return this.message;
   }

   public String getStyle() {
      return this.style;
   }

   public String getTitle() {
      return this.title;
   }

   public String getType() {
      return this.type;
   }

   @Override
   public int hashCode() {
      return HashCodeBuilder.reflectionHashCode(this);
   }

   public InformationBox icon(String icon) {
      this.icon = icon;
      return this;
   }

   public InformationBox message(String message) {
      this.message = message;
      return this;
   }

   public void setIcon(String icon) {
      this.icon = icon;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   /**
    * Accepts null, which replaces the default; toString then prints the fixed null text for style.
    */
   public void setStyle(String style) {
      this.style = style;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setType(String type) {
      this.type = type;
   }

   public InformationBox style(String style) {
      this.style = style;
      return this;
   }

   public InformationBox title(String title) {
      this.title = title;
      return this;
   }

   @Override
   public String toString() {
      String start = StringTable.decode(73378);
      String label = StringTable.decode(73379);
      String value = toIndentedString(this.title);
      String separator = StringTable.decode(73380);
      // Prints title, message, icon, style and type in that order. Each is given as a label, its
      // value and the shared separator, all between an opening and a closing decoded string.
      return start + label + value + separator + StringTable.decode(73381) + toIndentedString(this.message) + separator
            + StringTable.decode(73382) + toIndentedString(this.icon) + separator + StringTable.decode(73383)
            + toIndentedString(this.style) + separator + StringTable.decode(73384) + toIndentedString(this.type)
            + separator + StringTable.decode(73385);
   }

   public InformationBox type(String type) {
      this.type = type;
      return this;
   }
}
