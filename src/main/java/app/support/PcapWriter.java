package app.support;

import io.netty.util.NetUtil;
import com.peltara.androidcommons.util.IOUtils;
import io.netty.util.internal.logging.InternalLogger;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The class {@code PcapWriter} provide capability to record pcap file.
 */
public final class PcapWriter extends DuplexChannelHandler implements Closeable {

  /**
   * Every record is a synthetic packet: TCP traffic gets a fake handshake, an ACK for each payload
   * chunk and a teardown, so the capture reads as a full conversation. UDP traffic becomes one
   * datagram per message.
   */
  private final InternalLogger logger = LoggerFactory2.getLogger(PcapWriter.class);

  private final OutputStream output;
  private final boolean writeEmpty;
  private final boolean captureAll;
  private final boolean reverse;

  /**
   * Both sequence counters start at 1 because the synthetic SYNs use sequence 0. Each payload
   * chunk then advances the sender's counter by its length, modulo 2^32.
   */
  private long localSeq = 1L;
  private long remoteSeq = 1L;

  private ChannelType channelType;
  private InetSocketAddress localAddress;
  private InetSocketAddress remoteAddress;
  private boolean clientSide;

  private PcapContext context;

  /**
   * The current state of this pcap writer.
   * <p>
   * The state change should be concurrent safe.
   *
   * @see State
   */
  private final AtomicReference<State> state = new AtomicReference<State>(State.INIT);

  /**
   * Creates a new pcap writer.
   *
   * @param output the output for pcap file storage.
   */
  @Deprecated
  public PcapWriter(OutputStream output) {
    // Defaults: empty packets are skipped and captureAll is on.
    this(output, false, true);
  }

  /**
   * Creates a new pcap writer.
   *
   * @param output the output for pcap file storage.
   * @param writeEmpty write empty packet or not.
   * @param captureAll the capture all option.
   */
  @Deprecated
  public PcapWriter(OutputStream output, boolean writeEmpty, boolean captureAll) {
    // Only this constructor rejects a null output; the builder constructor stores it unchecked.
    this.output = Preconditions2.checkNotNull(output, StringTable.decode(62100));
    this.writeEmpty = writeEmpty;
    this.captureAll = captureAll;
    this.reverse = false;
  }

  /**
   * Creates a new pcap writer.
   *
   * @param builder the channel builder.
   * @param output the output for pcap file storage.
   */
  PcapWriter(ChannelBuilder builder, OutputStream output) {
    this.output = output;
    this.writeEmpty = builder.reuseAddress;
    this.reverse = builder.keepAlive;
    this.captureAll = builder.autoRead;
    // Channel type and addresses taken from the builder stop handshake from deriving them from the
    // channel.
    this.channelType = builder.channelType;
    this.localAddress = builder.primaryAddress;
    this.remoteAddress = builder.secondaryAddress;
    this.clientSide = builder.tcpOption;
  }

  /**
   * Get the output stream of the current PCAP context.
   *
   * @return the context output stream.
   */
  OutputStream getOutput() {
    return output;
  }

  /**
   * Get current record context.
   *
   * @return record context.
   */
  PcapContext getContext() {
    return context;
  }

