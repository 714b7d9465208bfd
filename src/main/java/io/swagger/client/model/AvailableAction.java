/*
 * Describes one action a user may see: a key, label text, an icon, and two flags, visible and
 * enabled. Gson fills the fields from JSON. The class has getters, plain setters and fluent
 * setters returning this, reflective equals and hashCode, and a toString that joins StringTable
 * texts with each field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AvailableAction {

    /**
     * Both flags are wrapper Booleans, so an omitted key leaves null rather than false.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("icon")
    private String icon;

    @SerializedName("key")
    private String key;

    @SerializedName("text")
    private String text;

    @SerializedName("visible")
    private Boolean visible;

    static {
        // Runs once, at class initialization, passing this class and a fixed number to
        // NativeBridge.
        NativeBridge.register(AvailableAction.class, 1018);
    }
    public static final String SERIALIZED_NAME_VISIBLE = null;
    public static final String SERIALIZED_NAME_ENABLED = null;
    public static final String SERIALIZED_NAME_KEY = null;
    public static final String SERIALIZED_NAME_ICON = null;
    public static final String SERIALIZED_NAME_TEXT = null;

    public AvailableAction enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        return EqualsBuilder.reflectionEquals(this, object);
    }

    public String getIcon() {
        return this.icon;
    }

    public String getKey() {
        return this.key;
    }

    public String getText() {
        return this.text;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public AvailableAction icon(String icon) {
        this.icon = icon;
        return this;
    }

    /**
     * May return null. Code that needs a plain boolean must handle null before unboxing.
     */
    public Boolean isEnabled() {
        return this.enabled;
    }

    public Boolean isVisible() {
        return this.visible;
    }

    public AvailableAction key(String key) {
        this.key = key;
        return this;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public AvailableAction text(String text) {
        this.text = text;
        return this;
    }

    /**
     * A null argument yields a fixed StringTable text. Otherwise the object's toString has one
     * StringTable text replaced by another.
     */
    private String toIndentedString(Object o) {
        return o == null
                ? StringTable.decodeClinit(32944)
                : o.toString().replace(StringTable.decodeClinit(32945),
                StringTable.decodeClinit(32946)
        );
    }

    @Override
    public String toString() {
        // Prints key, visible, enabled, text, icon in that order, each followed by the separator
        // text 32949.
        return StringTable.decodeClinit(32947)
                + StringTable.decodeClinit(32948) + toIndentedString(this.key) + StringTable.decodeClinit(32949)
                + StringTable.decodeClinit(32950) + toIndentedString(this.visible) + StringTable.decodeClinit(32949)
                + StringTable.decodeClinit(32951) + toIndentedString(this.enabled) + StringTable.decodeClinit(32949)
                + StringTable.decodeClinit(32952) + toIndentedString(this.text) + StringTable.decodeClinit(32949)
                + StringTable.decodeClinit(32953) + toIndentedString(this.icon) + StringTable.decodeClinit(32949)
                + StringTable.decodeClinit(32954);
    }

    /**
     * Fluent setter for the visible flag. It accepts null and returns this for chaining.
     */
    public AvailableAction visible(Boolean visible) {
        this.visible = visible;
        return this;
    }
}
