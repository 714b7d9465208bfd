/*
 * Holds one filter as a Gson-mapped model: an id, title, sort position, selection flag, a
 * characteristics type and a list of option entries, each bound to its JSON key by
 * @SerializedName. Callers fill it with setters or with chained fluent methods that return this,
 * and getters hand back the stored references. equals and hashCode both walk every instance field
 * by reflection, so they agree with each other. toString builds a labelled text dump in which the
 * nested option list goes through each option's own toString.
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

public class EnumFilterShared {
    @SerializedName("characteristicsType")
    private EnumFilterShared.CharacteristicsTypeEnum characteristicsType = null;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("selected")
    private Boolean selected = null;

    @SerializedName("sortOrder")
    private Integer sortOrder = null;

    @SerializedName("title")
    private String title = null;

    /**
     * Unlike the other fields, this one starts as an empty list. It can still become null through
     * options(null) or setOptions(null), which is why addOptionsItem checks for null.
     */
    @SerializedName("options")
    private List<EnumOptionFilterShared> options = new ArrayList<EnumOptionFilterShared>();

    static {
        // Runs once, when the class is first initialized, and hands the class object and its
        // numeric key to NativeBridge.
        NativeBridge.registerClass(EnumFilterShared.class, 834);
    }

    public EnumFilterShared() { }

    /**
     * Returns a fixed table string for null. Otherwise it takes the value's toString and replaces
     * every literal occurrence of one table string with another, because String.replace does not
     * treat it as a regular expression.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.get(15890);
        }
        return obj.toString().replace(StringTable.get(15891), StringTable.get(15892));
    }

    /**
     * Recreates the list if it was nulled, then appends; duplicates and null items are kept as
     * given. If the list came from options() or setOptions(), the append lands in the caller's own
     * list, and an unmodifiable list would throw UnsupportedOperationException.
     */
    public EnumFilterShared addOptionsItem(EnumOptionFilterShared optionsItem) {
        if (options == null) {
            options = new ArrayList<EnumOptionFilterShared>();
        }
        options.add(optionsItem);
        return this;
    }

    public EnumFilterShared characteristicsType(EnumFilterShared.CharacteristicsTypeEnum characteristicsType) {
        this.characteristicsType = characteristicsType;
        return this;
    }

    /**
     * Compares each non-static, non-transient field. options is compared with List.equals, so the
     * same options in a different order make the objects unequal.
     */
    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public EnumFilterShared.CharacteristicsTypeEnum getCharacteristicsType() {
        return characteristicsType;
    }

    public Long getId() {
        return id;
    }

    public List<EnumOptionFilterShared> getOptions() {
        return options;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public EnumFilterShared id(Long id) {
        this.id = id;
        return this;
    }

    public Boolean isSelected() {
        return selected;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes on either side are shared.
     */
    public EnumFilterShared options(List<EnumOptionFilterShared> options) {
        this.options = options;
        return this;
    }

    public EnumFilterShared selected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    public void setCharacteristicsType(EnumFilterShared.CharacteristicsTypeEnum characteristicsType) {
        this.characteristicsType = characteristicsType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOptions(List<EnumOptionFilterShared> options) {
        this.options = options;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public EnumFilterShared sortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public EnumFilterShared title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        String header = StringTable.get(15893);
        String idLabel = StringTable.get(15894);
        String idValue = toIndentedString(id);
        String separator = StringTable.get(15895);
        // Fields print in the order id, title, characteristicsType, options, selected, sortOrder,
        // each followed by the shared separator. options is rendered with List.toString, which
        // calls each option's toString before the replace step.
        return header + idLabel + idValue + separator + StringTable.get(15896) + toIndentedString(title) + separator
                + StringTable.get(15897) + toIndentedString(characteristicsType) + separator
                + StringTable.get(15898) + toIndentedString(options) + separator
                + StringTable.get(15899) + toIndentedString(selected) + separator
                + StringTable.get(15900) + toIndentedString(sortOrder) + separator
                + StringTable.get(15901);
    }

    /**
     * Gets or Sets characteristicsType
     */
    @JsonAdapter(EnumFilterShared.CharacteristicsTypeEnum.Adapter.class)
    public enum CharacteristicsTypeEnum {
        NUMERIC("NUMERIC"),
        
        ENUM("ENUM"),
        
        MULTI_ENUM("MULTI_ENUM"),
        
        STRING("STRING");

        private String value;

        CharacteristicsTypeEnum(String value) {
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
         * Scans all constants and matches the wire text case-sensitively. "ENUM" gives ENUM, but
         * "enum" or null matches nothing and throws IllegalArgumentException, which aborts a Gson
         * read.
         */
        public static EnumFilterShared.CharacteristicsTypeEnum fromValue(String text) {
            for (EnumFilterShared.CharacteristicsTypeEnum item : values()) {
                if (item.value.equals(text)) {
                    return item;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        /**
         * Writes and reads the constant's wire text rather than its Java name; for this enum the
         * two are spelled the same.
         */
        public static class Adapter extends TypeAdapter<EnumFilterShared.CharacteristicsTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final EnumFilterShared.CharacteristicsTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public EnumFilterShared.CharacteristicsTypeEnum read(final JsonReader jsonReader) throws IOException {
                return EnumFilterShared.CharacteristicsTypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    public static final String SERIALIZED_NAME_CHARACTERISTICS_TYPE = null;

    public static final String SERIALIZED_NAME_ID = null;

    public static final String SERIALIZED_NAME_OPTIONS = null;

    public static final String SERIALIZED_NAME_SELECTED = null;

    public static final String SERIALIZED_NAME_SORT_ORDER = null;

    public static final String SERIALIZED_NAME_TITLE = null;
}
