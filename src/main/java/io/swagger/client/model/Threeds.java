/*
 * Wraps a single url string for JSON exchange through Gson. The url is set by the constructor and
 * can be changed through setUrl or the fluent url method. Equality and hash code come from
 * reflection over that field, and toString wraps the rendered url between StringTable entries.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Threeds {
    public static final String SERIALIZED_NAME_URL = null;
    @SerializedName("url")
    private String url;

    static {
        NativeBridge.register(Threeds.class, 2208);
    }

    /**
     * The only constructor requires a url argument, and null is accepted and stored as given.
     */
    public Threeds(String url) {
        this.url = url;
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.get(20313);
        } else {
            return obj.toString().replace(StringTable.get(20314), StringTable.get(20315));
        }
    }

    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        String opening = StringTable.get(20316);
        // A null url renders through the fixed null entry of toIndentedString rather than
        // throwing.
        return opening + StringTable.get(20317) + toIndentedString(this.url) + StringTable.get(20318) + StringTable.get(20319);
    }

    public Threeds url(String url) {
        this.url = url;
        return this;
    }
}
