/*
 * Holds a single search term that Gson reads or writes under the term key, with reflective equals
 * and hashCode and a toString built by string concatenation from table strings.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Search {
	public static final String SERIALIZED_NAME_TERM = null;
	@SerializedName("term")
	private String term;

	static {
		ClassRegistry.register(Search.class, 1708);
	}

	private String toIndentedString(Object o) {
		if (o == null)
			return StringTable.decode(55315);
		return o.toString().replace(StringTable.decode(55316), StringTable.decode(55317));
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	public String getTerm() {
		return term;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public Search term(String term) {
		this.term = term;
		return this;
	}

	@Override
	public String toString() {
		// A null term prints as the table's null text via toIndentedString rather than failing.
		return StringTable.decode(55318) + StringTable.decode(55319) + toIndentedString(term) + StringTable.decode(55320) + StringTable.decode(55321);
	}
}