  /**
   * Initialize the record context and generate the TCP handshake packets.
   *
   * @param ctx channel context.
   */
  private void handshake(ChannelContext3 ctx) throws Exception {
    // Only the first call from INIT builds the context and records the handshake. Later calls from
    // write, channelRead or channelActive return at once.
    if (state.get() != State.INIT) {
      return; // The handshake is complete/closed, just skip it.
    }

    context = new PcapContext(this);

    // Fix address info if not initialized yet.
    if (channelType == null) {
      if (ctx.channel() instanceof ConnectionInfo) {
        channelType = ChannelType.TCP;
        if (((ConnectionInfo) ctx.channel()).read2() instanceof DatagramChannelTask) { // Accepted TCP channel
          clientSide = true;
          remoteAddress = (InetSocketAddress) ctx.channel().localAddress();
          localAddress = resolveAddress(ctx.channel(), remoteAddress);
        } else { // Connected TCP Channel
          clientSide = false;
          localAddress = (InetSocketAddress) ctx.channel().localAddress();
          remoteAddress = resolveAddress(ctx.channel(), localAddress);
        }
      } else if (ctx.channel() instanceof MulticastChannel) {
        channelType = ChannelType.UDP;
        // A multicast channel that is not connected keeps null addresses, so its datagrams must
        // carry their own sender and recipient.
        if (((MulticastChannel) ctx.channel()).isOpen4()) {
          localAddress = (InetSocketAddress) ctx.channel().localAddress();
          remoteAddress = resolveAddress(ctx.channel(), localAddress);
        }
      }
    }

    // Record handshake packets.
    if (channelType == ChannelType.TCP) {
      // The SYN/SYN-ACK/ACK TCP handshake.
      logger.debug(StringTable.decode(62112));

      // One scratch buffer is reused for all three segments and released even if a write throws.
      ReferenceCountedBuffer2 tmp = ctx.allocator().buffer();
      try {
        // Client --> SYN --> Server
        TcpSegment.write(tmp, null, 0, 0, remoteAddress.getPort(), localAddress.getPort(),
            TcpSegment.TCPFlag.SYN);
        // Both SYNs carry sequence 0 and the SYN-ACK and ACK acknowledge 1, which matches the
        // counters' starting value of 1.
        writeSegment(remoteAddress, localAddress, tmp, ctx.allocator(), ctx);

        // Client <-- SYN+ACK <-- Server
        TcpSegment.write(tmp, null, 0, 1, localAddress.getPort(), remoteAddress.getPort(),
            TcpSegment.TCPFlag.SYN, TcpSegment.TCPFlag.ACK);
        writeSegment(localAddress, remoteAddress, tmp, ctx.allocator(), ctx);

        // Client --> ACK --> Server
        TcpSegment.write(tmp, null, 1, 1, remoteAddress.getPort(), localAddress.getPort(),
            TcpSegment.TCPFlag.ACK);
        writeSegment(remoteAddress, localAddress, tmp, ctx.allocator(), ctx);

      } finally {
        tmp.release();
      }

      logger.debug(StringTable.decode(62113));
    }
    // WRITING is set for UDP and unknown channels too; write and channelRead then route by
    // channelType.
    state.set(State.WRITING);
  }

