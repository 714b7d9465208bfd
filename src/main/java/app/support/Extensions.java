package app.support;

/**
 * The two text helpers SPDY frames' toString uses: the short class name and the line separator
 * between a frame's fields.
 */
final class Extensions {

    static final String SEPARATOR = System.lineSeparator();

    private Extensions() {
    }

    static String safeClassName(Object obj) {
        return TypeNames.simpleClassName(obj);
    }
}
