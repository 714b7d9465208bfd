package app.support;

/**
 * Stands in for netty's HttpResponseDecoder: the HTTP/1 decoder of responses (MarkerMessage2).
 * handleResponse is the content-always-empty test its subclasses override.
 */
public class ResponseDecoderBase extends FlagTable {
    private static final HttpResponseStatus UNKNOWN_STATUS = HttpResponseStatus.valueOf(999, "Unknown");

    public ResponseDecoderBase(CodecConfigBuilder config) {
        super(config);
    }

    @Override
    protected boolean isDecodingRequest() {
        return false;
    }

    @Override
    protected RequestOptions2 createMessage(String[] initialLine) {
        return new MarkerMessage2(HttpVersion.parse(initialLine[0]),
                HttpResponseStatus.valueOf(Integer.parseInt(initialLine[1]), initialLine[2]));
    }

    @Override
    protected RequestOptions2 createInvalidMessage() {
        return new FullResponse(HttpVersion.HTTP_1_0, UNKNOWN_STATUS, BufferFactory6.buffer(0));
    }

    @Override
    public boolean canHandle(RequestOptions2 msg) {
        return handleResponse(msg);
    }

    public boolean handleResponse(RequestOptions2 msg) {
        return super.canHandle(msg);
    }
}
