/*
 * Carries the four text fields of a message box, title, description, actionTitle and type, which
 * Gson reads from the annotated JSON keys. Each field has a getter, a void setter and a fluent
 * setter that returns this, and each starts null. equals and hashCode work by reflection over the
 * four fields, toString lists them through toIndentedString, and a static block registers the
 * class with NativeBridge.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerDowngradeMessageBox {

    /**
     * These constants are null and unused here. The annotations supply the JSON keys.
     */
    public static final String SERIALIZED_NAME_ACTION_TITLE = null;
    public static final String SERIALIZED_NAME_DESCRIPTION = null;
    public static final String SERIALIZED_NAME_TITLE = null;
    public static final String SERIALIZED_NAME_TYPE = null;

    @SerializedName("actionTitle") 
    private String actionTitle;

    @SerializedName("description") 
    private String description;

    @SerializedName("title") 
    private String title;

    @SerializedName("type") 
    private String type;

    /**
     * Returns this so the fluent setters can be chained on one instance.
     */
    public CustomerDowngradeMessageBox actionTitle(final String actionTitle) {
        this.actionTitle = actionTitle;
        return this;
    }

    public CustomerDowngradeMessageBox description(final String description) {
        this.description = description;
        return this;
    }

    /**
     * Two boxes are equal when each pair of strings is equal or both are null. For example, two
     * fresh instances are equal and share one hash code.
     */
    @Override
    public boolean equals(final Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public String getActionTitle() {
        return (actionTitle);
    }

    public String getDescription() {
        return (description);
    }

    public String getTitle() {
        return (title);
    }

    public String getType() {
        return (type);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setActionTitle(final String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public CustomerDowngradeMessageBox title(final String title) {
        this.title = title;
        return this;
    }

    /**
     * Emits title, description, actionTitle and type in that order. Each is preceded by its own
     * label entry and followed by one shared separator entry, all inside an opening entry and a
     * closing entry.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(29155)).append(StringTable.decode(29156)).append(toIndentedString(title)).append(StringTable.decode(29157)).append(StringTable.decode(29158)).append(toIndentedString(description)).append(StringTable.decode(29157)).append(StringTable.decode(29159)).append(toIndentedString(actionTitle)).append(StringTable.decode(29157)).append(StringTable.decode(29160)).append(toIndentedString(type)).append(StringTable.decode(29157)).append(StringTable.decode(29161));
        return sb.toString();
    }

    public CustomerDowngradeMessageBox type(final String type) {
        this.type = type;
        return this;
    }

    /**
     * Null values map to a fixed table entry, so an unset field prints without throwing. Any other
     * value has each occurrence of one entry replaced with another.
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return (StringTable.decode(29152));
        }
        return (o.toString().replace(StringTable.decode(29153), StringTable.decode(29154)));
    }

    static {
        // Runs once, on class initialization.
        NativeBridge.registerClass(CustomerDowngradeMessageBox.class, 450);
    }
}
