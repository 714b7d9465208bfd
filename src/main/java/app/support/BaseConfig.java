package app.support;

/**
 * Deflate-style compression settings: compression level, window bits and memory level.
 * DEFAULT is 6, 15, 8.
 */
public class BaseConfig implements MarkerInterface {
    static final BaseConfig DEFAULT = new BaseConfig(6, 15, 8);

    private final int compressionLevel;
    private final int windowBits;
    private final int memLevel;

    BaseConfig(int compressionLevel, int windowBits, int memLevel) {
        this.compressionLevel = compressionLevel;
        this.windowBits = windowBits;
        this.memLevel = memLevel;
    }

    public int compressionLevel() {
        return this.compressionLevel;
    }

    public int windowBits() {
        return this.windowBits;
    }

    public int memLevel() {
        return this.memLevel;
    }
}
