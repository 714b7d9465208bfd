/*
 * Negotiates a compression extension by building an offer and checking the reply against local
 * settings. The constructors fix a compression level from 0 to 9, window bits from 8 to 15 and
 * three allow flags. createRequestData turns these into named parameters. accept walks the
 * parameters of a reply whose name matches, validates each one, and on success returns an
 * ExtensionInstance built from the agreed values. It returns null for a reply with another name,
 * an unknown or disallowed parameter, or bits out of range.
 */
package app.support;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PerMessageDeflateExtension implements ExtensionNegotiator {
    private final boolean allowClientNoContext;
    /**
     * When true, createRequestData adds a flag parameter, and accept requires the reply to include
     * the parameter that sets clientWindowBitsRequested.
     */
    private final boolean allowClientWindowBits;
    /**
     * Without this, the reply parameter whose value becomes serverWindowBits makes accept fail.
     */
    private final boolean allowServerWindowBits;
    final int compressionLevel;
    private final DualStateProvider extensionParams;
    /**
     * Local window bits, from 8 to 15; also the upper limit for the client window bits a reply may
     * ask for.
     */
    private final int windowBits;

    public PerMessageDeflateExtension() {
        // Defaults: level 6, window bits 15, and client options off. Server window bits are
        // allowed only when ZlibCodecFactory reports window-size support.
        this(6, ZlibCodecFactory.isNativeZlibEnabled(), 15, false, false);
    }

    public PerMessageDeflateExtension(int compressionLevel, boolean allowServerWindowBits, int windowBits, boolean allowClientNoContext, boolean allowClientWindowBits) {
        this(compressionLevel, allowServerWindowBits, windowBits, allowClientNoContext, allowClientWindowBits, DualStateProvider.DEFAULT);
    }

    public PerMessageDeflateExtension(int compressionLevel, boolean allowServerWindowBits, int windowBits, boolean allowClientNoContext, boolean allowClientWindowBits, DualStateProvider extensionParams) {
        // Window bits are checked before the level, so a call with both out of range reports the
        // window bits.
        if (windowBits > 15 || windowBits < 8) {
            throw new IllegalArgumentException(StringTable.decode(36558) + windowBits + StringTable.decode(36559));
        } else if (compressionLevel < 0 || compressionLevel > 9) {
            throw new IllegalArgumentException(StringTable.decode(36556) + compressionLevel + StringTable.decode(36557));
        } else {
            this.compressionLevel = compressionLevel;
            this.allowServerWindowBits = allowServerWindowBits;
            this.windowBits = windowBits;
            this.allowClientNoContext = allowClientNoContext;
            this.allowClientWindowBits = allowClientWindowBits;
            this.extensionParams = Preconditions2.checkNotNull(extensionParams, StringTable.decode(36555));
        }
    }

    @Override
    public RouteRequest createRequestData() {
        HashMap<String, String> parameters = new HashMap<>(4);
        if (this.allowClientWindowBits) {
            // Flag parameters are stored with null values.
            parameters.put(StringTable.decode(36565), null);
        }
        if (this.allowClientNoContext) {
            parameters.put(StringTable.decode(36566), null);
        }
        int i = this.windowBits;
        // 15 is left out of the offer; any other value, such as 10, is sent as the text "10".
        if (i != 15) {
            parameters.put(StringTable.decode(36567), Integer.toString(i));
        }
        if (this.allowServerWindowBits) {
            parameters.put(StringTable.decode(36568), null);
        }
        return new RouteRequest(StringTable.decode(36569), parameters);
    }

    @Override
    public ApiCallContext accept(RouteRequest extensionData) {
        String extensionName = extensionData.getName();
        if (!StringTable.decode(36560).equals(extensionName)) {
            // A reply with a different name returns null before any parameter is read.
            return null;
        }
        Map<String, String> parameters = extensionData.getParams();
        Iterator<Map.Entry<String, String>> iterator = parameters.entrySet().iterator();
        boolean succeed = true;
        boolean clientWindowBitsRequested = false;
        boolean clientNoContext = false;
        // Both sizes stay 15 when the reply leaves them out.
        int clientWindowBits = 15;
        int serverWindowBits = 15;
        // Stops at the first parameter that is unknown, not allowed or out of range.
        while (true) {
            if (!succeed || !iterator.hasNext()) {
                // Accepts only if every parameter passed, the client-bits request parameter came
                // whenever allowClientWindowBits is set, and the reply's client bits do not exceed
                // windowBits. With windowBits 12, a reply asking for 14 is refused and one asking
                // for 10 is accepted.
                if (((this.allowClientWindowBits && !clientWindowBitsRequested) || this.windowBits < clientWindowBits) ? false : succeed) {
                    return new ExtensionInstance(this, clientWindowBitsRequested, clientWindowBits, clientNoContext, serverWindowBits, this.extensionParams);
                }
                return null;
            }
            Map.Entry<String, String> pair = iterator.next();
            // Keys are matched without regard to case. A missing or non-numeric value makes
            // Integer.parseInt throw NumberFormatException out of accept, and succeed is not set
            // to false.
            if (StringTable.decode(36561).equalsIgnoreCase(pair.getKey())) {
                if (!this.allowServerWindowBits) {
                    succeed = false;
                } else {
                    serverWindowBits = Integer.parseInt(pair.getValue());
                    if (serverWindowBits > 15 || serverWindowBits < 8) {
                        succeed = false;
                    }
                }
            } else if (StringTable.decode(36562).equalsIgnoreCase(pair.getKey())) {
                // Client bits need no allow flag; the limit against windowBits is checked after
                // the loop.
                clientWindowBits = Integer.parseInt(pair.getValue());
                if (clientWindowBits > 15 || clientWindowBits < 8) {
                    succeed = false;
                }
            } else if (StringTable.decode(36563).equalsIgnoreCase(pair.getKey())) {
                if (this.allowClientNoContext) {
                    clientNoContext = true;
                } else {
                    succeed = false;
                }
            } else if (StringTable.decode(36564).equalsIgnoreCase(pair.getKey())) {
                clientWindowBitsRequested = true;
            } else {
                succeed = false;
            }
        }
    }
}
