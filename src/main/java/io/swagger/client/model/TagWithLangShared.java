/*
 * Holds a tag record for JSON exchange through Gson with an id, an image, and text fields for
 * title, alias, description and three meta strings. It has the same scalar fields as TagShared but
 * none of the item, category or seller lists. Values go in through void setters or fluent methods
 * that return this, and getters read them back. Equality and hash code come from reflection over
 * all fields. toString writes them in a fixed order with labels read from StringTable and passes
 * each value through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TagWithLangShared {
    public static final String SERIALIZED_NAME_ALIAS = null;
    public static final String SERIALIZED_NAME_DESCRIPTION = null;
    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_IMAGE = null;
    public static final String SERIALIZED_NAME_META_DESCRIPTION = null;
    public static final String SERIALIZED_NAME_META_HEADER = null;
    public static final String SERIALIZED_NAME_META_TITLE = null;
    public static final String SERIALIZED_NAME_TITLE = null;
    /**
     * Each annotation fixes the JSON key Gson uses for the field, independent of the Java field
     * name.
     */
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

    /**
     * image starts null, so a missing or unset image stays null and toString renders it through
     * the null branch of toIndentedString.
     */
    @SerializedName("image")
    private SimpleImage image = null;

    static {
        // Runs once at class initialization, before the first instance is built or any static
        // member is used.
        NativeBridge.register(TagWithLangShared.class, 757);
    }

    /**
     * Null values get a fixed table entry instead of a NullPointerException. Non-null values,
     * including a nested SimpleImage, use their toString with one table string replaced by
     * another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.get(82664);
        } else {
            return obj.toString().replace(StringTable.get(82665), StringTable.get(82666));
        }
    }

    public TagWithLangShared alias(String alias) {
        this.alias = alias;
        return this;
    }

    public TagWithLangShared description(String description) {
        this.description = description;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Compares every non-static, non-transient field by reflection. A TagShared with identical
        // values is still never equal, because the two classes are unrelated and reflectionEquals
        // rejects unrelated types.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public String getAlias() {
        return this.alias;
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

    public String getMetaDescription() {
        return this.metaDescription;
    }

    public String getMetaHeader() {
        return this.metaHeader;
    }

    public String getMetaTitle() {
        return this.metaTitle;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so mutating an instance held in a HashSet or
        // used as a HashMap key leaves it in the wrong bucket.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Each fluent method assigns and returns this, so a chain such as new
     * TagWithLangShared().id(5L).title(t) fills fields in call order, and a later call for the
     * same field overwrites the earlier value.
     */
    public TagWithLangShared id(Long id) {
        this.id = id;
        return this;
    }

    public TagWithLangShared image(SimpleImage image) {
        this.image = image;
        return this;
    }

    public TagWithLangShared metaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
        return this;
    }

    public TagWithLangShared metaHeader(String metaHeader) {
        this.metaHeader = metaHeader;
        return this;
    }

    public TagWithLangShared metaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
        return this;
    }

    public void setAlias(String alias) {
        this.alias = alias;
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

    public void setMetaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public void setMetaHeader(String metaHeader) {
        this.metaHeader = metaHeader;
    }

    public void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TagWithLangShared title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        // Fields are written as id, title, alias, metaTitle, description, metaDescription,
        // metaHeader, image, each preceded by its own label entry and followed by the shared
        // separator.
        String opening = StringTable.get(82667);
        String idLabel = StringTable.get(82668);
        String separator = StringTable.get(82669);
        StringBuilder sb = new StringBuilder();
        sb.append(opening);
        sb.append(idLabel);
        sb.append(toIndentedString(this.id));
        sb.append(separator);
        sb.append(StringTable.get(82670));
        sb.append(toIndentedString(this.title));
        sb.append(separator);
        sb.append(StringTable.get(82671));
        sb.append(toIndentedString(this.alias));
        sb.append(separator);
        sb.append(StringTable.get(82672));
        sb.append(toIndentedString(this.metaTitle));
        sb.append(separator);
        sb.append(StringTable.get(82673));
        sb.append(toIndentedString(this.description));
        sb.append(separator);
        sb.append(StringTable.get(82674));
        sb.append(toIndentedString(this.metaDescription));
        sb.append(separator);
        sb.append(StringTable.get(82675));
        sb.append(toIndentedString(this.metaHeader));
        sb.append(separator);
        sb.append(StringTable.get(82676));
        sb.append(toIndentedString(this.image));
        sb.append(separator);
        // The closing entry comes after the separator written for image.
        sb.append(StringTable.get(82677));
        return sb.toString();
    }
}
