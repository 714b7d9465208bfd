package app.support;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MutableHeaders extends
        AbstractHeaders<CharSequence, CharSequence, HeaderSet> implements HeaderSet {

    public MutableHeaders() {
        // DL.f is the default name strategy; replaceValue switches to DL.i only when ignoreCase is
        // true.
        super(DL.f, CharSequenceConverter.INSTANCE);
    }

    @Override
    public List<String> getAll(CharSequence name) {
        return MapStringUtils.getAllValues(this, name);
    }

    @Override
    public boolean replaceValue(CharSequence name, CharSequence value) {
        // Same as replaceValue(name, value, false), which uses the constructor's DL.f.
        return replaceValue(name, value, false);
    }

    @Override
    public boolean replaceValue(CharSequence name, CharSequence value, boolean ignoreCase) {
        return replaceValueWithHasher(name, value, ignoreCase ? DL.i : DL.f);
    }

    @Override
    public String getFirst(CharSequence name) {
        return MapStringUtils.getFirstValue(this, name);
    }

    @Override
    public Iterator<Map.Entry<String, String>> stringIterator() {
        return MapStringUtils.entryIterator((Iterable) this);
    }

    @Override
    public MutableHeaders copy() {
        // Starts from a new instance with the default DL.f strategy, then takes all entries from
        // this one.
        MutableHeaders copiedHeaders = new MutableHeaders();
        copiedHeaders.setAll(this);
        return copiedHeaders;
    }
}