  /**
   * Write a pcap packet.
   *
   * @param ctx channel context.
   * @param packet the data packet.
   * @param sending the datagram send or receive from remote.
   * @param allocator the buffer allocator.
   */
  private void writePacket(
      ChannelContext3 ctx,
      ReferenceCountedBuffer2 packet,
      boolean sending,
      Allocator allocator) {
    // One buffer carries both the data segment and the ACK that answers it.
    ReferenceCountedBuffer2 buf = allocator.buffer();
    final int len = packet.writerIndex();

    try {
      InetSocketAddress src, dst;
      long srcSeq, ackNum;
      if (sending) { // Client --> Server
        if (clientSide) {
          src = localAddress;
          dst = remoteAddress;
        } else {
          src = remoteAddress;
          dst = localAddress;
        }

        srcSeq = localSeq;
        ackNum = remoteSeq;

        // --> ACK -->
        TcpSegment.write(buf, packet, srcSeq, ackNum, src.getPort(), dst.getPort(),
            TcpSegment.TCPFlag.ACK);
        writeSegment(src, dst, buf, allocator, ctx);
        logSegment(true, len, localSeq, remoteSeq, src, dst, false);

        // <-- ACK <--
        localSeq = addSeq(localSeq, len);
        // The sender's counter advances before the reply, so the ACK acknowledges seq + len. For
        // example, localSeq 1 with 100 bytes gives ack 101.
        TcpSegment.write(buf, null, remoteSeq, localSeq, dst.getPort(), src.getPort(),
            TcpSegment.TCPFlag.ACK);
        writeSegment(dst, src, buf, allocator, ctx);
        logSegment(true, len, localSeq, remoteSeq, dst, src, true);
      } else {
        // Server --> Client
        if (clientSide) {
          src = remoteAddress;
          dst = localAddress;
        } else {
          src = localAddress;
          dst = remoteAddress;
        }

        srcSeq = remoteSeq;
        ackNum = localSeq;

        // --> ACK -->
        TcpSegment.write(buf, packet, srcSeq, ackNum, src.getPort(), dst.getPort(),
            TcpSegment.TCPFlag.ACK);
        writeSegment(src, dst, buf, allocator, ctx);
        logSegment(false, len, remoteSeq, localSeq, src, dst, false);

        // <-- ACK <--
        remoteSeq = addSeq(remoteSeq, len);
        // Same rule for received data: the reply acknowledges remoteSeq after adding this chunk's
        // length.
        TcpSegment.write(buf, null, localSeq, remoteSeq, dst.getPort(), src.getPort(),
            TcpSegment.TCPFlag.ACK);
        writeSegment(dst, src, buf, allocator, ctx);
        logSegment(false, len, localSeq, remoteSeq, dst, src, true);
      }

    } finally {
      buf.release();
    }
  }

  /**
   * Write a pcap packet.
   *
   * @param ctx channel context.
   * @param message the data packet.
   * @param sending the datagram send or receive from remote.
   */
  private void writeMessage(ChannelContext3 ctx, Object message, boolean sending) {
    if (!(message instanceof ReferenceCountedBuffer2)) {
      logger.debug(StringTable.decode(62106), message);
      return;
    }

    ReferenceCountedBuffer2 packet = (ReferenceCountedBuffer2) message;
    final int len = packet.writerIndex();
    // Empty buffers are dropped unless writeEmpty is set. With it set, an empty buffer still
    // yields one data segment and its ACK.
    if (len == 0 && !writeEmpty) {
      logger.debug(StringTable.decode(62105), sending);
      return;
    }

    Allocator allocator = ctx.allocator();
    // Split the payload into chunks that fit into a single segment.
    if (len == 0) {
      writePacket(ctx, packet, sending, allocator);
    } else {
      int start = 0;
      // Each chunk leaves 40 bytes for IP and TCP headers so a segment stays within 65535 bytes.
      // For example, 100000 bytes become chunks of 65495 and 34505.
      int step = 65535 - 40;

      while (start < len) {
        // Math.min trims the last chunk to the bytes that remain.
        writePacket(ctx, packet.setBytesUntil(start, Math.min(step, len - start)), sending,
            allocator);
        start += step;
      }
    }
  }

  /**
   * Write a TCP segment to output.
   *
   * @param src source address.
   * @param dst destination address.
   * @param segment the segment.
   * @param allocator the buffer allocator.
   * @param channelContext channel context.
   */
  private void writeSegment(
      InetSocketAddress src,
      InetSocketAddress dst,
      ReferenceCountedBuffer2 segment,
      Allocator allocator,
      ChannelContext3 channelContext) {
    // All three scratch buffers are released on every path, including the early return for mixed
    // address families.
    ReferenceCountedBuffer2 buf = allocator.buffer();
    ReferenceCountedBuffer2 tmp = allocator.buffer();
    ReferenceCountedBuffer2 rcd = allocator.buffer();
    try {
      // Both ends must share an address family; a mixed pair logs an error and records nothing.
      if (src.getAddress() instanceof Inet4Address
          && dst.getAddress() instanceof Inet4Address) { // IPV4
        PacketEncoder.writeRawMessageType6(buf, segment,
            NetUtil.ipv4AddressToInt((Inet4Address) src.getAddress()),
            NetUtil.ipv4AddressToInt((Inet4Address) dst.getAddress()));
        FrameWriter.write(tmp, buf);
      } else if (src.getAddress() instanceof Inet6Address
          && dst.getAddress() instanceof Inet6Address) { // IPV6
        PacketEncoder.writeRawMessageType6(buf, segment, src.getAddress().getAddress(),
            dst.getAddress().getAddress());
        FrameWriter.writeAlternate(tmp, buf);
      } else {
        logger.error(StringTable.decode(62101), src.getAddress(), dst.getAddress());
        return;
      }

      context.writeRecord(rcd, tmp);
    } catch (IOException e) {
      logger.error(StringTable.decode(62102), e);
      // Record write failures are logged and sent down the pipeline instead of being thrown to the
      // caller.
      channelContext.fireExceptionCaught(e);
    } finally {
      buf.release();
      tmp.release();
      rcd.release();
    }
  }

