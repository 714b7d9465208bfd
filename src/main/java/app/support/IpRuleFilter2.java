/*
 * Decides whether a remote InetSocketAddress may connect by matching it against IP rules. The
 * constructor puts rules whose delegate is an IpSubnetRule into an IPv4 array and all others into
 * an IPv6 array, sorts and de-duplicates each, and notes whether every rule in a family has the
 * same type. isConnectable binary-searches the matching array with AddressComparator: a hit yields
 * ACCEPT or REJECT, and a miss yields defaultAllow. All state is final and is set in the
 * constructor.
 */
package app.support;

import io.netty.handler.ipfilter.IpFilterRuleType;

import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import static app.support.Preconditions2.checkNotNull;
import static io.netty.handler.ipfilter.IpFilterRuleType.ACCEPT;
import static io.netty.handler.ipfilter.IpFilterRuleType.REJECT;

/**
 * Accepts or rejects remote addresses by looking them up in sorted sets of IP rules.
 */
@ChannelHandlerLike.Sharable
public class IpRuleFilter2 extends SimpleAddressHandler<InetSocketAddress> {

    /**
     * The answer for an address that no rule matches, and for any address when no rule array
     * applies.
     */
    private final boolean defaultAllow;
    /**
     * ACCEPT or REJECT when all IPv4 rules share that type; null when their types are mixed or
     * there are no IPv4 rules.
     */
    private final IpFilterRuleType ipv4DefaultRule;
    private final IpFilterRuleType ipv6DefaultRule;
    /**
     * Kept sorted as dedupeRules left it, which binarySearch in isConnectable requires; null when
     * the family has no rules.
     */
    private final IpRule[] ipv4Rules;
    private final IpRule[] ipv6Rules;

    public IpRuleFilter2(List<IpRule> rules) {
        // Allows addresses that no rule matches.
        this(true, rules);
    }

    public IpRuleFilter2(boolean defaultAllow, List<IpRule> rules) {
        checkNotNull(rules, StringTable.decode(81937));
        this.defaultAllow = defaultAllow;
        List<IpRule> ipv4RuleList = new ArrayList<IpRule>();
        List<IpRule> ipv6RuleList = new ArrayList<IpRule>();
        IpFilterRuleType ipv4AllowDefault = null;
        IpFilterRuleType ipv4DenyDefault = null;
        IpFilterRuleType ipv6AllowDefault = null;
        IpFilterRuleType ipv6DenyDefault = null;
        // Every element must be non-null; checkNotNull fails on the first null one.
        for (IpRule rule : rules) {
            checkNotNull(rule, StringTable.decode(81938));
            if (rule.getDelegate() instanceof IpSubnetRule) {
                ipv4RuleList.add(rule);
                if (rule.ruleType() == ACCEPT) {
                    ipv4AllowDefault = ACCEPT;
                } else {
                    ipv4DenyDefault = REJECT;
                }
            } else {
                ipv6RuleList.add(rule);
                if (rule.ruleType() == ACCEPT) {
                    ipv6AllowDefault = ACCEPT;
                } else {
                    ipv6DenyDefault = REJECT;
                }
            }
        }

        // Two ACCEPT IPv4 rules give ACCEPT, while one ACCEPT and one REJECT give null, so each
        // matched rule decides for itself.
        if (ipv4DenyDefault != null && ipv4AllowDefault == null) {
            ipv4DefaultRule = REJECT;
        } else if (ipv4AllowDefault != null && ipv4DenyDefault == null) {
            ipv4DefaultRule = ACCEPT;
        } else {
            ipv4DefaultRule = null;
        }

        if (ipv6DenyDefault != null && ipv6AllowDefault == null) {
            ipv6DefaultRule = REJECT;
        } else if (ipv6AllowDefault != null && ipv6DenyDefault == null) {
            ipv6DefaultRule = ACCEPT;
        } else {
            ipv6DefaultRule = null;
        }
        this.ipv4Rules = ipv4RuleList.isEmpty()?
                null : dedupeRules(ipv4RuleList);
        this.ipv6Rules = ipv6RuleList.isEmpty()? null : dedupeRules(ipv6RuleList);
    }

    public IpRuleFilter2(IpRule... rules) {
        // The varargs array itself is checked before it is wrapped; its elements are checked in
        // the main constructor.
        this(true, Arrays.asList(checkNotNull(rules, StringTable.decode(81940))));
    }

    public IpRuleFilter2(boolean defaultAllow, IpRule... rules) {
        this(defaultAllow, Arrays.asList(checkNotNull(rules, StringTable.decode(81939))));
    }

    /**
     * Sorts the rules and drops each rule already covered by the last kept one.
     * @param rules The rules to de-duplicate.
     * @return The rules with all duplicates removed.
     */
    private static IpRule[] dedupeRules(List<IpRule> rules) {
        // Sorts the list in place; the constructor passes only its own working lists.
        Collections.sort(rules);
        Iterator<IpRule> ruleItr = rules.iterator();
        // previousRule moves on only when a rule is kept. With sorted rules A, B, C where A
        // matches the host strings of both B and C, only A is kept.
        IpRule previousRule = ruleItr.hasNext()? ruleItr.next() : null;
        List<IpRule> outputRules = new ArrayList<IpRule>();
        if (previousRule != null) {
            outputRules.add(previousRule);
        }
        while (ruleItr.hasNext()) {
            IpRule nextRule = ruleItr.next();
            if (!previousRule.matches(new InetSocketAddress(nextRule.getHostString(), 1))) {
                outputRules.add(nextRule);
                previousRule = nextRule;
            }
        }
        return outputRules.toArray(new IpRule[0]);
    }

    @Override
    public boolean isConnectable(ChannelContext3 ctx, InetSocketAddress remoteAddress) {
        // An unresolved address has a null getAddress and fails the instanceof test.
        if (ipv4Rules != null && remoteAddress.getAddress() instanceof Inet4Address) {
            // A negative index means AddressComparator found no matching rule.
            int idx = Arrays.binarySearch(ipv4Rules, remoteAddress, AddressComparator.INSTANCE);
            if (idx >= 0) {
                // a single rule type for the whole set decides; otherwise the matched rule does
                return ipv4DefaultRule == null? ipv4Rules[idx].ruleType() == ACCEPT :
                        ipv4DefaultRule == ACCEPT;
            } else {
                return defaultAllow;
            }
        } else if (ipv6Rules != null) {
            int idx = Arrays.binarySearch(ipv6Rules, remoteAddress, AddressComparator.INSTANCE);
            if (idx >= 0) {
                // a single rule type for the whole set decides; otherwise the matched rule does
                return ipv6DefaultRule == null? ipv6Rules[idx].ruleType() == ACCEPT :
                        ipv6DefaultRule == ACCEPT;
            } else {
                return defaultAllow;
            }
        }
        // No rule array applies, so the default decides.
        return defaultAllow;
    }
}
