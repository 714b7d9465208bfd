/*
 * Defines an immutable protocol buffer message tree that carries one snapshot of network counters
 * between a start time string and an end time string. The root message holds seven optional
 * sub-messages, one each for TCP, UDP, flow, HTTP, TLS, DNS and dispatcher counts. The DNS part
 * nests a list of servers, each with per-endpoint counters, and a list of private DNS sessions.
 * Every message class has two constructors: one reads a builder's fields and then passes the
 * builder to setBuilder, and the other stores the given values into final fields. Equality
 * compares fields one by one, and hashCode is computed lazily into a cache field inherited from
 * Message, combining fields with a multiplier of 37. Three of the classes register with
 * ClassRegistry under a numeric id when they are first initialized.
 */
package metrics;

import app.support.DispatcherStatsBuilder;
import app.support.DnsEndpointStatsBuilder;
import app.support.DnsServerBuilder;
import app.support.DnsStatsBuilder;
import app.support.FlowStatsBuilder;
import app.support.HttpStatsBuilder;
import app.support.PrivateDnsSessionBuilder;
import app.support.SafeBrowsingStatsBuilder;
import app.support.TLSStatsBuilder;
import app.support.TcpStatsBuilder;
import app.support.UdpStatsBuilder;
import app.support.ClassRegistry;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Root of the tree, holding two time strings and seven sub-message references. Any of them may be
 * null. Nothing here parses the time strings or checks that end_time comes after start_time.
 */
public final class SafeBrowsingNetworkStats extends Message {
    /**
     * Both time defaults are null. The constructors store their arguments as given, so an unset
     * time stays null.
     */
    public static final String DEFAULT_START_TIME = null;
    public static final String DEFAULT_END_TIME = null;

    // Registers the message class under its numeric id.
    static {
        // Runs once, when this outer class is first initialized. The nested classes have their own
        // static blocks, which run only when each of them is first used, so initializing this
        // class alone does not register them.
        ClassRegistry.register(SafeBrowsingNetworkStats.class, 483);
    }

    /**
     * On the wire, each field is identified by its tag number, not by where it appears in the
     * class. Renumbering a tag breaks decoding of data written with the old number. The type
     * attribute names the wire encoding for scalar fields.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String start_time;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String end_time;

    /**
     * Fields that hold another message carry only a tag. Their declared Java type names the nested
     * message class.
     */
    @ProtoField(tag = 3)
    public final TCPStats tcp_stats;

    @ProtoField(tag = 4)
    public final UDPStats udp_stats;

    @ProtoField(tag = 5)
    public final FlowStats flow_stats;

    @ProtoField(tag = 6)
    public final HTTPStats http_stats;

    @ProtoField(tag = 7)
    public final TLSStats tls_stats;

    @ProtoField(tag = 8)
    public final DNSStats dns_stats;

    @ProtoField(tag = 9)
    public final DispatcherStats dispatcher_stats;

    /**
     * Copies the nine builder fields through the other constructor, then hands the builder to
     * setBuilder. Java requires the this(...) call to come first, so setBuilder always runs after
     * every final field is assigned. The builder's fields are read only here, so reassigning one
     * of them later does not change this instance.
     */
    public SafeBrowsingNetworkStats(final SafeBrowsingStatsBuilder builder) {
        this(
                builder.startTime,
                builder.endTime,
                builder.tcpStats,
                builder.udpStats,
                builder.flowStats,
                builder.httpStats,
                builder.tlsStats,
                builder.dnsStats,
                builder.dispatcherStats);
        setBuilder(builder);
    }

    /**
     * Stores each argument exactly as given, with no null check and no substitution of the
     * DEFAULT_ constants. Any field of the result may be null, and callers reading it must allow
     * for that.
     */
    public SafeBrowsingNetworkStats(
            final String start_time,
            final String end_time,
            final TCPStats tcp_stats,
            final UDPStats udp_stats,
            final FlowStats flow_stats,
            final HTTPStats http_stats,
            final TLSStats tls_stats,
            final DNSStats dns_stats,
            final DispatcherStats dispatcher_stats) {
        this.start_time = start_time;
        this.end_time = end_time;
        this.tcp_stats = tcp_stats;
        this.udp_stats = udp_stats;
        this.flow_stats = flow_stats;
        this.http_stats = http_stats;
        this.tls_stats = tls_stats;
        this.dns_stats = dns_stats;
        this.dispatcher_stats = dispatcher_stats;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early when both references are the same object, skipping the
        // nine field comparisons.
        if (other == this) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, only exact instances of this
        // class get past this check.
        if (!(other instanceof SafeBrowsingNetworkStats)) {
            return false;
        }
        SafeBrowsingNetworkStats o = (SafeBrowsingNetworkStats) other;
        // Compares the field pairs in declaration order through the inherited two-argument equals
        // helper. The && chain stops at the first mismatch, so the time strings are compared
        // before any nested message. Each nested comparison recurses into that message's own
        // equals.
        return equals(start_time, o.start_time)
                && equals(end_time, o.end_time)
                && equals(tcp_stats, o.tcp_stats)
                && equals(udp_stats, o.udp_stats)
                && equals(flow_stats, o.flow_stats)
                && equals(http_stats, o.http_stats)
                && equals(tls_stats, o.tls_stats)
                && equals(dns_stats, o.dns_stats)
                && equals(dispatcher_stats, o.dispatcher_stats);
    }

    @Override
    public int hashCode() {
        // hashCode here is the cache field inherited from Message, and a value of 0 means it has
        // not been computed yet. A message whose fields combine to exactly 0 recomputes on every
        // call, but it always returns the same result.
        int result = hashCode;
        if (result == 0) {
            // A null field contributes 0. For example, with all nine fields null, the result stays
            // 0 through every step, so an all-null message hashes to 0 and takes the recompute
            // path on each call.
            result = start_time != null ? start_time.hashCode() : 0;
            // Multiplying by 37 before each addition makes the result depend on field order. The
            // int arithmetic wraps on overflow, as Java defines, keeping only the low 32 bits.
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            // A nested message contributes its own hashCode, which it caches too. Hashing the root
            // therefore hashes each non-null sub-message at most once per instance.
            result = result * 37 + (tcp_stats != null ? tcp_stats.hashCode() : 0);
            result = result * 37 + (udp_stats != null ? udp_stats.hashCode() : 0);
            result = result * 37 + (flow_stats != null ? flow_stats.hashCode() : 0);
            result = result * 37 + (http_stats != null ? http_stats.hashCode() : 0);
            result = result * 37 + (tls_stats != null ? tls_stats.hashCode() : 0);
            result = result * 37 + (dns_stats != null ? dns_stats.hashCode() : 0);
            result = result * 37 + (dispatcher_stats != null ? dispatcher_stats.hashCode() : 0);
            // Several threads may write this cache at the same time. Each computes the same int
            // from final fields, so the only cost is repeated work.
            hashCode = result;
        }
        return result;
    }

