/*
 * Holds margin settings: two agreement flags, a creation timestamp, a minimum amount, a percentage
 * and the profile type they apply to. None of the six fields has an initializer, so all start null
 * until Gson fills them from the matching JSON keys. profileType goes through the nested enum's
 * adapter, so a profile string outside the nine listed constants aborts parsing. Values come in
 * through chained setters that return this or through void setters, and equals, hashCode and
 * toString read them back.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.threeten.bp.OffsetDateTime;

public class MarginValuesShared {
    public static final String SERIALIZED_NAME_AGREE_MERCHANT = null;
    public static final String SERIALIZED_NAME_AGREE_OPERATOR = null;
    public static final String SERIALIZED_NAME_CREATED_AT = null;
    public static final String SERIALIZED_NAME_NOT_LESS_THAN = null;
    public static final String SERIALIZED_NAME_PERCENT = null;
    public static final String SERIALIZED_NAME_PROFILE_TYPE = null;
    @SerializedName("agreeMerchant")
    private Boolean agreeMerchant;

    @SerializedName("agreeOperator")
    private Boolean agreeOperator;

    /**
     * This is the ThreeTen backport type, for which Gson has no built-in adapter, so how it is
     * read and written depends on how the Gson instance is configured.
     */
    @SerializedName("createdAt")
    private OffsetDateTime createdAt;

    /**
     * BigDecimal keeps the digits as sent, so 10.50 keeps scale 2. Because BigDecimal.equals
     * compares scale, two objects holding 10.5 and 10.50 are not equal here.
     */
    @SerializedName("notLessThan")
    private BigDecimal notLessThan;

    /**
     * Boxed, so an absent key leaves null. No range is enforced here, so 150 or -5 is stored as
     * given.
     */
    @SerializedName("percent")
    private Integer percent;

    @SerializedName("profileType")
    private ProfileTypeEnum profileType;

    @JsonAdapter(ProfileTypeEnum.Adapter.class)
    public enum ProfileTypeEnum {
        /**
         * Each constant's wire string is identical to its name, so the JSON value must match the
         * constant name exactly.
         */
        COMMON_BUYER("COMMON_BUYER"),
        COMMON_SELLER("COMMON_SELLER"),
        LEGAL_BUYER("LEGAL_BUYER"),
        LEGAL_SELLER("LEGAL_SELLER"),
        OPERATOR("OPERATOR"),
        COMMON_AGENT("COMMON_AGENT"),
        LEGAL_AGENT("LEGAL_AGENT"),
        UNKNOWN("UNKNOWN"),
        MODERATOR("MODERATOR");
        
        private String value;

        ProfileTypeEnum(String value) {
            this.value = value;
        }

        /**
         * A linear, case-sensitive scan of the nine constants. Lower-case "operator", or null,
         * throws IllegalArgumentException.
         */
        public static ProfileTypeEnum fromValue(String value) {
            for (ProfileTypeEnum b : values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public String getValue() {
            return this.value;
        }

        @Override // java.lang.Object, java.lang.Enum
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<ProfileTypeEnum> {
            public void write(JsonWriter jsonWriter, ProfileTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            public ProfileTypeEnum read(JsonReader jsonReader) throws IOException {
                return ProfileTypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    static {
        NativeBridge.register(MarginValuesShared.class, 1248);
    }

    public MarginValuesShared() {
    }

    /**
     * Null maps to a fixed table entry. Other values print through their own toString, with every
     * occurrence of one table entry replaced by another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(26522);
        }
        return obj.toString().replace(StringTable.decode(26523), StringTable.decode(26524));
    }

    public MarginValuesShared agreeMerchant(Boolean agreeMerchant) {
        this.agreeMerchant = agreeMerchant;
        return this;
    }

    public MarginValuesShared agreeOperator(Boolean agreeOperator) {
        this.agreeOperator = agreeOperator;
        return this;
    }

    public MarginValuesShared createdAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public OffsetDateTime getCreatedAt() {
        return this.createdAt;
    }

    public BigDecimal getNotLessThan() {
        return this.notLessThan;
    }

    public Integer getPercent() {
        return this.percent;
    }

    public ProfileTypeEnum getProfileType() {
        return this.profileType;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Reflection hashes the same six fields that equals compares, so two equal objects produce
        // the same hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Returns the boxed flag, which is null until set. Assigning it straight to a boolean would
     * throw NullPointerException.
     */
    public Boolean isAgreeMerchant() {
        return this.agreeMerchant;
    }

    public Boolean isAgreeOperator() {
        return this.agreeOperator;
    }

    public MarginValuesShared notLessThan(BigDecimal notLessThan) {
        this.notLessThan = notLessThan;
        return this;
    }

    public MarginValuesShared percent(Integer percent) {
        this.percent = percent;
        return this;
    }

    public MarginValuesShared profileType(ProfileTypeEnum profileType) {
        this.profileType = profileType;
        return this;
    }

    public void setAgreeMerchant(Boolean agreeMerchant) {
        this.agreeMerchant = agreeMerchant;
    }

    public void setAgreeOperator(Boolean agreeOperator) {
        this.agreeOperator = agreeOperator;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setNotLessThan(BigDecimal notLessThan) {
        this.notLessThan = notLessThan;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public void setProfileType(ProfileTypeEnum profileType) {
        this.profileType = profileType;
    }

    @Override // java.lang.Object
    public String toString() {
        String header = StringTable.decode(26525);
        String firstLabel = StringTable.decode(26526);
        String firstValue = toIndentedString(this.notLessThan);
        String separator = StringTable.decode(26527);
        // Fields print as notLessThan, percent, agreeOperator, agreeMerchant, createdAt,
        // profileType. Each is followed by the shared separator entry, and a final entry closes
        // the text.
        return header + firstLabel + firstValue + separator + StringTable.decode(26528) + toIndentedString(this.percent) + separator + StringTable.decode(26529) + toIndentedString(this.agreeOperator) + separator + StringTable.decode(26530) + toIndentedString(this.agreeMerchant) + separator + StringTable.decode(26531) + toIndentedString(this.createdAt) + separator + StringTable.decode(26532) + toIndentedString(this.profileType) + separator + StringTable.decode(26533);
    }
}
