/*
 * Holds the full detail of one gift box as a Gson-mapped JSON model. It has the summary fields of
 * a gift box plus texts for sharing and terms, an image, an expiry value kept as plain text, a
 * list of ActionButton entries and one nested PunchCardDetail. Each property has a chaining method
 * that returns this, a void setter and a getter. The list can also grow one element at a time
 * through addButtonsItem. Equality, hash code and toString reach into the nested button list and
 * punch card through those objects' own methods.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GiftBoxDetail {
  public static final String SERIALIZED_NAME_ADJUST_TOKEN = null;
  public static final String SERIALIZED_NAME_BUTTONS = null;
  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_DETAIL_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_EXPIRE_DATE = null;
  public static final String SERIALIZED_NAME_HEADER_TITLE = null;
  public static final String SERIALIZED_NAME_ICON = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_IMAGE = null;
  public static final String SERIALIZED_NAME_PUNCH_CARD_DETAIL = null;
  public static final String SERIALIZED_NAME_SHARE_INFO_TEXT = null;
  public static final String SERIALIZED_NAME_SHARE_TEXT = null;
  public static final String SERIALIZED_NAME_TERMS_URL = null;
  public static final String SERIALIZED_NAME_TITLE = null;
  public static final String SERIALIZED_NAME_TYPE = null;

  /**
   * JSON key binding for id; the remaining fields map the same way, each to the key in its own
   * annotation.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("headerTitle")
  private String headerTitle = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("icon")
  private String icon = null;

  @SerializedName("detailDescription")
  private String detailDescription = null;

  @SerializedName("image")
  private String image = null;

  /**
   * The expiry is stored and returned as the raw JSON text, with no date parsing or validation in
   * this class.
   */
  @SerializedName("expireDate")
  private String expireDate = null;

  @SerializedName("shareInfoText")
  private String shareInfoText = null;

  @SerializedName("shareText")
  private String shareText = null;

  @SerializedName("adjustToken")
  private String adjustToken = null;

  @SerializedName("termsUrl")
  private String termsUrl = null;

  /**
   * Starts as an empty list so that getButtons and addButtonsItem work on a fresh object. An
   * explicit JSON null or a null setter argument replaces it with null.
   */
  @SerializedName("buttons")
  private List<ActionButton> buttons = new ArrayList<>();

  /**
   * Nested model object; it stays null when the JSON has no punchCardDetail key.
   */
  @SerializedName("punchCardDetail")
  private PunchCardDetail punchCardDetail = null;

  @SerializedName("type")
  private String type = null;

  static {
    // Executes once at class initialization and hands this class and a fixed number to
    // NativeBridge.register.
    NativeBridge.register(GiftBoxDetail.class, 704);
  }

  /**
   * Assigns and returns this for chaining, for example new GiftBoxDetail().id(a).type(b).
   */
  public GiftBoxDetail id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public GiftBoxDetail headerTitle(String headerTitle) {
    this.headerTitle = headerTitle;
    return this;
  }

   /**
   * Get headerTitle
   * @return headerTitle
  **/
  public String getHeaderTitle() {
    return headerTitle;
  }

  public void setHeaderTitle(String headerTitle) {
    this.headerTitle = headerTitle;
  }

  public GiftBoxDetail title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public GiftBoxDetail description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public GiftBoxDetail icon(String icon) {
    this.icon = icon;
    return this;
  }

   /**
   * Get icon
   * @return icon
  **/
  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public GiftBoxDetail detailDescription(String detailDescription) {
    this.detailDescription = detailDescription;
    return this;
  }

   /**
   * Get detailDescription
   * @return detailDescription
  **/
  public String getDetailDescription() {
    return detailDescription;
  }

  public void setDetailDescription(String detailDescription) {
    this.detailDescription = detailDescription;
  }

  public GiftBoxDetail image(String image) {
    this.image = image;
    return this;
  }

   /**
   * Get image
   * @return image
  **/
  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public GiftBoxDetail expireDate(String expireDate) {
    this.expireDate = expireDate;
    return this;
  }

   /**
   * Get expireDate
   * @return expireDate
  **/
  public String getExpireDate() {
    return expireDate;
  }

  public void setExpireDate(String expireDate) {
    this.expireDate = expireDate;
  }

  public GiftBoxDetail shareInfoText(String shareInfoText) {
    this.shareInfoText = shareInfoText;
    return this;
  }

   /**
   * Get shareInfoText
   * @return shareInfoText
  **/
  public String getShareInfoText() {
    return shareInfoText;
  }

  public void setShareInfoText(String shareInfoText) {
    this.shareInfoText = shareInfoText;
  }

  public GiftBoxDetail shareText(String shareText) {
    this.shareText = shareText;
    return this;
  }

   /**
   * Get shareText
   * @return shareText
  **/
  public String getShareText() {
    return shareText;
  }

  public void setShareText(String shareText) {
    this.shareText = shareText;
  }

  public GiftBoxDetail adjustToken(String adjustToken) {
    this.adjustToken = adjustToken;
    return this;
  }

   /**
   * Get adjustToken
   * @return adjustToken
  **/
  public String getAdjustToken() {
    return adjustToken;
  }

  public void setAdjustToken(String adjustToken) {
    this.adjustToken = adjustToken;
  }

  public GiftBoxDetail termsUrl(String termsUrl) {
    this.termsUrl = termsUrl;
    return this;
  }

   /**
   * Get termsUrl
   * @return termsUrl
  **/
  public String getTermsUrl() {
    return termsUrl;
  }

  public void setTermsUrl(String termsUrl) {
    this.termsUrl = termsUrl;
  }

  /**
   * Keeps the caller's list object itself rather than a copy, so later addButtonsItem calls also
   * change the list the caller holds.
   */
  public GiftBoxDetail buttons(List<ActionButton> buttons) {
    this.buttons = buttons;
    return this;
  }

  /**
   * Recreates an empty list when buttons is null, so adding works even after setButtons(null) or a
   * JSON null; e.g. setButtons(null) then addButtonsItem(b) leaves a one-element list.
   */
  public GiftBoxDetail addButtonsItem(ActionButton buttonsItem) {
    if (this.buttons == null) {
      this.buttons = new ArrayList<>();
    }
    this.buttons.add(buttonsItem);
    return this;
  }

   /**
   * Get buttons
   * @return buttons
  **/
  public List<ActionButton> getButtons() {
    // Returns the stored list itself, so changes made through it change this object and its equals
    // and hash results.
    return buttons;
  }

  public void setButtons(List<ActionButton> buttons) {
    this.buttons = buttons;
  }

  public GiftBoxDetail punchCardDetail(PunchCardDetail punchCardDetail) {
    this.punchCardDetail = punchCardDetail;
    return this;
  }

   /**
   * Get punchCardDetail
   * @return punchCardDetail
  **/
  public PunchCardDetail getPunchCardDetail() {
    return punchCardDetail;
  }

  public void setPunchCardDetail(PunchCardDetail punchCardDetail) {
    this.punchCardDetail = punchCardDetail;
  }

  public GiftBoxDetail type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  @Override
  public boolean equals(Object o) {
    // Reflection compares all fifteen instance fields. The buttons list is compared element by
    // element through each ActionButton's equals, and punchCardDetail through its own equals.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Uses the same reflected fields as equals, including the list and the nested object, so both
    // must not change while this object is a hash key.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Separator placed after each value; every label and separator in this listing is read from
    // StringTable rather than written as a literal.
    String lineEnd = StringTable.decode(2028);
    // The opening text and the first label go in together, before id's value.
    sb.append(StringTable.decode(2026)).append(StringTable.decode(2027));
    sb.append(toIndentedString(id)).append(lineEnd);
    sb.append(StringTable.decode(2029)).append(toIndentedString(headerTitle)).append(lineEnd);
    sb.append(StringTable.decode(2030)).append(toIndentedString(title)).append(lineEnd);
    sb.append(StringTable.decode(2031)).append(toIndentedString(description)).append(lineEnd);
    sb.append(StringTable.decode(2032)).append(toIndentedString(icon)).append(lineEnd);
    sb.append(StringTable.decode(2033)).append(toIndentedString(detailDescription)).append(lineEnd);
    sb.append(StringTable.decode(2034)).append(toIndentedString(image)).append(lineEnd);
    sb.append(StringTable.decode(2035)).append(toIndentedString(expireDate)).append(lineEnd);
    sb.append(StringTable.decode(2036)).append(toIndentedString(shareInfoText)).append(lineEnd);
    sb.append(StringTable.decode(2037)).append(toIndentedString(shareText)).append(lineEnd);
    sb.append(StringTable.decode(2038)).append(toIndentedString(adjustToken)).append(lineEnd);
    sb.append(StringTable.decode(2039)).append(toIndentedString(termsUrl)).append(lineEnd);
    // The list is rendered through List.toString, which calls each ActionButton's toString, before
    // the text replacement in toIndentedString applies to the whole result.
    sb.append(StringTable.decode(2040)).append(toIndentedString(buttons)).append(lineEnd);
    sb.append(StringTable.decode(2041)).append(toIndentedString(punchCardDetail)).append(lineEnd);
    sb.append(StringTable.decode(2042)).append(toIndentedString(type)).append(lineEnd);
    // Closing text after the last field, type.
    sb.append(StringTable.decode(2043));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(2023);
    }
    // A null value gives a fixed decoded text; anything else is converted with toString, and each
    // occurrence of one decoded text is swapped for another.
    return o.toString().replace(StringTable.decode(2024), StringTable.decode(2025));
  }
}
