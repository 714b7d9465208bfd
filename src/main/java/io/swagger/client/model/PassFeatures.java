/*
 * Mutable holder for a feature entry with an Integer id, a description string and an icon string,
 * mapped to and from JSON by Gson under the @SerializedName keys. Fields start as null and are set
 * by deserialization, by fluent methods that return this for chaining, or by setters that write
 * the same fields. equals and hashCode are computed by reflection over all three fields, and
 * toString builds its text from StringTable entries.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PassFeatures {
    public static final String SERIALIZED_NAME_FEATURE_DESC = null;
    public static final String SERIALIZED_NAME_FEATURE_ICON = null;
    public static final String SERIALIZED_NAME_FEATURE_ID = null;

    static {
        // Runs once at class initialization, before any instance is created.
        NativeBridge.register(PassFeatures.class, 885);
    }

    @SerializedName("featureId")
    private Integer featureId = null;

    @SerializedName("featureDesc")
    private String featureDesc = null;

    @SerializedName("featureIcon")
    private String featureIcon = null;

    public PassFeatures featureId(Integer featureId) {
        this.featureId = featureId;
        return this;
    }

    /**
     * Returns null when the id was never set, so unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Integer featureId) {
        this.featureId = featureId;
    }

    public PassFeatures featureDesc(String featureDesc) {
        this.featureDesc = featureDesc;
        return this;
    }

    public String getFeatureDesc() {
        return featureDesc;
    }

    public void setFeatureDesc(String featureDesc) {
        this.featureDesc = featureDesc;
    }

    public PassFeatures featureIcon(String featureIcon) {
        this.featureIcon = featureIcon;
        return this;
    }

    public String getFeatureIcon() {
        return featureIcon;
    }

    public void setFeatureIcon(String featureIcon) {
        this.featureIcon = featureIcon;
    }


    /**
     * Two features are equal only when id, description and icon all match; hashCode uses the same
     * fields, so equal features hash alike.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {
        String prefix = StringTable.get(58416);
        String featureIdLabel = StringTable.get(58417);
        String featureIdText = toIndentedString(featureId);
        String separator = StringTable.get(58418);
        return prefix + featureIdLabel + featureIdText + separator + StringTable.get(58419)
                + toIndentedString(featureDesc) + separator + StringTable.get(58420)
                + toIndentedString(featureIcon) + separator + StringTable.get(58421);
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            // A null field prints as a fixed table entry rather than failing on toString.
            return StringTable.get(58413);
        }
        return o.toString().replace(StringTable.get(58414), StringTable.get(58415));
    }
}
