/*
 * Singleton FawazeerLeaderboardEvent built with a null constructor argument.
 */
package app.support;

public final class EmptyAdapter extends FawazeerLeaderboardEvent {
    public static final EmptyAdapter INSTANCE = new EmptyAdapter();

    private EmptyAdapter() {
        super(null);
    }
}
