/*
 * Represents an attachment as three strings (id, name and content) mapped by Gson to the
 * capitalized JSON keys "Id", "Name" and "Content". It has getters, plain setters and fluent
 * setters returning this, plus reflective equals and hashCode and a StringTable-based toString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AttachmentModel {

    /**
     * Gson matches the capitalized key exactly, so a lowercase "content" key in JSON leaves this
     * field null.
     */
    @SerializedName("Content")
    private String content;

    @SerializedName("Id")
    private String id;

    @SerializedName("Name")
    private String name;

    static {
        // Runs once, at class initialization, passing this class and a fixed number to
        // NativeBridge.
        NativeBridge.register(AttachmentModel.class, 372);
    }
    public static final String SERIALIZED_NAME_CONTENT = null;
    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_NAME = null;

    /**
     * Fluent setter with no checks. It stores the string as given and returns this.
     */
    public AttachmentModel content(String content) {
        this.content = content;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        return EqualsBuilder.reflectionEquals(this, object);
    }

    public String getContent() {
        return this.content;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Reflective hash over id, name and content, consistent with equals.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public AttachmentModel id(String id) {
        this.id = id;
        return this;
    }

    public AttachmentModel name(String name) {
        this.name = name;
        return this;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String toIndentedString(Object o) {
        return o == null
                ? StringTable.decodeClinit(65450)
                : o.toString().replace(StringTable.decodeClinit(65451),
                StringTable.decodeClinit(65452)
        );
    }

    @Override
    public String toString() {
        // Prints id, then name, then content, which differs from the declaration order.
        return StringTable.decodeClinit(65453)
                + StringTable.decodeClinit(65454) + toIndentedString(this.id) + StringTable.decodeClinit(65455)
                + StringTable.decodeClinit(65456) + toIndentedString(this.name) + StringTable.decodeClinit(65455)
                + StringTable.decodeClinit(65457) + toIndentedString(this.content) + StringTable.decodeClinit(65455)
                + StringTable.decodeClinit(65458);
    }
}
