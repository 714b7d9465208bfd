package app.support;

import static app.support.StringDecoder.decode;

/**
 * Holder of AsciiText constants, all built once when the class loads. The private constructor
 * blocks instantiation.
 */
public final class LookupKeys2 {
    private LookupKeys2(){}
    /**
     * Each key's decode id is 73477 plus the key's number, e.g. lookupKey85 uses 73562. Keep this
     * pattern when adding keys. Every constant is decoded eagerly during class initialization. If
     * any decode throws, the whole class fails to initialize, with ExceptionInInitializerError on
     * first use.
     */
    public static final AsciiText lookupKey1 = AsciiText.of(decode(73478));
    public static final AsciiText lookupKey2 = AsciiText.of(decode(73479));
    public static final AsciiText lookupKey3 = AsciiText.of(decode(73480));
    public static final AsciiText lookupKey4 = AsciiText.of(decode(73481));
    public static final AsciiText lookupKey5 = AsciiText.of(decode(73482));
    public static final AsciiText lookupKey6 = AsciiText.of(decode(73483));
    public static final AsciiText lookupKey7 = AsciiText.of(decode(73484));
    public static final AsciiText lookupKey8 = AsciiText.of(decode(73485));
    public static final AsciiText lookupKey9 = AsciiText.of(decode(73486));
    public static final AsciiText lookupKey10 = AsciiText.of(decode(73487));
    public static final AsciiText lookupKey11 = AsciiText.of(decode(73488));
    public static final AsciiText lookupKey12 = AsciiText.of(decode(73489));
    public static final AsciiText lookupKey13 = AsciiText.of(decode(73490));
    public static final AsciiText lookupKey14 = AsciiText.of(decode(73491));
    public static final AsciiText lookupKey15 = AsciiText.of(decode(73492));
    public static final AsciiText lookupKey16 = AsciiText.of(decode(73493));
    public static final AsciiText lookupKey17 = AsciiText.of(decode(73494));
    public static final AsciiText lookupKey18 = AsciiText.of(decode(73495));
    public static final AsciiText lookupKey19 = AsciiText.of(decode(73496));
    public static final AsciiText lookupKey20 = AsciiText.of(decode(73497));
    public static final AsciiText lookupKey21 = AsciiText.of(decode(73498));
    public static final AsciiText lookupKey22 = AsciiText.of(decode(73499));
    public static final AsciiText lookupKey23 = AsciiText.of(decode(73500));
    public static final AsciiText lookupKey24 = AsciiText.of(decode(73501));
    public static final AsciiText lookupKey25 = AsciiText.of(decode(73502));
    public static final AsciiText lookupKey26 = AsciiText.of(decode(73503));
    public static final AsciiText lookupKey27 = AsciiText.of(decode(73504));
    public static final AsciiText lookupKey28 = AsciiText.of(decode(73505));
    public static final AsciiText lookupKey29 = AsciiText.of(decode(73506));
    public static final AsciiText lookupKey30 = AsciiText.of(decode(73507));
    public static final AsciiText lookupKey31 = AsciiText.of(decode(73508));
    public static final AsciiText lookupKey32 = AsciiText.of(decode(73509));
    public static final AsciiText lookupKey33 = AsciiText.of(decode(73510));
    public static final AsciiText lookupKey34 = AsciiText.of(decode(73511));
    public static final AsciiText lookupKey35 = AsciiText.of(decode(73512));
    public static final AsciiText lookupKey36 = AsciiText.of(decode(73513));
    public static final AsciiText lookupKey37 = AsciiText.of(decode(73514));
    public static final AsciiText lookupKey38 = AsciiText.of(decode(73515));
    public static final AsciiText lookupKey39 = AsciiText.of(decode(73516));
    public static final AsciiText lookupKey40 = AsciiText.of(decode(73517));
    public static final AsciiText lookupKey41 = AsciiText.of(decode(73518));
    public static final AsciiText lookupKey42 = AsciiText.of(decode(73519));
    public static final AsciiText lookupKey43 = AsciiText.of(decode(73520));
    public static final AsciiText lookupKey44 = AsciiText.of(decode(73521));
    public static final AsciiText lookupKey45 = AsciiText.of(decode(73522));
    /**
     * Deprecated but still initialized like the others. Removing it would break code that still
     * references it.
     */
    @Deprecated
    public static final AsciiText lookupKey46 = AsciiText.of(decode(73523));
    public static final AsciiText lookupKey47 = AsciiText.of(decode(73524));
    public static final AsciiText lookupKey48 = AsciiText.of(decode(73525));
    public static final AsciiText lookupKey49 = AsciiText.of(decode(73526));
    public static final AsciiText lookupKey50 = AsciiText.of(decode(73527));
    public static final AsciiText lookupKey51 = AsciiText.of(decode(73528));
    public static final AsciiText lookupKey52 = AsciiText.of(decode(73529));
    public static final AsciiText lookupKey53 = AsciiText.of(decode(73530));
    /**
     * Deprecated but still initialized like the others. Removing it would break code that still
     * references it.
     */
    @Deprecated
    public static final AsciiText lookupKey54 = AsciiText.of(decode(73531));
    public static final AsciiText lookupKey55 = AsciiText.of(decode(73532));
    public static final AsciiText lookupKey56 = AsciiText.of(decode(73533));
    public static final AsciiText lookupKey57 = AsciiText.of(decode(73534));
    public static final AsciiText lookupKey58 = AsciiText.of(decode(73535));
    public static final AsciiText lookupKey59 = AsciiText.of(decode(73536));
    public static final AsciiText lookupKey60 = AsciiText.of(decode(73537));
    public static final AsciiText lookupKey61 = AsciiText.of(decode(73538));
    public static final AsciiText lookupKey62 = AsciiText.of(decode(73539));
    public static final AsciiText lookupKey63 = AsciiText.of(decode(73540));
    public static final AsciiText lookupKey64 = AsciiText.of(decode(73541));
    public static final AsciiText lookupKey65 = AsciiText.of(decode(73542));
    public static final AsciiText lookupKey66 = AsciiText.of(decode(73543));
    public static final AsciiText lookupKey67 = AsciiText.of(decode(73544));
    public static final AsciiText lookupKey68 = AsciiText.of(decode(73545));
    public static final AsciiText lookupKey69 = AsciiText.of(decode(73546));
    public static final AsciiText lookupKey70 = AsciiText.of(decode(73547));
    public static final AsciiText lookupKey71 = AsciiText.of(decode(73548));
    public static final AsciiText lookupKey72 = AsciiText.of(decode(73549));
    public static final AsciiText lookupKey73 = AsciiText.of(decode(73550));
    public static final AsciiText lookupKey74 = AsciiText.of(decode(73551));
    public static final AsciiText lookupKey75 = AsciiText.of(decode(73552));
    public static final AsciiText lookupKey76 = AsciiText.of(decode(73553));
    public static final AsciiText lookupKey77 = AsciiText.of(decode(73554));
    public static final AsciiText lookupKey78 = AsciiText.of(decode(73555));
    public static final AsciiText lookupKey79 = AsciiText.of(decode(73556));
    public static final AsciiText lookupKey80 = AsciiText.of(decode(73557));
    public static final AsciiText lookupKey81 = AsciiText.of(decode(73558));
    public static final AsciiText lookupKey82 = AsciiText.of(decode(73559));
    public static final AsciiText lookupKey83 = AsciiText.of(decode(73560));
    public static final AsciiText lookupKey84 = AsciiText.of(decode(73561));
    public static final AsciiText lookupKey85 = AsciiText.of(decode(73562));
}
