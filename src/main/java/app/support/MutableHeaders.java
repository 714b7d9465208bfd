package app.support;

import io.netty.handler.codec.CharSequenceValueConverter;
import io.netty.handler.codec.DefaultHeaders;
import io.netty.handler.codec.HeadersUtils;
import io.netty.util.AsciiString;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MutableHeaders extends
        DefaultHeaders<CharSequence, CharSequence, HeaderSet> implements HeaderSet {

    public MutableHeaders() {
        // The case-sensitive hasher is the default name strategy; replaceValue switches to the
        // case-insensitive one only when ignoreCase is true.
        super(AsciiString.CASE_SENSITIVE_HASHER, CharSequenceValueConverter.INSTANCE);
    }

    @Override
    public List<String> getAllAsString(CharSequence name) {
        return HeadersUtils.getAllAsString(this, name);
    }

    @Override
    public boolean contains(CharSequence name, CharSequence value) {
        // Same as replaceValue(name, value, false), which uses the constructor's case-sensitive hasher.
        return replaceValue(name, value, false);
    }

    @Override
    public boolean replaceValue(CharSequence name, CharSequence value, boolean ignoreCase) {
        return contains(name, value, ignoreCase ? AsciiString.CASE_INSENSITIVE_HASHER : AsciiString.CASE_SENSITIVE_HASHER);
    }

    @Override
    public String getFirst(CharSequence name) {
        return HeadersUtils.getAsString(this, name);
    }

    @Override
    public Iterator<Map.Entry<String, String>> stringIterator() {
        return MapStringUtils.entryIterator((Iterable) this);
    }

    @Override
    public MutableHeaders copy() {
        // Starts from a new instance with the default case-sensitive strategy, then takes all entries from
        // this one.
        MutableHeaders copiedHeaders = new MutableHeaders();
        copiedHeaders.setAll(this);
        return copiedHeaders;
    }
}
