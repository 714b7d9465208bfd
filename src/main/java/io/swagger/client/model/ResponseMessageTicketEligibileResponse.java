/*
 * Wraps a TicketEligibileResponse together with a message string, read from JSON objects whose
 * keys are the capitalised Message and Response. Gson fills the fields through the implicit no-arg
 * constructor, and code then reads them through the getters. equals and hashCode compare both
 * fields reflectively, so two wrappers are equal only when their nested responses are equal as
 * well.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResponseMessageTicketEligibileResponse {
	public static final String SERIALIZED_NAME_MESSAGE = null;
	public static final String SERIALIZED_NAME_RESPONSE = null;
	@SerializedName("Message")
	private String message;
	@SerializedName("Response")
	private TicketEligibileResponse response = null;

	static {
		ClassRegistry.register(ResponseMessageTicketEligibileResponse.class, 349);
	}

	private String toIndentedString(Object o) {
		if (o == null)
			return StringTable.decode(13631);
		return o.toString().replace(StringTable.decode(13632), StringTable.decode(13633));
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	public String getMessage() {
		return message;
	}

	public TicketEligibileResponse getResponse() {
		return response;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public ResponseMessageTicketEligibileResponse message(String message) {
		this.message = message;
		return this;
	}

	public ResponseMessageTicketEligibileResponse response(TicketEligibileResponse response) {
		this.response = response;
		return this;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResponse(TicketEligibileResponse response) {
		this.response = response;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The nested response is rendered through its own toString() inside toIndentedString.
		sb.append(StringTable.decode(13634)).append(StringTable.decode(13635)).append(toIndentedString(message)).append(StringTable.decode(13636))
				.append(StringTable.decode(13637)).append(toIndentedString(response)).append(StringTable.decode(13636)).append(StringTable.decode(13638));
		return sb.toString();
	}
}
