/*
 * Holds one option inside a filter as a Gson-mapped model with an id, title, result count, sort
 * position and selection flag. All fields are boxed, so each can be null when its JSON key is
 * absent. Fields are set through setters or chained fluent methods that return this. equals and
 * hashCode compare every instance field by reflection, and toString builds a labelled dump of the
 * fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class EnumOptionFilterShared {
    @SerializedName("count")
    private Integer count = null;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("selected")
    private Boolean selected = null;

    @SerializedName("sortOrder")
    private Integer sortOrder = null;

    @SerializedName("title")
    private String title = null;

    static {
        // Runs once on class initialization and registers the class with NativeBridge under its
        // numeric key.
        NativeBridge.registerClass(EnumOptionFilterShared.class, 367);
    }

    public EnumOptionFilterShared() { }

    /**
     * Yields a fixed table string for null. Otherwise it replaces every literal occurrence of one
     * table string in the value's toString with another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.get(4072);
        }
        return obj.toString().replace(StringTable.get(4073), StringTable.get(4074));
    }

    public EnumOptionFilterShared count(Integer count) {
        this.count = count;
        return this;
    }

    /**
     * Two options are equal only when id, title, count, sortOrder and selected all match, with
     * null matching null.
     */
    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public Integer getCount() {
        return count;
    }

    public Long getId() {
        return id;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public EnumOptionFilterShared id(Long id) {
        this.id = id;
        return this;
    }

    /**
     * Returns null when unset, and unboxing it directly would throw NullPointerException.
     */
    public Boolean isSelected() {
        return selected;
    }

    public EnumOptionFilterShared selected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public EnumOptionFilterShared sortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public EnumOptionFilterShared title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        String header = StringTable.get(4075);
        String idLabel = StringTable.get(4076);
        String idValue = toIndentedString(id);
        String separator = StringTable.get(4077);
        // Order is id, title, count, sortOrder, selected, each followed by the shared separator
        // and closed by a trailing table string.
        return header + idLabel + idValue + separator + StringTable.get(4078) + toIndentedString(title) + separator
                + StringTable.get(4079) + toIndentedString(count) + separator
                + StringTable.get(4080) + toIndentedString(sortOrder) + separator
                + StringTable.get(4081) + toIndentedString(selected) + separator
                + StringTable.get(4082);
    }

    public static final String SERIALIZED_NAME_COUNT = null;

    public static final String SERIALIZED_NAME_ID = null;

    public static final String SERIALIZED_NAME_SELECTED = null;

    public static final String SERIALIZED_NAME_SORT_ORDER = null;

    public static final String SERIALIZED_NAME_TITLE = null;
}
