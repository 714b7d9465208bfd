/*
 * Builds eighty-five AsciiString keys during class initialization, in textual order, followed by
 * nine aliases. Each lookupKeyN comes from StringTable.decode at index 73477 plus N, so lookupKey1
 * uses 73478, lookupKey23 uses 73500 and lookupKey85 uses 73562. The aliases at the end copy
 * references, not text, so each alias is the very object held by its source key.
 */
package app.support;

import io.netty.util.AsciiString;

import static app.support.StringTable.decode;

/**
 * Holder of AsciiString constants, all built once when the class loads. The private constructor
 * blocks instantiation.
 */
public final class LookupKeys2 {
    private LookupKeys2(){}
    /**
     * Every decode call runs during class initialization. If any one throws, the class fails with
     * ExceptionInInitializerError and every later access to any field throws NoClassDefFoundError,
     * so one bad index breaks all keys at once.
     */
    public static final AsciiString lookupKey1 = AsciiString.of(decode(73478));
    /**
     * AsciiString keeps one byte per char of the decoded text, and its equals is false for a plain
     * String with the same text, so compare against Strings with contentEquals or
     * contentEqualsIgnoreCase.
     */
    public static final AsciiString lookupKey2 = AsciiString.of(decode(73479));
    public static final AsciiString lookupKey3 = AsciiString.of(decode(73480));
    public static final AsciiString lookupKey4 = AsciiString.of(decode(73481));
    public static final AsciiString lookupKey5 = AsciiString.of(decode(73482));
    public static final AsciiString lookupKey6 = AsciiString.of(decode(73483));
    public static final AsciiString lookupKey7 = AsciiString.of(decode(73484));
    public static final AsciiString lookupKey8 = AsciiString.of(decode(73485));
    public static final AsciiString lookupKey9 = AsciiString.of(decode(73486));
    public static final AsciiString lookupKey10 = AsciiString.of(decode(73487));
    public static final AsciiString lookupKey11 = AsciiString.of(decode(73488));
    public static final AsciiString lookupKey12 = AsciiString.of(decode(73489));
    public static final AsciiString lookupKey13 = AsciiString.of(decode(73490));
    public static final AsciiString lookupKey14 = AsciiString.of(decode(73491));
    public static final AsciiString lookupKey15 = AsciiString.of(decode(73492));
    public static final AsciiString lookupKey16 = AsciiString.of(decode(73493));
    public static final AsciiString lookupKey17 = AsciiString.of(decode(73494));
    public static final AsciiString lookupKey18 = AsciiString.of(decode(73495));
    public static final AsciiString lookupKey19 = AsciiString.of(decode(73496));
    public static final AsciiString lookupKey20 = AsciiString.of(decode(73497));
    public static final AsciiString lookupKey21 = AsciiString.of(decode(73498));
    public static final AsciiString lookupKey22 = AsciiString.of(decode(73499));
    public static final AsciiString lookupKey23 = AsciiString.of(decode(73500));
    public static final AsciiString lookupKey24 = AsciiString.of(decode(73501));
    public static final AsciiString lookupKey25 = AsciiString.of(decode(73502));
    public static final AsciiString lookupKey26 = AsciiString.of(decode(73503));
    public static final AsciiString lookupKey27 = AsciiString.of(decode(73504));
    public static final AsciiString lookupKey28 = AsciiString.of(decode(73505));
    public static final AsciiString lookupKey29 = AsciiString.of(decode(73506));
    public static final AsciiString lookupKey30 = AsciiString.of(decode(73507));
    public static final AsciiString lookupKey31 = AsciiString.of(decode(73508));
    public static final AsciiString lookupKey32 = AsciiString.of(decode(73509));
    public static final AsciiString lookupKey33 = AsciiString.of(decode(73510));
    public static final AsciiString lookupKey34 = AsciiString.of(decode(73511));
    public static final AsciiString lookupKey35 = AsciiString.of(decode(73512));
    public static final AsciiString lookupKey36 = AsciiString.of(decode(73513));
    public static final AsciiString lookupKey37 = AsciiString.of(decode(73514));
    public static final AsciiString lookupKey38 = AsciiString.of(decode(73515));
    public static final AsciiString lookupKey39 = AsciiString.of(decode(73516));
    public static final AsciiString lookupKey40 = AsciiString.of(decode(73517));
    public static final AsciiString lookupKey41 = AsciiString.of(decode(73518));
    public static final AsciiString lookupKey42 = AsciiString.of(decode(73519));
    public static final AsciiString lookupKey43 = AsciiString.of(decode(73520));
    public static final AsciiString lookupKey44 = AsciiString.of(decode(73521));
    public static final AsciiString lookupKey45 = AsciiString.of(decode(73522));
    /**
     * Still decoded and initialized like its neighbours; since each index is written out rather
     * than computed, deleting this field would not shift the indexes of later keys.
     */
    @Deprecated
    public static final AsciiString lookupKey46 = AsciiString.of(decode(73523));
    public static final AsciiString lookupKey47 = AsciiString.of(decode(73524));
    public static final AsciiString lookupKey48 = AsciiString.of(decode(73525));
    public static final AsciiString lookupKey49 = AsciiString.of(decode(73526));
    public static final AsciiString lookupKey50 = AsciiString.of(decode(73527));
    public static final AsciiString lookupKey51 = AsciiString.of(decode(73528));
    public static final AsciiString lookupKey52 = AsciiString.of(decode(73529));
    public static final AsciiString lookupKey53 = AsciiString.of(decode(73530));
    /**
     * Kept in the sequence at index 73531 like lookupKey46, so the keys after it keep their
     * indexes.
     */
    @Deprecated
    public static final AsciiString lookupKey54 = AsciiString.of(decode(73531));
    public static final AsciiString lookupKey55 = AsciiString.of(decode(73532));
    public static final AsciiString lookupKey56 = AsciiString.of(decode(73533));
    public static final AsciiString lookupKey57 = AsciiString.of(decode(73534));
    public static final AsciiString lookupKey58 = AsciiString.of(decode(73535));
    public static final AsciiString lookupKey59 = AsciiString.of(decode(73536));
    public static final AsciiString lookupKey60 = AsciiString.of(decode(73537));
    public static final AsciiString lookupKey61 = AsciiString.of(decode(73538));
    public static final AsciiString lookupKey62 = AsciiString.of(decode(73539));
    public static final AsciiString lookupKey63 = AsciiString.of(decode(73540));
    public static final AsciiString lookupKey64 = AsciiString.of(decode(73541));
    public static final AsciiString lookupKey65 = AsciiString.of(decode(73542));
    public static final AsciiString lookupKey66 = AsciiString.of(decode(73543));
    public static final AsciiString lookupKey67 = AsciiString.of(decode(73544));
    public static final AsciiString lookupKey68 = AsciiString.of(decode(73545));
    public static final AsciiString lookupKey69 = AsciiString.of(decode(73546));
    public static final AsciiString lookupKey70 = AsciiString.of(decode(73547));
    public static final AsciiString lookupKey71 = AsciiString.of(decode(73548));
    public static final AsciiString lookupKey72 = AsciiString.of(decode(73549));
    public static final AsciiString lookupKey73 = AsciiString.of(decode(73550));
    public static final AsciiString lookupKey74 = AsciiString.of(decode(73551));
    public static final AsciiString lookupKey75 = AsciiString.of(decode(73552));
    public static final AsciiString lookupKey76 = AsciiString.of(decode(73553));
    public static final AsciiString lookupKey77 = AsciiString.of(decode(73554));
    public static final AsciiString lookupKey78 = AsciiString.of(decode(73555));
    public static final AsciiString lookupKey79 = AsciiString.of(decode(73556));
    public static final AsciiString lookupKey80 = AsciiString.of(decode(73557));
    public static final AsciiString lookupKey81 = AsciiString.of(decode(73558));
    public static final AsciiString lookupKey82 = AsciiString.of(decode(73559));
    public static final AsciiString lookupKey83 = AsciiString.of(decode(73560));
    public static final AsciiString lookupKey84 = AsciiString.of(decode(73561));
    public static final AsciiString lookupKey85 = AsciiString.of(decode(73562));

