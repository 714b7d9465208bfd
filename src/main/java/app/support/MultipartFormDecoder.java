/*
 * Incremental decoder for a form-encoded request body. offer appends each content chunk to one
 * growing undecoded buffer and runs decodeBody, a state machine that reads names up to '=' and
 * values up to '&' or a line break, turning each finished pair into an HttpDataItem from the
 * factory. Items go into an ordered list for hasNext and next, and into a case-insensitive name
 * map; lookups throw until the trailing chunk arrives. destroy releases the items and the buffer,
 * after which offer and the lookup methods throw IllegalStateException.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MultipartFormDecoder
        implements HttpPostDecoder {

    private ReferenceCountedBuffer2 undecodedChunk;
    private final List<HttpDataItem> bodyListAttributes;
    /**
     * The attribute whose value is being read. It is non-null from its '=' to the end of its
     * value, and getCurrentAttribute returns it as is.
     */
    private MutableContent currentAttribute;
    private final Map<String, List<HttpDataItem>> bodyMapAttributes;
    private boolean closed;
    /**
     * The parser moves from NOTSTARTED to DISPOSITION for names and FIELD for values, then to
     * PREEPILOGUE after a line break and to EPILOGUE once the last chunk is handled.
     */
    private MultiPartParser.MultiPartStatus currentStatus;
    private boolean lastChunkSeen;
    /**
     * When the buffer's capacity limit exceeds this threshold, offer compacts the buffer. The
     * default is 10485760 bytes (10 MiB).
     */
    private int discardThreshold;
    private final PaymentRequestBuilder request;
    private final Charset charset;
    private final ClientApi factory;
    private int bodyListIndex;
    /**
     * A limit of zero or less turns off its check.
     */
    private final int maxFields;
    private final int maxFieldLength;

    public MultipartFormDecoder(PaymentRequestBuilder request) {
        // The default factory is given 16384L. The defaults allow 128 fields and 1024 bytes of
        // buffered input.
        this(new HttpDataFactory(16384L), request, ByteConstants.charset);
    }

    public MultipartFormDecoder(ClientApi factory, PaymentRequestBuilder request) {
        this(factory, request, ByteConstants.charset);
    }

    public MultipartFormDecoder(ClientApi factory, PaymentRequestBuilder request, Charset charset) {
        this(factory, request, charset, 128, 1024);
    }

    public MultipartFormDecoder(ClientApi factory, PaymentRequestBuilder request, Charset charset, int maxFields, int maxFieldLength) {
        this.bodyListAttributes = new ArrayList<>();
        this.bodyMapAttributes = new TreeMap<>(CaseIgnoringComparator.INSTANCE);
        this.currentStatus = MultiPartParser.MultiPartStatus.NOTSTARTED;
        this.discardThreshold = 10485760;
        this.request = Preconditions2.checkValue(request, StringTable.decode(17280));
        this.charset = Preconditions2.checkValue(charset, StringTable.decode(17281));
        this.factory = Preconditions2.checkValue(factory, StringTable.decode(17282));
        this.maxFields = maxFields;
        this.maxFieldLength = maxFieldLength;
        // A request that already carries content is decoded at once as a chunk. On any failure the
        // decoder is destroyed, releasing its buffer and items, before the throwable is rethrown
        // unchanged.
        try {
            if (request instanceof ContentMessage) {
                this.offer((ContentMessage) request);
            } else {
                this.parseBodyAttributes();
            }
        } catch (Throwable e1) {
            this.destroy();
            UnsafeAccess.sneakyThrow(e1);
        }
    }

    private static ReferenceCountedBuffer2 readLine(ReferenceCountedBuffer2 buffer, Charset charset) {
        if (buffer.forEachByte(new LineTerminatorScanner()) == -1) {
            return null;
        }
        ReferenceCountedBuffer2 line = buffer.allocator().buffer(buffer.writerIndex());
        PercentDecodingSink pdc = new PercentDecodingSink(line);
        // If the sink's state is nonzero after the pass, that is an error. Its index counts back
        // from where the pass stopped; with no stop (-1), writerIndex 10 and state 2, the index is
        // 9 - 1 = 8. line is released before the throw.
        int stopIndex = buffer.forEachByte(pdc);
        if (pdc.state != 0) {
            int idx = (stopIndex == -1 ? buffer.writerIndex() - 1 : stopIndex) - (pdc.state - 1);
            line.release();
            throw new MultiPartParser.ErrorDataDecoderException(String.format(StringTable.decode(17284), idx, buffer.toStringWith(charset)));
        }
        return line;
    }

    private static String decodeAttribute(String s, Charset charset) {
        try {
            return ParsedUrl.decodeWith(s, charset);
        } catch (IllegalArgumentException e) {
            throw new MultiPartParser.ErrorDataDecoderException(StringTable.decode(17285) + s + "'", e);
        }
    }

    /**
     * Writes the value's last bytes with the flag true and appends any line that readLine extracts
     * from a copy of the content. It then registers the attribute and clears currentAttribute so
     * that the next name can start.
     */
    private void offerBuffer(ReferenceCountedBuffer2 buffer) throws IOException {
        this.currentAttribute.writeBuffer(buffer, true);
        ReferenceCountedBuffer2 line = readLine(this.currentAttribute.contentCopy(), this.charset);
        if (line != null) {
            this.currentAttribute.append(line);
        }
        this.addHttpData(this.currentAttribute);
        this.currentAttribute = null;
    }

    private boolean isMultipartRequest() {
        String contentType = this.request.getHeaders().get(HttpHeaderNames.CONTENT_TYPE);
        if (contentType == null) {
            return false;
        } else {
            return HttpHeaderValues.APPLICATION_X_WWW_FORM_URLENCODED.matches(contentType) || HttpHeaderValues.MULTIPART_FORM_DATA.matches(contentType);
        }
    }

    private void parseBodyAttributes() {
        // Bytes are parsed only before PREEPILOGUE and EPILOGUE. In those states, the state only
        // moves to EPILOGUE once the last chunk has arrived.
        if (this.currentStatus != MultiPartParser.MultiPartStatus.PREEPILOGUE && this.currentStatus != MultiPartParser.MultiPartStatus.EPILOGUE) {
            this.parseBody();
        } else {
            if (this.lastChunkSeen) {
                this.currentStatus = MultiPartParser.MultiPartStatus.EPILOGUE;
            }

        }
    }

    private void parseBody() {
        if (this.undecodedChunk != null) {
            this.decodeBody();
        }
    }

    private void decodeBody() {
        // currentpos and firstpos are absolute offsets. firstpos marks where the text not yet used
        // for a name or value begins, and it goes to asReadOnly on every exit.
        int currentpos = this.undecodedChunk.writableOffset();
        if (this.currentStatus == MultiPartParser.MultiPartStatus.NOTSTARTED) {
            this.currentStatus = MultiPartParser.MultiPartStatus.DISPOSITION;
        }

        int firstpos = currentpos;
        boolean contRead = true;
        try {
            // contRead turns false after a value ends in a line break, or in any state other than
            // DISPOSITION and FIELD. That stops the loop with bytes still unread.
            while (this.undecodedChunk.isReadable() && contRead) {
                char read = (char) this.undecodedChunk.getShortLE();
                currentpos++;
                switch (this.currentStatus) {
                    case DISPOSITION:
                        // For 'a=1&b', the name 'a' is decoded from firstpos up to the '=' and an
                        // attribute is created. firstpos then moves past the '='.
                        if (read == '=') {
                            this.currentStatus = MultiPartParser.MultiPartStatus.FIELD;
                            int equalpos = currentpos - 1;
                            String key = decodeAttribute(this.undecodedChunk.getStringAt(firstpos, equalpos - firstpos, this.charset), this.charset);
                            this.currentAttribute = this.factory.connect(this.request, key);
                            firstpos = currentpos;
                        } else if (read == '&' || this.lastChunkSeen && !this.undecodedChunk.isReadable() && this.isMultipartRequest()) {
                            // a name without a value ends here
                            this.currentStatus = MultiPartParser.MultiPartStatus.DISPOSITION;
                            // At '&' the name ends before that byte. At the end of the final
                            // chunk, the byte just read belongs to the name, so the name ends at
                            // currentpos itself.
                            int ampersandpos = read == '&' ? currentpos - 1 : currentpos;
                            String value = decodeAttribute(this.undecodedChunk.getStringAt(firstpos, ampersandpos - firstpos, this.charset), this.charset);
                            // An empty name, as from '&&', is dropped. Any other name becomes an
                            // attribute with a fixed table text as its value and is added at once.
                            if (!value.isEmpty()) {
                                this.currentAttribute = this.factory.connect(this.request, value);
                                this.currentAttribute.writeText(StringTable.decode(17287));
                                this.addHttpData(this.currentAttribute);
                            }

                            this.currentAttribute = null;
                            firstpos = currentpos;
                            contRead = true;
                        }
                        break;
                    case FIELD:
                        if (read == '&') {
                            this.currentStatus = MultiPartParser.MultiPartStatus.DISPOSITION;
                            int ampersandpos = currentpos - 1;
                            this.offerBuffer(this.undecodedChunk.swapBytes(firstpos, ampersandpos - firstpos));
                            firstpos = currentpos;
                            contRead = true;
                        } else if (read == '\r') {
                            if (this.undecodedChunk.isReadable()) {
                                read = (char) this.undecodedChunk.getShortLE();
                                if (read != '\n') {
                                    throw new MultiPartParser.ErrorDataDecoderException(StringTable.decode(17286));
                                }
                                currentpos++;
                                this.currentStatus = MultiPartParser.MultiPartStatus.PREEPILOGUE;
                                int ampersandpos = currentpos - 2;
                                this.offerBuffer(this.undecodedChunk.swapBytes(firstpos, ampersandpos - firstpos));
                                firstpos = currentpos;
                                contRead = false;
                            } else {
                                // wait for the rest of the line break
                                currentpos--;
                            }
                        } else if (read == '\n') {
                            this.currentStatus = MultiPartParser.MultiPartStatus.PREEPILOGUE;
                            int ampersandpos = currentpos - 1;
                            this.offerBuffer(this.undecodedChunk.swapBytes(firstpos, ampersandpos - firstpos));
                            firstpos = currentpos;
                            contRead = false;
                        }
                        break;
                    default:
                        contRead = false;
                        break;
                }
            }

            // On the final chunk a pending value takes the remaining bytes. If none remain and the
            // attribute does not report itself complete, it is finished with an empty buffer.
            // Either way parsing ends in EPILOGUE.
            if (this.lastChunkSeen && this.currentAttribute != null) {
                if (currentpos > firstpos) {
                    this.offerBuffer(this.undecodedChunk.swapBytes(firstpos, currentpos - firstpos));
                } else if (!this.currentAttribute.isComplete()) {
                    this.offerBuffer(BufferFactory6.EMPTY_BUFFER);
                }

                firstpos = currentpos;
                this.currentStatus = MultiPartParser.MultiPartStatus.EPILOGUE;
            } else if (contRead && this.currentAttribute != null && this.currentStatus == MultiPartParser.MultiPartStatus.FIELD) {
                // Mid-stream, the partial value is written with the flag false so that the next
                // chunk can continue it, and firstpos moves past it.
                this.currentAttribute.writeBuffer(this.undecodedChunk.swapBytes(firstpos, currentpos - firstpos), false);
                firstpos = currentpos;
            }

            this.undecodedChunk.asReadOnly(firstpos);
        } catch (MultiPartParser.ErrorDataDecoderException e) {
            // Each failure path still passes firstpos to asReadOnly before throwing. IOException
            // and IllegalArgumentException are wrapped as ErrorDataDecoderException.
            this.undecodedChunk.asReadOnly(firstpos);
            throw e;
        } catch (IOException e) {
            this.undecodedChunk.asReadOnly(firstpos);
            throw new MultiPartParser.ErrorDataDecoderException(e);
        } catch (IllegalArgumentException e) {
            this.undecodedChunk.asReadOnly(firstpos);
            throw new MultiPartParser.ErrorDataDecoderException(e);
        }
    }

    private void checkDestroyed() {
        if (this.closed) {
            throw new IllegalStateException(MultipartFormDecoder.class.getSimpleName() + StringTable.decode(17283));
        }
    }

    @Override
    public boolean isChunked() {
        this.checkDestroyed();
        return false;
    }

    @Override
    public List<HttpDataItem> getBodyHttpDatas() {
        this.checkDestroyed();
        // The returned list is the decoder's own list, not a copy.
        if (!this.lastChunkSeen) {
            throw new MultiPartParser.NotEnoughDataDecoderException();
        } else {
            return this.bodyListAttributes;
        }
    }

    @Override
    public void setDiscardThreshold(int discardThreshold) {
        this.discardThreshold = Preconditions2.checkValue(discardThreshold, StringTable.decode(17288));
    }

    protected void addHttpData(HttpDataItem data) {
        if (data != null) {
            // The limit is checked before adding, so with maxFields 128 the 129th item throws
            // TooManyFormFieldsException. A null item is ignored.
            if (this.maxFields > 0 && this.bodyListAttributes.size() >= this.maxFields) {
                throw new MultiPartParser.TooManyFormFieldsException();
            } else {
                // Items whose names match when case is ignored share one list, kept in arrival
                // order.
                List<HttpDataItem> datas = this.bodyMapAttributes.get(data.getName());
                if (datas == null) {
                    datas = new ArrayList<>(1);
                    this.bodyMapAttributes.put(data.getName(), datas);
                }

                datas.add(data);
                this.bodyListAttributes.add(data);
            }
        }
    }

    @Override
    public HttpDataItem getCurrentAttribute() {
        return this.currentAttribute;
    }

    @Override
    public MultipartFormDecoder offer(ContentMessage content) {
        this.checkDestroyed();
        // A TrailingContent chunk marks the last chunk. That changes how decodeBody finishes an
        // open value and lets the getters return results.
        if (content instanceof TrailingContent) {
            this.lastChunkSeen = true;
        }

        ReferenceCountedBuffer2 buf = content.content();
        if (this.undecodedChunk == null) {
            // The first chunk starts a new buffer from the chunk's allocator, sized to the chunk's
            // writer index. Later chunks go into that same buffer.
            this.undecodedChunk = buf.allocator().buffer(buf.writerIndex()).equalsBuffer(buf);
        } else {
            this.undecodedChunk.equalsBuffer(buf);
        }

        this.parseBodyAttributes();

        // Checked after parsing against the buffer's writer index. With the default of 1024, a
        // writer index above 1024 throws TooLongFormFieldException.
        if(maxFieldLength > 0 && undecodedChunk != null && undecodedChunk.writerIndex() > maxFieldLength){
            throw new MultiPartParser.TooLongFormFieldException();
        }

        // compact the buffer once enough of it has been consumed
        if(undecodedChunk != null && undecodedChunk.capacityLimit() > discardThreshold){
            // With a single reference, the buffer is compacted in place. Otherwise its content is
            // copied into a new buffer and this decoder releases its own reference, leaving other
            // holders undisturbed.
            if(undecodedChunk.refCnt() == 1){
                undecodedChunk.discardReadBytes();
            }else{
                ReferenceCountedBuffer2 buf2 = undecodedChunk.allocator().buffer(undecodedChunk.writerIndex());
                buf2.equalsBuffer(undecodedChunk);
                undecodedChunk.release();
                undecodedChunk = buf2;
            }
        }

        return this;
    }

    @Override
    public List<HttpDataItem> getHttpDatas(String name) {
        this.checkDestroyed();
        if (!this.lastChunkSeen) {
            throw new MultiPartParser.NotEnoughDataDecoderException();
        } else {
            return this.bodyMapAttributes.get(name);
        }
    }

    @Override
    public void removeHttpData(HttpDataItem data) {
        this.checkDestroyed();
        this.factory.subscribe(this.request, data);
    }

    @Override
    public HttpDataItem getBodyHttpData(String name) {
        this.checkDestroyed();
        if (!this.lastChunkSeen) {
            throw new MultiPartParser.NotEnoughDataDecoderException();
        } else {
            List<HttpDataItem> attributes = this.bodyMapAttributes.get(name);
            return attributes != null ? attributes.get(0) : null;
        }
    }

    @Override
    public void destroy() {
        // cleanFiles runs first and checks the closed flag, so a second destroy throws
        // IllegalStateException before it releases anything.
        this.cleanFiles();
        Iterator<HttpDataItem> iterator = this.bodyListAttributes.iterator();

        while(iterator.hasNext()) {
            HttpDataItem data = iterator.next();
            if (data.refCnt() > 0) {
                data.release();
            }
        }

        this.closed = true;
        if (this.undecodedChunk != null && this.undecodedChunk.refCnt() > 0) {
            this.undecodedChunk.release();
            this.undecodedChunk = null;
        }
    }

    @Override
    public int getDiscardThreshold() {
        return this.discardThreshold;
    }

    @Override
    public void cleanFiles() {
        this.checkDestroyed();
        this.factory.disconnect(this.request);
    }

    @Override
    public boolean hasNext() {
        this.checkDestroyed();
        // Once the body is finished and every item has been read, this throws
        // EndOfDataDecoderException instead of returning false. Before EPILOGUE it just reports
        // whether unread items remain.
        if (this.currentStatus == MultiPartParser.MultiPartStatus.EPILOGUE && this.bodyListIndex >= this.bodyListAttributes.size()) {
            throw new MultiPartParser.EndOfDataDecoderException();
        } else {
            return !this.bodyListAttributes.isEmpty() && this.bodyListIndex < this.bodyListAttributes.size();
        }
    }

    @Override
    public HttpDataItem next() {
        this.checkDestroyed();
        return this.hasNext() ? this.bodyListAttributes.get(this.bodyListIndex++) : null;
    }
}
