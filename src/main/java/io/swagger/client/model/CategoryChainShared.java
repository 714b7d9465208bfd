/*
 * Describes one category together with its chain of ancestors. Each instance holds an id, title,
 * alias and verification flag and points to a parent of the same type, so a path is a linked list
 * that ends where parent is null. Gson fills the fields from JSON, and callers set them through
 * the chaining or void setters. equals, hashCode and toString all walk into the parent, so they
 * cover the whole chain rather than the single node.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CategoryChainShared {

    public static final String SERIALIZED_NAME_ALIAS = null;
    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_PARENT = null;
    public static final String SERIALIZED_NAME_TITLE = null;
    public static final String SERIALIZED_NAME_VERIFICATION_REQUIRED = null;

    @SerializedName("id")
    private Long id;

    @SerializedName("verificationRequired")
    private Boolean verificationRequired;

    @SerializedName("title")
    private String title;

    @SerializedName("alias")
    private String alias;

    /**
     * Null marks the root. A three-level path root→mid→leaf is built as
     * leaf.parent(mid.parent(root)), because mid.parent(root) returns mid.
     */
    @SerializedName("parent")
    private CategoryChainShared parent = null;

    static {
        // registers this class with the native bridge
        NativeBridge.registerClass(CategoryChainShared.class, 60);
    }

    public CategoryChainShared alias(final String alias) {
        this.alias = alias;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // Every non-static field is compared, parent included, so two leaves match only when their
        // whole ancestor chains match field by field.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public String getAlias() {
        return this.alias;
    }

    public Long getId() {
        return this.id;
    }

    public CategoryChainShared getParent() {
        return this.parent;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CategoryChainShared id(final Long id) {
        this.id = id;
        return this;
    }

    /**
     * Returns the boxed value, which stays null until it is set.
     */
    public Boolean isVerificationRequired() {
        return this.verificationRequired;
    }

    public CategoryChainShared parent(final CategoryChainShared parent) {
        this.parent = parent;
        return this;
    }

    public void setAlias(final String alias) {
        this.alias = alias;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setParent(final CategoryChainShared parent) {
        this.parent = parent;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setVerificationRequired(final Boolean verificationRequired) {
        this.verificationRequired = verificationRequired;
    }

    @Override
    public String toString() {
        String header = StringTable.get(72291);
        String firstLabel = StringTable.get(72292);
        String firstValue = toIndentedString(this.id);
        String separator = StringTable.get(72293);
        // The parent is rendered last through toIndentedString, which calls its toString, so each
        // ancestor's text is nested inside the child's. The chain must end in null for this
        // recursion to stop.
        return header + firstLabel + firstValue + separator + StringTable.get(72294)
                + toIndentedString(this.verificationRequired) + separator + StringTable.get(72295)
                + toIndentedString(this.title) + separator + StringTable.get(72296) + toIndentedString(this.alias)
                + separator + StringTable.get(72297) + toIndentedString(this.parent) + separator
                + StringTable.get(72298);
    }

    public CategoryChainShared title(final String title) {
        this.title = title;
        return this;
    }

    public CategoryChainShared verificationRequired(final Boolean verificationRequired) {
        this.verificationRequired = verificationRequired;
        return this;
    }

    private String toIndentedString(final Object o) {
        // A null value, such as the root's parent, yields a fixed table entry.
        if (o == null) {
            return StringTable.get(72288);
        }
        return o.toString().replace(StringTable.get(72289), StringTable.get(72290));
    }
}