  /**
   * Write a UDP data packet.
   *
   * @param ctx channel context.
   * @param message the message to write.
   * @param sending the datagram is from local.
   */
  @SuppressWarnings({"checkstyle:cyclomaticcomplexity", "checkstyle:npathcomplexity"})
  private void writeDatagram(ChannelContext3 ctx, final Object message, final boolean sending) {
    ReferenceCountedBuffer2 buf = ctx.allocator().buffer();
    try {
      final boolean msgIsPacket = message instanceof AddressedPacket3;

      InetSocketAddress src, dst;
      final String errorMsg = StringTable.decode(62107);
      final String msgToLog = StringTable.decode(62108);

      if (msgIsPacket) {
        if (((AddressedPacket3) message).content().writerIndex() == 0 && !writeEmpty) {
          logger.debug(msgToLog);
          return;
        }

        // 65507 is the largest UDP payload over IPv4 (65535 minus 20 IP and 8 UDP header bytes).
        // Larger messages are skipped with a warning.
        if (((AddressedPacket3) message).content().writerIndex() > 65507) {
          logger.warn(errorMsg);
          return;
        }

        AddressedMessage packet = ((AddressedPacket3) message).duplicate();

        dst = (InetSocketAddress) packet.recipient();
        src = (InetSocketAddress) packet.sender();
        // A datagram without a recipient takes the channel's remote address.
        if (dst == null) {
          dst = resolveAddress(ctx.channel(), src);
        }

        logger.debug(StringTable.decode(62109), ((ReferenceCountedBuffer2) packet.content()).writerIndex(), sending, dst, src);
        PacketHelper.writeFrame(buf, (ReferenceCountedBuffer2) packet.content(), dst.getPort(), src.getPort());
        writeReplySegment(dst, src, buf, ctx.allocator(), ctx);
      } else {
        if (!(message instanceof ReferenceCountedBuffer2)) {
          logger.debug(StringTable.decode(62111), message);
          return;
        }

        // A plain buffer has no addresses of its own, so it needs the channel's addresses, which a
        // disconnected multicast channel lacks.
        if (ctx.channel() instanceof MulticastChannel
            && !((MulticastChannel) ctx.channel()).isOpen4()) {
          // The message is not an addressed message and also the multicast UDP channel is not
          // connected. Skip it.
          logger.debug(StringTable.decode(62111), message);
          return;
        }

        if (((ReferenceCountedBuffer2) message).writerIndex() == 0 && !writeEmpty) {
          logger.debug(msgToLog);
          return;
        }

        if (((ReferenceCountedBuffer2) message).writerIndex() > 65507) {
          logger.warn(errorMsg);
          return;
        }

        ReferenceCountedBuffer2 packet = ((ReferenceCountedBuffer2)
            message).resetAll();

        // For unaddressed buffers, the direction flag alone chooses which stored address is the
        // source.
        src = sending ? remoteAddress : localAddress;
        dst = sending ? localAddress : remoteAddress;

        logger.debug(StringTable.decode(62110), packet.writerIndex(), src, dst);
        PacketHelper.writeFrame(buf, packet, src.getPort(), dst.getPort());
        writeReplySegment(src, dst, buf, ctx.allocator(), ctx);
      }
    } finally {
      buf.release();
    }
  }

