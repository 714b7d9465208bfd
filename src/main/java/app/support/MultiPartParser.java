package app.support;

import io.netty.handler.codec.DecoderException;

/**
 * The multipart body decoders' common part (netty's HttpPostRequestDecoder): the steps of reading a
 * multipart body, in the order they come.
 */
public final class MultiPartParser {

    private MultiPartParser() {
    }

    /**
     * Where a decoder stands in the body: before the first delimiter, in the preamble, at a
     * delimiter, in a part's headers or content (MIXED for the parts of a nested multipart/mixed),
     * and after the closing delimiter.
     */
    public enum MultiPartStatus {
        NOTSTARTED, PREAMBLE, HEADERDELIMITER, DISPOSITION, FIELD, FILEUPLOAD, MIXEDDELIMITER,
        MIXEDDISPOSITION, MIXEDFILEUPLOAD, PREEPILOGUE, EPILOGUE
    }

    public static class NotEnoughDataDecoderException extends DecoderException {
    }

    public static class EndOfDataDecoderException extends DecoderException {
    }

    public static class TooManyFormFieldsException extends DecoderException {
    }

    public static class TooLongFormFieldException extends DecoderException {
    }

    public static class ErrorDataDecoderException extends DecoderException {
        public ErrorDataDecoderException(String msg) {
            super(msg);
        }

        public ErrorDataDecoderException(Throwable cause) {
            super(cause);
        }

        public ErrorDataDecoderException(String msg, Throwable cause) {
            super(msg, cause);
        }
    }
}
