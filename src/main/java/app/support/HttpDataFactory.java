/*
 * Creates the form attributes and file uploads for requests and keeps, per request, the items it
 * may later have to release. Each create method picks one of three kinds in the same order:
 * useMemory first, then useDiskFallback, otherwise a plain memory item that is never recorded.
 * Recorded items live in an identity map from request to list. disconnect or close releases one
 * request's items, disconnectAll or reset releases them all, and subscribe drops one item from
 * tracking without releasing it. Fields are read when an item is built, so setters only affect
 * later items.
 */
package app.support;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpDataFactory implements ClientApi {
    public static final long MINSIZE = 0L;
    public static final long MAXSIZE = 0L;

    static {
        NativeBridge.initClass(HttpDataFactory.class,820);
    }

    /**
     * Fixed per constructor: the threshold and Charset constructors give false and true, and the
     * boolean constructors give the argument and false.
     */
    private final boolean useMemory;
    private final boolean useDiskFallback;
    /**
     * Applied through setSize to every item built; it stays -1 until setTimeout changes it.
     */
    private long maxSize = -1;
    /**
     * Passed to fallback items. It is 16384 from the no-argument and Charset-only constructors and
     * 0 from the boolean ones, where only connectWithCredentials's IOException path still reads
     * it.
     */
    private long threshold;
    private String baseDirectory;
    private boolean useDisk;
    private Charset charset = ByteConstants.charset;

    /**
     * Keys are compared by identity, so two equal but distinct requests keep separate lists. The
     * map is synchronized, but the lists inside it are plain ArrayLists.
     */
    private final Map<PaymentRequestBuilder, List<FileByteBuf>> attributesByRequest = Collections.synchronizedMap(new IdentityHashMap<>());

    public HttpDataFactory() {
        this.useMemory = false;
        this.useDiskFallback = true;
        this.threshold = 16384;
    }

    public HttpDataFactory(long threshold) {
        this.useMemory = false;
        this.useDiskFallback = true;
        this.threshold = threshold;
    }

    public HttpDataFactory(long threshold, Charset charset) {
        this(threshold);
        this.charset = charset;
    }

    public HttpDataFactory(Charset charset) {
        this();
        this.charset = charset;
    }

    public HttpDataFactory(boolean useMemory) {
        this.useMemory = useMemory;
        this.useDiskFallback = false;
    }

    public HttpDataFactory(boolean useMemory, Charset charset) {
        this(useMemory);
        this.charset = charset;
    }

    /**
     * On a request's first item, creates an empty list and stores it. Later calls return that same
     * list, which the caller appends to.
     */
    private List<FileByteBuf> attributesFor(PaymentRequestBuilder request) {
        List<FileByteBuf> attributes = attributesByRequest.get(request);
        if (attributes == null) {
            attributes = new ArrayList<>();
            attributesByRequest.put(request, attributes);
        }
        return attributes;
    }

    /**
     * Checks the item's length against its size limit. An IOException becomes an
     * IllegalArgumentException that does not carry the cause.
     */
    private static void releaseQuietly(FileByteBuf buffer) {
        try {
            buffer.truncate(buffer.size());
        } catch (IOException e) {
            throw new IllegalArgumentException(StringTable.decode(17093));
        }
    }

    @Override
    public MutableContent connect(PaymentRequestBuilder request, String name) {
        // Only the first two kinds are added to the request's list, so disconnect never releases a
        // MemoryAttribute built in the third branch.
        if (this.useMemory) {
            HttpAttribute attribute = new HttpAttribute(name, this.charset, this.baseDirectory, this.useDisk);
            attribute.setSize(this.maxSize);
            attributesFor(request).add(attribute);
            return attribute;
        }
        if (this.useDiskFallback) {
            FallbackAttribute attribute = new FallbackAttribute(name, this.threshold, this.charset, this.baseDirectory, this.useDisk);
            attribute.setSize(this.maxSize);
            attributesFor(request).add(attribute);
            return attribute;
        }
        MemoryAttribute attribute = new MemoryAttribute(name);
        attribute.setSize(this.maxSize);
        return attribute;
    }

    @Override
    public MutableContent connectWithTimeout(PaymentRequestBuilder request, String name, long size) {
        if (this.useMemory) {
            HttpAttribute attribute = new HttpAttribute(name, size, this.charset, this.baseDirectory, this.useDisk);
            attribute.setSize(this.maxSize);
            attributesFor(request).add(attribute);
            return attribute;
        }
        if (this.useDiskFallback) {
            FallbackAttribute attribute = new FallbackAttribute(name, size, this.threshold, this.charset, this.baseDirectory, this.useDisk);
            attribute.setSize(this.maxSize);
            attributesFor(request).add(attribute);
            return attribute;
        }
        MemoryAttribute attribute = new MemoryAttribute(name, size);
        attribute.setSize(this.maxSize);
        return attribute;
    }

    @Override
    public MutableContent connectWithCredentials(PaymentRequestBuilder request, String name, String value) {
        // If building the HttpAttribute throws IOException, a FallbackAttribute with the same name
        // and value takes its place, so this mode still returns an item.
        if (this.useMemory) {
            MutableContent attribute;
            try {
                attribute = new HttpAttribute(name, value, this.charset, this.baseDirectory, this.useDisk);
                attribute.setSize(this.maxSize);
            } catch (IOException e) {
                attribute = new FallbackAttribute(name, value, this.threshold, this.charset, this.baseDirectory, this.useDisk);
                attribute.setSize(this.maxSize);
            }

            // Runs on whichever item was built and before the item is recorded. If it throws
            // IllegalArgumentException, the item is never tracked.
            releaseQuietly(attribute);
            attributesFor(request).add(attribute);
            return attribute;
        }

        if (this.useDiskFallback) {
            FallbackAttribute attribute = new FallbackAttribute(name, value, this.threshold, this.charset, this.baseDirectory, this.useDisk);
            attribute.setSize(this.maxSize);
            releaseQuietly(attribute);
            attributesFor(request).add(attribute);
            return attribute;
        }

        // In the untracked mode, an IOException from the constructor becomes an
        // IllegalArgumentException that keeps the cause, unlike the exception from releaseQuietly.
        try {
            MemoryAttribute attribute = new MemoryAttribute(name, value, this.charset);
            attribute.setSize(this.maxSize);
            releaseQuietly(attribute);
            return attribute;
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public TextBuffer query(PaymentRequestBuilder request, String name, String filename, String contentType, String contentTransferEncoding, Charset charset, long size) {
        // Uses the charset argument, not the factory's charset field. Each branch runs
        // releaseQuietly before it records the item.
        if (this.useMemory) {
            UploadFile upload = new UploadFile(name, filename, contentType, contentTransferEncoding, charset, size, this.baseDirectory, this.useDisk);
            upload.setSize(this.maxSize);
            releaseQuietly(upload);
            attributesFor(request).add(upload);
            return upload;
        }
        if (this.useDiskFallback) {
            FallbackFileUpload upload = new FallbackFileUpload(name, filename, contentType, contentTransferEncoding, charset, size, this.threshold, this.baseDirectory, this.useDisk);
            upload.setSize(this.maxSize);
            releaseQuietly(upload);
            attributesFor(request).add(upload);
            return upload;
        }
        MemoryFileUpload upload = new MemoryFileUpload(name, filename, contentType, contentTransferEncoding, charset, size);
        upload.setSize(this.maxSize);
        releaseQuietly(upload);
        return upload;
    }

    @Override
    public void reset() {
        this.disconnectAll();
    }

    @Override
    public void setTimeout(long timeout) {
        // Stored as maxSize; items created earlier keep the value they were given.
        this.maxSize = timeout;
    }

    @Override
    public void subscribe(PaymentRequestBuilder request, HttpDataItem data) {
        // Items that are not FileByteBuf are ignored. Removes only the first entry that is the
        // same instance (==) and drops the request's list once it is empty. The item is not
        // released, so releasing it becomes the caller's task.
        if (data instanceof FileByteBuf) {
            List<FileByteBuf> attributes = attributesByRequest.get(request);
            if (attributes != null) {
                Iterator<FileByteBuf> iterator = attributes.iterator();

                while (iterator.hasNext()) {
                    FileByteBuf attribute = iterator.next();
                    if (attribute == data) {
                        iterator.remove();
                        if (attributes.isEmpty()) {
                            attributesByRequest.remove(request);
                        }
                        break;
                    }
                }
            }

        }
    }

    public void setBaseDirectory(String baseDir) {
        this.baseDirectory = baseDir;
    }

    public void setUseDisk(boolean useDisk) {
        this.useDisk = useDisk;
    }

    @Override
    public void disconnectAll() {
        // Releases every tracked item and removes each request's entry through the iterator,
        // leaving the map empty.
        Iterator<Map.Entry<PaymentRequestBuilder, List<FileByteBuf>>> it = attributesByRequest.entrySet().iterator();

        while (it.hasNext()) {
            for (FileByteBuf m : it.next().getValue()) {
                m.release();
            }
            it.remove();
        }
    }

    @Override
    public void disconnect(PaymentRequestBuilder request) {
        // The entry is removed before its items are released, so a second call for the same
        // request finds nothing and releases nothing twice.
        List<FileByteBuf> attributes = attributesByRequest.remove(request);
        if (attributes != null) {
            for (FileByteBuf attribute : attributes) {
                attribute.release();
            }
        }
    }

    @Override
    public void close(PaymentRequestBuilder request) {
        disconnect(request);
    }

}
