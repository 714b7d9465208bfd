/*
 * Describes an app entry for Gson: id, name, image URL, a status string, and an open map of extra
 * string properties. Scalar fields have getters, plain setters and fluent setters that return
 * this. The map can be replaced whole or extended one entry at a time. equals and hashCode are
 * reflective, and toString lists all five fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class App {

    @SerializedName("appId")
    private String appId;

    @SerializedName("appImageUrl")
    private String appImageUrl;

    @SerializedName("appName")
    private String appName;

    /**
     * Starts with a StringTable text rather than null. Gson builds this class through its implicit
     * no-arg constructor, so a JSON object without "status" keeps this default.
     */
    @SerializedName("status")
    private String status = StringTable.decodeClinit(43653);

    static {
        // Runs once, on class initialization, passing this class and a fixed number to
        // NativeBridge.
        NativeBridge.register(App.class, 705);
    }
    public static final String SERIALIZED_NAME_APP_ID = null;
    public static final String SERIALIZED_NAME_STATUS = null;
    public static final String SERIALIZED_NAME_OTHER_PROPERTIES = null;
    public static final String SERIALIZED_NAME_APP_IMAGE_URL = null;
    public static final String SERIALIZED_NAME_APP_NAME = null;

    @SerializedName("otherProperties")
    private Map<String, String> otherProperties = new HashMap<>();

    public App appId(String appId) {
        this.appId = appId;
        return this;
    }

    public App appImageUrl(String appImageUrl) {
        this.appImageUrl = appImageUrl;
        return this;
    }

    public App appName(String appName) {
        this.appName = appName;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        return EqualsBuilder.reflectionEquals(this, object);
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppImageUrl() {
        return this.appImageUrl;
    }

    public String getAppName() {
        return this.appName;
    }

    /**
     * Returns the stored map itself, so a caller's changes to it show up in this object and in its
     * equals, hashCode and toString.
     */
    public Map<String, String> getOtherProperties() {
        return this.otherProperties;
    }

    public String getStatus() {
        return this.status;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Replaces the whole map with the caller's instance, which may be null. Later puts then go
     * into the caller's map.
     */
    public App otherProperties(Map<String, String> otherProperties) {
        this.otherProperties = otherProperties;
        return this;
    }

    /**
     * Recreates an empty map if it was set to null. HashMap.put overwrites a duplicate key:
     * putting ("a","1") then ("a","2") leaves only "a" mapped to "2".
     */
    public App putOtherPropertiesItem(String key, String value) {
        if (this.otherProperties == null) {
            this.otherProperties = new HashMap<>();
        }
        this.otherProperties.put(key, value);
        return this;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppImageUrl(String appImageUrl) {
        this.appImageUrl = appImageUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Accepts null, after which getOtherProperties returns null until a put recreates the map.
     */
    public void setOtherProperties(Map<String, String> otherProperties) {
        this.otherProperties = otherProperties;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public App status(String status) {
        this.status = status;
        return this;
    }

    private String toIndentedString(Object o) {
        return o == null
                ? StringTable.decodeClinit(43654)
                : o.toString().replace(StringTable.decodeClinit(43655),
                StringTable.decodeClinit(43656)
        );
    }

    @Override
    public String toString() {
        // Fields print in the order appId, appName, appImageUrl, status, otherProperties.
        return StringTable.decodeClinit(43657)
                + StringTable.decodeClinit(43658) + toIndentedString(this.appId) + StringTable.decodeClinit(43659)
                + StringTable.decodeClinit(43660) + toIndentedString(this.appName) + StringTable.decodeClinit(43659)
                + StringTable.decodeClinit(43661) + toIndentedString(this.appImageUrl) + StringTable.decodeClinit(43659)
                + StringTable.decodeClinit(43662) + toIndentedString(this.status) + StringTable.decodeClinit(43659)
                + StringTable.decodeClinit(43663) + toIndentedString(this.otherProperties) + StringTable.decodeClinit(43659)
                + StringTable.decodeClinit(43664);
    }
}
