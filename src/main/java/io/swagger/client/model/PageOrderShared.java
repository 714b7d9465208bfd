/*
 * Holds one page of orders as Gson maps it to and from JSON: a total count, the current page
 * number and the OrderShared items of this page. The three fields are set separately, so nothing
 * here checks that the page number or the item list agree with totalCount.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PageOrderShared {
    /**
     * The Long total allows counts beyond the int range, while currentPage is an Integer. Either
     * is null when unset.
     */
    @SerializedName("totalCount")
    private Long totalCount;

        public static final String SERIALIZED_NAME_TOTAL_COUNT=null ;
    @SerializedName("currentPage")
    private Integer currentPage;

        public static final String SERIALIZED_NAME_CURRENT_PAGE=null ;
    @SerializedName("data")
    private List<OrderShared> data = new ArrayList<>();

        public static final String SERIALIZED_NAME_DATA=null ;
    static{  NativeBridge.register(PageOrderShared.class,1424); }

    private String toIndentedString(Object o) {
        if (o == null) { return StringTable.decode(79740); }
        return o.toString().replace(StringTable.decode(79741), StringTable.decode(79742));
    }

    public PageOrderShared totalCount(Long totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public PageOrderShared currentPage(Integer currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public PageOrderShared data(
    List<OrderShared> data) {
        this.data = data;
        return this;
    }

    /**
     * Creates the list when data was set to null, then appends. For example, after data(null),
     * addDataItem(x) leaves a list of one item x.
     */
    public PageOrderShared addDataItem(OrderShared dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<OrderShared>();
        }
        this.data.add(dataItem);
        return this;
    }

    /**
     * Returns the stored list, not a copy, so changes made through the result show up in this
     * page's equals, hashCode and toString.
     */
    public List<OrderShared> getData() {
        return data;
    }

    public void setData(List<OrderShared> data) {
        this.data = data;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Compares the data lists element by element, in order, using OrderShared.equals, and
        // compares both counters as well.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(79743));
        // The item list is printed first, ahead of totalCount and currentPage, unlike the field
        // declaration order.
        sb.append(StringTable.decode(79744)).append(toIndentedString(data));
        String separator = StringTable.decode(79745);
        sb.append(separator);
        sb.append(StringTable.decode(79746)).append(toIndentedString(totalCount)).append(separator);
        sb.append(StringTable.decode(79747)).append(toIndentedString(currentPage)).append(separator);
        sb.append(StringTable.decode(79748));
        return sb.toString();
    }
}
