/*
 * Holds the List reference given at construction without copying it and exposes no way to read it
 * back.
 */
package app.support;

import java.util.List;

public class ListHolder2 {
    private List items;

    public ListHolder2(List paymentDetailsEntityList) {
        this.items  = paymentDetailsEntityList;
    }
}
