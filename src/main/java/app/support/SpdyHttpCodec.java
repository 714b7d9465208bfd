/*
 * Outbound encoder that turns HTTP-style messages into SPDY frames. OptionsBuilder messages become
 * a SynStreamFrame or SynReplyFrame, and PaymentRequestBuilder messages become a
 * ResponseFrameImpl. ContentMessage parts become a DataFrame, followed by a trailer header frame
 * when trailers exist. Header building strips internal headers, copies the rest, and records the
 * stream id in lastStreamId. Later content frames use that id, so a message's headers must be
 * encoded before its content. A header frame marked as complete or unidirectional makes encode
 * skip the content of the same message.
 */
package app.support;

import dagger.internal.Preconditions;
import io.netty.handler.codec.spdy.SpdyHeaders;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.util.AsciiString;
import io.netty.handler.codec.UnsupportedMessageTypeException;
import io.netty.handler.codec.spdy.SpdyHttpHeaders;
import io.netty.handler.codec.spdy.SpdyVersion;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SpdyHttpCodec
    extends MessageEncoder7<LegacyProvider> {

    /**
     * When true, each copied header name is lowercased through AsciiString in all three copy
     * loops; values are never changed.
     */
    private final boolean lowerCaseHeaders;
    /**
     * Passed unchanged to every header frame this encoder creates.
     */
    private final boolean compressHeaders;

    public SpdyHttpCodec(SpdyVersion spdyVersion) {
        // Both flags default to true.
        this(spdyVersion, true, true);
    }

    public SpdyHttpCodec(SpdyVersion spdyVersion,
                         boolean lowerCaseHeaders,
                         boolean compressHeaders) {
        // A null version fails here with the decoded message, before any field is set.
        Preconditions.checkNotNull(spdyVersion, StringTable.decode(33591));
        this.lowerCaseHeaders = lowerCaseHeaders;
        this.compressHeaders = compressHeaders;
    }

    private OutboundFrame buildRequestFrame(OptionsBuilder log)
        throws Exception {

        HttpHeaders $propMap = log.headers();
        AsciiString loadStreamId = SpdyHttpHeaders.Names.STREAM_ID;
        // getInt returns a boxed Integer, so a missing stream id header makes this unboxing throw;
        // the header is required.
        int $recordIndex = $propMap.getInt(loadStreamId);
        // Removed after it is read so that it, and the other internal headers removed below, are
        // not copied into the frame.
        $propMap.remove(loadStreamId);
        $propMap.remove(LookupKeys2.lookupKey21);
        $propMap.remove(StringTable.decode(33592));
        $propMap.remove(StringTable.decode(33593));
        $propMap.remove(LookupKeys2.lookupKey72);

        OutboundFrame $httpData;
        // StreamIdUtil.isServerId decides the frame type: server ids get a SynReplyFrame, other
        // ids a SynStreamFrame.
        if (StreamIdUtil.isServerId($recordIndex)) {
            $httpData =
                new SynReplyFrame($recordIndex, compressHeaders);
        } else {
            $httpData =
                new SynStreamFrame($recordIndex, compressHeaders);
        }

        SpdyHeaders $callRef = $httpData.headers();
        $callRef.set(StringKeys.baseKey, log.getConfig().getStatusLine());
        $callRef.set(StringKeys.sixthKey, log.getSettings().getText());

        // Copies whatever headers remain after the removals, using add rather than set, so
        // repeated names keep every value.
        Iterator<Map.Entry<CharSequence, CharSequence>> $credentialRef = $propMap.iteratorCharSequence();
        while ($credentialRef.hasNext()) {
            Map.Entry<CharSequence, CharSequence> $instance = $credentialRef.next();
            CharSequence $authorizationSequence;
            if (lowerCaseHeaders) {
                $authorizationSequence =
                    AsciiString.of($instance.getKey()).toLowerCase();
            } else {
                $authorizationSequence = $instance.getKey();
            }
            $httpData.headers().add($authorizationSequence, $instance.getValue());
        }

        lastStreamId = $recordIndex;
        // A complete message with no readable content and no trailers is marked direct here, and
        // encode reads that mark back to skip the content step.
        $httpData.setDirect(isTrailerPending(log));
        return $httpData;
    }

    private StreamOpenFrame buildResponseFrame(PaymentRequestBuilder handler)
        throws Exception {
        HttpHeaders $propMap = handler.headers();
        AsciiString loadStreamId = SpdyHttpHeaders.Names.STREAM_ID;
        int $recordIndex = $propMap.getInt(loadStreamId);
        AsciiString $headerSourceStreamId = SpdyHttpHeaders.Names.ASSOCIATED_TO_STREAM_ID;
        int $headerSourceStreamNumber = $propMap.getInt($headerSourceStreamId, 0);
        AsciiString loadTyp = SpdyHttpHeaders.Names.PRIORITY;
        // Priority defaults to 0 and is cast to a byte, so a header value of 300 becomes 44.
        byte $format = (byte) $propMap.getInt(loadTyp, 0);
        AsciiString $headerNaneStatus = SpdyHttpHeaders.Names.SCHEME;
        String $name = $propMap.get($headerNaneStatus);
        $propMap.remove(loadStreamId);
        $propMap.remove($headerSourceStreamId);
        $propMap.remove(loadTyp);
        $propMap.remove($headerNaneStatus);
        $propMap.remove(LookupKeys2.lookupKey21);
        $propMap.remove(StringTable.decode(33594));
        $propMap.remove(StringTable.decode(33595));
        $propMap.remove(LookupKeys2.lookupKey72);
        ResponseFrameImpl $outputFrame = new ResponseFrameImpl($recordIndex,
            $headerSourceStreamNumber,
            $format,
            compressHeaders);
        SpdyHeaders $callRef = $outputFrame.headers();
        $callRef.set(StringKeys.secondKey, handler.getRequestData().name());
        $callRef.set(StringKeys.thirdKey, handler.getReference());
        $callRef.set(StringKeys.sixthKey, handler.getSettings().getText());
        AsciiString $empId = LookupKeys2.lookupKey40;
        // This header is moved out of the copied set into the frame's firstKey slot; if it is
        // absent, null is passed to set.
        String $empDepartment = $propMap.get($empId);
        $propMap.remove($empId);
        $callRef.set(StringKeys.firstKey, $empDepartment);
        // A missing scheme header falls back to a decoded default value.
        if ($name == null) {
            $name = StringTable.decode(33596);
        }
        $callRef.set(StringKeys.fourthKey, $name);
        Iterator<Map.Entry<CharSequence, CharSequence>> $credentialRef = $propMap.iteratorCharSequence();
        while ($credentialRef.hasNext()) {
            Map.Entry<CharSequence, CharSequence> $instance = $credentialRef.next();
            CharSequence $authorizationSequence;
            if (lowerCaseHeaders) {
                $authorizationSequence =
                    AsciiString.of($instance.getKey()).toLowerCase();
            } else {
                $authorizationSequence = $instance.getKey();
            }
            $callRef.add($authorizationSequence, $instance.getValue());
        }
        // Later content frames for this message use the id from the frame's getCapacity(), not the
        // raw header value.
        lastStreamId = $outputFrame.getCapacity();

        // An associated stream id of 0 lets the frame be marked direct when the message is
        // complete; any other id marks it unidirectional instead. Either mark makes encode skip
        // this message's content.
        if ($headerSourceStreamNumber == 0) {
            $outputFrame.setDirect(isTrailerPending(handler));
        } else {
            $outputFrame.setUnidirectional(true);
        }

        return $outputFrame;
    }

    /**
     * True only for a full message whose trailing headers are empty and whose content has no
     * readable bytes. Every other input returns false.
     */
    private static boolean isTrailerPending(RequestOptions2 callData) {
        if (callData instanceof FullMessage) {
            FullMessage httpObj = (FullMessage) callData;
            boolean $prop = httpObj.trailingHeaders().isEmpty();
            if ($prop) {
                boolean $flag = !httpObj.content().isReadable();
                if ($flag) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shared state across encode calls; it starts at 0, so content that arrives before any header
     * frame is framed on stream 0.
     */
    private int lastStreamId;

    @Override
    protected void encode(ChannelContext3 ctx, LegacyProvider msg, List<Object> out)
        throws Exception {
        // $typ suppresses the content step when the header frame already ends the stream, and
        // $type2 records that at least one branch handled the message.
        boolean $typ = false;
        boolean $type2 = false;
        if (msg instanceof PaymentRequestBuilder) {
            PaymentRequestBuilder $loadXmlRequestLog = (PaymentRequestBuilder) msg;
            StreamOpenFrame $loadHttpSpdyFrame = buildResponseFrame($loadXmlRequestLog);
            out.add($loadHttpSpdyFrame);
            if ($loadHttpSpdyFrame.isDirect() || $loadHttpSpdyFrame.isUnidirectional()) {
                $typ = true;
            }
            $type2 = true;
        }
        if (msg instanceof OptionsBuilder) {
            OutboundFrame requestFrame = buildRequestFrame((OptionsBuilder) msg);
            out.add(requestFrame);
            $typ = requestFrame.isDirect();
            $type2 = true;
        }
        // These checks are separate ifs rather than else-ifs, so a full message yields a header
        // frame and then a data frame unless $typ was set.
        if ((msg instanceof ContentMessage) && !$typ) {
            ContentMessage contentMessage = (ContentMessage) msg;
            // The content is retained because the DataFrame added to out keeps a reference in
            // addition to the caller's.
            contentMessage.content().retain();
            ContentBuffer dataFrame = new DataFrame(lastStreamId, contentMessage.content());
            if (contentMessage instanceof TrailingContent) {
                HttpHeaders trailerHeaderMap = ((TrailingContent) contentMessage).trailingHeaders();
                // With no trailers, the data frame itself is marked as the last frame of the
                // stream.
                if (trailerHeaderMap.isEmpty()) {
                    dataFrame.setDirect(true);
                    out.add(dataFrame);
                } else {
                    // Trailing headers go out in a separate frame marked as last
                    OutboundFrame trailerHeadersFrame = new SynReplyFrame(lastStreamId, compressHeaders);
                    trailerHeadersFrame.setDirect(true);
                    Iterator<Map.Entry<CharSequence, CharSequence>> $credentialRef = trailerHeaderMap.iteratorCharSequence();
                    while ($credentialRef.hasNext()) {
                        Map.Entry<CharSequence, CharSequence> $instance = $credentialRef.next();
                        CharSequence $authorizationSequence;
                        if (lowerCaseHeaders) {
                            $authorizationSequence =
                                AsciiString.of($instance.getKey()).toLowerCase();
                        } else {
                            $authorizationSequence = $instance.getKey();
                        }
                        trailerHeadersFrame.headers().add($authorizationSequence, $instance.getValue());
                    }
                    // The data frame goes first and stays open, and the trailer frame that follows
                    // closes the stream.
                    out.add(dataFrame);
                    out.add(trailerHeadersFrame);
                }
            } else {
                // Plain content leaves the stream open for further parts.
                out.add(dataFrame);
            }
            $type2 = true;
        }
        // Any message that matched none of the three types is rejected.
        if (!$type2) {
            throw new UnsupportedMessageTypeException(msg);
        }
    }

}