  /**
   * Write a UDP datagram segment to output.
   *
   * @param src source address.
   * @param dst destination address.
   * @param packet the message to write.
   * @param allocator the buffer allocator.
   * @param ctx channel context.
   */
  private void writeReplySegment(
      InetSocketAddress src,
      InetSocketAddress dst,
      ReferenceCountedBuffer2 packet,
      Allocator allocator,
      ChannelContext3 ctx) {
    ReferenceCountedBuffer2 buf = allocator.buffer();
    ReferenceCountedBuffer2 tmp = allocator.buffer();
    ReferenceCountedBuffer2 rcd = allocator.buffer();
    try {
      if (src.getAddress() instanceof Inet4Address && dst.getAddress() instanceof Inet4Address) {
        PacketEncoder.writeRawMessageType17(buf, packet,
            NetUtil.ipv4AddressToInt((Inet4Address) src.getAddress()),
            NetUtil.ipv4AddressToInt((Inet4Address) dst.getAddress()));
        FrameWriter.write(tmp, buf);
      } else if (src.getAddress() instanceof Inet6Address
          && dst.getAddress() instanceof Inet6Address) {
        PacketEncoder.writeRawMessageType17(buf, packet, src.getAddress().getAddress(),
            dst.getAddress().getAddress());
        FrameWriter.writeAlternate(tmp, buf);
      } else {
        logger.error(StringTable.decode(62103), src.getAddress(), dst.getAddress());
        return;
      }

      context.writeRecord(rcd, tmp);
    } catch (IOException e) {
      logger.error(StringTable.decode(62104), e);
      ctx.fireExceptionCaught(e);
    } finally {
      buf.release();
      tmp.release();
      rcd.release();
    }
  }

