/*
 * Holds one page of OrderWithLocalDateShared items with a total count and a current page number,
 * as Gson maps them to and from JSON. It has the same shape as PageOrderShared with a different
 * item type, and the same chaining methods, getters, setters and reflection-based equality apply.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PageOrderWithLocalDateShared {
    @SerializedName("totalCount")
    private Long totalCount;

        public static final String SERIALIZED_NAME_TOTAL_COUNT=null ;
    @SerializedName("currentPage")
    private Integer currentPage;

        public static final String SERIALIZED_NAME_CURRENT_PAGE=null ;
    /**
     * Starts as an empty list, so a page built without data has no items rather than null, until a
     * setter stores null.
     */
    @SerializedName("data")
    private List<OrderWithLocalDateShared> data = new ArrayList<>();

        public static final String SERIALIZED_NAME_DATA=null ;
    static{  NativeBridge.register(PageOrderWithLocalDateShared.class,696); }

    /**
     * Used by toString for each field. For the data list, the list's text includes each item's own
     * toString, and the whole result then has one table substring replaced by another.
     */
    private String toIndentedString(Object o) {
        if (o == null) { return StringTable.decode(84401); }
        return o.toString().replace(StringTable.decode(84402), StringTable.decode(84403));
    }

    public PageOrderWithLocalDateShared totalCount(Long totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public PageOrderWithLocalDateShared currentPage(Integer currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Keeps the caller's list reference, so edits the caller makes afterwards change this page
     * too.
     */
    public PageOrderWithLocalDateShared data(
    List<OrderWithLocalDateShared> data) {
        this.data = data;
        return this;
    }

    /**
     * Appends after recreating the list if it is null; duplicates and null items are kept.
     */
    public PageOrderWithLocalDateShared addDataItem(OrderWithLocalDateShared dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<OrderWithLocalDateShared>();
        }
        this.data.add(dataItem);
        return this;
    }

    public List<OrderWithLocalDateShared> getData() {
        return data;
    }

    public void setData(List<OrderWithLocalDateShared> data) {
        this.data = data;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so two pages holding equal items in the
        // same order hash alike.
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(84404));
        sb.append(StringTable.decode(84405)).append(toIndentedString(data));
        String separator = StringTable.decode(84406);
        sb.append(separator);
        sb.append(StringTable.decode(84407)).append(toIndentedString(totalCount)).append(separator);
        sb.append(StringTable.decode(84408)).append(toIndentedString(currentPage)).append(separator);
        sb.append(StringTable.decode(84409));
        return sb.toString();
    }
}
