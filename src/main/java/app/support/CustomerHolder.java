/*
 * Holds a CustomerInfo model on top of NamedBase. The string constructor passes its value to the
 * base class and leaves customerInfo null, while the other constructor stores the model.
 */
package app.support;

import io.swagger.client.model.CustomerInfo;

public class CustomerHolder extends NamedBase {

    private CustomerInfo customerInfo;

    public CustomerHolder(String customerInfo) {
        super(customerInfo);
    }

    public CustomerHolder(CustomerInfo customerInfo){
        this.customerInfo = customerInfo;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }
}
