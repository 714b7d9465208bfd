/*
 * Models a badge record for Gson: ids, a priority, a title, two RgbaColour colours, a corner
 * position, a template alias, a text-length limit, two Boolean flags and a start and finish time.
 * Each field has a fluent setter that returns this, a getter (is-prefixed for the Booleans) and a
 * plain setter, and none of them validates or relates fields to each other. equals and hashCode
 * read all thirteen fields by reflection, and toString lists them in declaration order. The nested
 * PositionEnum converts between its constants and their JSON strings through its own adapter.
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

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.threeten.bp.OffsetDateTime;

public class BadgeDetailedShared {

    public static final String SERIALIZED_NAME_ID = null;
    /**
     * Boxed, like the other numeric fields, so a key missing from the JSON leaves null rather than
     * zero.
     */
    @SerializedName("id")
    private Long id;

    public static final String SERIALIZED_NAME_MARKETING_COMPANY_ID = null;
    @SerializedName("marketingCompanyId")
    private Long marketingCompanyId;

    public static final String SERIALIZED_NAME_PRIORITY = null;
    /**
     * Stored exactly as given, with no range check. Negative or duplicate priorities pass through
     * unchanged.
     */
    @SerializedName("priority")
    private Integer priority;

    public static final String SERIALIZED_NAME_TITLE = null;
    @SerializedName("title")
    private String title;

    public static final String SERIALIZED_NAME_BACKGROUND_COLOR = null;
    /**
     * The explicit null is the same as the default. Nested RgbaColour values are printed through
     * their own toString, which then passes through toIndentedString.
     */
    @SerializedName("backgroundColor")
    private RgbaColour backgroundColor = null;

    public static final String SERIALIZED_NAME_COLOR = null;
    @SerializedName("color")
    private RgbaColour color = null;

    public static final String SERIALIZED_NAME_POSITION = null;
    /**
     * Must be one of the four PositionEnum constants once parsed. Any other JSON string fails in
     * the enum's adapter before it can reach this field.
     */
    @SerializedName("position")
    private PositionEnum position;

    public static final String SERIALIZED_NAME_TEMPLATE_ALIAS = null;
    @SerializedName("templateAlias")
    private String templateAlias;

    public static final String SERIALIZED_NAME_MAX_TEXT_LENGTH = null;
    /**
     * Stored as given. Nothing in this class compares it with the length of title.
     */
    @SerializedName("maxTextLength")
    private Integer maxTextLength;

    public static final String SERIALIZED_NAME_INCOMPATIBLE = null;
    /**
     * This flag and active are tri-state Booleans: true, false, or null when the JSON omits them.
     */
    @SerializedName("incompatible")
    private Boolean incompatible;

    public static final String SERIALIZED_NAME_ACTIVE = null;
    @SerializedName("active")
    private Boolean active;

    public static final String SERIALIZED_NAME_STARTED_AT = null;
    /**
     * This time and finishedAt are stored independently, and nothing here checks that startedAt
     * comes before finishedAt.
     */
    @SerializedName("startedAt")
    private OffsetDateTime startedAt;

    public static final String SERIALIZED_NAME_FINISHED_AT = null;
    @SerializedName("finishedAt")
    private OffsetDateTime finishedAt;

    static {
        // Runs once at class initialization and passes this class and a fixed number to
        // NativeBridge.register.
        NativeBridge.register(BadgeDetailedShared.class, 221);
    }

    /**
     * Because each fluent setter returns this, new
     * BadgeDetailedShared().id(5L).priority(1).title("x") builds and fills an object in one
     * expression.
     */
    public BadgeDetailedShared id(Long id) {
        
        this.id = id;
        return this;
    }

    public Long getId() {
        return id;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public BadgeDetailedShared marketingCompanyId(Long marketingCompanyId) {
        
        this.marketingCompanyId = marketingCompanyId;
        return this;
    }

    public Long getMarketingCompanyId() {
        return marketingCompanyId;
    }


    public void setMarketingCompanyId(Long marketingCompanyId) {
        this.marketingCompanyId = marketingCompanyId;
    }


    public BadgeDetailedShared priority(Integer priority) {
        
        this.priority = priority;
        return this;
    }

    public Integer getPriority() {
        return priority;
    }


    public void setPriority(Integer priority) {
        this.priority = priority;
    }


    public BadgeDetailedShared title(String title) {
        
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public BadgeDetailedShared backgroundColor(RgbaColour backgroundColor) {
        
        this.backgroundColor = backgroundColor;
        return this;
    }

    public RgbaColour getBackgroundColor() {
        return backgroundColor;
    }


    public void setBackgroundColor(RgbaColour backgroundColor) {
        this.backgroundColor = backgroundColor;
    }


    public BadgeDetailedShared color(RgbaColour color) {
        
        this.color = color;
        return this;
    }

    public RgbaColour getColor() {
        return color;
    }


    public void setColor(RgbaColour color) {
        this.color = color;
    }


    public BadgeDetailedShared position(PositionEnum position) {
        
        this.position = position;
        return this;
    }

    public PositionEnum getPosition() {
        return position;
    }


    public void setPosition(PositionEnum position) {
        this.position = position;
    }


    public BadgeDetailedShared templateAlias(String templateAlias) {
        
        this.templateAlias = templateAlias;
        return this;
    }

    public String getTemplateAlias() {
        return templateAlias;
    }


    public void setTemplateAlias(String templateAlias) {
        this.templateAlias = templateAlias;
    }


    public BadgeDetailedShared maxTextLength(Integer maxTextLength) {
        
        this.maxTextLength = maxTextLength;
        return this;
    }

    public Integer getMaxTextLength() {
        return maxTextLength;
    }


    public void setMaxTextLength(Integer maxTextLength) {
        this.maxTextLength = maxTextLength;
    }


    public BadgeDetailedShared incompatible(Boolean incompatible) {
        
        this.incompatible = incompatible;
        return this;
    }

    /**
     * Returns the boxed value. Writing if (badge.isIncompatible()) throws NullPointerException
     * when the key was absent, so callers must check for null first.
     */
    public Boolean isIncompatible() {
        return incompatible;
    }


    public void setIncompatible(Boolean incompatible) {
        this.incompatible = incompatible;
    }


    public BadgeDetailedShared active(Boolean active) {
        
        this.active = active;
        return this;
    }

    /**
     * Same null rule as isIncompatible: unboxing a missing active flag throws
     * NullPointerException.
     */
    public Boolean isActive() {
        return active;
    }


    public void setActive(Boolean active) {
        this.active = active;
    }


    public BadgeDetailedShared startedAt(OffsetDateTime startedAt) {
        
        this.startedAt = startedAt;
        return this;
    }

    public OffsetDateTime getStartedAt() {
        return startedAt;
    }


    public void setStartedAt(OffsetDateTime startedAt) {
        this.startedAt = startedAt;
    }


    public BadgeDetailedShared finishedAt(OffsetDateTime finishedAt) {
        
        this.finishedAt = finishedAt;
        return this;
    }

    public OffsetDateTime getFinishedAt() {
        return finishedAt;
    }


    public void setFinishedAt(OffsetDateTime finishedAt) {
        this.finishedAt = finishedAt;
    }


    /**
     * Reflection covers all thirteen fields, so two badges are equal only when every field,
     * including both colours and both times, is equal by its own equals.
     */
    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }


    /**
     * Changing any field after the object goes into a HashSet, or becomes a HashMap key, changes
     * this value, and the entry can then no longer be found.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {

        // Joins pieces fetched from StringTable by id with each field's toIndentedString output,
        // in declaration order. The piece with id 67122 separates the fields.
        return StringTable.decode(67120) + StringTable.decode(67121) +
            toIndentedString(id) + StringTable.decode(67122) +
            StringTable.decode(67123) + toIndentedString(marketingCompanyId) + StringTable.decode(67122) +
            StringTable.decode(67124) + toIndentedString(priority) + StringTable.decode(67122) +
            StringTable.decode(67125) + toIndentedString(title) + StringTable.decode(67122) +
            StringTable.decode(67126) + toIndentedString(backgroundColor) + StringTable.decode(67122) +
            StringTable.decode(67127) + toIndentedString(color) + StringTable.decode(67122) +
            StringTable.decode(67128) + toIndentedString(position) + StringTable.decode(67122) +
            StringTable.decode(67129) + toIndentedString(templateAlias) + StringTable.decode(67122) +
            StringTable.decode(67130) + toIndentedString(maxTextLength) + StringTable.decode(67122) +
            StringTable.decode(67131) + toIndentedString(incompatible) + StringTable.decode(67122) +
            StringTable.decode(67132) + toIndentedString(active) + StringTable.decode(67122) +
            StringTable.decode(67133) + toIndentedString(startedAt) + StringTable.decode(67122) +
            StringTable.decode(67134) + toIndentedString(finishedAt) + StringTable.decode(67122) +
            StringTable.decode(67135);
    }

    /**
     * Returns a fixed piece for null. Otherwise it replaces every literal occurrence of one piece
     * with another in the value's toString, which also applies to the nested colours' output.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(67117);
        }
        return o.toString().replace(StringTable.decode(67118), StringTable.decode(67119));
    }

    /**
     * Every wire value equals its constant's name, so name() and getValue() give the same text for
     * all four constants.
     */
    @JsonAdapter(PositionEnum.Adapter.class)
    public enum PositionEnum {
        UP_LEFT("UP_LEFT"),
        
        UP_RIGHT("UP_RIGHT"),
        
        DOWN_RIGHT("DOWN_RIGHT"),
        
        DOWN_LEFT("DOWN_LEFT");

        private String value;

        PositionEnum(String value) {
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
         * Exact, case-sensitive match. For example, "UP_LEFT" returns UP_LEFT, while "up_left", ""
         * or null throws IllegalArgumentException.
         */
        public static PositionEnum fromValue(String text) {
            for (PositionEnum b : PositionEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

       public static class Adapter extends TypeAdapter<PositionEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final PositionEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PositionEnum read(final JsonReader jsonReader) throws IOException {
                // An unknown string aborts deserialization of the whole badge with
                // IllegalArgumentException from fromValue.
                String value =  jsonReader.nextString();
                return PositionEnum.fromValue(value);
            }
        }
    }

}
