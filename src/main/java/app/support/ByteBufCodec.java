/*
 * A deprecated FlagTable subclass that doubles the given header size limit and accepts more
 * requests than its superclass.
 */
package app.support;

@Deprecated
public abstract class ByteBufCodec extends FlagTable {

    public ByteBufCodec() {
        // The defaults reach FlagTable as 4096, 8192 and a doubled header size of 16384.
        this(4 * 1024, 8 * 1024, 8192);
    }

    protected ByteBufCodec(int initialSize, int maxLineLength, int maxHeaderSize) {
        super(initialSize, maxLineLength, maxHeaderSize * 2, false);
    }

    public ByteBufCodec(int initialSize, int maxLineLength, int maxHeaderSize, boolean validateHeaders) {
        super(initialSize, maxLineLength, maxHeaderSize * 2, false, validateHeaders);
    }

    @Override
    public boolean canHandle(RequestOptions2 options) {
        // Returns false only when the superclass refuses and the request config contains
        // errorKey14. In every other case the result is true.
        boolean canHandle = super.canHandle(options);
        if (canHandle) {
            return true;
        }
        if (!options.getRequestConfig().contains(ErrorKeys.errorKey14)) {
            return true;
        }
        return canHandle;
    }
}
