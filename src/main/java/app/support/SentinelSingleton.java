/*
 * One shared FawazeerLeaderboardEvent built with a null argument; the private constructor blocks
 * further instances.
 */
package app.support;

public final class SentinelSingleton
    extends FawazeerLeaderboardEvent {

    public static final SentinelSingleton INSTANCE = new SentinelSingleton();

    private SentinelSingleton() {
        super(null);
    }
}
