/*
 * Mutable settings holder for a codec. It has chainable setters, getters and a clone method, so a
 * configured instance can be copied and then changed without touching the original. The defaults
 * are 8192 for the chunk size and the initial length, 4096 for the trailer length, 128 for the
 * chunk limit, header validation and spaces on, and trailers off. The two PairProvider fields
 * start from the TextOptions bounded and unbounded defaults.
 */
package app.support;

public final class CodecConfigBuilder implements Cloneable {

    private int maxChunkSize = 8192;
    private boolean validateHeaders = true;
    private boolean allowSpaces = true;
    private PairProvider bounded = TextOptions.getBounded();
    private PairProvider unbounded = TextOptions.getUnbounded();
    private boolean allowTrailers;
    private int maxTrailerLength = 4096;
    private int maxInitialLength = 8192;
    private int chunkLimit = 128;

    /**
     * Object.clone copies fields shallowly, so a clone shares its PairProvider instances with the
     * source. The catch cannot run because this class implements Cloneable.
     */
    @Override
    public CodecConfigBuilder clone() {
        try {
            return (CodecConfigBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    public CodecConfigBuilder setMaxHeaderSize(int maxInitialLength) {
        // The numeric setters assign only after Preconditions2.checkPositive returns, so a value
        // it rejects leaves the field as it was.
        Preconditions2.checkPositive(maxInitialLength, StringTable.get(60340));
        this.maxChunkSize = maxInitialLength;
        return this;
    }

    public int getMaxChunkSize() {
        return maxChunkSize;
    }

    public CodecConfigBuilder setUnbounded(PairProvider pair) {
        Preconditions2.checkNotNull(pair, StringTable.get(60343));
        this.unbounded = pair;
        return this;
    }

    public CodecConfigBuilder setValidateHeaders(boolean validateHeaders) {
        this.validateHeaders = validateHeaders;
        return this;
    }

    public CodecConfigBuilder setMaxInitialLength(int maxInitialLength) {
        Preconditions2.checkPositive(maxInitialLength, StringTable.get(60341));
        this.maxInitialLength = maxInitialLength;
        return this;
    }

    public CodecConfigBuilder setBounded(PairProvider pair) {
        Preconditions2.checkNotNull(pair, StringTable.get(60338));
        this.bounded = pair;
        return this;
    }

    public CodecConfigBuilder setAllowSpaces(boolean allowSpaces) {
        this.allowSpaces = allowSpaces;
        return this;
    }

    public CodecConfigBuilder setMaxTrailerLength(int maxTrailerLength) {
        Preconditions2.checkPositive(maxTrailerLength, StringTable.get(60342));
        this.maxTrailerLength = maxTrailerLength;
        return this;
    }

    /**
     * Passing true restores both providers to the TextOptions defaults. Passing false points both
     * fields at the same instance, derived from the bounded default with withMode(false).
     */
    public CodecConfigBuilder setBoundedMode(boolean bounded) {
        TextOptions disvalidateHeadersTextOptionPair = TextOptions.getBounded().withMode(false);
        this.bounded = bounded ? TextOptions.getBounded()
                : disvalidateHeadersTextOptionPair;
        this.unbounded = bounded ? TextOptions.getUnbounded()
                : disvalidateHeadersTextOptionPair;

        return this;
    }

    public boolean isValidateHeaders() {
        return validateHeaders;
    }

    public PairProvider getBounded() {
        return bounded;
    }

    public PairProvider getSomeMu() {
        return unbounded;
    }

    public int getMaxInitialLength() {
        return maxInitialLength;
    }

    public boolean isAllowSpaces() {
        return allowSpaces;
    }

    public int getMaxTrailerLength() {
        return maxTrailerLength;
    }

    /**
     * Defaults to false, because a boolean field has no initializer.
     */
    public boolean isAllowTrailers() {
        return allowTrailers;
    }

    public CodecConfigBuilder setChunkLimit(int maxChunkSize) {
        Preconditions2.checkPositive(maxChunkSize, StringTable.get(60339));
        this.chunkLimit = maxChunkSize;
        return this;
    }

    public CodecConfigBuilder setAllowTrailers(boolean allowTrailers) {
        this.allowTrailers = allowTrailers;
        return this;
    }

    public int getChunkLimit() {
        return chunkLimit;
    }
}
