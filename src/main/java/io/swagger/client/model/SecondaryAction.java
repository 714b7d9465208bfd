/*
 * Describes a secondary action with title, description, icon URL and an action type, exchanged as
 * JSON through Gson. The action type is the nested SecondryActionTypeEnum, whose constants carry
 * mixed-case wire strings such as CloseAccount; its adapter writes those strings and reads them
 * back through fromValue. A new object, or one read from JSON without the secondryActionType key,
 * holds DEFAULT. equals and hashCode compare all four fields reflectively.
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

public class SecondaryAction {
	public static final String SERIALIZED_NAME_DESCRIPTION = null;
	public static final String SERIALIZED_NAME_ICON_URL = null;
	public static final String SERIALIZED_NAME_SECONDRY_ACTION_TYPE = null;
	public static final String SERIALIZED_NAME_TITLE = null;
	@SerializedName("description")
	private String description;
	@SerializedName("iconUrl")
	private String iconUrl;
	@SerializedName("title")
	private String title;
	@SerializedName("secondryActionType")
	private SecondryActionTypeEnum secondryActionType = SecondryActionTypeEnum.DEFAULT;

	static {
		ClassRegistry.register(SecondaryAction.class, 54);
	}

	private String toIndentedString(Object o) {
		if (o == null)
			return StringTable.decode(37547);
		return o.toString().replace(StringTable.decode(37548), StringTable.decode(37549));
	}

	public SecondaryAction description(String description) {
		this.description = description;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	public String getDescription() {
		return description;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public SecondryActionTypeEnum getSecondryActionType() {
		return secondryActionType;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public SecondaryAction iconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
		return this;
	}

	public SecondaryAction secondryActionType(SecondryActionTypeEnum secondryActionType) {
		this.secondryActionType = secondryActionType;
		return this;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setSecondryActionType(SecondryActionTypeEnum secondryActionType) {
		this.secondryActionType = secondryActionType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public SecondaryAction title(String title) {
		this.title = title;
		return this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StringTable.decode(37550)).append(StringTable.decode(37551)).append(toIndentedString(title)).append(StringTable.decode(37552))
				.append(StringTable.decode(37553)).append(toIndentedString(description)).append(StringTable.decode(37552)).append(StringTable.decode(37554))
				.append(toIndentedString(iconUrl)).append(StringTable.decode(37552)).append(StringTable.decode(37555))
				.append(toIndentedString(secondryActionType)).append(StringTable.decode(37552)).append(StringTable.decode(37556));
		return sb.toString();
	}

	/**
	 * Makes Gson serialise the enum through Adapter, so the wire form is the value string, e.g.
	 * CLOSEACCOUNT is written as CloseAccount, not as the constant name.
	 */
	@JsonAdapter(SecondryActionTypeEnum.Adapter.class)
	public enum SecondryActionTypeEnum {
		CLOSEACCOUNT("CloseAccount"), CALLCUSTOMERSERVICE("CallCustomerService"), DISMISS("Dismiss"), DEFAULT("Default");

		public static class Adapter extends TypeAdapter {
			@Override
			public SecondryActionTypeEnum read(JsonReader reader) throws IOException {
				return fromValue(reader.nextString());
			}

			@Override
			public void write(JsonWriter writer, Object obj) throws IOException {
				// Raw TypeAdapter hands over Object; the cast routes to the typed overload below.
				write(writer, (SecondryActionTypeEnum) obj);
			}

			public void write(JsonWriter writer, SecondryActionTypeEnum enumeration) throws IOException {
				writer.value(enumeration.getValue());
			}
		}

		/**
		 * Matches the wire string exactly with equals: fromValue("Dismiss") returns DISMISS, while
		 * "DISMISS", "dismiss" or null throw IllegalArgumentException, which propagates out of the
		 * adapter's read.
		 */
		public static SecondryActionTypeEnum fromValue(String input) {
			for (SecondryActionTypeEnum b : SecondryActionTypeEnum.values()) {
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
		 * Wire string used by getValue, toString, the adapter and fromValue; it differs from the
		 * constant name in case.
		 */
		private String value;

		SecondryActionTypeEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}
}
