/*
 * Describes one verification option as JSON via Gson: a free-text title and a type limited to the
 * nested OptionTypeEnum. The @JsonAdapter on the enum makes Gson read and write the type through
 * its Adapter. That adapter maps between JSON strings and constants using each constant's value
 * text rather than its Java name. The outer class offers getters, setters and chaining methods,
 * reflection-based equality and hashing, and a toString built from the string table.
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

public class CustomerMobileVerificationOption {
    public static final String SERIALIZED_NAME_OPTION_TITLE = null;
    public static final String SERIALIZED_NAME_OPTION_TYPE = null;
    @SerializedName("optionTitle")
    private String optionTitle;
    @SerializedName("optionType")
    private OptionTypeEnum optionType;

    static {
        NativeBridge.register(CustomerMobileVerificationOption.class, 1463);
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(4844);
        }
        return obj.toString().replace(StringTable.decode(4845), StringTable.decode(4846));
    }

    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public OptionTypeEnum getOptionType() {
        return optionType;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CustomerMobileVerificationOption optionTitle(String str) {
        this.optionTitle = str;
        return this;
    }

    public CustomerMobileVerificationOption optionType(OptionTypeEnum optionTypeEnum) {
        this.optionType = optionTypeEnum;
        return this;
    }

    public void setOptionTitle(String str) {
        this.optionTitle = str;
    }

    public void setOptionType(OptionTypeEnum optionTypeEnum) {
        this.optionType = optionTypeEnum;
    }

    @Override
    public String toString() {
        String header = StringTable.decode(4847);
        String optionTitleLabel = StringTable.decode(4848);
        String optionTitleValue = toIndentedString(optionTitle);
        String separator = StringTable.decode(4849);
        return header + optionTitleLabel + optionTitleValue + separator + StringTable.decode(4850)
                + toIndentedString(optionType) + separator + StringTable.decode(4851);
    }

    /**
     * Each constant holds the exact text used in JSON, and the adapter and fromValue match on that
     * text. Renaming a constant therefore leaves the wire format unchanged, but editing its string
     * changes it.
     */
    @JsonAdapter(OptionTypeEnum.Adapter.class)
    public enum OptionTypeEnum {
        MOBILENUMBERCHANGE("MobileNumberChange"),
        MOBILENUMBERVERIFY("MobileNumberVerify");

        private String value;

        private OptionTypeEnum(String str) {
            this.value = str;
        }

        /**
         * Scans the constants in declaration order and returns the first whose text equals the
         * input exactly. For example, MobileNumberVerify gives MOBILENUMBERVERIFY, while
         * mobilenumberverify or null matches nothing and throws IllegalArgumentException.
         */
        public static OptionTypeEnum fromValue(String str) {
            for (OptionTypeEnum optionTypeEnum : values()) {
                if (optionTypeEnum.value.equals(str)) {
                    return optionTypeEnum;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + str + "'");
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf yields the value text, so toIndentedString in the outer class prints
            // MobileNumberChange rather than the constant name.
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<OptionTypeEnum> {
            public Adapter() {
            }

            @Override
            public OptionTypeEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and resolves it through fromValue, so any
                // unknown text fails the parse with IllegalArgumentException.
                return OptionTypeEnum.fromValue(jsonReader.nextString());
            }

            @Override
            public void write(JsonWriter jsonWriter, OptionTypeEnum optionTypeEnum) throws IOException {
                jsonWriter.value(optionTypeEnum.getValue());
            }
        }
    }
}
