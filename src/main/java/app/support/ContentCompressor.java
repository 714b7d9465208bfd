/*
 * Chooses a response compression codec from an accept-encoding value and builds the encoder
 * configuration for it. The constructors sort the supplied option objects by type into five
 * optional fields. They also register a Loader for each present option in a map keyed by encoding
 * name. chooseEncoding picks a name from the header weights, and selectEncoder looks that name up
 * in the map. handlerAdded must run before selectEncoder, because the context it stores supplies
 * the channel id, ordering flag and allocator.
 */
package app.support;

import io.netty.handler.codec.compression.ZlibWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentCompressor extends ContentEncoderBase {
    /**
     * Content whose writer index is below this value is left uncompressed; 0 turns the check off.
     */
    private final int minContentLength;
    /**
     * Each of these option fields holds the last matching codec passed in, or null when none
     * matched; a null field removes its encoding from selection.
     */
    final FrameConfig frameConfig;
    final BaseConfig baseConfig;
    final BrotliParameters brotliParameters;
    final BoundedIntConfig boundedIntConfig;
    private final EmptyListener staticTable;
    private ChannelContext3 context;
    /**
     * Maps an encoding name to the Loader that supplies its encoder handler; only names whose
     * option is present get an entry.
     */
    private final Map<String, Loader> codecs;

    /**
     * Uses a minimum length of 0 and, since the codec array is null, the default codec set.
     */
    public ContentCompressor() {
        this(0, null);
    }

    @Deprecated
    public ContentCompressor(int compressionLevel) {
        this(compressionLevel, 15, 8, 0);
    }

    @Deprecated
    public ContentCompressor(int compressionLevel, int windowBits, int memLevel) {
        this(compressionLevel, windowBits, memLevel, 0);
    }

    /**
     * Passes level, window bits and memory level through checkInRange with bounds 0-9, 9-15 and
     * 1-9, once for each of the two options that defaultCodecs takes first.
     */
    @Deprecated
    public ContentCompressor(int compressionLevel, int windowBits, int memLevel, int minContentLength) {
        this(minContentLength, defaultCodecs(
            BrotliEncoderFactory.createRawEncoder(
                Preconditions2.checkInRange(compressionLevel, 0, 9, aHf.a(58732)),
                Preconditions2.checkInRange(windowBits, 9, 15, aHf.a(58733)),
                Preconditions2.checkInRange(memLevel, 1, 9, aHf.a(58734))),
            BrotliEncoderFactory.createDecoder(
                Preconditions2.checkInRange(compressionLevel, 0, 9, aHf.a(58732)),
                Preconditions2.checkInRange(windowBits, 9, 15, aHf.a(58733)),
                Preconditions2.checkInRange(memLevel, 1, 9, aHf.a(58734)))
        ));
    }

    public ContentCompressor(MarkerInterface... codecs) {
        this(0, codecs);
    }

    public ContentCompressor(int minContentLength, MarkerInterface... codecs) {
        super();
        this.minContentLength = Preconditions2.checkPositiveOrZero(minContentLength, aHf.a(58735));

        // A null or empty array is replaced by the default set built from the default encoder and
        // decoder options.
        if (codecs == null || codecs.length == 0) {
            codecs = defaultCodecs(BrotliEncoderFactory.defaultEncoder(),
                                 BrotliEncoderFactory.defaultDecoder());
        }

        Preconditions2.checkElementsNotNull(aHf.a(58736), (Object[]) codecs);

        FrameConfig frameOption = null;
        BaseConfig baseOption = null;
        BrotliParameters brotliOption = null;
        BoundedIntConfig boundedOption = null;
        EmptyListener staticTableOption = null;
        // Each codec goes to the first type it matches in this order, and a later codec of the
        // same type replaces an earlier one. Brotli options count only when
        // BrotliSupport.isAvailable(), and bounded options only when ZstdNativeLoader.isLoaded().
        // Otherwise they fall through to the remaining checks, and a codec that matches none of
        // them raises IllegalArgumentException.
        for (MarkerInterface codec : codecs) {
            if (BrotliSupport.isAvailable() && codec instanceof BrotliParameters) {
                brotliOption = (BrotliParameters) codec;
            } else if (codec instanceof FrameConfig) {
                frameOption = (FrameConfig) codec;
            } else if (codec instanceof BaseConfig) {
                baseOption = (BaseConfig) codec;
            } else if (ZstdNativeLoader.isLoaded() && codec instanceof BoundedIntConfig) {
                boundedOption = (BoundedIntConfig) codec;
            } else if (codec instanceof EmptyListener) {
                staticTableOption = (EmptyListener) codec;
            } else {
                throw new IllegalArgumentException(aHf.a(58737) +
                                                 MarkerInterface.class.getSimpleName() +
                                                 aHf.a(58738) + codec);
            }
        }
        this.frameConfig = frameOption;
        this.baseConfig = baseOption;
        this.brotliParameters = brotliOption;
        this.boundedIntConfig = boundedOption;
        this.staticTable = staticTableOption;

        // Builds a new map per instance; brotli availability is checked again here, while the
        // other entries depend only on their field.
        this.codecs = new HashMap<>();
        if (this.frameConfig != null) {
            this.codecs.put(aHf.a(58739), new FrameConfigLoader(this));
        }

        if (this.baseConfig != null) {
            this.codecs.put(aHf.a(58740), new BaseConfigLoader(this));
        }

        if (BrotliSupport.isAvailable() && this.brotliParameters != null) {
            this.codecs.put(aHf.a(58741), new BrotliHandlerLoader(this));
        }

        if (this.boundedIntConfig != null) {
            this.codecs.put(aHf.a(58742), new ProviderFactory3(this));
        }

        if (this.staticTable != null) {
            this.codecs.put(aHf.a(58743), new AsyncStreamFactory());
        }
    }

    /**
     * Returns the two given options plus a static encoder. Brotli defaults are added when
     * BrotliSupport.isAvailable(), and BrotliEncoderFactory.defaultPreset() when
     * ZstdNativeLoader.isLoaded(), so the array holds three to five entries.
     */
    private static MarkerInterface[] defaultCodecs(
        FrameConfig frameOption, BaseConfig baseOption) {
        List<MarkerInterface> list = new ArrayList<>(5);
        list.add(frameOption);
        list.add(baseOption);
        list.add(BrotliEncoderFactory.createStaticEncoder());
        if (BrotliSupport.isAvailable()) {
            list.add(BrotliEncoderFactory.defaultOptions());
        }

        if (ZstdNativeLoader.isLoaded()) {
            list.add(BrotliEncoderFactory.defaultPreset());
        }

        return list.toArray(new MarkerInterface[0]);
    }

    /**
     * Returns null in three cases, checked in order. The first is content below a positive
     * minimum, for example 500 written bytes against 1024. The second is a message already holding
     * a value for LookupKeys2.lookupKey23. The third is no acceptable encoding. A chosen name with
     * no registered Loader throws IllegalStateException.
     */
    @Override
    public NamedValue2 selectEncoder(OptionsBuilder message,
                                           String acceptEncoding) throws Exception {
        if (this.minContentLength > 0
            && message instanceof ContentMessage
            && ((ContentMessage) message).content().writerIndex()
            < this.minContentLength) {
            return null;
        } else if (message.headers().get(LookupKeys2.lookupKey23) != null) {
            return null;
        } else {
            String encoding = chooseEncoding(acceptEncoding);
            if (encoding == null) {
                return null;
            } else {
                Loader loader = this.codecs.get(encoding);
                if (loader == null) {
                    String error = aHf.a(58744) + encoding;
                    throw new IllegalStateException(error);
                } else {
                    // Reads context, which is assigned in handlerAdded.
                    EncoderConfig config = new EncoderConfig(this.context.channel().id(),
                                                             this.context.channel().config().isOrdered(),
                                                             this.context.channel().allocator(),
                                                             new ChannelHandlerLike[]{loader.fetchPages()});
                    return new NamedValue2(encoding, config);
                }
            }
        }
    }

    // Picks the available codec with the highest weight; a fallback entry selects a codec that was not listed.
    protected String chooseEncoding(String acceptEncoding) {
        String[] parts = acceptEncoding.split(aHf.a(58745));
        String baseEncoding = aHf.a(58746);
        String frameEncoding = aHf.a(58747);
        String staticTableEncoding = aHf.a(58748);
        String boundedEncoding = aHf.a(58749);
        String brotliEncoding = aHf.a(58750);
        float brotliWeight = -1.0F;
        float boundedWeight = -1.0F;
        float staticTableWeight = -1.0F;
        float frameWeight = -1.0F;
        float baseWeight = -1.0F;
        float fallbackWeight = -1.0F;
        int count = parts.length;

        float weight;
        // A part's weight is the float after character 61 when that character is present, 0 if
        // that text does not parse, and 1 if the character is absent. Listed codecs keep their
        // highest weight, while the fallback entry keeps the last weight seen. A part counts only
        // under the first name it contains, in the order fallback, brotli, bounded, static table,
        // frame, base.
        for (int index = 0; index < count; ++index) {
            weight = 0.0F;
            String part = parts[index];
            int separator = part.indexOf(61);
            if (separator != -1) {
                try {
                    weight = Float.parseFloat(part.substring(separator + 1));
                } catch (NumberFormatException e) {
                }
            } else {
                weight = 1.0F;
            }

            if (part.contains(aHf.a(58751))) {
                fallbackWeight = weight;
            } else if (part.contains(brotliEncoding) && weight > brotliWeight) {
                brotliWeight = weight;
            } else if (part.contains(boundedEncoding) && weight > boundedWeight) {
                boundedWeight = weight;
            } else if (part.contains(staticTableEncoding) && weight > staticTableWeight) {
                staticTableWeight = weight;
            } else if (part.contains(frameEncoding) && weight > frameWeight) {
                frameWeight = weight;
            } else if (part.contains(baseEncoding) && weight > baseWeight) {
                baseWeight = weight;
            }
        }

        // A codec wins if it was listed, its weight is at least that of the next codec in the
        // chain, and its option is configured. For example, with brotli at 0.5 and bounded at 0.8,
        // brotli is skipped. Bounded then beats an unlisted static table (-1) and is returned if
        // boundedIntConfig is set.
        if (brotliWeight > 0.0F || boundedWeight > 0.0F || staticTableWeight > 0.0F || frameWeight > 0.0F || baseWeight > 0.0F) {
            if (brotliWeight != -1.0F && brotliWeight >= boundedWeight && this.brotliParameters != null) {
                return brotliEncoding;
            }

            if (boundedWeight != -1.0F && boundedWeight >= staticTableWeight && this.boundedIntConfig != null) {
                return boundedEncoding;
            }

            if (staticTableWeight != -1.0F && staticTableWeight >= frameWeight && this.staticTable != null) {
                return staticTableEncoding;
            }

            if (frameWeight != -1.0F && frameWeight >= baseWeight && this.frameConfig != null) {
                return frameEncoding;
            }

            if (baseWeight != -1.0F && this.baseConfig != null) {
                return baseEncoding;
            }
        }

        // Reached when the first pass returns nothing; a positive fallback weight picks the first
        // configured codec, in the same order, that the header did not list.
        if (fallbackWeight > 0.0F) {
            if (brotliWeight == -1.0F && this.brotliParameters != null) {
                return brotliEncoding;
            }

            if (boundedWeight == -1.0F && this.boundedIntConfig != null) {
                return boundedEncoding;
            }

            if (staticTableWeight == -1.0F && this.staticTable != null) {
                return staticTableEncoding;
            }

            if (frameWeight == -1.0F && this.frameConfig != null) {
                return frameEncoding;
            }

            if (baseWeight == -1.0F && this.baseConfig != null) {
                return baseEncoding;
            }
        }

        return null;
    }

    @Deprecated
    protected ZlibWrapper selectZlibWrapper(String acceptEncoding) {
        // Parses weights as chooseEncoding does, but only for two names, mapping the first to GZIP
        // and the second to ZLIB. Ties go to GZIP, so two weights of 1 return GZIP. With no
        // positive weight, a positive fallback returns GZIP if its name was unlisted, otherwise
        // ZLIB if unlisted, otherwise null.
        String[] parts = acceptEncoding.split(aHf.a(58752));
        float gzipWeight = -1.0F;
        float zlibWeight = -1.0F;
        float fallbackWeight = -1.0F;
        int count = parts.length;

        float weight;
        for (int index = 0; index < count; ++index) {
            weight = 0.0F;
            String part = parts[index];
            int separator = part.indexOf(61);
            if (separator != -1) {
                try {
                    weight = Float.parseFloat(part.substring(separator + 1));
                } catch (NumberFormatException e) {
                }
            } else {
                weight = 1.0F;
            }

            if (part.contains(aHf.a(58753))) {
                fallbackWeight = weight;
            } else if (part.contains(aHf.a(58754)) && weight > gzipWeight) {
                gzipWeight = weight;
            } else if (part.contains(aHf.a(58755)) && weight > zlibWeight) {
                zlibWeight = weight;
            }
        }

        if (gzipWeight > 0.0F || zlibWeight > 0.0F) {
            if (gzipWeight >= zlibWeight) {
                return ZlibWrapper.GZIP;
            }

            return ZlibWrapper.ZLIB;
        } else {
            if (fallbackWeight > 0.0F) {
                if (gzipWeight == -1.0F) {
                    return ZlibWrapper.GZIP;
                }

                if (zlibWeight == -1.0F) {
                    return ZlibWrapper.ZLIB;
                }
            }

            return null;
        }
    }

    @Override
    public void handlerAdded(ChannelContext3 context) throws Exception {
        // Stores the context that selectEncoder dereferences; without it, selectEncoder throws
        // NullPointerException once an encoding is chosen.
        this.context = context;
    }
}
