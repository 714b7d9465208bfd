/*
 * Registers a fixed list of class and method pairs with BlockHound as places where blocking calls
 * are allowed, and installs a predicate that decides which threads count as non-blocking.
 * BlockHound finds this class through its integration interface and calls applyTo on its builder
 * while it is being configured. All class and method names come from StringTable.decode and are
 * used as stored. compareTo returns 0, so this integration claims no priority over any other
 * integration.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import reactor.blockhound.BlockHound;
import reactor.blockhound.integration.BlockHoundIntegration;

@SuppressJava6Requirement(reason = "BlockHound is Java 8+, but this class is only loaded by it's SPI")
public final class BlockHoundAllowList implements BlockHoundIntegration {
    @Override
    public int compareTo(BlockHoundIntegration other) {
        // Returning 0 ranks this integration equal to every other integration it is compared with.
        return 0;
    }

    public void applyTo(BlockHound.Builder builder) {
        // Each call allows blocking inside one method of one class, given as class name and then
        // method name. A class that needs several methods gets one call per method, and a method
        // name shared by several classes is repeated once for each class.
        builder.allowBlockingCallsInside(StringTable.decode(45179), StringTable.decode(45180));
        builder.allowBlockingCallsInside(StringTable.decode(45181), StringTable.decode(45180));
        builder.allowBlockingCallsInside(StringTable.decode(45182), StringTable.decode(45180));
        builder.allowBlockingCallsInside(StringTable.decode(45184), StringTable.decode(45183));
        builder.allowBlockingCallsInside(StringTable.decode(45184), StringTable.decode(45185));
        builder.allowBlockingCallsInside(StringTable.decode(45186), StringTable.decode(45187));
        builder.allowBlockingCallsInside(StringTable.decode(45189), StringTable.decode(45188));
        builder.allowBlockingCallsInside(StringTable.decode(45190), StringTable.decode(45191));
        builder.allowBlockingCallsInside(StringTable.decode(45192), StringTable.decode(45191));
        builder.allowBlockingCallsInside(StringTable.decode(45194), StringTable.decode(45193));
        builder.allowBlockingCallsInside(StringTable.decode(45194), StringTable.decode(45195));
        builder.allowBlockingCallsInside(StringTable.decode(45197), StringTable.decode(45196));
        builder.allowBlockingCallsInside(StringTable.decode(45197), StringTable.decode(45198));
        builder.allowBlockingCallsInside(StringTable.decode(45200), StringTable.decode(45199));
        builder.allowBlockingCallsInside(StringTable.decode(45200), StringTable.decode(45201));
        builder.allowBlockingCallsInside(StringTable.decode(45200), StringTable.decode(45202));
        builder.allowBlockingCallsInside(StringTable.decode(45203), StringTable.decode(45204));
        builder.allowBlockingCallsInside(StringTable.decode(45203), StringTable.decode(45205));
        builder.allowBlockingCallsInside(StringTable.decode(45189), StringTable.decode(45204));
        builder.allowBlockingCallsInside(StringTable.decode(45189), StringTable.decode(45205));
        builder.allowBlockingCallsInside(StringTable.decode(45206), StringTable.decode(45207));
        builder.allowBlockingCallsInside(StringTable.decode(45208), StringTable.decode(45209));
        builder.allowBlockingCallsInside(StringTable.decode(45211), StringTable.decode(45210));
        builder.allowBlockingCallsInside(StringTable.decode(45211), StringTable.decode(45212));
        builder.allowBlockingCallsInside(StringTable.decode(45213), StringTable.decode(45214));
        builder.allowBlockingCallsInside(StringTable.decode(45213), StringTable.decode(45215));
        builder.allowBlockingCallsInside(StringTable.decode(45213), StringTable.decode(45216));
        builder.allowBlockingCallsInside(StringTable.decode(45217), StringTable.decode(45214));
        builder.allowBlockingCallsInside(StringTable.decode(45218), StringTable.decode(45219));
        builder.allowBlockingCallsInside(StringTable.decode(45220), StringTable.decode(45221));
        builder.allowBlockingCallsInside(StringTable.decode(45222), StringTable.decode(45223));
        // The predicate receives this instance; which threads it treats as non-blocking is decided
        // inside NonBlockingThreadPredicate.
        builder.nonBlockingThreadPredicate(new NonBlockingThreadPredicate(this));
    }
}
