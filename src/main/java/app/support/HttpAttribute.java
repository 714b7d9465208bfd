/*
 * Named in-memory HTTP data attribute: it keeps its content as reference-counted buffers through
 * InMemoryData and adds a charset name and a strict flag. Every constructor funnels into one of
 * the two super calls, and a null charset name is replaced by DEFAULT_CHARSET_NAME. duplicate,
 * copy and retainedDuplicate all build their result through replace, which creates a new attribute
 * carrying this one's settings. equals and compareTo compare names without regard to case, and
 * hashCode hashes the name through HashCompareUtil.hashIgnoreCase.
 */
package app.support;

import io.netty.channel.ChannelException;

import java.io.IOException;
import java.nio.charset.Charset;

public class HttpAttribute extends InMemoryData implements MutableContent {

    public static final String DEFAULT_NAME = null;
    /**
     * Fallback used whenever a constructor receives a null charset name; it is a mutable static,
     * so a change affects every later construction.
     */
    public static String DEFAULT_CHARSET_NAME;
    private String charsetName;
    public static final String DEFAULT_TITLE = null;
    /**
     * Strict value used by the constructors that take no flag.
     */
    public static boolean DEFAULT_FLAG;
    private boolean strict;

    static {
        ClassRegistry.register(HttpAttribute.class, 2129);
    }

    public HttpAttribute(String attrSimpleClassName) {
        this(attrSimpleClassName, ByteConstants.charset);
    }

    /**
     * Chains through the (name, size, Charset) constructor, which first sets the defaults; the two
     * assignments below then override them.
     */
    public HttpAttribute(String str, long j, String str2, boolean z) {
        this(str, j, ByteConstants.charset);
        this.charsetName = str2 == null ? DEFAULT_CHARSET_NAME : str2;
        this.strict = z;
    }

    public HttpAttribute(String str, long j, Charset charset, String str2, boolean z) {
        super(str, charset, j);
        this.charsetName = str2 == null ? DEFAULT_CHARSET_NAME : str2;
        this.strict = z;
    }

    public HttpAttribute(String str, String str2) throws IOException {
        this(str, str2, ByteConstants.charset);
    }

    public HttpAttribute(String str, long j) {
        this(str, j, ByteConstants.charset, DEFAULT_CHARSET_NAME, DEFAULT_FLAG);
    }

    /**
     * writeText runs before charsetName and strict are set, and it encodes with the Charset
     * already passed to super, not with charsetName.
     */
    public HttpAttribute(String str, String str2, Charset charset, String str3, boolean z) throws IOException {
        super(str, charset, 0);
        writeText(str2);
        this.charsetName = str3 == null ? DEFAULT_CHARSET_NAME : str3;
        this.strict = z;
    }

    public HttpAttribute(String attrSimpleClassName, long j, Charset charset) {
        this(attrSimpleClassName, j, charset, DEFAULT_CHARSET_NAME, DEFAULT_FLAG);
    }

    public HttpAttribute(String attrSimpleClassName, Charset charset) {
        this(attrSimpleClassName, charset, DEFAULT_CHARSET_NAME, DEFAULT_FLAG);
    }

    /**
     * replace also uses this constructor. It fixes the Charset to ByteConstants.charset, which is
     * why replace sets the charset again afterwards.
     */
    public HttpAttribute(String attrSimpleClassName, String str, boolean z) {
        this(attrSimpleClassName, ByteConstants.charset);
        this.charsetName = str == null ? DEFAULT_CHARSET_NAME : str;
        this.strict = z;
    }

    public HttpAttribute(String attrSimpleClassName, String attrStaticContentText, Charset charset) throws IOException {
        this(attrSimpleClassName, attrStaticContentText, charset, DEFAULT_CHARSET_NAME, DEFAULT_FLAG);
    }

    public HttpAttribute(String str, Charset charset, String str2, boolean z) {
        super(str, charset, 0);
        this.charsetName = str2 == null ? DEFAULT_CHARSET_NAME : str2;
        this.strict = z;
    }

    @Override
    public MutableContent retainedDuplicate() {
        // The duplicate carries its own retain; if replace throws, the duplicate is released here
        // so the count is not left raised.
        ReferenceCountedBuffer2 content = content();
        if (content != null) {
            ReferenceCountedBuffer2 duplicate = content.retainedDuplicate();
            try {
                return replace(duplicate);
            } catch (Throwable e) {
                duplicate.release();
                throw e;
            }
        }
        return replace(null);
    }

    @Override
    public MutableContent retain() {
        super.retain();
        return this;
    }

