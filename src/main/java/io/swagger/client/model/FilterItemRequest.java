/*
 * Collects the criteria for an item filter request: identifier, category, tag and region lists,
 * enum and numeric-range maps keyed by name, paging numbers, a query string, sort order, currency
 * and a set of include flags. Gson turns it into JSON using the @SerializedName keys. List and map
 * fields start empty, while scalar fields start null and stay unset until a setter runs. Each of
 * the three nested enums carries its own Gson TypeAdapter, which writes and reads the string value
 * stored in each constant, and fluent methods assign the same field as the matching setter and
 * return this for chaining.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class FilterItemRequest {
  /**
   * Starts empty; addIdsItem appends to it and re-creates it if it was set to null.
   */
  @SerializedName("ids")
  private List<Long> ids = new ArrayList<Long>();

  @SerializedName("categoryIds")
  private List<Long> categoryIds = new ArrayList<Long>();

  /**
   * Each key maps to a list of numbers. putEnumsItem replaces the whole list for a key already
   * present rather than merging, so putting "k" with [1] and then with [2] leaves only [2].
   */
  @SerializedName("enums")
  private Map<String, List<Long>> enums = new HashMap<String, List<Long>>();

  /**
   * Keyed by name, with a NumericRange as each value; putNumericsItem overwrites an entry that has
   * the same key.
   */
  @SerializedName("numerics")
  private Map<String, NumericRange> numerics = new HashMap<String, NumericRange>();

  @SerializedName("tags")
  private List<Long> tags = new ArrayList<Long>();

  /**
   * num and size are Integer wrappers left null when not set; this class applies no range checks
   * to them.
   */
  @SerializedName("num")
  private Integer num;

  @SerializedName("size")
  private Integer size;

  @SerializedName("query")
  private String query;

  /**
   * Declared before CurrencyEnum is; Java allows a field to name a nested type that is defined
   * later in the class.
   */
  @SerializedName("currency")
  private CurrencyEnum currency;

  @SerializedName("userAlternateChannelId")
  private Long userAlternateChannelId;

  /**
   * The Boolean flags use wrappers, so each has three states: true, false and unset (null). Gson's
   * default serialization omits the unset ones.
   */
  @SerializedName("anonymousUser")
  private Boolean anonymousUser;

  @SerializedName("regionIds")
  private List<Long> regionIds = new ArrayList<Long>();

  @JsonAdapter(SortEnum.Adapter.class)
  public enum SortEnum {
    PRICE_ASC("PRICE_ASC"),
    
    PRICE_DESC("PRICE_DESC"),
    
    AVAILABLE_DESC("AVAILABLE_DESC"),
    
    AVAILABLE_ASC("AVAILABLE_ASC"),
    
    ID_ASC("ID_ASC"),
    
    ID_DESC("ID_DESC");

    /**
     * Holds the wire text; for each constant here, that text equals the constant's own name.
     */
    private String value;

    /**
     * Only stores the text; the constants are created once, when the enum class loads.
     */
    SortEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * String.valueOf would guard against a null value, though each constant here passes a literal.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans all constants and returns the first whose value matches text exactly, case included.
     * fromValue("ID_DESC") returns ID_DESC, while "id_desc" or null finds no match and throws
     * IllegalArgumentException with the text in the message.
     */
    public static SortEnum fromValue(String text) {
      for (SortEnum b : SortEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<SortEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SortEnum enumeration) throws IOException {
        // Writes the stored value, so PRICE_ASC goes out as the JSON string PRICE_ASC.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SortEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and resolves it through fromValue, so an unknown string
        // from the server fails with IllegalArgumentException instead of yielding null.
        String value = jsonReader.nextString();
        return SortEnum.fromValue(value);
      }
    }
  }

  /**
   * Holds one of the SortEnum constants, or null when no order was chosen.
   */
  @SerializedName("sort")
  private SortEnum sort;

  @SerializedName("includeFilters")
  private Boolean includeFilters;

  @SerializedName("includeItems")
  private Boolean includeItems;

  @SerializedName("onlyCount")
  private Boolean onlyCount;

  /**
   * Follows the same scheme as SortEnum: each constant keeps the exact text used in JSON, and its
   * adapter maps that text both ways.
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
     * Makes an exact, case-sensitive match over the three constants; "FINANCE" resolves, while
     * "finance" throws IllegalArgumentException.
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
        // Lookup failures from fromValue propagate out of deserialization rather than being caught
        // here.
        String value = jsonReader.nextString();
        return PortalDeterminateEnum.fromValue(value);
      }
    }
  }

  @SerializedName("portalDeterminate")
  private PortalDeterminateEnum portalDeterminate;

  @SerializedName("includeCategoryCharacteristics")
  private Boolean includeCategoryCharacteristics;

  @SerializedName("includeCategoriesCount")
  private Boolean includeCategoriesCount;

  @SerializedName("includeTags")
  private Boolean includeTags;

  @SerializedName("tagsBeforeCategories")
  private Boolean tagsBeforeCategories;

  @SerializedName("includeCategoryChain")
  private Boolean includeCategoryChain;

  /**
   * Currency codes kept as strings; the adapter writes the code text and reads it back through
   * fromValue.
   */
  @JsonAdapter(CurrencyEnum.Adapter.class)
  public enum CurrencyEnum {
    RUB("RUB"),
    
    USD("USD"),
    
    GEL("GEL"),
    
    KZT("KZT"),
    
    AZN("AZN"),
    
    INR("INR"),
    
    SAR("SAR"),
    
    TMT("TMT");

    private String value;

    CurrencyEnum(String value) {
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
     * Makes a linear match over the eight constants; a code not among them, such as "EUR", throws
     * IllegalArgumentException.
     */
    public static CurrencyEnum fromValue(String text) {
      for (CurrencyEnum b : CurrencyEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<CurrencyEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CurrencyEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CurrencyEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return CurrencyEnum.fromValue(value);
      }
    }
  }

  /**
   * Appends to categoryIds, creating a list first if a setter or JSON left it null. Duplicates are
   * kept, so adding 5 twice gives [5, 5].
   */
  public FilterItemRequest addCategoryIdsItem(Long categoryIdsItem) {
    if (this.categoryIds == null) {
      this.categoryIds = new ArrayList<Long>();
    }
    this.categoryIds.add(categoryIdsItem);
    return this;
  }

  /**
   * Returns the live list rather than a copy, so the caller's changes affect this request.
   */
  public List<Long> getCategoryIds() {
    return categoryIds;
  }

  public void setCategoryIds(List<Long> categoryIds) {
    this.categoryIds = categoryIds;
  }

  public FilterItemRequest categoryIds(List<Long> categoryIds) {
    this.categoryIds = categoryIds;
    return this;
  }

  /**
   * Like the other include flags, returns a Boolean that is null when never set; callers must
   * check for null before unboxing it.
   */
  public Boolean isIncludeFilters() {
    return includeFilters;
  }

  public void setIncludeFilters(Boolean includeFilters) {
    this.includeFilters = includeFilters;
  }

  public FilterItemRequest includeFilters(Boolean includeFilters) {
    this.includeFilters = includeFilters;
    return this;
  }

  public Boolean isIncludeItems() {
    return includeItems;
  }

  public void setIncludeItems(Boolean includeItems) {
    this.includeItems = includeItems;
  }

  public FilterItemRequest includeItems(Boolean includeItems) {
    this.includeItems = includeItems;
    return this;
  }

  /**
   * Only stores the flag; nothing in this class relates onlyCount to includeItems or
   * includeFilters.
   */
  public Boolean isOnlyCount() {
    return onlyCount;
  }

  public void setOnlyCount(Boolean onlyCount) {
    this.onlyCount = onlyCount;
  }

  public FilterItemRequest onlyCount(Boolean onlyCount) {
    this.onlyCount = onlyCount;
    return this;
  }

  public PortalDeterminateEnum getPortalDeterminate() {
    return portalDeterminate;
  }

  public void setPortalDeterminate(PortalDeterminateEnum portalDeterminate) {
    this.portalDeterminate = portalDeterminate;
  }

  public FilterItemRequest portalDeterminate(PortalDeterminateEnum portalDeterminate) {
    this.portalDeterminate = portalDeterminate;
    return this;
  }

  /**
   * Returns null when no currency was set; Gson's default serialization then leaves the key out.
   */
  public CurrencyEnum getCurrency() {
    return currency;
  }

  public void setCurrency(CurrencyEnum currency) {
    this.currency = currency;
  }

  public FilterItemRequest currency(CurrencyEnum currency) {
    this.currency = currency;
    return this;
  }

  public Boolean isAnonymousUser() {
    return anonymousUser;
  }

  public void setAnonymousUser(Boolean anonymousUser) {
    this.anonymousUser = anonymousUser;
  }

  public FilterItemRequest anonymousUser(Boolean anonymousUser) {
    this.anonymousUser = anonymousUser;
    return this;
  }

  /**
   * Replaces a null tags list with a fresh ArrayList before the append, as the other add methods
   * do.
   */
  public FilterItemRequest addTagsItem(Long tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<Long>();
    }
    this.tags.add(tagsItem);
    return this;
  }

  public List<Long> getTags() {
    return tags;
  }

  public void setTags(List<Long> tags) {
    this.tags = tags;
  }

  public FilterItemRequest tags(List<Long> tags) {
    this.tags = tags;
    return this;
  }

  public Boolean isIncludeTags() {
    return includeTags;
  }

  public void setIncludeTags(Boolean includeTags) {
    this.includeTags = includeTags;
  }

  public FilterItemRequest includeTags(Boolean includeTags) {
    this.includeTags = includeTags;
    return this;
  }

  public Boolean isTagsBeforeCategories() {
    return tagsBeforeCategories;
  }

  public void setTagsBeforeCategories(Boolean tagsBeforeCategories) {
    this.tagsBeforeCategories = tagsBeforeCategories;
  }

  public FilterItemRequest tagsBeforeCategories(Boolean tagsBeforeCategories) {
    this.tagsBeforeCategories = tagsBeforeCategories;
    return this;
  }

  public FilterItemRequest addIdsItem(Long idsItem) {
    if (this.ids == null) {
      this.ids = new ArrayList<Long>();
    }
    this.ids.add(idsItem);
    return this;
  }

  public List<Long> getIds() {
    return ids;
  }

  public void setIds(List<Long> ids) {
    this.ids = ids;
  }

  /**
   * Replaces the list reference wholesale. Passing null is allowed, and addIdsItem later repairs
   * it.
   */
  public FilterItemRequest ids(List<Long> ids) {
    this.ids = ids;
    return this;
  }

  public Boolean isIncludeCategoriesCount() {
    return includeCategoriesCount;
  }

  public void setIncludeCategoriesCount(Boolean includeCategoriesCount) {
    this.includeCategoriesCount = includeCategoriesCount;
  }

  public FilterItemRequest includeCategoriesCount(Boolean includeCategoriesCount) {
    this.includeCategoriesCount = includeCategoriesCount;
    return this;
  }

  public Boolean isIncludeCategoryCharacteristics() {
    return includeCategoryCharacteristics;
  }

  public void setIncludeCategoryCharacteristics(Boolean includeCategoryCharacteristics) {
    this.includeCategoryCharacteristics = includeCategoryCharacteristics;
  }

  public FilterItemRequest includeCategoryCharacteristics(Boolean includeCategoryCharacteristics) {
    this.includeCategoryCharacteristics = includeCategoryCharacteristics;
    return this;
  }

  public Boolean isIncludeCategoryChain() {
    return includeCategoryChain;
  }

  public void setIncludeCategoryChain(Boolean includeCategoryChain) {
    this.includeCategoryChain = includeCategoryChain;
  }

  public FilterItemRequest includeCategoryChain(Boolean includeCategoryChain) {
    this.includeCategoryChain = includeCategoryChain;
    return this;
  }

  /**
   * Creates the map if it is null, then puts the list under key. The list reference is stored as
   * given, so later edits to that list show up in this request.
   */
  public FilterItemRequest putEnumsItem(String key, List<Long> enumsItem) {
    if (this.enums == null) {
      this.enums = new HashMap<String, List<Long>>();
    }
    this.enums.put(key, enumsItem);
    return this;
  }

  public Map<String, List<Long>> getEnums() {
    return enums;
  }

  public void setEnums(Map<String, List<Long>> enums) {
    this.enums = enums;
  }

  /**
   * Replaces the whole map, so any entries added through putEnumsItem before this call are
   * dropped.
   */
  public FilterItemRequest enums(Map<String, List<Long>> enums) {
    this.enums = enums;
    return this;
  }

  /**
   * Uses the same lazy creation as putEnumsItem. The map created here is a HashMap, so its key
   * order is not insertion order.
   */
  public FilterItemRequest putNumericsItem(String key, NumericRange numericsItem) {
    if (this.numerics == null) {
      this.numerics = new HashMap<String, NumericRange>();
    }
    this.numerics.put(key, numericsItem);
    return this;
  }

  public Map<String, NumericRange> getNumerics() {
    return numerics;
  }

  public void setNumerics(Map<String, NumericRange> numerics) {
    this.numerics = numerics;
  }

  public FilterItemRequest numerics(Map<String, NumericRange> numerics) {
    this.numerics = numerics;
    return this;
  }

  public Integer getNum() {
    return num;
  }

  public void setNum(Integer num) {
    this.num = num;
  }

  /**
   * Fluent form of setNum; nothing here ties num to size, so any combination is accepted,
   * including nulls.
   */
  public FilterItemRequest num(Integer num) {
    this.num = num;
    return this;
  }

  public Integer getSize() {
    return size;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

  public FilterItemRequest size(Integer size) {
    this.size = size;
    return this;
  }

  public String getQuery() {
    return query;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  /**
   * Stores the text as given, with no trimming or empty check, so "" and null stay distinct.
   */
  public FilterItemRequest query(String query) {
    this.query = query;
    return this;
  }

  public SortEnum getSort() {
    return sort;
  }

  public void setSort(SortEnum sort) {
    this.sort = sort;
  }

  public FilterItemRequest sort(SortEnum sort) {
    this.sort = sort;
    return this;
  }

  public Long getUserAlternateChannelId() {
    return userAlternateChannelId;
  }

  public void setUserAlternateChannelId(Long userAlternateChannelId) {
    this.userAlternateChannelId = userAlternateChannelId;
  }

  public FilterItemRequest userAlternateChannelId(Long userAlternateChannelId) {
    this.userAlternateChannelId = userAlternateChannelId;
    return this;
  }

  /**
   * Appends to regionIds after re-creating it if it is null; the value is not checked, so a null
   * Long is added as it is.
   */
  public FilterItemRequest addRegionIdsItem(Long regionIdsItem) {
    if (this.regionIds == null) {
      this.regionIds = new ArrayList<Long>();
    }
    this.regionIds.add(regionIdsItem);
    return this;
  }

  public List<Long> getRegionIds() {
    return regionIds;
  }

  public void setRegionIds(List<Long> regionIds) {
    this.regionIds = regionIds;
  }

  public FilterItemRequest regionIds(List<Long> regionIds) {
    this.regionIds = regionIds;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Compares all instance fields by reflection, including the three enums and every collection,
    // so two requests holding the same values compare equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Derived from the same reflected fields as equals, so equal requests give equal hash codes;
    // mutating a request after storing it in a hash set changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString()  {
    // Opens with a table fragment, then adds one labelled line per field in the order of these
    // append calls, which differs from declaration order, and closes with another fragment.
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append(StringTable.decode(40862));
    sb.append(StringTable.decode(40863)).append(toIndentedString(ids)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40865)).append(toIndentedString(currency)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40866)).append(toIndentedString(categoryIds)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40867)).append(toIndentedString(includeFilters)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40868)).append(toIndentedString(includeItems)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40869)).append(toIndentedString(onlyCount)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40870)).append(toIndentedString(portalDeterminate)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40871)).append(toIndentedString(includeCategoryCharacteristics)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40872)).append(toIndentedString(includeCategoriesCount)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40873)).append(toIndentedString(includeTags)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40874)).append(toIndentedString(tagsBeforeCategories)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40875)).append(toIndentedString(sort)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40876)).append(toIndentedString(enums)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40877)).append(toIndentedString(numerics)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40878)).append(toIndentedString(tags)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40879)).append(toIndentedString(num)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40880)).append(toIndentedString(size)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40881)).append(toIndentedString(query)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40882)).append(toIndentedString(userAlternateChannelId)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40883)).append(toIndentedString(anonymousUser)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40884)).append(toIndentedString(regionIds)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40885)).append(toIndentedString(includeCategoryChain)).append(StringTable.decode(40864));
    sb.append(StringTable.decode(40886));
    return sb.toString();
  }

  /**
   * Returns a fixed table fragment for null values. For other values it takes toString and
   * substitutes one table fragment for another before the text is embedded; enum fields go through
   * their own toString, which gives the stored value.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(40859);
    }
    return o.toString().replace(StringTable.decode(40860), StringTable.decode(40861));
  }
  public static final String SERIALIZED_NAME_IDS = null;
  public static final String SERIALIZED_NAME_CURRENCY = null;
  public static final String SERIALIZED_NAME_CATEGORY_IDS = null;
  public static final String SERIALIZED_NAME_INCLUDE_FILTERS = null;
  public static final String SERIALIZED_NAME_INCLUDE_ITEMS = null;
  public static final String SERIALIZED_NAME_ONLY_COUNT = null;
  public static final String SERIALIZED_NAME_PORTAL_DETERMINATE = null;
  public static final String SERIALIZED_NAME_INCLUDE_CATEGORY_CHARACTERISTICS = null;
  public static final String SERIALIZED_NAME_INCLUDE_CATEGORIES_COUNT = null;
  public static final String SERIALIZED_NAME_INCLUDE_TAGS = null;
  public static final String SERIALIZED_NAME_TAGS_BEFORE_CATEGORIES = null;
  public static final String SERIALIZED_NAME_SORT = null;
  public static final String SERIALIZED_NAME_ENUMS = null;
  public static final String SERIALIZED_NAME_NUMERICS = null;
  public static final String SERIALIZED_NAME_TAGS = null;
  public static final String SERIALIZED_NAME_NUM = null;
  public static final String SERIALIZED_NAME_SIZE = null;
  public static final String SERIALIZED_NAME_QUERY = null;
  public static final String SERIALIZED_NAME_USER_ALTERNATE_CHANNEL_ID = null;
  public static final String SERIALIZED_NAME_ANONYMOUS_USER = null;
  public static final String SERIALIZED_NAME_REGION_IDS = null;
  public static final String SERIALIZED_NAME_INCLUDE_CATEGORY_CHAIN = null;

  // registers this class with the native support layer
  static {
    NativeBridge.register(FilterItemRequest.class, 81);
  }
}
