package app.support;

import io.netty.handler.codec.EncoderException;
import io.netty.handler.codec.socksx.v5.Socks5AuthMethod;

import java.util.List;
import java.util.RandomAccess;

/**
 * Sharable because its only state is a final serializer reference, so one DEFAULT instance can
 * serve many channels.
 */
@ChannelHandlerLike.Sharable
public class MessageEncoder3 extends AbstractPayloadEncoder<BaseContract> {

  public static final MessageEncoder3 DEFAULT = new MessageEncoder3();

  private final Codec2 serializer;

  /**
   * The serializer must not be null. The no-argument form uses Codec2.DEFAULT.
   */
  public MessageEncoder3(Codec2 serializer) {
    this.serializer = Preconditions2.checkNotNull(serializer, aHf.a(42705));
  }

  public MessageEncoder3() {
    this(Codec2.DEFAULT);
  }

  /**
   * Writes the version byte, user code, a zero, the config value, the serialized token, then
   * version2 (the port) as a short. Reordering these steps changes the bytes produced.
   */
  private void encodeHeaderFrame(ConfigProvider packet, ReferenceCountedBuffer2 buffer) throws Exception {
    buffer.ensureMin(packet.getVersion().byteValue());
    buffer.ensureMin(packet.getUser().getValue());
    buffer.ensureMin(0);

    // encode config
    SeverityLevel config = packet.getConfig();
    buffer.ensureMin(config.getValue());

    // encode data
    serializer.encode(config, packet.getToken(), buffer);

    buffer.writeShort(packet.getVersion2());
  }

  /**
   * Writes a 1, then each string's char length before its ASCII bytes.
   */
  private static void encodeStringFrame(ShieldSettings packet, ReferenceCountedBuffer2 buffer) {
    buffer.ensureMin(1);
    String sessionToken = packet.getSessionToken();
    buffer.ensureMin(sessionToken.length());
    AsciiUtil.writeAscii(buffer, sessionToken);
    String deviceId = packet.getDeviceId();
    buffer.ensureMin(deviceId.length());
    AsciiUtil.writeAscii(buffer, deviceId);
  }

  /**
   * Writes the version byte, the method count, then each method byte. RandomAccess lists are read by index
   * instead of through an iterator.
   */
  private static void encodeListFrame(ItemSource packet, ReferenceCountedBuffer2 buffer) {
    buffer.ensureMin(packet.getVersion().byteValue());
    List<Socks5AuthMethod> items = packet.getItems();
    int size = items.size();
    buffer.ensureMin(size);

    if (items instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        buffer.ensureMin(items.get(i).byteValue());
      }
    } else {
      for (Socks5AuthMethod entry : items) {
        buffer.ensureMin(entry.byteValue());
      }
    }
  }

  protected final Codec2 getSerializer() {
    return serializer;
  }

  /**
   * The first matching type wins, in the order ItemSource, ShieldSettings, ConfigProvider. Any other
   * packet throws EncoderException.
   */
  @Override
  protected void encode(ChannelContext3 ctx, BaseContract packet, ReferenceCountedBuffer2 buffer) throws Exception {
    if (packet instanceof ItemSource) {
      encodeListFrame((ItemSource) packet, buffer);
    } else if (packet instanceof ShieldSettings) {
      encodeStringFrame((ShieldSettings) packet, buffer);
    } else if (packet instanceof ConfigProvider) {
      encodeHeaderFrame((ConfigProvider) packet, buffer);
    } else {
      throw new EncoderException(aHf.a(42706) + TypeNames.simpleClassName(packet));
    }
  }
}
