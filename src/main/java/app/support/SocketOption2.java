/*
 * Typed option keys, each a named AbstractConstant whose type parameter sets the value type
 * callers pair with it. A shared KeyedCache supplies the instances. The static block registers
 * every predefined option by name at class load; of and create fetch options by name, getOption
 * goes through getExisting, and exists checks whether a name is held. validate only rejects null
 * values.
 */
package app.support;

import io.netty.util.AbstractConstant;

import java.net.InetAddress;
import java.net.NetworkInterface;

public class SocketOption2<T> extends AbstractConstant<SocketOption2<T>> {
    /**
     * Declared before the static block so it is already set when the constants are registered;
     * static initializers run in textual order.
     */
    private static final KeyedCache<SocketOption2<Object>> FACTORY = new ObjectPoolFactory2();
    /**
     * Each constant is assigned in the static block below. For example, CONNECT_TIMEOUT pairs with
     * Integer values and TCP_NODELAY with Boolean ones.
     */
    public static final SocketOption2<InetAddress> LOCAL_ADDRESS;
    @Deprecated
    public static final SocketOption2<Integer> MAX_MESSAGES_PER_READ;
    public static final SocketOption2<Integer> MAX_PACKET_SIZE;
    public static final SocketOption2<Integer> MAX_RETRIES;
    public static final SocketOption2<NetworkInterface> MULTICAST_NETWORK_INTERFACE;
    public static final SocketOption2<ValueProvider> MESSAGE_SIZE_ESTIMATOR;
    @Deprecated
    public static final SocketOption2<Integer> SO_BACKLOG;
    public static final SocketOption2<Integer> SO_LINGER;
    public static final SocketOption2<Boolean> SO_REUSEADDR;
    public static final SocketOption2<Boolean> SO_KEEPALIVE;
    public static final SocketOption2<Integer> SO_SNDBUF;
    public static final SocketOption2<Integer> SO_RCVBUF;
    public static final SocketOption2<Boolean> SO_OOBINLINE;
    public static final SocketOption2<Boolean> TCP_NODELAY;
    public static final SocketOption2<Integer> IP_TOS;
    public static final SocketOption2<Integer> IP_TTL;
    public static final SocketOption2<Boolean> IP_MULTICAST_LOOP_DISABLED;
    public static final SocketOption2<DispatcherProvider> RECV_ALLOCATOR;
    public static final SocketOption2<Allocator> BUFFER_ALLOCATOR;
    public static final SocketOption2<Integer> CONNECT_TIMEOUT;
    @Deprecated
    public static final SocketOption2<Integer> WRITE_SPIN_COUNT;
    public static final SocketOption2<Integer> WRITE_BUFFER_HIGH;
    public static final SocketOption2<Integer> WRITE_BUFFER_LOW;
    public static final SocketOption2<SizeRange> WRITE_BUFFER_WATER_MARK;
    public static final SocketOption2<Boolean> ALLOW_HALF_CLOSURE;
    public static final SocketOption2<Boolean> AUTO_READ;
    public static final SocketOption2<Boolean> AUTO_CLOSE;
    public static final SocketOption2<Integer> SO_TIMEOUT;
    public static final SocketOption2<Boolean> SO_BROADCAST;
    public static final SocketOption2<Boolean> REUSE_PORT;
    @Deprecated
    public static final SocketOption2<Boolean> SINGLE_THREADED;

    static {
        BUFFER_ALLOCATOR = of(StringTable.decode(52682));
        RECV_ALLOCATOR = of(StringTable.decode(52683));
        MESSAGE_SIZE_ESTIMATOR = of(StringTable.decode(52684));
        CONNECT_TIMEOUT = of(StringTable.decode(52685));
        WRITE_SPIN_COUNT = of(StringTable.decode(52686));
        WRITE_BUFFER_HIGH = of(StringTable.decode(52687));
        WRITE_BUFFER_LOW = of(StringTable.decode(52688));
        MAX_MESSAGES_PER_READ = of(StringTable.decode(52689));
        SO_BACKLOG = of(StringTable.decode(52690));
        WRITE_BUFFER_WATER_MARK = of(StringTable.decode(52691));
        SO_KEEPALIVE = of(StringTable.decode(52692));
        SO_REUSEADDR = of(StringTable.decode(52693));
        TCP_NODELAY = of(StringTable.decode(52694));
        ALLOW_HALF_CLOSURE = of(StringTable.decode(52695));
        AUTO_READ = of(StringTable.decode(52696));
        SO_RCVBUF = of(StringTable.decode(52697));
        SO_SNDBUF = of(StringTable.decode(52698));
        AUTO_CLOSE = of(StringTable.decode(52699));
        IP_TOS = of(StringTable.decode(52700));
        SO_LINGER = of(StringTable.decode(52701));
        IP_TTL = of(StringTable.decode(52702));
        SO_TIMEOUT = of(StringTable.decode(52703));
        LOCAL_ADDRESS = of(StringTable.decode(52704));
        MULTICAST_NETWORK_INTERFACE = of(StringTable.decode(52705));
        MAX_PACKET_SIZE = of(StringTable.decode(52706));
        SO_BROADCAST = of(StringTable.decode(52707));
        IP_MULTICAST_LOOP_DISABLED = of(StringTable.decode(52708));
        SO_OOBINLINE = of(StringTable.decode(52709));
        // MAX_RETRIES is the only option registered through create, keyed by this class plus a
        // name; every other option uses a bare name.
        MAX_RETRIES = create(SocketOption2.class, StringTable.decode(52710));
        SINGLE_THREADED = of(StringTable.decode(52711));
        REUSE_PORT = of(StringTable.decode(52712));
    }

    @Deprecated
    public SocketOption2(String name) {
        // Takes its id from FACTORY.nextId() and keeps the given name.
        this(FACTORY.nextId(), name);
    }

    SocketOption2(int id, String name) {
        super(id, name);
    }

    public void validate(T value) {
        // Checks nothing about the value except that it is non-null.
        Preconditions2.checkNotNull(value, StringTable.decode(52713));
    }

    public static <T> SocketOption2<T> create(Class<?> firstNameComponent, String secondNameComponent) {
        // The cast is unchecked, so the caller's choice of T is not verified against the value
        // type the option was first declared with.
        return (SocketOption2<T>) FACTORY.get(firstNameComponent, secondNameComponent);
    }

    public static <T> SocketOption2<T> of(String name) {
        // Same unchecked cast as in create; here the name alone selects the option.
        return (SocketOption2<T>) FACTORY.get(name);
    }

    @Deprecated
    public static <T> SocketOption2<T> getOption(String name) {
        // Delegates to getExisting, whereas of calls get.
        return (SocketOption2<T>) FACTORY.getExisting(name);
    }

    public static boolean exists(String name) {
        // Answers from the factory's contains check for the name.
        return FACTORY.contains(name);
    }
}
