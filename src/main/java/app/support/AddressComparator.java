package app.support;

import java.net.InetSocketAddress;
import java.util.Comparator;

/**
 * Orders an {@link IpRule} against an address, so {@link IpRuleFilter2} can binary-search its
 * sorted rule arrays for the rule whose subnet holds the address.
 */
final class AddressComparator implements Comparator<Object> {

    static final AddressComparator INSTANCE = new AddressComparator();

    private AddressComparator() {
    }

    @Override
    public int compare(Object rule, Object address) {
        return ((IpRule) rule).compareAddress((InetSocketAddress) address);
    }
}
