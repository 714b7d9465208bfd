/*
 * Converts a remote customer type into the domain CustomerType, treating a missing value as NONE
 * and choosing the rest through the switch table in CustomerTypeMapping.
 */
package app.support;

import kotlin.NoWhenBranchMatchedException;

import sa.com.brasafen.data.features.qrtransfer.data.remote.model.CustomerTypeRemote;
import sa.com.brasafen.data.features.qrtransfer.domain.model.CustomerType;

public final class CustomerTypeMapper {

    public final CustomerType toCustomerType(CustomerTypeRemote customerTypeRemote) {
        CustomerType customerType;
        if (customerTypeRemote == null) {
            return CustomerType.NONE;
        }
        // The case numbers come from CustomerTypeMapping's table, indexed by ordinal, not from the
        // ordinals themselves; any value the table maps outside 1 to 5 ends in
        // NoWhenBranchMatchedException.
        switch (CustomerTypeMapping.$EnumSwitchMapping$0[customerTypeRemote.ordinal()]) {
            case 1:
                customerType = CustomerType.COMMERCIAL;
                break;
            case 2:
                customerType = CustomerType.INDIVIDUAL;
                break;
            case 3:
                customerType = CustomerType.REGULAR;
                break;
            case 4:
                customerType = CustomerType.MERCHANT;
                break;
            case 5:
                customerType = CustomerType.NONE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return customerType;
    }
}
