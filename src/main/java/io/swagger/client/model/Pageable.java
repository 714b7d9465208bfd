/*
 * Mutable holder for a page number, a page size and a list of sort strings, which Gson maps to and
 * from JSON through the keys in the @SerializedName annotations. Each field can be set through a
 * fluent method that returns this for chaining or through a plain setter, and both write the same
 * field. equals and hashCode are computed by reflection over the instance fields, and toString
 * builds its text from StringTable entries, with toIndentedString handling each value.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Pageable {
    public static final String SERIALIZED_NAME_PAGE = null;
    public static final String SERIALIZED_NAME_SIZE = null;
    public static final String SERIALIZED_NAME_SORT = null;

    static {
        // Runs once when the class is initialized, before any instance or static member is used.
        NativeBridge.register(Pageable.class, 95);
    }

    @SerializedName("page")
    private Integer page = null;

    @SerializedName("size")
    private Integer size = null;

    @SerializedName("sort")
    private List<String> sort = new ArrayList<String>();

    public Pageable page(Integer page) {
        this.page = page;
        return this;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Pageable size(Integer size) {
        this.size = size;
        return this;
    }

    public Pageable sort(List<String> sort) {
        this.sort = sort;
        return this;
    }

    public Pageable addSortItem(String sortItem) {
        // Recreates the list when sort(null) or setSort(null) has cleared it, so adding the first
        // item does not fail on a null field.
        if (this.sort == null) {
            this.sort = new ArrayList<String>();
        }
        this.sort.add(sortItem);
        return this;
    }

    public List<String> getSort() {
        return sort;
    }

    public void setSort(List<String> sort) {
        this.sort = sort;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {
        String prefix = StringTable.get(61717);
        String pageLabel = StringTable.get(61718);
        String pageText = toIndentedString(page);
        String separator = StringTable.get(61719);
        return prefix + pageLabel + pageText + separator + StringTable.get(61720) + toIndentedString(size) + separator
                + StringTable.get(61721) + toIndentedString(sort) + separator + StringTable.get(61722);
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return StringTable.get(61714);
        }
        return o.toString().replace(StringTable.get(61715), StringTable.get(61716));
    }
}