    @Override
    public int compareTo(HttpDataItem httpDataItem) {
        // Comparing with an item that is not MutableContent throws ClassCastException naming both
        // data types. Otherwise the result is the case-insensitive name order, so "id" and "ID"
        // compare as 0.
        if (!(httpDataItem instanceof MutableContent)) {
            throw new ClassCastException(StringTable.decode(19986) + getHttpDataType() + StringTable.decode(19987) + httpDataItem.getHttpDataType());
        }
        return compareNames((MutableContent) httpDataItem);
    }

    public int compareNames(MutableContent mutableContent) {
        return getName().compareToIgnoreCase(mutableContent.getName());
    }

    @Override
    public MutableContent touch(Object obj) {
        super.touch(obj);
        return this;
    }

    @Override
    public void writeBuffer(ReferenceCountedBuffer2 referenceCountedBuffer2, boolean z) throws IOException {
        // The new total is the held size plus the incoming writer index, e.g. 100 + 20 = 120. If
        // truncate rejects it, this method releases the incoming buffer.
        long writerIndex = this.size + referenceCountedBuffer2.writerIndex();
        try {
            truncate(writerIndex);
        } catch (IOException e) {
            referenceCountedBuffer2.release();
            throw e;
        }
        // definedSize only grows, and only when it was already set: with 100 and a new total of
        // 120 it becomes 120, while 0 stays 0.
        if (this.definedSize > 0 && this.definedSize < writerIndex) {
            this.definedSize = writerIndex;
        }
        super.writeBuffer(referenceCountedBuffer2, z);
    }

    @Override
    public void writeText(String str) throws IOException {
        Preconditions2.checkNotNull((Object) str, StringTable.decode(19991));
        // The bytes come from the current Charset, and truncate checks their count before any
        // buffer is created, for example 3 for "abc" in UTF-8.
        byte[] bytes = str.getBytes(getCharset());
        truncate((long) bytes.length);
        ReferenceCountedBuffer2 buffer = BufferFactory6.wrap(bytes);
        // A positive definedSize is replaced by the exact byte count, so it can also shrink here.
        if (this.definedSize > 0) {
            this.definedSize = buffer.writerIndex();
        }
        append(buffer);
    }

    @Override
    public MutableContent replace(ReferenceCountedBuffer2 referenceCountedBuffer2) {
        // Builds a fresh attribute with the same name, charset name, strict flag, charset and
        // completion state. An IOException from append is rethrown as ChannelException.
        HttpAttribute httpAttribute = new HttpAttribute(getName(), this.charsetName, this.strict);
        httpAttribute.setCharset(getCharset());
        if (referenceCountedBuffer2 != null) {
            try {
                httpAttribute.append(referenceCountedBuffer2);
            } catch (IOException e) {
                throw new ChannelException(e);
            }
        }
        httpAttribute.setCompleted(isComplete());
        return httpAttribute;
    }

    @Override
    public String getLabel() {
        return getName() + StringTable.decode(19988);
    }

    @Override
    public MutableContent retain(int i) {
        super.retain(i);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MutableContent)) {
            return false;
        }
        // Any MutableContent with the same name ignoring case is equal, even one of another class.
        return getName().equalsIgnoreCase(((HttpDataItem) obj).getName());
    }

    @Override
    public MutableContent touch() {
        super.touch();
        return this;
    }

    @Override
    public String getCharsetName() {
        return this.charsetName;
    }

    @Override
    public int hashCode() {
        return HashCompareUtil.hashIgnoreCase(getName());
    }

    @Override
    public boolean isStrict() {
        return this.strict;
    }

    @Override
    public MutableContent duplicate() {
        ReferenceCountedBuffer2 content = content();
        // Unlike retainedDuplicate, no retain is taken and nothing is released if replace throws.
        return replace(content != null ? content.resetAll() : null);
    }

    @Override
    public MutableContent copy() {
        ReferenceCountedBuffer2 content = content();
        return replace(content != null ? content.compact() : null);
    }

    @Override
    public String getKind() {
        return StringTable.decode(19990);
    }

    @Override
    public String readText2() throws IOException {
        return new String(readBytes(), getCharset());
    }

    @Override
    public String toString() {
        try {
            // A read failure is shown as name=exception instead of propagating.
            return getName() + "=" + readText2();
        } catch (IOException e) {
            return getName() + "=" + e;
        }
    }

    @Override
    public String getCategory() {
        return StringTable.decode(19989);
    }

    @Override
    public HttpDataItem.HttpDataType getHttpDataType() {
        return HttpDataItem.HttpDataType.Attribute;
    }
}
