/*
 * Request carrying one search term for delivery cities, bound to the JSON key term. The term is
 * set through setTerm or the chaining term method and read back through getTerm.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardDeliveryCitiesRequest
{
    @SerializedName("term")
    private String term;

    /**
     * With term as the only field, two requests are equal when their terms are equal or both null,
     * and equal requests share a hash code.
     */
    @Override
    public boolean equals(Object obj)
    {
        return EqualsBuilder.reflectionEquals(this,obj);
    }

        public static final String SERIALIZED_NAME_TERM = null;

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(53394);
        }
        return obj.toString().replace(StringTable.decode(53395), StringTable.decode(53396));
    }

    @Override
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setTerm(String term)
    {
        this.term = term;
    }

        public BrasafenCardDeliveryCitiesRequest term(String term)
    {
        this.term = term;
        return this;
    }

    /**
     * Wraps the term, or the table entry returned for null, between a label entry and a closing
     * entry.
     */
    @Override
    public String toString() {
        return StringTable.decode(53397) 
            + StringTable.decode(53398) + toIndentedString(term) + StringTable.decode(53399) 
            + StringTable.decode(53400);
    }

    public String getTerm()
    {
        return term;
    }

    /**
     * Runs once at class initialization.
     */
    static
    {
        NativeBridge.register(BrasafenCardDeliveryCitiesRequest.class, 2103);
    }
}
