/*
 * Holds one button of a payment inbox message as a Gson-mapped data object. Its five fields are
 * bound to JSON keys by @SerializedName and can be set through plain setters or through fluent
 * setters that return this for chaining. equals and hashCode both work by reflection over the
 * instance fields, so they always agree and both cover the properties map. toString builds its
 * text from StringTable entries and the private toIndentedString helper, so its exact wording
 * lives in that table.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * PaymentInboxMessageButton.
 */

public class PaymentInboxMessageButton {

    public static final String SERIALIZED_NAME_ACCENT = null;
    public static final String SERIALIZED_NAME_ACTION = null;
    public static final String SERIALIZED_NAME_BUTTON_TYPE = null;
    public static final String SERIALIZED_NAME_NAME = null;
    public static final String SERIALIZED_NAME_PROPERTIES = null;

    static {
        // Runs once, when the class is first initialized, and hands the class and a fixed integer
        // to NativeBridge.registerClass before any instance exists.
        NativeBridge.registerClass(PaymentInboxMessageButton.class, 402);
    }

    @SerializedName("accent")
    private String accent;

    @SerializedName("action")
    private Action action = null;

    @SerializedName("buttonType")
    private String buttonType;

    @SerializedName("name")
    private String name;

    @SerializedName("properties")
    private Map<String, String> properties = new HashMap<String, String>();
    public PaymentInboxMessageButton() {}

    /**
     * Formats one field for toString: null yields a fixed StringTable entry, and any other value
     * yields its own toString with every occurrence of one table entry replaced by another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(59629);
        }
        return o.toString().replace(StringTable.decode(59630), StringTable.decode(59631));
    }

    public PaymentInboxMessageButton accent(String accent) {
        this.accent = accent;
        return this;
    }

    public PaymentInboxMessageButton action(Action action) {
        this.action = action;
        return this;
    }

    public PaymentInboxMessageButton buttonType(String buttonType) {
        this.buttonType = buttonType;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Compares every non-static, non-transient field reflectively, including the map and the
        // action; it returns false for null or for an object of an unrelated class.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    /**
     * Get accent
     * @return accent
     */
    public String getAccent() {
        return accent;
    }
    /**
     * Get action
     * @return action
     */
    public Action getAction() {
        return action;
    }
    /**
     * Get buttonType
     * @return buttonType
     */
    public String getButtonType() {
        return buttonType;
    }
    /**
     * Get name
     * @return name
     */
    public String getName() {
        return name;
    }
    /**
     * Get properties
     * @return properties
     */
    public Map<String, String> getProperties() {
        // Returns the live map rather than a copy, so entries changed through it also change this
        // object's equals, hashCode and toString results.
        return properties;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PaymentInboxMessageButton name(String name) {
        this.name = name;
        return this;
    }

    public PaymentInboxMessageButton properties(Map<String, String> properties) {
        // Keeps the caller's map by reference; null is accepted here, and a later
        // putPropertiesItem call replaces it with a new map.
        this.properties = properties;
        return this;
    }

    public PaymentInboxMessageButton putPropertiesItem(String key, String propertiesItem) {
        // Re-creates the map after properties(null) or setProperties(null), so adding an entry
        // never writes into a null map.
        if (this.properties == null) {
            this.properties = new HashMap<String, String>();
        }
        // Uses HashMap.put, so a duplicate key replaces the earlier value: putting ("k", "a") and
        // then ("k", "b") leaves one entry holding "b".
        this.properties.put(key, propertiesItem);
        return this;
    }

    public void setAccent(String accent) {
        this.accent = accent;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    @Override
    public String toString() {
        String prefix = StringTable.decode(59632);
        String label = StringTable.decode(59633);
        String value = toIndentedString(name);
        String delimiter = StringTable.decode(59634);
        // Fields appear in the order name, buttonType, accent, properties, action, each followed
        // by the same delimiter; the map and the action are rendered through their own toString.
        return prefix + label + value + delimiter + StringTable.decode(59635) + toIndentedString(buttonType) + delimiter
                + StringTable.decode(59636) + toIndentedString(accent) + delimiter + StringTable.decode(59637)
                + toIndentedString(properties) + delimiter + StringTable.decode(59638) + toIndentedString(action)
                + delimiter + StringTable.decode(59639);
    }
}
