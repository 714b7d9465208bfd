/*
 * Holds a package type with its own numeric id, as Gson maps it to and from JSON. Apart from the
 * id its fields match PackType, but the two are separate classes with no inheritance between them.
 * Each field has a chaining method returning this, a getter and a setter that store the value
 * unchecked. equals, hashCode and toString are all computed from the field values with the id
 * included, and toString prints the id first.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PackTypeShared {
    /**
     * Boxed Long: null until set or read. Long covers values beyond the int range, up to
     * 9223372036854775807.
     */
    @SerializedName("id")
    private Long id;

        public static final String SERIALIZED_NAME_ID=null ;
    @SerializedName("title")
    private String title;

        public static final String SERIALIZED_NAME_TITLE=null ;
    @SerializedName("length")
    private Integer length;

        public static final String SERIALIZED_NAME_LENGTH=null ;
    @SerializedName("width")
    private Integer width;

        public static final String SERIALIZED_NAME_WIDTH=null ;
    @SerializedName("height")
    private Integer height;

        public static final String SERIALIZED_NAME_HEIGHT=null ;
    /**
     * weight and priceCoefficient are Float, so equality goes through Float.equals, where 0.0f
     * differs from -0.0f.
     */
    @SerializedName("weight")
    private Float weight;

        public static final String SERIALIZED_NAME_WEIGHT=null ;
    @SerializedName("priceCoefficient")
    private Float priceCoefficient;

        public static final String SERIALIZED_NAME_PRICE_COEFFICIENT=null ;
    /**
     * The seller id is held as given; no lookup or validation is done here.
     */
    @SerializedName("sellerId")
    private Long sellerId;

        public static final String SERIALIZED_NAME_SELLER_ID=null ;
    static{  NativeBridge.register(PackTypeShared.class,207); }

    /**
     * Called by toString for each field. A null value becomes a fixed table string, and anything
     * else becomes its own toString with one table substring replaced by another.
     */
    private String toIndentedString(Object o) {
        if (o == null) { return StringTable.decode(83509); }
        return o.toString().replace(StringTable.decode(83510), StringTable.decode(83511));
    }

    public PackTypeShared id(Long id) {
        this.id = id;
        return this;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PackTypeShared title(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PackTypeShared length(Integer length) {
        this.length = length;
        return this;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public PackTypeShared width(Integer width) {
        this.width = width;
        return this;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public PackTypeShared height(Integer height) {
        this.height = height;
        return this;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public PackTypeShared weight(Float weight) {
        this.weight = weight;
        return this;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public PackTypeShared priceCoefficient(Float priceCoefficient) {
        this.priceCoefficient = priceCoefficient;
        return this;
    }

    public Float getPriceCoefficient() {
        return priceCoefficient;
    }

    public void setPriceCoefficient(Float priceCoefficient) {
        this.priceCoefficient = priceCoefficient;
    }

    public PackTypeShared sellerId(Long sellerId) {
        this.sellerId = sellerId;
        return this;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Because id is a field, two objects with identical dimensions but different ids are
        // unequal. A PackTypeShared compared with a PackType gives false, since neither class is
        // an instance of the other.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        // Uses the same field set as equals, id included, so equal objects hash alike; reflection
        // skips the static constants.
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(83512));
        sb.append(StringTable.decode(83513)).append(toIndentedString(id));
        // Read from the table once and placed after each later field, the last included, before
        // the closing string.
        String separator = StringTable.decode(83514);
        sb.append(separator);
        sb.append(StringTable.decode(83515)).append(toIndentedString(title)).append(separator);
        sb.append(StringTable.decode(83516)).append(toIndentedString(length)).append(separator);
        sb.append(StringTable.decode(83517)).append(toIndentedString(width)).append(separator);
        sb.append(StringTable.decode(83518)).append(toIndentedString(height)).append(separator);
        sb.append(StringTable.decode(83519)).append(toIndentedString(weight)).append(separator);
        sb.append(StringTable.decode(83520)).append(toIndentedString(priceCoefficient)).append(separator);
        sb.append(StringTable.decode(83521)).append(toIndentedString(sellerId)).append(separator);
        sb.append(StringTable.decode(83522));
        return sb.toString();
    }
}
