/*
 * Holds one tag record for JSON exchange through Gson: an id, several text fields, an image, and
 * three lists of item ids, category entries and seller ids. Values go in through void setters or
 * through same-named fluent methods that return this, so calls can be chained. The add methods
 * append one element and first create the list if it is null. Getters hand back the stored
 * references, including the live lists. Equality and hashing are computed by reflection over the
 * fields, and toString writes the fields in a fixed order with labels read from StringTable.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TagShared {
    public static final String SERIALIZED_NAME_ALIAS = null;
    public static final String SERIALIZED_NAME_CATEGORIES = null;
    public static final String SERIALIZED_NAME_DESCRIPTION = null;
    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_IMAGE = null;
    public static final String SERIALIZED_NAME_ITEM_IDS = null;
    public static final String SERIALIZED_NAME_META_DESCRIPTION = null;
    public static final String SERIALIZED_NAME_META_HEADER = null;
    public static final String SERIALIZED_NAME_META_TITLE = null;
    public static final String SERIALIZED_NAME_SELLER_IDS = null;
    public static final String SERIALIZED_NAME_TITLE = null;
    @SerializedName("alias")
    private String alias;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private Long id;

    @SerializedName("metaDescription")
    private String metaDescription;

    @SerializedName("metaHeader")
    private String metaHeader;

    @SerializedName("metaTitle")
    private String metaTitle;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private SimpleImage image = null;

    /**
     * The three lists start empty rather than null, so a fresh instance accepts add calls at once
     * and serializes them as empty arrays until a setter replaces them.
     */
    @SerializedName("itemIds")
    private List<Long> itemIds = new ArrayList<>();

    @SerializedName("categories")
    private List<CategoryTagSyncDto> categories = new ArrayList<>();

    @SerializedName("sellerIds")
    private List<Long> sellerIds = new ArrayList<>();

    static {
        // Runs once at class initialization, before the first instance is built or any static
        // member is used.
        NativeBridge.register(TagShared.class, 725);
    }

    /**
     * Renders one field for toString. A null value becomes a fixed StringTable entry instead of
     * throwing NullPointerException. Any other value uses its own toString with one table string
     * replaced by another, and that includes nested SimpleImage, CategoryTagSyncDto and list
     * output.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.get(45799);
        } else {
            return obj.toString().replace(StringTable.get(45800), StringTable.get(45801));
        }
    }

    public TagShared addCategoriesItem(CategoryTagSyncDto categoriesItem) {
        // Recreates the list when it was set to null through setCategories or categories(null), so
        // appending never throws; the other two add methods use the same guard.
        if (this.categories == null) {
            this.categories = new ArrayList<>();
        }
        // Duplicates and null elements are accepted as they are, and ArrayList keeps insertion
        // order, which equals and hashCode depend on.
        this.categories.add(categoriesItem);
        return this;
    }

    public TagShared addItemIdsItem(Long itemIdsItem) {
        if (this.itemIds == null) {
            this.itemIds = new ArrayList<>();
        }
        this.itemIds.add(itemIdsItem);
        return this;
    }

    public TagShared addSellerIdsItem(Long sellerIdsItem) {
        if (this.sellerIds == null) {
            this.sellerIds = new ArrayList<>();
        }
        this.sellerIds.add(sellerIdsItem);
        return this;
    }

    public TagShared alias(String alias) {
        this.alias = alias;
        return this;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here and
     * addCategoriesItem writes into it; passing an immutable list such as List.of makes that add
     * throw UnsupportedOperationException.
     */
    public TagShared categories(List<CategoryTagSyncDto> categories) {
        this.categories = categories;
        return this;
    }

    public TagShared description(String description) {
        this.description = description;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Compares every non-static, non-transient field by reflection, lists element by element
        // in order. Two tags are equal only when all fields match, and null or an object of an
        // unrelated class gives false.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public String getAlias() {
        return this.alias;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this object
     * and its hash code.
     */
    public List<CategoryTagSyncDto> getCategories() {
        return this.categories;
    }

    public String getDescription() {
        return this.description;
    }

    public Long getId() {
        return this.id;
    }

    public SimpleImage getImage() {
        return this.image;
    }

    public List<Long> getItemIds() {
        return this.itemIds;
    }

    public String getMetaDescription() {
        return this.metaDescription;
    }

    public String getMetaHeader() {
        return this.metaHeader;
    }

    public String getMetaTitle() {
        return this.metaTitle;
    }

    public List<Long> getSellerIds() {
        return this.sellerIds;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two consistent. Every field
        // is mutable, so changing one after the object goes into a HashSet or becomes a HashMap
        // key leaves it in the wrong bucket.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public TagShared id(Long id) {
        this.id = id;
        return this;
    }

    public TagShared image(SimpleImage image) {
        this.image = image;
        return this;
    }

    public TagShared itemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
        return this;
    }

    public TagShared metaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
        return this;
    }

    public TagShared metaHeader(String metaHeader) {
        this.metaHeader = metaHeader;
        return this;
    }

    public TagShared metaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
        return this;
    }

    public TagShared sellerIds(List<Long> sellerIds) {
        this.sellerIds = sellerIds;
        return this;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCategories(List<CategoryTagSyncDto> categories) {
        this.categories = categories;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(SimpleImage image) {
        this.image = image;
    }

    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    public void setMetaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public void setMetaHeader(String metaHeader) {
        this.metaHeader = metaHeader;
    }

    public void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public void setSellerIds(List<Long> sellerIds) {
        this.sellerIds = sellerIds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TagShared title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        // Fields are written in the order id, title, alias, metaTitle, description,
        // metaDescription, metaHeader, image, itemIds, categories, sellerIds, which is not
        // declaration order. Each field gets its own label entry, then its rendered value, then
        // the shared separator.
        String opening = StringTable.get(45802);
        String idLabel = StringTable.get(45803);
        String separator = StringTable.get(45804);
        StringBuilder sb = new StringBuilder();
        sb.append(opening);
        sb.append(idLabel);
        sb.append(toIndentedString(this.id));
        sb.append(separator);
        sb.append(StringTable.get(45805));
        sb.append(toIndentedString(this.title));
        sb.append(separator);
        sb.append(StringTable.get(45806));
        sb.append(toIndentedString(this.alias));
        sb.append(separator);
        sb.append(StringTable.get(45807));
        sb.append(toIndentedString(this.metaTitle));
        sb.append(separator);
        sb.append(StringTable.get(45808));
        sb.append(toIndentedString(this.description));
        sb.append(separator);
        sb.append(StringTable.get(45809));
        sb.append(toIndentedString(this.metaDescription));
        sb.append(separator);
        sb.append(StringTable.get(45810));
        sb.append(toIndentedString(this.metaHeader));
        sb.append(separator);
        sb.append(StringTable.get(45811));
        sb.append(toIndentedString(this.image));
        sb.append(separator);
        sb.append(StringTable.get(45812));
        sb.append(toIndentedString(this.itemIds));
        sb.append(separator);
        sb.append(StringTable.get(45813));
        sb.append(toIndentedString(this.categories));
        sb.append(separator);
        sb.append(StringTable.get(45814));
        sb.append(toIndentedString(this.sellerIds));
        sb.append(separator);
        // A closing entry follows the separator written after the last field.
        sb.append(StringTable.get(45815));
        return sb.toString();
    }
}
