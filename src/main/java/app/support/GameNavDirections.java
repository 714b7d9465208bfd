package app.support;

// ValueFactory2's directions product, written from its caller
public final class GameNavDirections {
    private final long value;
    GameNavDirections(long value) {
        this.value = value;
    }
}
