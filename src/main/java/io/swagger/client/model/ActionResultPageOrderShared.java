/*
 * Models a response envelope whose payload is a single PageOrderShared, alongside a success flag,
 * reporting service, error code, message, arbitrary error value and target URL. Gson binds fields
 * by their SerializedName keys and converts the service key through the nested ServiceEnum
 * adapter. Setters and chainable same-named methods both write the fields directly. equals and
 * hashCode read them back by reflection, and toString reads them in a fixed order.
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

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ActionResultPageOrderShared {

	static { NativeBridge.register(ActionResultPageOrderShared.class, 102); }
	/**
	 * Null by default, and a response lacking the value key leaves it null, so callers of getValue
	 * must allow for that.
	 */
	@SerializedName("value")
	private PageOrderShared value = null;

	/**
	 * Attached at type level, so any Gson instance serialising this enum uses the nested Adapter
	 * instead of its default enum handling.
	 */
	@JsonAdapter(ServiceEnum.Adapter.class)
	public enum ServiceEnum {
		FILTER("FILTER"),
		
		ARTICLE("ARTICLE"),
		
		CALLBACK("CALLBACK"),
		
		CONTENT("CONTENT"),
		
		CART("CART"),
		
		CMS("CMS"),
		
		DICTIONARY("DICTIONARY"),
		
		ITEM("ITEM"),
		
		NOTIFICATION("NOTIFICATION"),
		
		ORDER("ORDER"),
		
		PAYMENT("PAYMENT"),
		
		REVIEW("REVIEW"),
		
		USER("USER"),
		
		WEB("WEB"),
		
		WEB_API("WEB_API"),
		
		AUTH("AUTH"),
		
		FISCALIZATION("FISCALIZATION"),
		
		LOGISTICS("LOGISTICS"),
		
		RSHB_INTEGRATION("RSHB_INTEGRATION"),
		
		MAKER_CHECKER("MAKER_CHECKER"),
		
		UNDEFINED("UNDEFINED"),
		
		COMMENTS("COMMENTS"),
		
		ESPP("ESPP"),
		
		EVENT_LOG("EVENT_LOG"),
		
		REPORT("REPORT"),
		
		EXTERNAL_FEED("EXTERNAL_FEED");

		private String value;

		ServiceEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Scans all constants in declaration order, comparing case-sensitively; "PAYMENT" returns
		 * PAYMENT, and any unmatched text, null included, throws IllegalArgumentException.
		 */
		public static ServiceEnum fromValue(String text) {
			for (ServiceEnum b : ServiceEnum.values()) {
				if (b.value.equals(text)) {
					return b;
				}
			}
			throw new IllegalArgumentException("Unexpected value '" + text + "'");
		}
		public static class Adapter extends TypeAdapter {

			@Override
			public ServiceEnum read(JsonReader jsonReader) throws IOException {
				// Reads the current token as a string and resolves it via fromValue, so an unknown
				// service name stops deserialisation of the enclosing object.
				return ServiceEnum.fromValue(jsonReader.nextString());
			}

			/**
			 * Writes the constant's value string; passing null fails at getValue with
			 * NullPointerException.
			 */
			public void write(JsonWriter jsonWriter, ServiceEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.getValue());
			}
			@Override
			public void write(JsonWriter writer, Object o) throws IOException {
				write(writer, (ServiceEnum)o);
			}
		}
	}

	@SerializedName("service")
	private ServiceEnum service;
	@SerializedName("errorCode")
	private String errorCode;
	@SerializedName("message")
	private String message;
	/**
	 * Declared as Object, so Gson fills it with its generic representation of whatever JSON
	 * appears: maps, lists, strings, numbers or booleans.
	 */
	@SerializedName("errorValue")
	private Object errorValue = null;
	/**
	 * Boxed Boolean: an absent key stays null, distinct from false, and isSuccess returns it
	 * unchanged.
	 */
	@SerializedName("success")
	private Boolean success;
	@SerializedName("targetUrl")
	private String targetUrl;

	public String getErrorCode() {
		return errorCode;
	}

	public Object getErrorValue() {
		return errorValue;
	}

	public String getMessage() {
		return message;
	}

	public ServiceEnum getService() {
		return service;
	}

	public Boolean isSuccess() {
		return success;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public PageOrderShared getValue() {
		return value;
	}

	public static final String SERIALIZED_NAME_SERVICE = null;
	public static final String SERIALIZED_NAME_SUCCESS = null;
	public static final String SERIALIZED_NAME_ERROR_CODE = null;
	public static final String SERIALIZED_NAME_MESSAGE = null;
	public static final String SERIALIZED_NAME_ERROR_VALUE = null;
	public static final String SERIALIZED_NAME_TARGET_URL = null;
	public static final String SERIALIZED_NAME_VALUE = null;

	/**
	 * Reflection-based: two instances are equal only when every instance field matches, with the
	 * payload compared through PageOrderShared's own equals.
	 */
	@Override
	public boolean equals(Object o) {
		return EqualsBuilder.reflectionEquals(this, o);
	}
    public ActionResultPageOrderShared errorCode(String errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	public ActionResultPageOrderShared errorValue(Object errorValue) {
		this.errorValue = errorValue;
		return this;
	}

	/**
	 * Uses the same reflected fields as equals, so the two stay consistent but the hash shifts
	 * whenever a field is mutated.
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}
    public ActionResultPageOrderShared message(String message) {
		this.message = message;
		return this;
	}

	public ActionResultPageOrderShared service(ServiceEnum service) {
		this.service = service;
		return this;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorValue(Object errorValue) {
		this.errorValue = errorValue;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setService(ServiceEnum service) {
		this.service = service;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}
    public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void setValue(PageOrderShared value) {
		this.value = value;
	}

	public ActionResultPageOrderShared success(Boolean success) {
		this.success = success;
		return this;
	}

	public ActionResultPageOrderShared targetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
		return this;
	}

	@Override
	public String toString() {
		// Writes an opening text, then value, success, service, errorCode, message, errorValue and
		// targetUrl in that order, each after a label and before the common separator, and finally
		// a closing text.
		StringBuilder sb = new StringBuilder();
		sb.append(StringTable.decode(2119));
		sb.append(StringTable.decode(2120)).append(toIndentedString(value));
		String separator = StringTable.decode(2121);
		sb.append(separator);
		sb.append(StringTable.decode(2122)).append(toIndentedString(success)).append(separator);
		sb.append(StringTable.decode(2123)).append(toIndentedString(service)).append(separator);
		sb.append(StringTable.decode(2124)).append(toIndentedString(errorCode)).append(separator);
		sb.append(StringTable.decode(2125)).append(toIndentedString(message)).append(separator);
		sb.append(StringTable.decode(2126)).append(toIndentedString(errorValue)).append(separator);
		sb.append(StringTable.decode(2127)).append(toIndentedString(targetUrl)).append(separator);
		sb.append(StringTable.decode(2128));
		return sb.toString();
	}

	/**
	 * Null-safe string form of a field value, used by toString.
	 */
	private String toIndentedString(Object o) {
		// Null fields yield a fixed placeholder instead of a NullPointerException from toString.
		if (o == null) {
			return StringTable.decode(2116);
		}
		return o.toString().replace(StringTable.decode(2117), StringTable.decode(2118));
	}

	/**
	 * Stores the given object reference itself, so later changes to it are visible through
	 * getValue.
	 */
	public ActionResultPageOrderShared value(PageOrderShared value) {

		this.value = value;
		return this;
	}
    
}
