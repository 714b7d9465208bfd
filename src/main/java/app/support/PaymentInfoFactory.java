/*
 * Static factory that forwards its six arguments unchanged to a new ActionWithFlags2.
 */
package app.support;

abstract public class PaymentInfoFactory {

    public static ActionWithFlags2 create(int index, boolean checked, String name, String status, String description, String imageUrl) {
        return new ActionWithFlags2(index, checked, name, status, description, imageUrl);
    }

}
