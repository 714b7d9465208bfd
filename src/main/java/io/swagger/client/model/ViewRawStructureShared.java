/*
 * Describes one entry of a view structure as read from JSON. It holds ids for itself, its view,
 * its parent, its category and its tag, plus a title, an image, an order, three Boolean flags and
 * a tag list. Two nested enums, TypeEnum and PortalDeterminateEnum, carry fixed string values and
 * bring their own Gson adapters. Each adapter writes the enum's string and reads a string back
 * through fromValue, failing on any text that matches no constant. equals, hashCode and toString
 * are driven by all fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ViewRawStructureShared {
  public static final String SERIALIZED_NAME_CATEGORY_ID = null;
  public static final String SERIALIZED_NAME_GLOBAL = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_IMAGE = null;
  public static final String SERIALIZED_NAME_LEAF_NODE = null;
  public static final String SERIALIZED_NAME_ORDER = null;
  public static final String SERIALIZED_NAME_PARENT_ID = null;
  public static final String SERIALIZED_NAME_PORTAL_DETERMINATE = null;
  public static final String SERIALIZED_NAME_STORE_ID = null;
  public static final String SERIALIZED_NAME_TAGS = null;
  public static final String SERIALIZED_NAME_TAG_ID = null;
  public static final String SERIALIZED_NAME_TITLE = null;
  public static final String SERIALIZED_NAME_TYPE = null;
  public static final String SERIALIZED_NAME_VIEW_ID = null;
  public static final String SERIALIZED_NAME_WEB_BASED = null;
	
	static {
		// Runs once, when the class is first initialized, before any instance exists.
		NativeBridge.register(ViewRawStructureShared.class, 393);
	}	
	
	
	
  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    SIMPLE("SIMPLE"),
    
    CAROUSEL("CAROUSEL"),
    
    GRID("GRID"),
    
    LIST("LIST");

    /**
     * Set once by the constructor and not changed afterwards.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf would yield the text "null" rather than throw if value were null; for the
      // listed constants it is just the value, e.g. GRID prints GRID.
      return String.valueOf(value);
    }

    
    /**
     * Scans the constants in declaration order and returns the first whose value equals text
     * exactly. The match is case-sensitive, so "LIST" gives LIST but "list" throws
     * IllegalArgumentException. A null text also throws, because equals(null) is false.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the constant's string form, e.g. CAROUSEL becomes the JSON string CAROUSEL.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and hands it to fromValue. An unknown value therefore
        // ends deserialization with IllegalArgumentException rather than leaving the field null. A
        // numeric token is read as its text and then also fails to match.
        String value =  jsonReader.nextString();
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("type")
  private TypeEnum type;

  /**
   * Gets or Sets portalDeterminate
   */
  @JsonAdapter(PortalDeterminateEnum.Adapter.class)
  public enum PortalDeterminateEnum {
    COMMON("COMMON"),
    
    PENSION("PENSION"),
    
    FINANCE("FINANCE");

    private String value;

    PortalDeterminateEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    
    /**
     * Example: "PENSION" returns PENSION, while " PENSION" with a leading space matches nothing
     * and throws.
     */
    public static PortalDeterminateEnum fromValue(String text) {
      for (PortalDeterminateEnum b : PortalDeterminateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<PortalDeterminateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PortalDeterminateEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PortalDeterminateEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return PortalDeterminateEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("portalDeterminate")
  private PortalDeterminateEnum portalDeterminate;

  /**
   * Ids are boxed Long, so a key absent from the JSON stays null instead of becoming 0; compare
   * them with equals, not ==.
   */
  @SerializedName("id")
  private Long id;

  @SerializedName("viewId")
  private Long viewId;

  @SerializedName("parentId")
  private Long parentId;

  @SerializedName("title")
  private String title;

  /**
   * Stays null until set or read from JSON; when present, its own toString appears inside this
   * object's output.
   */
  @SerializedName("image")
  private SimpleImage image = null;

  /**
   * Boxed Integer, null when absent, so any sorting by order has to handle null entries.
   */
  @SerializedName("order")
  private Integer order;

  @SerializedName("categoryId")
  private Long categoryId;

  @SerializedName("tagId")
  private Long tagId;

  /**
   * The Boolean wrapper allows three states here: true, false, or null when the key was absent.
   */
  @SerializedName("global")
  private Boolean global;

  /**
   * Starts as an empty list; tags(null) or setTags(null) can make it null until addTagsItem
   * rebuilds it.
   */
  @SerializedName("tags")
  private List<TagWithLangShared> tags = new ArrayList<TagWithLangShared>();

  @SerializedName("leafNode")
  private Boolean leafNode;

  @SerializedName("storeId")
  private String storeId;

  @SerializedName("webBased")
  private Boolean webBased;

  /**
   * Each chaining method stores its argument and returns this, e.g. new
   * ViewRawStructureShared().id(1L).order(2).type(TypeEnum.GRID) fills three fields on one object.
   */
  public ViewRawStructureShared type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public ViewRawStructureShared portalDeterminate(PortalDeterminateEnum portalDeterminate) {
    this.portalDeterminate = portalDeterminate;
    return this;
  }

   /**
   * Get portalDeterminate
   * @return portalDeterminate
  **/
  public PortalDeterminateEnum getPortalDeterminate() {
    return portalDeterminate;
  }

  public void setPortalDeterminate(PortalDeterminateEnum portalDeterminate) {
    this.portalDeterminate = portalDeterminate;
  }

  public ViewRawStructureShared id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public ViewRawStructureShared viewId(Long viewId) {
    this.viewId = viewId;
    return this;
  }

   /**
   * Get viewId
   * @return viewId
  **/
  public Long getViewId() {
    return viewId;
  }

  public void setViewId(Long viewId) {
    this.viewId = viewId;
  }

  public ViewRawStructureShared parentId(Long parentId) {
    this.parentId = parentId;
    return this;
  }

   /**
   * Get parentId
   * @return parentId
  **/
  public Long getParentId() {
    return parentId;
  }

  public void setParentId(Long parentId) {
    this.parentId = parentId;
  }

  public ViewRawStructureShared title(String title) {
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

  public ViewRawStructureShared image(SimpleImage image) {
    this.image = image;
    return this;
  }

   /**
   * Get image
   * @return image
  **/
  public SimpleImage getImage() {
    return image;
  }

  public void setImage(SimpleImage image) {
    this.image = image;
  }

  public ViewRawStructureShared order(Integer order) {
    this.order = order;
    return this;
  }

   /**
   * Get order
   * @return order
  **/
  public Integer getOrder() {
    return order;
  }

  public void setOrder(Integer order) {
    this.order = order;
  }

  public ViewRawStructureShared categoryId(Long categoryId) {
    this.categoryId = categoryId;
    return this;
  }

   /**
   * Get categoryId
   * @return categoryId
  **/
  public Long getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(Long categoryId) {
    this.categoryId = categoryId;
  }

  public ViewRawStructureShared tagId(Long tagId) {
    this.tagId = tagId;
    return this;
  }

   /**
   * Get tagId
   * @return tagId
  **/
  public Long getTagId() {
    return tagId;
  }

  public void setTagId(Long tagId) {
    this.tagId = tagId;
  }

  public ViewRawStructureShared global(Boolean global) {
    this.global = global;
    return this;
  }

   /**
   * Get global
   * @return global
  **/
  public Boolean isGlobal() {
    // Returns the wrapper itself. With null stored, if (isGlobal()) would unbox it and throw
    // NullPointerException, so check for null first.
    return global;
  }

  public void setGlobal(Boolean global) {
    this.global = global;
  }

  /**
   * Keeps the list passed in, not a copy, so the caller's later changes to it show here.
   */
  public ViewRawStructureShared tags(List<TagWithLangShared> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * If tags was set to null, a new ArrayList replaces it before the append, so the call never
   * fails on a null list; duplicates are appended as given.
   */
  public ViewRawStructureShared addTagsItem(TagWithLangShared tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<TagWithLangShared>();
    }
    this.tags.add(tagsItem);
    return this;
  }

   /**
   * Get tags
   * @return tags
  **/
  public List<TagWithLangShared> getTags() {
    return tags;
  }

  public void setTags(List<TagWithLangShared> tags) {
    this.tags = tags;
  }

  public ViewRawStructureShared leafNode(Boolean leafNode) {
    this.leafNode = leafNode;
    return this;
  }

   /**
   * Get leafNode
   * @return leafNode
  **/
  public Boolean isLeafNode() {
    // Like isGlobal, this returns the wrapper, which may be null and must be checked before
    // unboxing.
    return leafNode;
  }

  public void setLeafNode(Boolean leafNode) {
    this.leafNode = leafNode;
  }

   /**
   * Get storeId
   * @return storeId
  **/
  public String getStoreId() {
    // Returns the stored value, or null when the key was absent.
    return storeId;
  }

  public void setStoreId(String storeId) {
    this.storeId = storeId;
  }

   /**
   * Get webBased
   * @return webBased
  **/
  public Boolean getWebBased() {
    return webBased;
  }

  public void setWebBased(Boolean webBased) {
    this.webBased = webBased;
  }


  @Override
  public boolean equals(Object o) {
    // Reflection compares every field: enums by equals, boxed numbers and flags by value, and tags
    // by list order.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(77992));
    // The output order differs from the declaration order: id, viewId, parentId, title, type,
    // image, order, categoryId, tagId, global, tags, portalDeterminate, leafNode, storeId,
    // webBased.
    sb.append(StringTable.decode(77993)).append(toIndentedString(id)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(77995)).append(toIndentedString(viewId)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(77996)).append(toIndentedString(parentId)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(77997)).append(toIndentedString(title)).append(StringTable.decode(77994));
    // type and portalDeterminate print through their enum toString, which gives the value string.
    sb.append(StringTable.decode(77998)).append(toIndentedString(type)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(77999)).append(toIndentedString(image)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(78000)).append(toIndentedString(order)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(78001)).append(toIndentedString(categoryId)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(78002)).append(toIndentedString(tagId)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(78003)).append(toIndentedString(global)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(78004)).append(toIndentedString(tags)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(78005)).append(toIndentedString(portalDeterminate)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(78006)).append(toIndentedString(leafNode)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(78007)).append(toIndentedString(storeId)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(78008)).append(toIndentedString(webBased)).append(StringTable.decode(77994));
    sb.append(StringTable.decode(78009));
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(Object o) {
    // A null field becomes a fixed table entry instead of throwing; any other value has one table
    // string replaced by another in its toString text.
    if (o == null) {
      return StringTable.decode(77989);
    }
    return o.toString().replace(StringTable.decode(77990), StringTable.decode(77991));
  }

}
