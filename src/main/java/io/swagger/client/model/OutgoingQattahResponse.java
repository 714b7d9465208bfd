/*
 * Wraps one page of outgoing qattah entries together with a row count, as Gson maps them to and
 * from JSON. The list and the count are set independently, so nothing here ties totalRows to the
 * list size.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class OutgoingQattahResponse {
    @SerializedName(value = "outgoingQattahList")
    private List<OutgoingQattah> outgoingQattahList = new ArrayList<>();

        public static final String SERIALIZED_NAME_OUTGOING_QATTAH_LIST=null ;
    /**
     * Boxed Integer, so null stands for an absent count and unboxing it into an int throws
     * NullPointerException. Values above 2147483647 cannot be held.
     */
    @SerializedName(value = "totalRows")
    private Integer totalRows;

        public static final String SERIALIZED_NAME_TOTAL_ROWS=null ;
    static{  NativeBridge.register(OutgoingQattahResponse.class,490); }

    private String toIndentedString(Object o) {
        if (o == null) { return StringTable.decode(73581); }
        return o.toString().replace(StringTable.decode(73582), StringTable.decode(73583));
    }

    public OutgoingQattahResponse outgoingQattahList(List<OutgoingQattah> outgoingQattahList) {
        this.outgoingQattahList = outgoingQattahList;
        return this;
    }

    /**
     * Creates the list when a setter stored null, then appends. Null items and duplicates are
     * accepted as given.
     */
    public OutgoingQattahResponse addOutgoingQattahListItem(OutgoingQattah outgoingQattahListItem) {
        if (this.outgoingQattahList == null) {
            this.outgoingQattahList = new ArrayList<OutgoingQattah>();
        }
        this.outgoingQattahList.add(outgoingQattahListItem);
        return this;
    }

    public List<OutgoingQattah> getOutgoingQattahList() {
        return outgoingQattahList;
    }

    public void setOutgoingQattahList(List<OutgoingQattah> outgoingQattahList) {
        this.outgoingQattahList = outgoingQattahList;
    }

    public OutgoingQattahResponse totalRows(Integer totalRows) {
        this.totalRows = totalRows;
        return this;
    }

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Reflection compares the list with List.equals, which in turn applies
        // OutgoingQattah.equals to each element pair in order.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(73584));
        // totalRows is printed before the list, even though the list field is declared first.
        sb.append(StringTable.decode(73585)).append(toIndentedString(totalRows));
        String separator = StringTable.decode(73586);
        sb.append(separator);
        sb.append(StringTable.decode(73587)).append(toIndentedString(outgoingQattahList)).append(separator);
        sb.append(StringTable.decode(73588));
        return sb.toString();
    }
}
