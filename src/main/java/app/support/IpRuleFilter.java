package app.support;

import io.netty.handler.ipfilter.IpFilterRule;
import io.netty.handler.ipfilter.IpFilterRuleType;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Accepts or rejects remote addresses; the first matching rule decides.
 */
@ChannelHandlerLike.Sharable
public class IpRuleFilter extends SimpleAddressHandler<InetSocketAddress> {
    private final List<IpFilterRule> rules;
    private final boolean defaultAccept;

    /**
     * Create new instance
     *
     * @param defaultAccept {@code true} means when an ip address doesn't match with any rules, it will be allowed to
     *                      connect. When it is {@code false} then such  ip address will be forbidden to connect.
     * @param rules         IP filter rule
     */
    public IpRuleFilter(boolean defaultAccept, IpFilterRule... rules) {
        // The array must be non-null, but null elements are dropped. An empty or all-null array
        // leaves defaultAccept to decide every address.
        Preconditions2.requireNonNull(rules, StringTable.decode(42282));
        this.defaultAccept = defaultAccept;
        // Copied, so later changes to the caller's array do not affect this filter.
        this.rules = new ArrayList<>(rules.length);
        for (IpFilterRule rule : rules) {
            if (rule != null) {
                this.rules.add(rule);
            }
        }
    }

    /**
     * Create new instance. Any ip address can connect by default.
     *
     * @param rules IP filter rule
     */
    public IpRuleFilter(IpFilterRule... rules) {
        this(true, rules);
    }


    @Override
    public boolean isConnectable(ChannelContext3 ctx, InetSocketAddress remoteAddress) throws Exception {
        // Rules are checked in the given order, so an earlier match shadows later rules for the
        // same address.
        for (IpFilterRule rule : rules) {
            if (rule.matches(remoteAddress)) {
                return rule.ruleType() == IpFilterRuleType.ACCEPT;
            }
        }
        return defaultAccept;
    }

}
