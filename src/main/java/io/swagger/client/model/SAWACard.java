/*
 * Models a card with title, amount, VAT, image URL and a layout type, exchanged as JSON through
 * Gson. Amount and VAT are kept as strings with no parsing, so their format is whatever the JSON
 * carries. The type field uses the nested TypeEnum, whose adapter writes each constant as its wire
 * string and reads a string back through fromValue. An unknown string stops deserialisation with
 * IllegalArgumentException. equals and hashCode compare all five fields reflectively.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SAWACard {
	public static final String SERIALIZED_NAME_AMOUNT = null;
	public static final String SERIALIZED_NAME_IMAGE_URL = null;
	public static final String SERIALIZED_NAME_TITLE = null;
	public static final String SERIALIZED_NAME_TYPE = null;
	public static final String SERIALIZED_NAME_VAT = null;
	@SerializedName("amount")
	private String amount;
	@SerializedName("imageUrl")
	private String imageUrl;
	@SerializedName("title")
	private String title;
	@SerializedName("type")
	private TypeEnum type;
	@SerializedName("vat")
	private String vat;

	static {
		ClassRegistry.register(SAWACard.class, 849);
	}

	private String toIndentedString(Object o) {
		if (o == null)
			return StringTable.decode(3958);
		return o.toString().replace(StringTable.decode(3959), StringTable.decode(3960));
	}

	public SAWACard amount(String amount) {
		this.amount = amount;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	public String getAmount() {
		return amount;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public TypeEnum getType() {
		return type;
	}

	public String getVat() {
		return vat;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public SAWACard imageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
		return this;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(TypeEnum type) {
		this.type = type;
	}

	public void setVat(String vat) {
		this.vat = vat;
	}

	public SAWACard title(String title) {
		this.title = title;
		return this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StringTable.decode(3961)).append(StringTable.decode(3962)).append(toIndentedString(title)).append(StringTable.decode(3963))
				.append(StringTable.decode(3964)).append(toIndentedString(amount)).append(StringTable.decode(3963)).append(StringTable.decode(3965))
				.append(toIndentedString(vat)).append(StringTable.decode(3963)).append(StringTable.decode(3966)).append(toIndentedString(imageUrl))
				.append(StringTable.decode(3963)).append(StringTable.decode(3967)).append(toIndentedString(type))
				.append(StringTable.decode(3963)).append(StringTable.decode(3968));
		return sb.toString();
	}

	public SAWACard type(TypeEnum type) {
		this.type = type;
		return this;
	}

	public SAWACard vat(String vat) {
		this.vat = vat;
		return this;
	}

	/**
	 * The annotation makes Gson use Adapter for this enum wherever it appears, instead of its
	 * default enum handling.
	 */
	@JsonAdapter(TypeEnum.Adapter.class)
	public enum TypeEnum {
		HORIZONTAL("HORIZONTAL"), VERTICAL("VERTICAL");

		/**
		 * Raw TypeAdapter, so write receives Object and casts it; the typed overload below does
		 * the actual writing.
		 */
		public static class Adapter extends TypeAdapter {
			@Override
			public TypeEnum read(JsonReader reader) throws IOException {
				return fromValue(reader.nextString());
			}

			@Override
			public void write(JsonWriter writer, Object obj) throws IOException {
				// The cast dispatches to the TypeEnum overload; passing any other type here throws
				// ClassCastException.
				write(writer, (TypeEnum) obj);
			}

			public void write(JsonWriter writer, TypeEnum enumeration) throws IOException {
				writer.value(enumeration.getValue());
			}
		}

		/**
		 * Linear scan over both constants comparing wire strings with equals, so matching is exact
		 * and case-sensitive: fromValue("VERTICAL") gives VERTICAL, while "vertical" or null
		 * throws IllegalArgumentException.
		 */
		public static TypeEnum fromValue(String input) {
			for (TypeEnum b : TypeEnum.values()) {
				if (b.value.equals(input)) {
					return b;
				}
			}
			throw new IllegalArgumentException("Unexpected value '" + input + "'");
		}

		public String getValue() {
			return value;
		}

		/**
		 * Wire string for the constant, set once by the constructor; here it equals the constant's
		 * name, but fromValue and the adapter rely on this field, not on name().
		 */
		private String value;

		TypeEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}
}
