/*
 * Describes an action with a title, a description, an icon URL and a type drawn from a fixed set
 * of four values. The nested enum stores the exact wire string for each constant. Its Gson adapter
 * writes that string and reads it back through fromValue, so an unknown string in the JSON stops
 * parsing with an IllegalArgumentException. The type field starts at DEFAULT, and this survives
 * deserialization when the key is missing because Gson builds the object through the no-arg
 * constructor.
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

public class MainAction {
    public static final String SERIALIZED_NAME_DESCRIPTION = null;
    public static final String SERIALIZED_NAME_ICON_URL = null;
    public static final String SERIALIZED_NAME_MAIN_ACTION_TYPE = null;
    public static final String SERIALIZED_NAME_TITLE = null;
    @SerializedName("description")
    private String description;

    @SerializedName("iconUrl")
    private String iconUrl;

    @SerializedName("mainActionType")
    private MainActionTypeEnum mainActionType = MainActionTypeEnum.DEFAULT;

    @SerializedName("title")
    private String title;

    /**
     * Putting the adapter on the enum type makes every field of this type use the wire strings
     * below instead of the constant names. For example, CLOSEACCOUNT is written as "CloseAccount".
     */
    @JsonAdapter(MainActionTypeEnum.Adapter.class)
    public enum MainActionTypeEnum {
        VERIFYACCOUNT("VerifyAccount"),
        CLOSEACCOUNT("CloseAccount"),
        DISMISS("Dismiss"),
        DEFAULT("Default");
        
        private String value;

        MainActionTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and compares case-sensitively, so "dismiss"
         * fails. Null also fails because no stored value equals null, and the message then reads
         * Unexpected value 'null'.
         */
        public static MainActionTypeEnum fromValue(String value) {
            for (MainActionTypeEnum b : values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public String getValue() {
            return this.value;
        }

        @Override // java.lang.Object, java.lang.Enum
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<MainActionTypeEnum> {
            public void write(JsonWriter jsonWriter, MainActionTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            /**
             * nextString accepts a JSON string or number token. Any other token, such as an object
             * or array, makes Gson throw before fromValue is reached.
             */
            public MainActionTypeEnum read(JsonReader jsonReader) throws IOException {
                return MainActionTypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    static {
        NativeBridge.register(MainAction.class, 417);
    }

    public MainAction() {
    }

    /**
     * Null maps to a fixed StringTable entry. Other values are printed through their own toString,
     * with every occurrence of one table entry replaced by another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(60285);
        }
        return obj.toString().replace(StringTable.decode(60286), StringTable.decode(60287));
    }

    public MainAction description(String description) {
        this.description = description;
        return this;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public String getDescription() {
        return this.description;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public MainActionTypeEnum getMainActionType() {
        return this.mainActionType;
    }

    public String getTitle() {
        return this.title;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public MainAction iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public MainAction mainActionType(MainActionTypeEnum mainActionType) {
        this.mainActionType = mainActionType;
        return this;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMainActionType(MainActionTypeEnum mainActionType) {
        this.mainActionType = mainActionType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MainAction title(String title) {
        this.title = title;
        return this;
    }

    @Override // java.lang.Object
    public String toString() {
        String header = StringTable.decode(60288);
        String firstLabel = StringTable.decode(60289);
        String firstValue = toIndentedString(this.title);
        String separator = StringTable.decode(60290);
        // The output order is title, description, iconUrl, mainActionType, which is not the
        // declaration order. The enum prints its wire string through its toString, for example
        // "Default".
        return header + firstLabel + firstValue + separator + StringTable.decode(60291) + toIndentedString(this.description) + separator + StringTable.decode(60292) + toIndentedString(this.iconUrl) + separator + StringTable.decode(60293) + toIndentedString(this.mainActionType) + separator + StringTable.decode(60294);
    }
}
