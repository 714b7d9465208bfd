/*
 * Subnet rule for Netty IP filtering that wraps either an IPv4 or an IPv6 subnet rule, chosen by
 * the resolved address's family, and forwards ruleType and matches to it. Rules are ordered by
 * their network value through compareTo. compareAddress masks a socket address with the rule's
 * netmask and compares it against that same network value, so the ordering of rules and the lookup
 * of an address use one scale.
 */
package app.support;

import io.netty.handler.ipfilter.IpFilterRule;
import io.netty.handler.ipfilter.IpFilterRuleType;
import io.netty.util.NetUtil;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public final class IpRule implements IpFilterRule, Comparable<IpRule> {

   private final IpFilterRule delegate;
   private final String hostString;

   public IpRule(String host, IpFilterRuleType ruleType) {
      try {
         // The string must split into exactly two parts, the host and a prefix length. A
         // non-numeric prefix throws NumberFormatException from parseInt, which the catch below
         // does not convert.
         final String[] array = host.split(StringTable.decode(78528));
         if (array.length != 2) {
            throw new IllegalArgumentException(
               StringTable.decode(78529) + host + StringTable.decode(78530));
         }
         this.hostString = array[0];
         final int cidrPrefix = Integer.parseInt(array[1]);
         final InetAddress address = SocketUtils.resolveHost(this.hostString);
         this.delegate = createDelegate(address, cidrPrefix, ruleType);
      } catch (UnknownHostException e) {
         throw new IllegalArgumentException(StringTable.decode(78531), e);
      }
   }

   public IpRule(String host, int cidrPrefix, IpFilterRuleType ruleType) {
      try {
         this.hostString = host;
         this.delegate = createDelegate(SocketUtils.resolveHost(host), cidrPrefix, ruleType);
      } catch (UnknownHostException e) {
         throw new IllegalArgumentException(StringTable.decode(78527), e);
      }
   }

   public IpRule(InetAddress address, int cidrPrefix, IpFilterRuleType ruleType) {
      this.hostString = address.getHostAddress();
      this.delegate = createDelegate(address, cidrPrefix, ruleType);
   }

   private static IpFilterRule createDelegate(InetAddress address, int cidrPrefix, IpFilterRuleType ruleType) {
      Preconditions2.checkNotNull(address, StringTable.decode(78532));
      Preconditions2.checkNotNull(ruleType, StringTable.decode(78533));

      // Any InetAddress that is neither an Inet4Address nor an Inet6Address falls through to the
      // exception at the end.
      if (address instanceof Inet4Address) {
         return new IpSubnetRule((Inet4Address) address, cidrPrefix, ruleType);
      }

      if (address instanceof Inet6Address) {
         return new Ipv6SubnetFilterRule((Inet6Address) address, cidrPrefix, ruleType);
      }

      throw new IllegalArgumentException(StringTable.decode(78534));
   }

   @Override
   public int compareTo(final IpRule other) {
      // The delegate type is checked only on this side. Comparing an IPv4 rule with an IPv6 rule
      // throws ClassCastException on the cast of other.delegate.
      if (this.delegate instanceof IpSubnetRule) {
         IpSubnetRule left = (IpSubnetRule) this.delegate;
         IpSubnetRule right = (IpSubnetRule) other.delegate;
         return compareInts(left.network, right.network);
      }
      Ipv6SubnetFilterRule left = (Ipv6SubnetFilterRule) this.delegate;
      Ipv6SubnetFilterRule right = (Ipv6SubnetFilterRule) other.delegate;
      return left.network.compareTo(right.network);
   }

   private static int compareInts(final int left, final int right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   @Override
   public IpFilterRuleType ruleType() {
      return this.delegate.ruleType();
   }

   @Override
   public boolean matches(final InetSocketAddress address) {
      return this.delegate.matches(address);
   }

   int compareAddress(final InetSocketAddress other) {
      if (this.delegate instanceof IpSubnetRule) {
         final IpSubnetRule left = (IpSubnetRule) this.delegate;
         return compareInts(left.network,
            NetUtil.ipv4AddressToInt((Inet4Address) other.getAddress()) & left.netmask);
      }
      final Ipv6SubnetFilterRule left = (Ipv6SubnetFilterRule) this.delegate;
      return left.network.compareTo(
         Ipv6SubnetFilterRule.toBigInteger((Inet6Address) other.getAddress())
            .and(left.netmask));
   }

   IpFilterRule getDelegate() {
      return this.delegate;
   }

   String getHostString() {
      return this.hostString;
   }
}
