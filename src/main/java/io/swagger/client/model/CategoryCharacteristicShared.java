/*
 * Pairs a characteristic id and title with a single CategoryCharacteristicValueShared value in a
 * Gson-mapped bean. Values arrive through Gson or through the fluent and void setters. equals,
 * hashCode and toString descend into the nested value through that class's own implementations.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CategoryCharacteristicShared {

    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_TITLE = null;
    public static final String SERIALIZED_NAME_VALUE = null;

    @SerializedName("id")
    private Long id;

    @SerializedName("title")
    private String title;

    /**
     * Holds one value object, not a list, and is null when absent.
     */
    @SerializedName("value")
    private CategoryCharacteristicValueShared value = null;

    static {
        // registers this class with the native bridge
        NativeBridge.registerClass(CategoryCharacteristicShared.class, 1487);
    }

    public CategoryCharacteristicShared id(final Long id) {
        this.id = id;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // The nested value is compared with its own reflective equals, so its id, title and
        // photoUrl all take part.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public Long getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public CategoryCharacteristicValueShared getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setValue(final CategoryCharacteristicValueShared value) {
        this.value = value;
    }

    public CategoryCharacteristicShared title(final String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        String header = StringTable.get(74035);
        String firstLabel = StringTable.get(74036);
        String firstValue = toIndentedString(this.id);
        String separator = StringTable.get(74037);
        // Prints id, then title, then value. The value's own toString output is passed through the
        // replacement in toIndentedString, so its text is rewritten as part of this output.
        return header + firstLabel + firstValue + separator + StringTable.get(74038) + toIndentedString(this.title)
                + separator + StringTable.get(74039) + toIndentedString(this.value) + separator
                + StringTable.get(74040);
    }

    public CategoryCharacteristicShared value(final CategoryCharacteristicValueShared value) {
        this.value = value;
        return this;
    }

    private String toIndentedString(final Object o) {
        // A missing value prints as a fixed table entry instead of failing.
        if (o == null) {
            return StringTable.get(74032);
        }
        return o.toString().replace(StringTable.get(74033), StringTable.get(74034));
    }
}