    /** Read under netty's HttpHeaderNames names (the keys follow its field order). */
    public static final AsciiString CONTENT_ENCODING = lookupKey23;
    /**
     * Each alias must be declared below the key it reads, because a simple-name reference to a
     * static field declared later is rejected at compile time. This order also guarantees the key
     * is set before the alias copies it. Shares lookupKey3's instance, so == against either name
     * holds.
     */
    public static final AsciiString ACCEPT_ENCODING = lookupKey3;
    /**
     * Shares lookupKey21's instance; changing lookupKey21's index changes this alias as well.
     */
    public static final AsciiString CONNECTION = lookupKey21;
    /**
     * Shares lookupKey25's instance, so == between the two names holds.
     */
    public static final AsciiString CONTENT_LENGTH = lookupKey25;
    /**
     * Shares lookupKey62's instance; the three aliases here point at lookupKey62, 64 and 65, which
     * are not consecutive.
     */
    public static final AsciiString SEC_WEBSOCKET_PROTOCOL = lookupKey62;
    /**
     * Shares lookupKey64's instance, so == between the two names holds.
     */
    public static final AsciiString SEC_WEBSOCKET_KEY = lookupKey64;
    /**
     * Shares lookupKey65's instance, so == between the two names holds.
     */
    public static final AsciiString SEC_WEBSOCKET_ACCEPT = lookupKey65;
    /**
     * Shares lookupKey72's instance, so == between the two names holds.
     */
    public static final AsciiString TRANSFER_ENCODING = lookupKey72;
    /**
     * Shares lookupKey73's instance; it and lookupKey72 are the only consecutive pair among the
     * aliases.
     */
    public static final AsciiString UPGRADE = lookupKey73;
}
