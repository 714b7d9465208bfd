/*
 * Models one selectable service option: title, description, icon URL and an OptionTypeEnum type,
 * each mapped to JSON by Gson through its @SerializedName key. Every field has a fluent setter
 * that returns this for chaining, a getter and a plain setter, and none of them checks its input.
 * The nested enum carries its own Gson adapter, so the type travels as its wire string, and an
 * unknown string makes deserialization fail with IllegalArgumentException.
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

public class AvailableServiceOption {

    public static final String SERIALIZED_NAME_DESCRIPTION = null;
    @SerializedName("description")
    private String description;

    public static final String SERIALIZED_NAME_ICON_URL = null;
    @SerializedName("iconUrl")
    private String iconUrl;

    public static final String SERIALIZED_NAME_OPTION_TYPE = null;
    @SerializedName("optionType")
    private OptionTypeEnum optionType;

    public static final String SERIALIZED_NAME_TITLE = null;
    @SerializedName("title")
    private String title;

    static {
        // Runs once, when the class is initialized before its first use, and passes this class and
        // a fixed number to NativeBridge.register.
        NativeBridge.register(AvailableServiceOption.class, 1257);
    }

    public AvailableServiceOption description(String description) {
        
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public AvailableServiceOption iconUrl(String iconUrl) {
        
        this.iconUrl = iconUrl;
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }


    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }


    public AvailableServiceOption optionType(OptionTypeEnum optionType) {
        
        this.optionType = optionType;
        return this;
    }

    public OptionTypeEnum getOptionType() {
        return optionType;
    }


    public void setOptionType(OptionTypeEnum optionType) {
        this.optionType = optionType;
    }


    public AvailableServiceOption title(String title) {
        
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Compares every non-static, non-transient field by reflection, so a newly added field joins
     * equality without editing this method. hashCode reads the same fields, which keeps the two
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }


    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {

        // Concatenates pieces fetched from StringTable by id around each field's toIndentedString
        // output. The order is title, description, iconUrl, optionType rather than declaration
        // order, and the piece with id 74419 follows every field.
        return StringTable.decode(74417) + StringTable.decode(74418) +
            toIndentedString(title) + StringTable.decode(74419) +
            StringTable.decode(74420) + toIndentedString(description) + StringTable.decode(74419) +
            StringTable.decode(74421) + toIndentedString(iconUrl) + StringTable.decode(74419) +
            StringTable.decode(74422) + toIndentedString(optionType) + StringTable.decode(74419) +
            StringTable.decode(74423);
    }

    /**
     * Returns a fixed piece for null. Otherwise it replaces every literal occurrence of one piece
     * with another in the value's toString; String.replace does not treat the pieces as regular
     * expressions.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(74414);
        }
        return o.toString().replace(StringTable.decode(74415), StringTable.decode(74416));
    }

    /**
     * Each constant wraps its exact JSON string, which getValue and toString both return, so the
     * enum's printed form is the wire value and not the constant name.
     */
    @JsonAdapter(OptionTypeEnum.Adapter.class)
    public enum OptionTypeEnum {
        WALLETTOWALLET("WalletToWallet"),
        
        LOCALTRANSFERCLOSEWALLET("LocalTransferCloseWallet");

        private String value;

        OptionTypeEnum(String value) {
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
         * Linear, case-sensitive scan. For example, "WalletToWallet" returns WALLETTOWALLET, while
         * "walletToWallet" or null matches nothing and throws.
         */
        public static OptionTypeEnum fromValue(String text) {
            for (OptionTypeEnum b : OptionTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

       public static class Adapter extends TypeAdapter<OptionTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final OptionTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public OptionTypeEnum read(final JsonReader jsonReader) throws IOException {
                // nextString consumes the current token and hands the raw text straight to
                // fromValue, so a value missing from the list aborts parsing with
                // IllegalArgumentException.
                String value =  jsonReader.nextString();
                return OptionTypeEnum.fromValue(value);
            }
        }
    }

}
