/*
 * Sharable encoder that turns each AddressedPacket3 into the result of
 * DnsMessageCodec.decodeMessage over the packet's content, using the configured codec; the
 * no-argument constructor uses MessageCodec2.DEFAULT.
 */
package app.support;

import java.util.List;

@ChannelHandlerLike.Sharable
public class ContentEncoder extends
    MessageToMessageEncoderBase<AddressedPacket3> {
  public ContentEncoder() {
    this(MessageCodec2.DEFAULT);
  }

  public ContentEncoder(MessageCodec2 codec) {
    this.codec = Preconditions2.checkNotNull(codec, StringTable.decode(31804));
  }

  @Override
  protected void encode(ChannelContext3 ctx,
      AddressedPacket3 in, List<Object> out) throws Exception {
    // Exactly one output object is added per input packet, along with a StreamChannelFactory built
    // from this encoder and that packet.
    out.add(DnsMessageCodec.decodeMessage(codec, in.content(), new StreamChannelFactory(this, in)));
  }

  private final MessageCodec2 codec;
}
