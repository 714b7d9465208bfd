/*
 * Models a response envelope whose payload is one PageOrderWithLocalDateShared, together with
 * outcome fields for success, reporting service, error code, message, an untyped error value and a
 * target URL. Gson binds each field through its SerializedName key and hands the service key to
 * the nested ServiceEnum adapter. Fields are written either by void setters or by same-named
 * methods returning this, which lets a caller build an instance in one chained expression.
 * Equality, hashing and the text dump all derive from the current field values.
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

public class ActionResultPageOrderWithLocalDateShared {

	static { NativeBridge.register(ActionResultPageOrderWithLocalDateShared.class, 1551); }
	/**
	 * Defaults to null; no method here creates a payload, so it remains null until set or read
	 * from JSON.
	 */
	@SerializedName("value")
	private PageOrderWithLocalDateShared value = null;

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

		/**
		 * Matched by fromValue and emitted by the adapter; it is identical to the constant name
		 * for every constant listed.
		 */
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
		 * Compares text against each constant's value with case-sensitive equals; "REPORT" gives
		 * REPORT, but "Report", an unlisted service or null throws IllegalArgumentException.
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
				// Any token that is not one of the listed names makes fromValue throw, failing the
				// surrounding Gson read.
				return ServiceEnum.fromValue(jsonReader.nextString());
			}

			public void write(JsonWriter jsonWriter, ServiceEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.getValue());
			}
			/**
			 * Casts the raw Object to ServiceEnum and forwards to the typed overload, so a wrong
			 * type throws ClassCastException.
			 */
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
	 * Holds any JSON shape, since Gson maps an Object-typed field to generic maps, lists, strings,
	 * numbers or booleans.
	 */
	@SerializedName("errorValue")
	private Object errorValue = null;
	/**
	 * Boxed so that three states exist: true, false, and null when the key was absent.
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

	public PageOrderWithLocalDateShared getValue() {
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
	 * Every instance field, payload included, must be equal for two results to compare equal;
	 * other types or null give false.
	 */
	@Override
	public boolean equals(Object o) {
		return EqualsBuilder.reflectionEquals(this, o);
	}
    public ActionResultPageOrderWithLocalDateShared errorCode(String errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	public ActionResultPageOrderWithLocalDateShared errorValue(Object errorValue) {
		this.errorValue = errorValue;
		return this;
	}

	/**
	 * Computed from the same reflected fields as equals, so mutating a stored instance changes its
	 * hash.
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}
    public ActionResultPageOrderWithLocalDateShared message(String message) {
		this.message = message;
		return this;
	}

	public ActionResultPageOrderWithLocalDateShared service(ServiceEnum service) {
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

	public void setValue(PageOrderWithLocalDateShared value) {
		this.value = value;
	}

	public ActionResultPageOrderWithLocalDateShared success(Boolean success) {
		this.success = success;
		return this;
	}

	public ActionResultPageOrderWithLocalDateShared targetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
		return this;
	}

	@Override
	public String toString() {
		// Emits value first, then success, service, errorCode, message, errorValue and targetUrl,
		// each preceded by a label and trailed by the shared separator, framed by opening and
		// closing texts.
		StringBuilder sb = new StringBuilder();
		sb.append(StringTable.decode(13956));
		sb.append(StringTable.decode(13957)).append(toIndentedString(value));
		String separator = StringTable.decode(13958);
		sb.append(separator);
		sb.append(StringTable.decode(13959)).append(toIndentedString(success)).append(separator);
		sb.append(StringTable.decode(13960)).append(toIndentedString(service)).append(separator);
		sb.append(StringTable.decode(13961)).append(toIndentedString(errorCode)).append(separator);
		sb.append(StringTable.decode(13962)).append(toIndentedString(message)).append(separator);
		sb.append(StringTable.decode(13963)).append(toIndentedString(errorValue)).append(separator);
		sb.append(StringTable.decode(13964)).append(toIndentedString(targetUrl)).append(separator);
		sb.append(StringTable.decode(13965));
		return sb.toString();
	}

	/**
	 * Null-safe string form of a field value, used by toString.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return StringTable.decode(13953);
		}
		// Non-null values use their own toString with one substring replaced, which also applies
		// inside the nested payload's text.
		return o.toString().replace(StringTable.decode(13954), StringTable.decode(13955));
	}

	/**
	 * Keeps the passed reference rather than a copy; null clears the payload.
	 */
	public ActionResultPageOrderWithLocalDateShared value(PageOrderWithLocalDateShared value) {

		this.value = value;
		return this;
	}
    
}