    /**
     * Holds three event counters. Each counter is an independently nullable Long, so null and 0
     * are different values to equals.
     */
    public static final class DispatcherStats extends Message {
        /**
         * The defaults are 0, but the constructors never apply them. A counter left unset in the
         * builder stays null here rather than becoming 0.
         */
        public static final Long DEFAULT_WRITE_EVENTS = 0l;
        public static final Long DEFAULT_READ_EVENTS = 0l;
        public static final Long DEFAULT_ERROR_EVENTS = 0l;

        /**
         * UINT64 values are held in Java's signed Long. A count in the upper half of the unsigned
         * 64-bit range would show as negative here.
         */
        @ProtoField(tag = 1, type = Datatype.UINT64)
        public final Long write_events;

        @ProtoField(tag = 2, type = Datatype.UINT64)
        public final Long read_events;

        @ProtoField(tag = 3, type = Datatype.UINT64)
        public final Long error_events;

        /**
         * Same builder pattern as the root: the three counters go through the value constructor
         * first, then setBuilder receives the builder.
         */
        public DispatcherStats(final DispatcherStatsBuilder builder) {
            this(builder.writeEvents, builder.readEvents, builder.errorEvents);
            setBuilder(builder);
        }

        public DispatcherStats(
                final Long write_events, final Long read_events, final Long error_events) {
            this.write_events = write_events;
            this.read_events = read_events;
            this.error_events = error_events;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof DispatcherStats)) {
                return false;
            }
            DispatcherStats o = (DispatcherStats) other;
            // Compares write, read and error counts in that order, stopping at the first
            // difference.
            return equals(write_events, o.write_events)
                    && equals(read_events, o.read_events)
                    && equals(error_events, o.error_events);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Example with write_events 1, read_events 2 and error_events 3: the result starts
                // at 1, then 1*37+2=39, then 39*37+3=1446. A null counter and a 0L counter both
                // contribute 0, so they hash alike even though equals tells them apart.
                result = write_events != null ? write_events.hashCode() : 0;
                result = result * 37 + (read_events != null ? read_events.hashCode() : 0);
                result = result * 37 + (error_events != null ? error_events.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Holds three DNS packet counters plus two repeated lists, one of servers and one of private
     * DNS sessions. The scalar counters are stored as given, but both lists pass through
     * immutableCopyOf in the constructor.
     */
    public static final class DNSStats extends Message {
        public static final Long DEFAULT_PACKETS_INSPECTED = 0l;
        public static final Long DEFAULT_HOSTNAMES_EXTRACTED = 0l;
        public static final Long DEFAULT_QUERIES_BLOCKED = 0l;
        /**
         * The list defaults are the shared immutable lists from Collections.emptyList.
         */
        public static final List<DNSServer> DEFAULT_SERVERS = Collections.emptyList();
        public static final List<PrivateDnsSession> DEFAULT_PRIVATE_DNS_SESSIONS = Collections.emptyList();

        @ProtoField(tag = 1, type = Datatype.UINT64)
        public final Long packets_inspected;

        @ProtoField(tag = 2, type = Datatype.UINT64)
        public final Long hostnames_extracted;

        @ProtoField(tag = 3, type = Datatype.UINT64)
        public final Long queries_blocked;

        /**
         * Repeated fields carry label REPEATED and name their element class in messageType,
         * because a List value does not reveal its type argument at run time. The two lists use
         * tags 10 and 11.
         */
        @ProtoField(label = Label.REPEATED, tag = 10, messageType = DNSServer.class)
        public final List<DNSServer> servers;

        @ProtoField(label = Label.REPEATED, tag = 11, messageType = PrivateDnsSession.class)
        public final List<PrivateDnsSession> private_dns_sessions;

        /**
         * Passes the three counters and both builder lists to the value constructor, then calls
         * setBuilder.
         */
        public DNSStats(final DnsStatsBuilder builder) {
            this(builder.packetsInspected, builder.hostnamesExtracted, builder.queriesBlocked,
                    builder.servers, builder.privateDnsSessions);
            setBuilder(builder);
        }

        public DNSStats(
                final Long packets_inspected,
                final Long hostnames_extracted,
                final Long queries_blocked,
                final List<DNSServer> servers,
                final List<PrivateDnsSession> private_dns_sessions) {
            this.packets_inspected = packets_inspected;
            this.hostnames_extracted = hostnames_extracted;
            this.queries_blocked = queries_blocked;
            // Unlike the counters, the list fields go through the inherited immutableCopyOf. That
            // method alone decides how the caller's list and a null list are turned into the
            // stored value.
            this.servers = Message.immutableCopyOf(servers);
            this.private_dns_sessions = Message.immutableCopyOf(private_dns_sessions);
        }

        /**
         * Static helper that hands a list to the inherited copyOf and returns the result as a raw
         * List. Because the type is raw, the compiler does not check element types at call sites.
         */
        public static List copyServers(List servers) {
            return Message.copyOf(servers);
        }

        /**
         * Does the same raw-List pass-through for private DNS sessions. It reads and changes no
         * DNSStats instance.
         */
        public static List copyPrivateDnsSessions(List privateDnsSessions) {
            return Message.copyOf(privateDnsSessions);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof DNSStats)) {
                return false;
            }
            DNSStats o = (DNSStats) other;
            // The server and session lists are compared last, after the three counters. List
            // equality depends on order, so the same servers listed in a different order make two
            // messages unequal.
            return equals(packets_inspected, o.packets_inspected)
                    && equals(hostnames_extracted, o.hostnames_extracted)
                    && equals(queries_blocked, o.queries_blocked)
                    && equals(servers, o.servers)
                    && equals(private_dns_sessions, o.private_dns_sessions);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // The three counters follow the same scheme as the other messages: each
                // contributes 0 when null.
                result = packets_inspected != null ? packets_inspected.hashCode() : 0;
                result = result * 37 + (hostnames_extracted != null ? hostnames_extracted.hashCode() : 0);
                result = result * 37 + (queries_blocked != null ? queries_blocked.hashCode() : 0);
                // A null list contributes 1 rather than 0. By the List contract, an empty list's
                // hashCode is also 1, so a null list and an empty list hash alike. Example with
                // null counters and two empty lists: 0, 0, 0, then 0*37+1=1, then 1*37+1=38.
                result = result * 37 + (servers != null ? servers.hashCode() : 1);
                result = result * 37 + (private_dns_sessions != null ? private_dns_sessions.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        /**
         * Holds one DNS server address and its list of per-endpoint counters. The list is hashed
         * with the same null-list value of 1 as DNSStats uses.
         */
        public static final class DNSServer extends Message {
            /**
             * The address default is null, and the constructors do not apply it anyway.
             */
            public static final String DEFAULT_ADDRESS = null;

            // Registers the message class under its numeric id.
            static {
                // Registration happens while this nested class initializes, before
                // DEFAULT_ENDPOINT_STATS below is assigned, because static initializers run in
                // source order.
                ClassRegistry.register(DNSServer.class, 2405);
            }

            /**
             * A shared immutable empty list from Collections.emptyList. The constructors do not
             * use it.
             */
            public static final List<DNSServerEndpointStats> DEFAULT_ENDPOINT_STATS = Collections.emptyList();

            @ProtoField(tag = 1, type = Datatype.STRING)
            public final String address;

            @ProtoField(label = Label.REPEATED, tag = 2, messageType = DNSServerEndpointStats.class)
            public final List<DNSServerEndpointStats> endpoint_stats;

            /**
             * Builds the message from the builder's address and endpoint list, then calls
             * setBuilder.
             */
            public DNSServer(final DnsServerBuilder builder) {
                this(builder.address, builder.endpointStats);
                setBuilder(builder);
            }

            /**
             * The address is stored as given, while the endpoint list goes through
             * immutableCopyOf, the same as the lists in DNSStats.
             */
            public DNSServer(final String address, final List<DNSServerEndpointStats> endpoint_stats) {
                this.address = address;
                this.endpoint_stats = Message.immutableCopyOf(endpoint_stats);
            }

            /**
             * Static helper that passes an endpoint list to the inherited copyOf and returns a raw
             * List, so the compiler does not check element types.
             */
            public static List copyEndpointStats(List endpointStats) {
                return Message.copyOf(endpointStats);
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof DNSServer)) {
                    return false;
                }
                DNSServer o = (DNSServer) other;
                // The address is compared first. The endpoint lists must then match element by
                // element, in order.
                return equals(address, o.address) && equals(endpoint_stats, o.endpoint_stats);
            }

            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    // Example: with a null address and an empty endpoint list, the result starts
                    // at 0, then 0*37+1=1. So a server with no address and no endpoints hashes to
                    // 1.
                    result = address != null ? address.hashCode() : 0;
                    result = result * 37 + (endpoint_stats != null ? endpoint_stats.hashCode() : 1);
                    hashCode = result;
                }
                return result;
            }

            /**
             * Holds per-endpoint counters for one DNS server: a port, a protocol number, and sent
             * and received packet counts.
             */
            public static final class DNSServerEndpointStats extends Message {
                /**
                 * All four defaults are zero, but the constructors store their arguments as given,
                 * so unset fields stay null.
                 */
                public static final Integer DEFAULT_PORT = 0;
                public static final Integer DEFAULT_PROTOCOL = 0;
                public static final Long DEFAULT_PACKETS_SENT = 0l;
                public static final Long DEFAULT_PACKETS_RECEIVED = 0l;

                /**
                 * UINT32 values are held in a signed Integer. Any value of 2^31 or more would read
                 * as negative in Java.
                 */
                @ProtoField(tag = 1, type = Datatype.UINT32)
                public final Integer port;

                /**
                 * The protocol is a bare number. No enum or range check here restricts which
                 * values it may hold.
                 */
                @ProtoField(tag = 2, type = Datatype.UINT32)
                public final Integer protocol;

                @ProtoField(tag = 3, type = Datatype.UINT64)
                public final Long packets_sent;

                @ProtoField(tag = 4, type = Datatype.UINT64)
                public final Long packets_received;

                /**
                 * Copies port, protocol and both packet counts from the builder, then calls
                 * setBuilder.
                 */
                public DNSServerEndpointStats(final DnsEndpointStatsBuilder builder) {
                    this(builder.port, builder.protocol, builder.packetsSent, builder.packetsReceived);
                    setBuilder(builder);
                }

                public DNSServerEndpointStats(
                        final Integer port,
                        final Integer protocol,
                        final Long packets_sent,
                        final Long packets_received) {
                    this.port = port;
                    this.protocol = protocol;
                    this.packets_sent = packets_sent;
                    this.packets_received = packets_received;
                }

                @Override
                public boolean equals(Object other) {
                    if (other == this) {
                        return true;
                    }
                    if (!(other instanceof DNSServerEndpointStats)) {
                        return false;
                    }
                    DNSServerEndpointStats o = (DNSServerEndpointStats) other;
                    // Compares port, protocol, packets sent and packets received in that order,
                    // stopping at the first difference.
                    return equals(port, o.port)
                            && equals(protocol, o.protocol)
                            && equals(packets_sent, o.packets_sent)
                            && equals(packets_received, o.packets_received);
                }

                @Override
                public int hashCode() {
                    int result = hashCode;
                    if (result == 0) {
                        // Example with port 1, protocol 2, packets_sent 3 and packets_received 4:
                        // the result starts at 1, then 1*37+2=39, then 39*37+3=1446, then
                        // 1446*37+4=53506.
                        result = port != null ? port.hashCode() : 0;
                        result = result * 37 + (protocol != null ? protocol.hashCode() : 0);
                        result = result * 37 + (packets_sent != null ? packets_sent.hashCode() : 0);
                        result = result * 37 + (packets_received != null ? packets_received.hashCode() : 0);
                        hashCode = result;
                    }
                    return result;
                }
            }
        }

        /**
         * Pairs a private DNS setting with a server hostname, using tags 3 and 4. Both fields are
         * stored as given, so either may be null even though the setting has a non-null default.
         */
        public static final class PrivateDnsSession extends Message {
            // Registers the message class under its numeric id.
            static {
                // Runs during this nested class's own initialization, separately from the
                // registrations of the root class and DNSServer.
                ClassRegistry.register(PrivateDnsSession.class, 2325);
            }

            /**
             * The default is PRIVATE_DNS_UNKNOWN, whose wire number is 0. The constructors never
             * substitute it for a null setting.
             */
            public static final PrivateDnsSetting DEFAULT_PRIVATE_DNS_SETTING = PrivateDnsSetting.PRIVATE_DNS_UNKNOWN;
            public static final String DEFAULT_SERVER_HOSTNAME = null;

            /**
             * ENUM fields hold a constant of an enum that implements ProtoEnum. Its getValue
             * supplies the number written for this field.
             */
            @ProtoField(tag = 3, type = Datatype.ENUM)
            public final PrivateDnsSetting private_dns_setting;

            @ProtoField(tag = 4, type = Datatype.STRING)
            public final String server_hostname;

            /**
             * Reads the setting and the hostname from the builder, then calls setBuilder.
             */
            public PrivateDnsSession(final PrivateDnsSessionBuilder builder) {
                this(builder.privateDnsSetting, builder.serverHostname);
                setBuilder(builder);
            }

            public PrivateDnsSession(final PrivateDnsSetting private_dns_setting, String server_hostname) {
                this.private_dns_setting = private_dns_setting;
                this.server_hostname = server_hostname;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof PrivateDnsSession)) {
                    return false;
                }
                PrivateDnsSession o = (PrivateDnsSession) other;
                // Enum constants are singletons, so comparing settings amounts to an identity
                // check. The hostname is compared as a string.
                return equals(private_dns_setting, o.private_dns_setting)
                        && equals(server_hostname, o.server_hostname);
            }

            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    // Enum.hashCode is the object's identity hash, so this message's hash holds
                    // only within one run of the JVM. Two runs can give different values for equal
                    // messages.
                    result = private_dns_setting != null ? private_dns_setting.hashCode() : 0;
                    result = result * 37 + (server_hostname != null ? server_hostname.hashCode() : 0);
                    hashCode = result;
                }
                return result;
            }

            /**
             * Maps each setting to its wire number through the value field. The numbers here
             * happen to match declaration order, but getValue supplies the number, not ordinal().
             * A new constant therefore needs its own explicit number.
             */
            public enum PrivateDnsSetting implements ProtoEnum {
                PRIVATE_DNS_UNKNOWN(0),
                PRIVATE_DNS_OFF(1),
                PRIVATE_DNS_OPPORTUNISTIC(2),
                PRIVATE_DNS_STRICT(3);

                public final int value;

                PrivateDnsSetting(int value) {
                    this.value = value;
                }

                /**
                 * Returns the number passed to the constant's constructor, which is the value
                 * written on the wire for that setting.
                 */
                @Override
                public int getValue() {
                    return value;
                }
            }
        }
    }

    /**
     * Holds three TLS counters: connections inspected, hostnames extracted, and connections
     * blocked.
     */
    public static final class TLSStats extends Message {
        public static final Long DEFAULT_TLS_CONNECTIONS_INSPECTED = 0l;
        public static final Long DEFAULT_TLS_HOSTNAMES_EXTRACTED = 0l;
        public static final Long DEFAULT_HTTP_TLS_CONNECTIONS_BLOCKED = 0l;

        @ProtoField(tag = 1, type = Datatype.UINT64)
        public final Long tls_connections_inspected;

        @ProtoField(tag = 2, type = Datatype.UINT64)
        public final Long tls_hostnames_extracted;

        @ProtoField(tag = 3, type = Datatype.UINT64)
        public final Long http_tls_connections_blocked;

        public TLSStats(final TLSStatsBuilder builder) {
            // The builder's names differ from the field names. For example, blockedConnections
            // becomes http_tls_connections_blocked, and the arguments are matched by position, so
            // keep the order aligned with the constructor's parameters.
            this(builder.connectionsInspected, builder.hostnamesExtracted, builder.blockedConnections);
            setBuilder(builder);
        }

        /**
         * Stores the three counters as given, with no defaults applied.
         */
        public TLSStats(
                final Long tls_connections_inspected,
                final Long tls_hostnames_extracted,
                final Long http_tls_connections_blocked) {
            this.tls_connections_inspected = tls_connections_inspected;
            this.tls_hostnames_extracted = tls_hostnames_extracted;
            this.http_tls_connections_blocked = http_tls_connections_blocked;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof TLSStats)) {
                return false;
            }
            TLSStats o = (TLSStats) other;
            // Compares the inspected, extracted and blocked counts in that order.
            return equals(tls_connections_inspected, o.tls_connections_inspected)
                    && equals(tls_hostnames_extracted, o.tls_hostnames_extracted)
                    && equals(http_tls_connections_blocked, o.http_tls_connections_blocked);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Example with tls_connections_inspected 10, tls_hostnames_extracted 0 and
                // http_tls_connections_blocked null: the result starts at 10, then 10*37+0=370,
                // then 370*37+0=13690.
                result = tls_connections_inspected != null ? tls_connections_inspected.hashCode() : 0;
                result = result * 37 + (tls_hostnames_extracted != null ? tls_hostnames_extracted.hashCode() : 0);
                result =
                        result * 37
                                + (http_tls_connections_blocked != null ? http_tls_connections_blocked.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Holds two HTTP counters: connections inspected and URLs extracted.
     */
    public static final class HTTPStats extends Message {
        public static final Long DEFAULT_CONNECTIONS_INSPECTED = 0l;
        public static final Long DEFAULT_URLS_EXTRACTED = 0l;

        @ProtoField(tag = 1, type = Datatype.UINT64)
        public final Long connections_inspected;

        @ProtoField(tag = 2, type = Datatype.UINT64)
        public final Long urls_extracted;

        /**
         * Passes both builder counters positionally, then calls setBuilder.
         */
        public HTTPStats(final HttpStatsBuilder builder) {
            this(builder.connectionsInspected, builder.urlsExtracted);
            setBuilder(builder);
        }

        public HTTPStats(final Long connections_inspected, final Long urls_extracted) {
            this.connections_inspected = connections_inspected;
            this.urls_extracted = urls_extracted;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof HTTPStats)) {
                return false;
            }
            HTTPStats o = (HTTPStats) other;
            // Both counters must match, including both being null.
            return equals(connections_inspected, o.connections_inspected)
                    && equals(urls_extracted, o.urls_extracted);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Example with connections_inspected 2 and urls_extracted 3: Long.hashCode of a
                // small non-negative value is the value itself, so the result is 2*37+3=77.
                result = connections_inspected != null ? connections_inspected.hashCode() : 0;
                result = result * 37 + (urls_extracted != null ? urls_extracted.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Holds ten flow counters covering TCP and UDP flows created, peak concurrency, timeouts,
     * tunnel byte totals and port-blocked flows. Nothing here relates one counter to another, such
     * as the concurrency peaks to the creation totals.
     */
    public static final class FlowStats extends Message {
        public static final Long DEFAULT_TCP_FLOWS_CREATED = 0l;
        public static final Long DEFAULT_UDP_FLOWS_CREATED = 0l;
        public static final Long DEFAULT_MAX_CONCURRENT_TCP_FLOWS = 0l;
        public static final Long DEFAULT_MAX_CONCURRENT_UDP_FLOWS = 0l;
        public static final Long DEFAULT_TCP_FLOWS_TIMED_OUT = 0l;
        public static final Long DEFAULT_UDP_FLOWS_TIMED_OUT = 0l;
        public static final Long DEFAULT_BYTES_SENT_TUNNEL = 0l;
        public static final Long DEFAULT_BYTES_RECEIVED_TUNNEL = 0l;
        public static final Long DEFAULT_UDP_FLOWS_PORT_BLOCKED = 0l;
        public static final Long DEFAULT_TCP_FLOWS_PORT_BLOCKED = 0l;

        @ProtoField(tag = 1, type = Datatype.UINT64)
        public final Long tcp_flows_created;

        @ProtoField(tag = 2, type = Datatype.UINT64)
        public final Long udp_flows_created;

        @ProtoField(tag = 3, type = Datatype.UINT64)
        public final Long max_concurrent_tcp_flows;

        @ProtoField(tag = 4, type = Datatype.UINT64)
        public final Long max_concurrent_udp_flows;

        @ProtoField(tag = 5, type = Datatype.UINT64)
        public final Long tcp_flows_timed_out;

        @ProtoField(tag = 6, type = Datatype.UINT64)
        public final Long udp_flows_timed_out;

        @ProtoField(tag = 7, type = Datatype.UINT64)
        public final Long bytes_sent_tunnel;

        @ProtoField(tag = 8, type = Datatype.UINT64)
        public final Long bytes_received_tunnel;

        @ProtoField(tag = 9, type = Datatype.UINT64)
        public final Long udp_flows_port_blocked;

        @ProtoField(tag = 10, type = Datatype.UINT64)
        public final Long tcp_flows_port_blocked;

        public FlowStats(final FlowStatsBuilder builder) {
            // All ten arguments are Long, so the compiler would not catch two of them being
            // swapped. The order must follow the constructor's parameter list exactly.
            this(
                    builder.tcpFlowsCreated,
                    builder.udpFlowsCreated,
                    builder.maxConcurrentTcpFlows,
                    builder.maxConcurrentUdpFlows,
                    builder.tcpFlowsTimedOut,
                    builder.udpFlowsTimedOut,
                    builder.bytesSentTunnel,
                    builder.bytesReceivedTunnel,
                    builder.udpFlowsPortBlocked,
                    builder.tcpFlowsPortBlocked);
            setBuilder(builder);
        }

        /**
         * Assigns the ten counters in parameter order, with no null checks and no defaults.
         */
        public FlowStats(
                final Long tcp_flows_created,
                final Long udp_flows_created,
                final Long max_concurrent_tcp_flows,
                final Long max_concurrent_udp_flows,
                final Long tcp_flows_timed_out,
                final Long udp_flows_timed_out,
                final Long bytes_sent_tunnel,
                final Long bytes_received_tunnel,
                final Long udp_flows_port_blocked,
                final Long tcp_flows_port_blocked) {
            this.tcp_flows_created = tcp_flows_created;
            this.udp_flows_created = udp_flows_created;
            this.max_concurrent_tcp_flows = max_concurrent_tcp_flows;
            this.max_concurrent_udp_flows = max_concurrent_udp_flows;
            this.tcp_flows_timed_out = tcp_flows_timed_out;
            this.udp_flows_timed_out = udp_flows_timed_out;
            this.bytes_sent_tunnel = bytes_sent_tunnel;
            this.bytes_received_tunnel = bytes_received_tunnel;
            this.udp_flows_port_blocked = udp_flows_port_blocked;
            this.tcp_flows_port_blocked = tcp_flows_port_blocked;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof FlowStats)) {
                return false;
            }
            FlowStats o = (FlowStats) other;
            // Compares all ten counters in declaration order, returning false at the first
            // mismatch.
            return equals(tcp_flows_created, o.tcp_flows_created)
                    && equals(udp_flows_created, o.udp_flows_created)
                    && equals(max_concurrent_tcp_flows, o.max_concurrent_tcp_flows)
                    && equals(max_concurrent_udp_flows, o.max_concurrent_udp_flows)
                    && equals(tcp_flows_timed_out, o.tcp_flows_timed_out)
                    && equals(udp_flows_timed_out, o.udp_flows_timed_out)
                    && equals(bytes_sent_tunnel, o.bytes_sent_tunnel)
                    && equals(bytes_received_tunnel, o.bytes_received_tunnel)
                    && equals(udp_flows_port_blocked, o.udp_flows_port_blocked)
                    && equals(tcp_flows_port_blocked, o.tcp_flows_port_blocked);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Same 37-multiplier chain over the ten counters, in declaration order.
                result = tcp_flows_created != null ? tcp_flows_created.hashCode() : 0;
                result = result * 37 + (udp_flows_created != null ? udp_flows_created.hashCode() : 0);
                result =
                        result * 37
                                + (max_concurrent_tcp_flows != null ? max_concurrent_tcp_flows.hashCode() : 0);
                result =
                        result * 37
                                + (max_concurrent_udp_flows != null ? max_concurrent_udp_flows.hashCode() : 0);
                result = result * 37 + (tcp_flows_timed_out != null ? tcp_flows_timed_out.hashCode() : 0);
                result = result * 37 + (udp_flows_timed_out != null ? udp_flows_timed_out.hashCode() : 0);
                // Long.hashCode XORs the high and low 32 bits. For example, a byte count of 2^32
                // gives (2^32 ^ 1), cast to int, which is 1, the same contribution as a count of
                // 1.
                result = result * 37 + (bytes_sent_tunnel != null ? bytes_sent_tunnel.hashCode() : 0);
                result = result * 37 + (bytes_received_tunnel != null ? bytes_received_tunnel.hashCode() : 0);
                result = result * 37 + (udp_flows_port_blocked != null ? udp_flows_port_blocked.hashCode() : 0);
                result = result * 37 + (tcp_flows_port_blocked != null ? tcp_flows_port_blocked.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Holds thirteen UDP counters covering intercepted packets, ICMP unreachable messages sent,
     * datagrams in each direction, forwarding errors, forwarded byte totals and unreachable
     * results by kind.
     */
    public static final class UDPStats extends Message {
        public static final Long DEFAULT_PACKETS_INTERCEPTED = 0l;
        public static final Long DEFAULT_ICMP_UNREACH_SENT = 0l;
        public static final Long DEFAULT_DATAGRAMS_SENT = 0l;
        public static final Long DEFAULT_DATAGRAMS_RECEIVED = 0l;
        public static final Long DEFAULT_FORWARD_SEND_ERROR = 0l;
        public static final Long DEFAULT_FORWARD_RECV_ERROR_RECOVERABLE = 0l;
        public static final Long DEFAULT_FORWARD_RECV_ERROR = 0l;
        public static final Long DEFAULT_BYTES_SENT_FORWARD = 0l;
        public static final Long DEFAULT_BYTES_RECEIVED_FORWARD = 0l;
        public static final Long DEFAULT_UNREACHABLE_NETWORK = 0l;
        public static final Long DEFAULT_UNREACHABLE_HOST = 0l;
        public static final Long DEFAULT_UNREACHABLE_PROTOCOL = 0l;
        public static final Long DEFAULT_UNREACHABLE_PORT = 0l;

        @ProtoField(tag = 1, type = Datatype.UINT64)
        public final Long packets_intercepted;

        @ProtoField(tag = 2, type = Datatype.UINT64)
        public final Long icmp_unreach_sent;

        @ProtoField(tag = 3, type = Datatype.UINT64)
        public final Long datagrams_sent;

        @ProtoField(tag = 4, type = Datatype.UINT64)
        public final Long datagrams_received;

        @ProtoField(tag = 5, type = Datatype.UINT64)
        public final Long forward_send_error;

        @ProtoField(tag = 6, type = Datatype.UINT64)
        public final Long forward_recv_error_recoverable;

        @ProtoField(tag = 7, type = Datatype.UINT64)
        public final Long forward_recv_error;

        @ProtoField(tag = 8, type = Datatype.UINT64)
        public final Long bytes_sent_forward;

        @ProtoField(tag = 9, type = Datatype.UINT64)
        public final Long bytes_received_forward;

        @ProtoField(tag = 10, type = Datatype.UINT64)
        public final Long unreachable_network;

        @ProtoField(tag = 11, type = Datatype.UINT64)
        public final Long unreachable_host;

        @ProtoField(tag = 12, type = Datatype.UINT64)
        public final Long unreachable_protocol;

        @ProtoField(tag = 13, type = Datatype.UINT64)
        public final Long unreachable_port;

        public UDPStats(final UdpStatsBuilder builder) {
            // All thirteen arguments are Long and are matched by position. Reordering either this
            // list or the constructor's parameters silently moves counts into the wrong fields.
            this(
                    builder.packetsIntercepted,
                    builder.icmpUnreachSent,
                    builder.datagramsSent,
                    builder.datagramsReceived,
                    builder.forwardSendError,
                    builder.forwardRecvErrorRecoverable,
                    builder.forwardRecvError,
                    builder.bytesSentForward,
                    builder.bytesReceivedForward,
                    builder.unreachableNetwork,
                    builder.unreachableHost,
                    builder.unreachableProtocol,
                    builder.unreachablePort);
            setBuilder(builder);
        }

        public UDPStats(
                final Long packets_intercepted,
                final Long icmp_unreach_sent,
                final Long datagrams_sent,
                final Long datagrams_received,
                final Long forward_send_error,
                final Long forward_recv_error_recoverable,
                final Long forward_recv_error,
                final Long bytes_sent_forward,
                final Long bytes_received_forward,
                final Long unreachable_network,
                final Long unreachable_host,
                final Long unreachable_protocol,
                final Long unreachable_port) {
            // Stores each counter as given, so an unset builder counter stays null here.
            this.packets_intercepted = packets_intercepted;
            this.icmp_unreach_sent = icmp_unreach_sent;
            this.datagrams_sent = datagrams_sent;
            this.datagrams_received = datagrams_received;
            this.forward_send_error = forward_send_error;
            this.forward_recv_error_recoverable = forward_recv_error_recoverable;
            this.forward_recv_error = forward_recv_error;
            this.bytes_sent_forward = bytes_sent_forward;
            this.bytes_received_forward = bytes_received_forward;
            this.unreachable_network = unreachable_network;
            this.unreachable_host = unreachable_host;
            this.unreachable_protocol = unreachable_protocol;
            this.unreachable_port = unreachable_port;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof UDPStats)) {
                return false;
            }
            UDPStats o = (UDPStats) other;
            // Compares all thirteen counters in declaration order. The first differing pair ends
            // the comparison.
            return equals(packets_intercepted, o.packets_intercepted)
                    && equals(icmp_unreach_sent, o.icmp_unreach_sent)
                    && equals(datagrams_sent, o.datagrams_sent)
                    && equals(datagrams_received, o.datagrams_received)
                    && equals(forward_send_error, o.forward_send_error)
                    && equals(forward_recv_error_recoverable, o.forward_recv_error_recoverable)
                    && equals(forward_recv_error, o.forward_recv_error)
                    && equals(bytes_sent_forward, o.bytes_sent_forward)
                    && equals(bytes_received_forward, o.bytes_received_forward)
                    && equals(unreachable_network, o.unreachable_network)
                    && equals(unreachable_host, o.unreachable_host)
                    && equals(unreachable_protocol, o.unreachable_protocol)
                    && equals(unreachable_port, o.unreachable_port);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Each of the thirteen counters contributes 0 when null, folded in with the 37
                // multiplier in declaration order.
                result = packets_intercepted != null ? packets_intercepted.hashCode() : 0;
                result = result * 37 + (icmp_unreach_sent != null ? icmp_unreach_sent.hashCode() : 0);
                result = result * 37 + (datagrams_sent != null ? datagrams_sent.hashCode() : 0);
                result = result * 37 + (datagrams_received != null ? datagrams_received.hashCode() : 0);
                result = result * 37 + (forward_send_error != null ? forward_send_error.hashCode() : 0);
                // This assignment is split over lines only for width. It follows the same step as
                // the lines around it.
                result =
                        result * 37
                                + (forward_recv_error_recoverable != null ? forward_recv_error_recoverable.hashCode() : 0);
                result = result * 37 + (forward_recv_error != null ? forward_recv_error.hashCode() : 0);
                result = result * 37 + (bytes_sent_forward != null ? bytes_sent_forward.hashCode() : 0);
                result = result * 37 + (bytes_received_forward != null ? bytes_received_forward.hashCode() : 0);
                result = result * 37 + (unreachable_network != null ? unreachable_network.hashCode() : 0);
                result = result * 37 + (unreachable_host != null ? unreachable_host.hashCode() : 0);
                result = result * 37 + (unreachable_protocol != null ? unreachable_protocol.hashCode() : 0);
                result = result * 37 + (unreachable_port != null ? unreachable_port.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Holds twenty-three TCP counters: reset and FIN events by connection state, window changes,
     * missing and duplicate segments, forwarding outcomes and errors, and forwarded byte totals.
     */
    public static final class TCPStats extends Message {
        public static final Long DEFAULT_RST_SENT = 0l;
        public static final Long DEFAULT_RST_RECEIVED = 0l;
        public static final Long DEFAULT_FIN_SENT = 0l;
        public static final Long DEFAULT_FIN_RECEIVED_ESTABLISHED = 0l;
        public static final Long DEFAULT_FIN_RECEIVED_FIN_WAIT2 = 0l;
        public static final Long DEFAULT_FIN_WAIT2_RECEIVED_OTHER = 0l;
        public static final Long DEFAULT_LAST_ACK_RECEIVED = 0l;
        public static final Long DEFAULT_WINDOW_CLOSED = 0l;
        public static final Long DEFAULT_WINDOW_OPEN = 0l;
        public static final Long DEFAULT_MISSING_SEGMENT = 0l;
        public static final Long DEFAULT_DUPLICATE_SEGMENT = 0l;
        public static final Long DEFAULT_SEGMENTS_FORWARDED = 0l;
        public static final Long DEFAULT_SEGMENTS_RECEIVED_CONNECTING = 0l;
        public static final Long DEFAULT_FULL_FORWARD = 0l;
        public static final Long DEFAULT_PARTIAL_FORWARD = 0l;
        public static final Long DEFAULT_FORWARD_RECOVERABLE_ERROR = 0l;
        public static final Long DEFAULT_FORWARD_UNRECOVERABLE_ERROR = 0l;
        public static final Long DEFAULT_FORWARD_RECV_RECOVERABLE_ERROR = 0l;
        public static final Long DEFAULT_FORWARD_RECV_UNRECOVERABLE_ERROR = 0l;
        public static final Long DEFAULT_FORWARD_RECV_EOS = 0l;
        public static final Long DEFAULT_FORWARD_DESCRIPTOR_ERROR = 0l;
        public static final Long DEFAULT_BYTES_SENT_FORWARD = 0l;
        public static final Long DEFAULT_BYTES_RECEIVED_FORWARD = 0l;

        /**
         * Tags run from 1 to 23 in declaration order. A new counter needs a tag number not yet
         * used here.
         */
        @ProtoField(tag = 1, type = Datatype.UINT64)
        public final Long rst_sent;

        @ProtoField(tag = 2, type = Datatype.UINT64)
        public final Long rst_received;

        @ProtoField(tag = 3, type = Datatype.UINT64)
        public final Long fin_sent;

        @ProtoField(tag = 4, type = Datatype.UINT64)
        public final Long fin_received_established;

        @ProtoField(tag = 5, type = Datatype.UINT64)
        public final Long fin_received_fin_wait2;

        @ProtoField(tag = 6, type = Datatype.UINT64)
        public final Long fin_wait2_received_other;

        @ProtoField(tag = 7, type = Datatype.UINT64)
        public final Long last_ack_received;

        @ProtoField(tag = 8, type = Datatype.UINT64)
        public final Long window_closed;

        @ProtoField(tag = 9, type = Datatype.UINT64)
        public final Long window_open;

        @ProtoField(tag = 10, type = Datatype.UINT64)
        public final Long missing_segment;

        @ProtoField(tag = 11, type = Datatype.UINT64)
        public final Long duplicate_segment;

        @ProtoField(tag = 12, type = Datatype.UINT64)
        public final Long segments_forwarded;

        @ProtoField(tag = 13, type = Datatype.UINT64)
        public final Long segments_received_connecting;

        @ProtoField(tag = 14, type = Datatype.UINT64)
        public final Long full_forward;

        @ProtoField(tag = 15, type = Datatype.UINT64)
        public final Long partial_forward;

        @ProtoField(tag = 16, type = Datatype.UINT64)
        public final Long forward_recoverable_error;

        @ProtoField(tag = 17, type = Datatype.UINT64)
        public final Long forward_unrecoverable_error;

        @ProtoField(tag = 18, type = Datatype.UINT64)
        public final Long forward_recv_recoverable_error;

        @ProtoField(tag = 19, type = Datatype.UINT64)
        public final Long forward_recv_unrecoverable_error;

        @ProtoField(tag = 20, type = Datatype.UINT64)
        public final Long forward_recv_eos;

        @ProtoField(tag = 21, type = Datatype.UINT64)
        public final Long forward_descriptor_error;

        @ProtoField(tag = 22, type = Datatype.UINT64)
        public final Long bytes_sent_forward;

        @ProtoField(tag = 23, type = Datatype.UINT64)
        public final Long bytes_received_forward;

        /**
         * Reads all twenty-three counters from the builder. Every argument is Long, so the
         * compiler cannot catch an argument in the wrong position.
         */
        public TCPStats(final TcpStatsBuilder builder) {
            // The order of these arguments must match the parameter list of the value constructor
            // exactly.
            this(
                    builder.rstSent,
                    builder.rstReceived,
                    builder.finSent,
                    builder.finReceivedEstablished,
                    builder.finReceivedFinWait2,
                    builder.finWait2ReceivedOther,
                    builder.lastAckReceived,
                    builder.windowClosed,
                    builder.windowOpen,
                    builder.missingSegment,
                    builder.duplicateSegment,
                    builder.segmentsForwarded,
                    builder.segmentsReceivedConnecting,
                    builder.fullForward,
                    builder.partialForward,
                    builder.forwardRecoverableError,
                    builder.forwardUnrecoverableError,
                    builder.forwardRecvRecoverableError,
                    builder.forwardRecvUnrecoverableError,
                    builder.forwardRecvEos,
                    builder.forwardDescriptorError,
                    builder.bytesSentForward,
                    builder.bytesReceivedForward);
            setBuilder(builder);
        }

        public TCPStats(
                final Long rst_sent,
                final Long rst_received,
                final Long fin_sent,
                final Long fin_received_established,
                final Long fin_received_fin_wait2,
                final Long fin_wait2_received_other,
                final Long last_ack_received,
                final Long window_closed,
                final Long window_open,
                final Long missing_segment,
                final Long duplicate_segment,
                final Long segments_forwarded,
                final Long segments_received_connecting,
                final Long full_forward,
                final Long partial_forward,
                final Long forward_recoverable_error,
                final Long forward_unrecoverable_error,
                final Long forward_recv_recoverable_error,
                final Long forward_recv_unrecoverable_error,
                final Long forward_recv_eos,
                final Long forward_descriptor_error,
                final Long bytes_sent_forward,
                final Long bytes_received_forward) {
            // Stores the counters as given. No relation between counters, such as full_forward
            // against partial_forward, is checked.
            this.rst_sent = rst_sent;
            this.rst_received = rst_received;
            this.fin_sent = fin_sent;
            this.fin_received_established = fin_received_established;
            this.fin_received_fin_wait2 = fin_received_fin_wait2;
            this.fin_wait2_received_other = fin_wait2_received_other;
            this.last_ack_received = last_ack_received;
            this.window_closed = window_closed;
            this.window_open = window_open;
            this.missing_segment = missing_segment;
            this.duplicate_segment = duplicate_segment;
            this.segments_forwarded = segments_forwarded;
            this.segments_received_connecting = segments_received_connecting;
            this.full_forward = full_forward;
            this.partial_forward = partial_forward;
            this.forward_recoverable_error = forward_recoverable_error;
            this.forward_unrecoverable_error = forward_unrecoverable_error;
            this.forward_recv_recoverable_error = forward_recv_recoverable_error;
            this.forward_recv_unrecoverable_error = forward_recv_unrecoverable_error;
            this.forward_recv_eos = forward_recv_eos;
            this.forward_descriptor_error = forward_descriptor_error;
            this.bytes_sent_forward = bytes_sent_forward;
            this.bytes_received_forward = bytes_received_forward;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof TCPStats)) {
                return false;
            }
            TCPStats o = (TCPStats) other;
            // Compares all twenty-three counters in declaration order, stopping at the first
            // mismatch.
            return equals(rst_sent, o.rst_sent)
                    && equals(rst_received, o.rst_received)
                    && equals(fin_sent, o.fin_sent)
                    && equals(fin_received_established, o.fin_received_established)
                    && equals(fin_received_fin_wait2, o.fin_received_fin_wait2)
                    && equals(fin_wait2_received_other, o.fin_wait2_received_other)
                    && equals(last_ack_received, o.last_ack_received)
                    && equals(window_closed, o.window_closed)
                    && equals(window_open, o.window_open)
                    && equals(missing_segment, o.missing_segment)
                    && equals(duplicate_segment, o.duplicate_segment)
                    && equals(segments_forwarded, o.segments_forwarded)
                    && equals(segments_received_connecting, o.segments_received_connecting)
                    && equals(full_forward, o.full_forward)
                    && equals(partial_forward, o.partial_forward)
                    && equals(forward_recoverable_error, o.forward_recoverable_error)
                    && equals(forward_unrecoverable_error, o.forward_unrecoverable_error)
                    && equals(forward_recv_recoverable_error, o.forward_recv_recoverable_error)
                    && equals(forward_recv_unrecoverable_error, o.forward_recv_unrecoverable_error)
                    && equals(forward_recv_eos, o.forward_recv_eos)
                    && equals(forward_descriptor_error, o.forward_descriptor_error)
                    && equals(bytes_sent_forward, o.bytes_sent_forward)
                    && equals(bytes_received_forward, o.bytes_received_forward);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Folds the twenty-three counters in declaration order with the 37 multiplier.
                // After the first few fields the int product wraps routinely, which Java defines.
                result = rst_sent != null ? rst_sent.hashCode() : 0;
                result = result * 37 + (rst_received != null ? rst_received.hashCode() : 0);
                result = result * 37 + (fin_sent != null ? fin_sent.hashCode() : 0);
                result =
                        result * 37
                                + (fin_received_established != null
                                ? fin_received_established.hashCode()
                                : 0);
                result =
                        result * 37
                                + (fin_received_fin_wait2 != null ? fin_received_fin_wait2.hashCode() : 0);
                result =
                        result * 37
                                + (fin_wait2_received_other != null ? fin_wait2_received_other.hashCode() : 0);
                result = result * 37 + (last_ack_received != null ? last_ack_received.hashCode() : 0);
                result = result * 37 + (window_closed != null ? window_closed.hashCode() : 0);
                result = result * 37 + (window_open != null ? window_open.hashCode() : 0);
                result = result * 37 + (missing_segment != null ? missing_segment.hashCode() : 0);
                result = result * 37 + (duplicate_segment != null ? duplicate_segment.hashCode() : 0);
                result = result * 37 + (segments_forwarded != null ? segments_forwarded.hashCode() : 0);
                result =
                        result * 37
                                + (segments_received_connecting != null
                                ? segments_received_connecting.hashCode()
                                : 0);
                result = result * 37 + (full_forward != null ? full_forward.hashCode() : 0);
                result = result * 37 + (partial_forward != null ? partial_forward.hashCode() : 0);
                result =
                        result * 37
                                + (forward_recoverable_error != null
                                ? forward_recoverable_error.hashCode()
                                : 0);
                result =
                        result * 37
                                + (forward_unrecoverable_error != null
                                ? forward_unrecoverable_error.hashCode()
                                : 0);
                result =
                        result * 37
                                + (forward_recv_recoverable_error != null
                                ? forward_recv_recoverable_error.hashCode()
                                : 0);
                result =
                        result * 37
                                + (forward_recv_unrecoverable_error != null
                                ? forward_recv_unrecoverable_error.hashCode()
                                : 0);
                result = result * 37 + (forward_recv_eos != null ? forward_recv_eos.hashCode() : 0);
                // A null counter contributes 0 here, just as in the other steps.
                result =
                        result * 37 + (forward_descriptor_error != null ? forward_descriptor_error.hashCode() : 0);
                result = result * 37 + (bytes_sent_forward != null ? bytes_sent_forward.hashCode() : 0);
                result =
                        result * 37
                                + (bytes_received_forward != null ? bytes_received_forward.hashCode() : 0);
                // Caches the result so later calls skip the twenty-three steps. A result of
                // exactly 0 is not kept and is computed again on the next call.
                hashCode = result;
            }
            return result;
        }
    }
}
