/*
 * Models a response envelope that carries a list of TreeNodeShared plus outcome fields: a success
 * flag, the reporting service, an error code, a message, an arbitrary error value and a target
 * URL. Gson maps each field by its SerializedName key. The nested ServiceEnum supplies its own
 * adapter, so the service key travels as exact upper-case text. Each field has a plain setter and
 * a same-named fluent method that returns this for chaining. equals, hashCode and toString all
 * work from the current field values.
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
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ActionResultListTreeNodeShared {

	static { NativeBridge.register(ActionResultListTreeNodeShared.class, 218); }
	/**
	 * Starts as an empty list rather than null, so addValueItem can append on a fresh object;
	 * setValue or value can still replace it with null.
	 */
	@SerializedName("value")
	private List<TreeNodeShared> value = new ArrayList<>();

	/**
	 * Gson routes every read and write of this enum through the nested Adapter, so the wire form
	 * is exactly the constant's value string.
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
		 * Linear, case-sensitive match over all constants: "CART" yields CART, while "cart", an
		 * unknown name or null throws IllegalArgumentException, which during parsing aborts the
		 * whole response.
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
				return ServiceEnum.fromValue(jsonReader.nextString());
			}

			public void write(JsonWriter jsonWriter, ServiceEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.getValue());
			}
			/**
			 * Bridges the raw TypeAdapter signature to the typed overload; an argument that is not
			 * a ServiceEnum throws ClassCastException.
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
	@SerializedName("errorValue")
	private Object errorValue = null;
	/**
	 * Boxed, so a response without a success key leaves it null rather than false; unboxing the
	 * result of isSuccess without a null check throws.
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

	public List<TreeNodeShared> getValue() {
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
	 * Compares every non-static, non-transient field by reflection, the list included through
	 * List.equals, so both results need equal items in the same order.
	 */
	@Override
	public boolean equals(Object o) {
		return EqualsBuilder.reflectionEquals(this, o);
	}
    public ActionResultListTreeNodeShared errorCode(String errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	public ActionResultListTreeNodeShared errorValue(Object errorValue) {
		this.errorValue = errorValue;
		return this;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}
    public ActionResultListTreeNodeShared message(String message) {
		this.message = message;
		return this;
	}

	public ActionResultListTreeNodeShared service(ServiceEnum service) {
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

	public void setValue(List<TreeNodeShared> value) {
		this.value = value;
	}

	public ActionResultListTreeNodeShared success(Boolean success) {
		this.success = success;
		return this;
	}

	public ActionResultListTreeNodeShared targetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
		return this;
	}

	@Override
	public String toString() {
		// Sections follow a fixed order, value first and then success, service, errorCode,
		// message, errorValue and targetUrl, each behind its own label and followed by the shared
		// separator.
		StringBuilder sb = new StringBuilder();
		sb.append(StringTable.decode(9865));
		sb.append(StringTable.decode(9866)).append(toIndentedString(value));
		String separator = StringTable.decode(9867);
		sb.append(separator);
		sb.append(StringTable.decode(9868)).append(toIndentedString(success)).append(separator);
		sb.append(StringTable.decode(9869)).append(toIndentedString(service)).append(separator);
		sb.append(StringTable.decode(9870)).append(toIndentedString(errorCode)).append(separator);
		sb.append(StringTable.decode(9871)).append(toIndentedString(message)).append(separator);
		sb.append(StringTable.decode(9872)).append(toIndentedString(errorValue)).append(separator);
		sb.append(StringTable.decode(9873)).append(toIndentedString(targetUrl)).append(separator);
		sb.append(StringTable.decode(9874));
		return sb.toString();
	}

	/**
	 * Null-safe string form of a field value, used by toString.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return StringTable.decode(9862);
		}
		// Non-null values print through their own toString with one substring replaced throughout,
		// which also reaches the text of every item in the list.
		return o.toString().replace(StringTable.decode(9863), StringTable.decode(9864));
	}

	/**
	 * Creates a list only when the field is null, for example after setValue(null); otherwise the
	 * item is appended to whatever list is stored, including one the caller passed to value or
	 * setValue.
	 */
	public ActionResultListTreeNodeShared addValueItem(TreeNodeShared valueItem) {

		if (this.value == null) {
			this.value = new ArrayList<TreeNodeShared>();
		}
		this.value.add(valueItem);
		return this;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show
	 * through getValue.
	 */
	public ActionResultListTreeNodeShared value(List<TreeNodeShared> value) {

		this.value = value;
		return this;
	}
    
}
