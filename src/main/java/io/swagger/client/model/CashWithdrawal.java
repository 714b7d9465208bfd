/*
 * Holds one cash-withdrawal option as a Gson-mapped bean: a withdrawal type, a list of logo
 * strings, an enable flag that starts false, an error message and a list of SelectItem filters.
 * Gson fills the annotated fields and reads and writes the type through the nested enum adapter.
 * Callers either chain the fluent setters, which return the same instance, or use the void
 * setters. equals and hashCode reflect over the fields, and toString builds its text from
 * StringTable entries, passing each value through toIndentedString.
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

public class CashWithdrawal {

    /**
     * The annotation makes Gson use Adapter for every TypeEnum, so the JSON carries the value
     * string of each constant.
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {

        ATM("ATM"),
        MERCHANT("MERCHANT");

        private String value;

        TypeEnum(String value) {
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
         * A linear scan with an exact, case-sensitive match, so "atm" or null finds nothing and
         * raises IllegalArgumentException.
         */
        public static TypeEnum fromValue(String input) {
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + input + "'");
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {

            @Override
            public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                // A JSON string other than the two known values makes fromValue throw, and that
                // exception ends the whole Gson parse.
                return TypeEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_ENABLE = null;
    public static final String SERIALIZED_NAME_ERROR_MESSAGE = null;
    public static final String SERIALIZED_NAME_FILTER_ITEMS = null;
    public static final String SERIALIZED_NAME_LOGOS = null;
    public static final String SERIALIZED_NAME_TYPE = null;

    @SerializedName("type")
    private TypeEnum type;

    /**
     * Gson builds the object through the implicit no-argument constructor, so this initializer
     * runs. A payload without logos therefore leaves an empty list, and addLogosItem works on a
     * fresh instance.
     */
    @SerializedName("logos")
    private List<String> logos = new ArrayList<>();

    /**
     * The field is a boxed Boolean, so setEnable(null) is accepted and isEnable then returns null
     * despite the false default.
     */
    @SerializedName("enable")
    private Boolean enable = false;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("filterItems")
    private List<SelectItem> filterItems = new ArrayList<>();

    static {
        // registers this class with the native bridge
        NativeBridge.registerClass(CashWithdrawal.class, 1567);
    }

    /**
     * The list is recreated when a setter has stored null, so after setFilterItems(null) a single
     * call leaves a list of one item.
     */
    public CashWithdrawal addFilterItemsItem(final SelectItem filterItemsItem) {

        if (this.filterItems == null) {
            this.filterItems = new ArrayList<>();
        }

        this.filterItems.add(filterItemsItem);
        return this;
    }

    public CashWithdrawal addLogosItem(final String logosItem) {
        if (this.logos == null) {
            this.logos = new ArrayList<>();
        }
        this.logos.add(logosItem);
        return this;
    }

    public CashWithdrawal enable(final Boolean enable) {
        this.enable = enable;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public CashWithdrawal errorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Stores the caller's list itself, so later addFilterItemsItem calls change that same list;
     * logos(...) behaves the same way.
     */
    public CashWithdrawal filterItems(final List<SelectItem> filterItems) {
        this.filterItems = filterItems;
        return this;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public List<SelectItem> getFilterItems() {
        return this.filterItems;
    }

    public List<String> getLogos() {
        return this.logos;
    }

    public TypeEnum getType() {
        return this.type;
    }

    /**
     * The hash follows the current field values, so changing an instance that is held as a HashMap
     * key makes it unreachable.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Boolean isEnable() {
        return this.enable;
    }

    public CashWithdrawal logos(final List<String> logos) {
        this.logos = logos;
        return this;
    }

    public void setEnable(final Boolean enable) {
        this.enable = enable;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFilterItems(final List<SelectItem> filterItems) {
        this.filterItems = filterItems;
    }

    public void setLogos(final List<String> logos) {
        this.logos = logos;
    }

    public void setType(final TypeEnum type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Output order is logos, enable, errorMessage, filterItems, type, each followed by the
        // shared separator, with a final table entry closing the text.
        String header = StringTable.get(7254);
        String firstLabel = StringTable.get(7255);
        String firstValue = toIndentedString(this.logos);
        String separator = StringTable.get(7256);
        return header + firstLabel + firstValue + separator + StringTable.get(7257) + toIndentedString(this.enable)
                + separator + StringTable.get(7258) + toIndentedString(this.errorMessage) + separator
                + StringTable.get(7259) + toIndentedString(this.filterItems) + separator + StringTable.get(7260)
                + toIndentedString(this.type) + separator + StringTable.get(7261);
    }

    public CashWithdrawal type(final TypeEnum type) {
        this.type = type;
        return this;
    }

    private String toIndentedString(final Object o) {
        // Null becomes a fixed table string instead of a NullPointerException. Any other value
        // uses its own toString with one table string replaced by another, so nested SelectItem
        // text is rewritten too.
        if (o == null) {
            return StringTable.get(7251);
        }
        return o.toString().replace(StringTable.get(7252), StringTable.get(7253));
    }
}
