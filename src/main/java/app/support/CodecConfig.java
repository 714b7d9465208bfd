/*
 * Holds an SslEngineWrapper, a ProtocolSelectorFactory, an SslSessionMapper and a protocol name
 * list in final fields, and serves them through the ScreenComponent accessors. The Iterable and
 * varargs constructors convert their input with StringLists and delegate to the private list
 * constructor. That constructor is the single place where arguments are checked and stored.
 */
package app.support;

import java.util.Collections;
import java.util.List;

public class CodecConfig implements ScreenComponent {
    /**
     * Preset factory and mapper instances, built once when the class loads and shared across the
     * package.
     */
    static final ProtocolSelectorFactory defaultOptions = new AlpnSslEngineFactory();
    static final ProtocolSelectorFactory fallbackOptions = new AlpnSslEngineFactory2();
    static final SslSessionMapper defaultCodec = new SslEngineFactory();
    static final SslSessionMapper fallbackCodec = new AlpnProtocolEngineFactory();
    private final SslSessionMapper mapper;
    private final List<String> keys;
    private final SslEngineWrapper source;
    
    private final ProtocolSelectorFactory target;

    CodecConfig(SslEngineWrapper sslEngineWrapper, ProtocolSelectorFactory headerOptions, SslSessionMapper sslSessionMapper, Iterable<String> iterable) {
        this(sslEngineWrapper, headerOptions, sslSessionMapper, StringLists.toList(iterable));
    }

    private CodecConfig(SslEngineWrapper sslEngineWrapper, ProtocolSelectorFactory headerOptions, SslSessionMapper sslSessionMapper, List<String> list) {
        // Arguments are checked in declaration order through Preconditions2.checkNotNull, and each
        // field stores that call's return value.
        this.source = Preconditions2.checkNotNull(sslEngineWrapper, StringTable.decode(59550));
        this.target = Preconditions2.checkNotNull(headerOptions, StringTable.decode(59551));
        this.mapper = Preconditions2.checkNotNull(sslSessionMapper, StringTable.decode(59552));
        // protocols() returns this read-only view, so callers cannot add or remove entries through
        // it.
        this.keys = Collections.unmodifiableList(Preconditions2.checkNotNull(list, StringTable.decode(59553)));
    }

    CodecConfig(SslEngineWrapper sslEngineWrapper, ProtocolSelectorFactory str, SslSessionMapper str2, String... strArr) {
        this(sslEngineWrapper, str, str2, StringLists.arrayToList(strArr));
    }

    @Override
    public SslSessionMapper sslSessionMapper() {
        return mapper;
    }

    @Override
    public ProtocolSelectorFactory headerOptions() {
        return target;
    }

    @Override
    public SslEngineWrapper sslEngineWrapper() {
        return source;
    }

    @Override
    public List<String> protocols() {
        return keys;
    }
}
