/*
 * Describes a colour as red, green and blue integers plus a fractional alpha, mapped to and from
 * JSON by Gson under the annotated keys. No method checks ranges, so a value such as red(300) or
 * alpha(-1.0) is stored as given. Each fluent method returns this, so a colour can be built as new
 * RgbaColour().red(255).green(0).blue(0).alpha(1.0). equals and hashCode compare all four fields
 * reflectively.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RgbaColour {
	public static final String SERIALIZED_NAME_ALPHA = null;
	public static final String SERIALIZED_NAME_BLUE = null;
	public static final String SERIALIZED_NAME_GREEN = null;
	public static final String SERIALIZED_NAME_RED = null;
	@SerializedName("alpha")
	private Double alpha;
	@SerializedName("blue")
	private Integer blue;
	@SerializedName("green")
	private Integer green;
	@SerializedName("red")
	private Integer red;

	static {
		ClassRegistry.register(RgbaColour.class, 1054);
	}

	/**
	 * Null channels print as a fixed table string rather than failing.
	 */
	private String toIndentedString(Object o) {
		if (o == null)
			return StringTable.decode(4374);
		return o.toString().replace(StringTable.decode(4375), StringTable.decode(4376));
	}

	public RgbaColour alpha(Double alpha) {
		this.alpha = alpha;
		return this;
	}

	public RgbaColour blue(Integer blue) {
		this.blue = blue;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	public Double getAlpha() {
		return alpha;
	}

	public Integer getBlue() {
		return blue;
	}

	public Integer getGreen() {
		return green;
	}

	public Integer getRed() {
		return red;
	}

	public RgbaColour green(Integer green) {
		this.green = green;
		return this;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public RgbaColour red(Integer red) {
		this.red = red;
		return this;
	}

	public void setAlpha(Double alpha) {
		this.alpha = alpha;
	}

	public void setBlue(Integer blue) {
		this.blue = blue;
	}

	public void setGreen(Integer green) {
		this.green = green;
	}

	public void setRed(Integer red) {
		this.red = red;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Prints channels in red, green, blue, alpha order, not the field declaration order, with
		// the same separator string after each value.
		sb.append(StringTable.decode(4377)).append(StringTable.decode(4378)).append(toIndentedString(red)).append(StringTable.decode(4379))
				.append(StringTable.decode(4380)).append(toIndentedString(green)).append(StringTable.decode(4379)).append(StringTable.decode(4381))
				.append(toIndentedString(blue)).append(StringTable.decode(4379)).append(StringTable.decode(4382)).append(toIndentedString(alpha))
				.append(StringTable.decode(4379)).append(StringTable.decode(4383));
		return sb.toString();
	}
}
