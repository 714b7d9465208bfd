/*
 * Holds a compact tag view for JSON exchange through Gson: id, title, alias, image, an order value
 * and a selected flag. Fields are set through void setters or fluent methods returning this, and
 * read through getters. They are compared and hashed by reflection over all fields, and toString
 * writes them in a fixed order with labels read from StringTable.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TagViewShared {
    public static final String SERIALIZED_NAME_ALIAS = null;
    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_IMAGE = null;
    public static final String SERIALIZED_NAME_ORDER = null;
    public static final String SERIALIZED_NAME_SELECTED = null;
    public static final String SERIALIZED_NAME_TITLE = null;
    @SerializedName("alias")
    private String alias;
    @SerializedName("id")
    private Long id;
    /**
     * Boxed types let order and selected be absent (null), which is distinct from 0 or false.
     */
    @SerializedName("order")
    private Integer order;
    @SerializedName("selected")
    private Boolean selected;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private SimpleImage image = null;

    static {
        // Runs once at class initialization, before the first instance is built.
        NativeBridge.register(TagViewShared.class, 1500);
    }

    /**
     * Returns a fixed table entry for null, so toString works on partly filled objects; other
     * values use their own toString with one table string replaced by another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.get(27506);
        } else {
            return obj.toString().replace(StringTable.get(27507), StringTable.get(27508));
        }
    }

    public TagViewShared alias(String alias) {
        this.alias = alias;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Reflection compares every instance field, so two views with the same id but a different
        // selected or order value are not equal.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public String getAlias() {
        return this.alias;
    }

    public Long getId() {
        return this.id;
    }

    public SimpleImage getImage() {
        return this.image;
    }

    public Integer getOrder() {
        return this.order;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so mutating an instance stored in a hash-based
        // collection strands it in the wrong bucket.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public TagViewShared id(Long id) {
        this.id = id;
        return this;
    }

    public TagViewShared image(SimpleImage image) {
        this.image = image;
        return this;
    }

    /**
     * Named isSelected rather than getSelected, but it returns the boxed field, so it can be null;
     * unboxing it directly in a condition throws NullPointerException when the flag was never set.
     */
    public Boolean isSelected() {
        return this.selected;
    }

    public TagViewShared order(Integer order) {
        this.order = order;
        return this;
    }

    public TagViewShared selected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(SimpleImage image) {
        this.image = image;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TagViewShared title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        // Fields are written as id, selected, title, order, alias, image, each with its own label
        // entry followed by the value and the shared separator, and a closing entry comes last.
        String opening = StringTable.get(27509);
        String idLabel = StringTable.get(27510);
        String separator = StringTable.get(27511);
        StringBuilder sb = new StringBuilder();
        sb.append(opening);
        sb.append(idLabel);
        sb.append(toIndentedString(this.id));
        sb.append(separator);
        sb.append(StringTable.get(27512));
        sb.append(toIndentedString(this.selected));
        sb.append(separator);
        sb.append(StringTable.get(27513));
        sb.append(toIndentedString(this.title));
        sb.append(separator);
        sb.append(StringTable.get(27514));
        sb.append(toIndentedString(this.order));
        sb.append(separator);
        sb.append(StringTable.get(27515));
        sb.append(toIndentedString(this.alias));
        sb.append(separator);
        sb.append(StringTable.get(27516));
        sb.append(toIndentedString(this.image));
        sb.append(separator);
        sb.append(StringTable.get(27517));
        return sb.toString();
    }
}
