/*
 * Pairs one category's id, title, alias and image with an Integer count. Gson maps the JSON keys
 * to the annotated fields, and callers use the chaining or void setters. equals, hashCode and
 * toString cover all five fields and descend into the SimpleImage through its own methods.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CategoryCountShared {

    public static final String SERIALIZED_NAME_ALIAS = null;
    public static final String SERIALIZED_NAME_CATEGORY_ID = null;
    public static final String SERIALIZED_NAME_COUNT = null;
    public static final String SERIALIZED_NAME_IMAGE = null;
    public static final String SERIALIZED_NAME_TITLE = null;

    @SerializedName("categoryId")
    private Long categoryId;

    @SerializedName("title")
    private String title;

    @SerializedName("alias")
    private String alias;

    /**
     * A nested object, so toString and equals rely on SimpleImage's own implementations.
     */
    @SerializedName("image")
    private SimpleImage image = null;

    /**
     * A boxed Integer, so a missing count stays null rather than 0, and callers that unbox it must
     * check for null first.
     */
    @SerializedName("count")
    private Integer count;

    static {
        // registers this class with the native bridge
        NativeBridge.registerClass(CategoryCountShared.class, 1085);
    }

    public CategoryCountShared alias(final String alias) {
        this.alias = alias;
        return this;
    }

    public CategoryCountShared categoryId(final Long categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * Accepts any Integer, including null and negative values, because no range is enforced.
     */
    public CategoryCountShared count(final Integer count) {
        this.count = count;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // A count of 0 and a null count are unequal here, since field values are compared as
        // objects.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public String getAlias() {
        return this.alias;
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public Integer getCount() {
        return this.count;
    }

    public SimpleImage getImage() {
        return this.image;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CategoryCountShared image(final SimpleImage image) {
        this.image = image;
        return this;
    }

    public void setAlias(final String alias) {
        this.alias = alias;
    }

    public void setCategoryId(final Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCount(final Integer count) {
        this.count = count;
    }

    public void setImage(final SimpleImage image) {
        this.image = image;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        String header = StringTable.get(6509);
        String firstLabel = StringTable.get(6510);
        String firstValue = toIndentedString(this.categoryId);
        String separator = StringTable.get(6511);
        // Fields print in declaration order: categoryId, title, alias, image, count.
        return header + firstLabel + firstValue + separator + StringTable.get(6512) + toIndentedString(this.title)
                + separator + StringTable.get(6513) + toIndentedString(this.alias) + separator
                + StringTable.get(6514) + toIndentedString(this.image) + separator + StringTable.get(6515)
                + toIndentedString(this.count) + separator + StringTable.get(6516);
    }

    public CategoryCountShared title(final String title) {
        this.title = title;
        return this;
    }

    private String toIndentedString(final Object o) {
        // Null becomes a fixed table entry, so an unset image or count still prints.
        if (o == null) {
            return StringTable.get(6506);
        }
        return o.toString().replace(StringTable.get(6507), StringTable.get(6508));
    }
}
