/*
 * Links a tag id to a category id, together with a default-tag flag and two Integer order
 * positions. Gson maps these fields to snake_case JSON keys, while Java code uses the camelCase
 * chaining and void setters. equals and hashCode reflect over all five fields, and toString joins
 * them with StringTable pieces.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CategoryTagSyncDto {

    public static final String SERIALIZED_NAME_CATEGORY_ID = null;
    public static final String SERIALIZED_NAME_CATEGORY_TAGS_ORDER = null;
    public static final String SERIALIZED_NAME_DEFAULT_TAG = null;
    public static final String SERIALIZED_NAME_TAG_CATEGORIES_ORDER = null;
    public static final String SERIALIZED_NAME_TAG_ID = null;

    /**
     * The JSON keys are snake_case, so a payload with tag_id fills tagId, and Gson skips a key
     * spelled tagId as unknown.
     */
    @SerializedName("tag_id")
    private Long tagId;

    @SerializedName("category_id")
    private Long categoryId;

    /**
     * A boxed Boolean, so it stays null when the key is absent, which is distinct from false.
     */
    @SerializedName("default_tag")
    private Boolean defaultTag;

    /**
     * Both order fields are boxed Integers with no range check, so null or negative positions pass
     * through unchanged.
     */
    @SerializedName("category_tags_order")
    private Integer categoryTagsOrder;

    @SerializedName("tag_categories_order")
    private Integer tagCategoriesOrder;

    static {
        // registers this class with the native bridge
        NativeBridge.registerClass(CategoryTagSyncDto.class, 360);
    }

    public CategoryTagSyncDto categoryId(final Long categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public CategoryTagSyncDto categoryTagsOrder(final Integer categoryTagsOrder) {
        this.categoryTagsOrder = categoryTagsOrder;
        return this;
    }

    public CategoryTagSyncDto defaultTag(final Boolean defaultTag) {
        this.defaultTag = defaultTag;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // Two records that link the same tag and category but have different order values are
        // unequal, since every field is compared.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public Integer getCategoryTagsOrder() {
        return this.categoryTagsOrder;
    }

    public Integer getTagCategoriesOrder() {
        return this.tagCategoriesOrder;
    }

    public Long getTagId() {
        return this.tagId;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so changing an order value after adding the object to a
        // HashSet changes its hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Boolean isDefaultTag() {
        return this.defaultTag;
    }

    public void setCategoryId(final Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryTagsOrder(final Integer categoryTagsOrder) {
        this.categoryTagsOrder = categoryTagsOrder;
    }

    public void setDefaultTag(final Boolean defaultTag) {
        this.defaultTag = defaultTag;
    }

    public void setTagCategoriesOrder(final Integer tagCategoriesOrder) {
        this.tagCategoriesOrder = tagCategoriesOrder;
    }

    public void setTagId(final Long tagId) {
        this.tagId = tagId;
    }

    public CategoryTagSyncDto tagCategoriesOrder(final Integer tagCategoriesOrder) {
        this.tagCategoriesOrder = tagCategoriesOrder;
        return this;
    }

    public CategoryTagSyncDto tagId(final Long tagId) {
        this.tagId = tagId;
        return this;
    }

    @Override
    public String toString() {
        String header = StringTable.get(39928);
        String firstLabel = StringTable.get(39929);
        String firstValue = toIndentedString(this.tagId);
        String separator = StringTable.get(39930);
        // Prints tagId, categoryId, defaultTag, categoryTagsOrder, tagCategoriesOrder, which
        // matches declaration order.
        return header + firstLabel + firstValue + separator + StringTable.get(39931)
                + toIndentedString(this.categoryId) + separator + StringTable.get(39932)
                + toIndentedString(this.defaultTag) + separator + StringTable.get(39933)
                + toIndentedString(this.categoryTagsOrder) + separator + StringTable.get(39934)
                + toIndentedString(this.tagCategoriesOrder) + separator + StringTable.get(39935);
    }

    private String toIndentedString(final Object o) {
        // Null yields a fixed table entry. Other values go through their own toString followed by
        // one table-driven replacement.
        if (o == null) {
            return StringTable.get(39925);
        }
        return o.toString().replace(StringTable.get(39926), StringTable.get(39927));
    }
}