  @Override
  public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
    // The handshake runs lazily if traffic comes before channelActive. The message is always
    // passed on, so recording never holds back traffic.
    if (state.get() == State.INIT) {
      handshake(ctx);
    }
    // A paused or closed writer records nothing.
    if (state.get() == State.WRITING) {
      if (channelType == ChannelType.TCP) {
        writeMessage(ctx, msg, true);
      } else if (channelType == ChannelType.UDP) {
        writeDatagram(ctx, msg, true);
      } else { // None channel type
        warnUnknownChannel();
      }
    }
    super.write(ctx, msg, promise);
  }

  private void warnUnknownChannel() {
    logger.warn(StringTable.decode(62114));
  }

  /**
   * Get capture all option.
   *
   * @return capture option.
   */
  boolean isCaptureAll() {
    return captureAll;
  }

  /**
   * Get reverse option.
   *
   * @return reverse option.
   */
  boolean isReverse() {
    return reverse;
  }

  /**
   * Close pcap file.
   *
   * @throws IOException if closing the record context fails.
   */
  @Override
  public void close() throws IOException {
    // A repeated close only logs.
    if (state.get() == State.CLOSED) {
      logger.debug(StringTable.decode(62117));
      return;
    }

    // A context is created when no traffic ever arrived, so close always has one to close.
    if (context == null) {
      context = new PcapContext(this);
    }

    context.close();

    markClosed();
    logger.debug(StringTable.decode(62118));
  }

  @Override
  public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
    if (state.get() == State.INIT) {
      handshake(ctx);
    }
    if (state.get() == State.WRITING) {
      if (channelType == ChannelType.TCP) {
        writeMessage(ctx, msg, false);
      } else if (channelType == ChannelType.UDP) {
        writeDatagram(ctx, msg, false);
      } else { // None channel type
        warnUnknownChannel();
      }
    }
    super.channelRead(ctx, msg);
  }

  @Override
  public void channelActive(ChannelContext3 ctx) throws Exception {
    handshake(ctx);
    super.channelActive(ctx);
  }

  @Override
  public void channelInactive(ChannelContext3 ctx) throws Exception {
    // Only a TCP writer that is still recording gets the FIN sequence; a paused one just closes.
    if (channelType == ChannelType.TCP && state.get() == State.WRITING) {
      // The FIN+ACK/FIN+ACK/ACK TCP close sequence.
      logger.debug(StringTable.decode(62120));
      Allocator allocator = ctx.allocator();
      ReferenceCountedBuffer2 tmp = allocator.buffer();
      try {
        // Client --> FIN+ACK --> Server
        long srcSeq = clientSide ? remoteSeq : localSeq;
        long ackNum = clientSide ? localSeq : remoteSeq;
        TcpSegment.write(tmp, null, srcSeq, ackNum, remoteAddress.getPort(),
            localAddress.getPort(), TcpSegment.TCPFlag.FIN, TcpSegment.TCPFlag.ACK);
        writeSegment(remoteAddress, localAddress, tmp, allocator, ctx);

        // Client <-- FIN+ACK <-- Server
        TcpSegment.write(tmp, null, ackNum, srcSeq, localAddress.getPort(),
            remoteAddress.getPort(), TcpSegment.TCPFlag.FIN, TcpSegment.TCPFlag.ACK);
        writeSegment(localAddress, remoteAddress, tmp, allocator, ctx);
        // Each FIN consumes one sequence number, so both counters advance by 1 before the final
        // ACK.
        localSeq = addSeq(localSeq, 1);
        remoteSeq = addSeq(remoteSeq, 1);

        // Client --> ACK --> Server
        srcSeq = clientSide ? remoteSeq : localSeq;
        ackNum = clientSide ? localSeq : remoteSeq;
        TcpSegment.write(tmp, null, srcSeq, ackNum, remoteAddress.getPort(),
            localAddress.getPort(), TcpSegment.TCPFlag.ACK);
        writeSegment(remoteAddress, localAddress, tmp, allocator, ctx);
      } finally {
        tmp.release();
      }

      logger.debug(StringTable.decode(62121));
    }

    // The writer closes on every inactive channel, whatever its type or state.
    close();
    super.channelInactive(ctx);
  }

  @Override
  public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
    // A recording TCP writer gets an RST first; in every case the writer then closes and the cause
    // continues down the pipeline.
    if (channelType == ChannelType.TCP && state.get() == State.WRITING) {
      // Client <-- RST <-- Server
      ReferenceCountedBuffer2 tmp = ctx.allocator().buffer();

      try {
        TcpSegment.write(tmp, null, localSeq, remoteSeq, remoteAddress.getPort(),
            localAddress.getPort(), TcpSegment.TCPFlag.RST, TcpSegment.TCPFlag.ACK);
        writeSegment(remoteAddress, localAddress, tmp, ctx.allocator(), ctx);
      } finally {
        tmp.release();
      }

      logger.debug(StringTable.decode(62119));
    }
    close();
    ctx.fireExceptionCaught(cause);
  }

  /**
   * Make the pipeline paused to stop writing pcap data.
   * <p>
   * A paused pipeline can only be resumed using {@link #resume()}.
   */
  public void pause() {
    // Pause works only from WRITING; any other state throws, with that state in the message.
    if (!state.compareAndSet(State.WRITING, State.PAUSED)) {
      throw new IllegalStateException(StringTable.decode(62122) + state);
    }
  }

  /**
   * Resume a paused pipeline for pcap writing.
   */
  public void resume() {
    if (!state.compareAndSet(State.PAUSED, State.WRITING)) {
      throw new IllegalStateException(StringTable.decode(62123) + state);
    }
  }

  /**
   * Checks {@code State} is {@link State#WRITING} or not.
   *
   * @return {@code true} if {@code State} is {@link State#WRITING}, otherwise {@code false}.
   */
  public boolean isWriting() {
    return state.get() == State.WRITING;
  }

  /**
   * Get the current state of this pcap writer.
   *
   * @return the current state.
   */
  State getState() {
    return state.get();
  }

  /**
   * Mark this writer state as {@link State#CLOSED}.
   */
  void markClosed() {
    if (state.get() != State.CLOSED) {
      state.set(State.CLOSED);
    }
  }

  /**
   * Closes the given output stream.
   *
   * @param closeable closeable resource.
   *
   * @throws IOException if error occurs when close the resource.
   */
  public static void closeQuietly(OutputStream closeable) throws IOException {
    IOUtils.closeQuietly(closeable);
  }

  /**
   * Create a pcap builder.
   *
   * @return the pcap builder.
   */
  public static ChannelBuilder builder() {
    return new ChannelBuilder();
  }

  /**
   * Adds a sequence number.
   *
   * @param seq the target sequence.
   * @param value the value to add.
   *
   * @return the calculated value.
   */
  private static long addSeq(long seq, int value) {
    // Wraps like the 32-bit TCP sequence space: 4294967295 + 1 gives 0.
    return (seq + value) % 4294967296L;
  }

  /**
   * Resolve the address.
   *
   * @return the resolved address.
   */
  private static InetSocketAddress resolveAddress(NetworkChannel2 ch, InetSocketAddress pref) {
    InetSocketAddress addr = (InetSocketAddress) ch.remoteAddress();
    // When the remote address is a wildcard of the other family than pref, it is swapped for the
    // wildcard of pref's family with the same port. This keeps both ends in one family. A null
    // pref returns the channel address unchanged.
    if (pref != null && addr.getAddress().isAnyLocalAddress()) {
      if (addr.getAddress() instanceof Inet4Address && pref.getAddress() instanceof Inet6Address) {
        return new InetSocketAddress(WildcardAddresses.IPV6_WILDCARD, addr.getPort());
      } else if (addr.getAddress() instanceof Inet6Address
          && pref.getAddress() instanceof Inet4Address) {
        return new InetSocketAddress(WildcardAddresses.IPV4_WILDCARD, addr.getPort());
      }
    }

    return addr;
  }

  /**
   * Logs the sent TCP segment.
   *
   * @param sent the sent status.
   * @param len the segment length.
   * @param ackSq the acknowledge sequence number.
   * @param ackNo the acknowledge number.
   * @param src the source address.
   * @param dst the destination address.
   * @param ack the segment is acknowledge or not.
   */
  private void logSegment(
      boolean sent,
      int len,
      long ackSq,
      long ackNo,
      InetSocketAddress src,
      InetSocketAddress dst,
      boolean ack) {
    // Checking first avoids boxing and formatting arguments when debug logging is off.
    if (logger.isDebugEnabled()) {
      if (ack) {
        logger.debug(StringTable.decode(62115), sent, ackSq, ackNo, dst, src);
      } else {
        logger.debug(StringTable.decode(62116), len, sent, ackSq, ackNo, src, dst);
      }
    }
  }

  @Override
  public String toString() {
    return StringTable.decode(62124) + writeEmpty
        + StringTable.decode(62125) + captureAll
        + StringTable.decode(62126) + reverse
        + StringTable.decode(62127) + localSeq
        + StringTable.decode(62128) + remoteSeq
        + StringTable.decode(62129) + channelType
        + StringTable.decode(62130) + remoteAddress
        + StringTable.decode(62131) + localAddress
        + StringTable.decode(62132) + clientSide
        + StringTable.decode(62133) + state
        + '}';
  }

  /**
   * The channel type.
   */
  enum ChannelType {
    /**
     * The TCP channel.
     */
    TCP,

    /**
     * The UDP channel.
     */
    UDP
  }
}
