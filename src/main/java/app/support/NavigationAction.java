package app.support;

// ValueFactory5's directions product, written from its caller
public final class NavigationAction {
    private final String location;
    private final String target;
    private final boolean safe;
    NavigationAction(String location, String target, boolean safe) {
        this.location = location;
        this.target = target;
        this.safe = safe;
    }
}
