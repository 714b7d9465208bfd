package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * Wire message for one TCP socket read from /proc/net/tcp or tcp6: local and remote address and
 * port, the owning uid and the address family.
 */
public final class InetSocket extends Message {
  @ProtoField(tag = 1, type = Datatype.BYTES)
  public final ByteString local;
  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer local_port;
  @ProtoField(tag = 3, type = Datatype.BYTES)
  public final ByteString remote;
  @ProtoField(tag = 4, type = Datatype.UINT32)
  public final Integer remote_port;
  @ProtoField(tag = 5, type = Datatype.STRING)
  public final String uid;
  @ProtoField(tag = 6, type = Datatype.ENUM)
  public final Type type;

  private InetSocket(Builder builder) {
    this.local = builder.local;
    this.local_port = builder.local_port;
    this.remote = builder.remote;
    this.remote_port = builder.remote_port;
    this.uid = builder.uid;
    this.type = builder.type;
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<InetSocket> {
    public ByteString local;
    public Integer local_port;
    public ByteString remote;
    public Integer remote_port;
    public String uid;
    public Type type;

    public Builder() {
    }

    public Builder local(ByteString local) {
      this.local = local;
      return this;
    }

    public Builder local_port(Integer local_port) {
      this.local_port = local_port;
      return this;
    }

    public Builder remote(ByteString remote) {
      this.remote = remote;
      return this;
    }

    public Builder remote_port(Integer remote_port) {
      this.remote_port = remote_port;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    @Override
    public InetSocket build() {
      return new InetSocket(this);
    }
  }

  /** The address family of the table the socket was read from. */
  public enum Type implements ProtoEnum {
    AF_INET4(0),
    AF_INET6(1);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }
}
