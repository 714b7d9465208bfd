package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

/**
 * Wire message for one unix domain socket read from /proc/net/unix, with the SELinux context of
 * its path.
 */
public final class UnixDomainSocket extends Message {
  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final Integer num;
  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer ref_count;
  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final Integer flags;
  @ProtoField(tag = 4, type = Datatype.ENUM)
  public final Type type;
  @ProtoField(tag = 5, type = Datatype.ENUM)
  public final State state;
  @ProtoField(tag = 6, type = Datatype.STRING)
  public final String path;
  @ProtoField(tag = 7, type = Datatype.STRING)
  public final String selinux_context;

  private UnixDomainSocket(Builder builder) {
    this.num = builder.num;
    this.ref_count = builder.ref_count;
    this.flags = builder.flags;
    this.type = builder.type;
    this.state = builder.state;
    this.path = builder.path;
    this.selinux_context = builder.selinux_context;
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<UnixDomainSocket> {
    public Integer num;
    public Integer ref_count;
    public Integer flags;
    public Type type;
    public State state;
    public String path;
    public String selinux_context;

    public Builder() {
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    public Builder ref_count(Integer ref_count) {
      this.ref_count = ref_count;
      return this;
    }

    public Builder flags(Integer flags) {
      this.flags = flags;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder path(String path) {
      this.path = path;
      return this;
    }

    public Builder selinux_context(String selinux_context) {
      this.selinux_context = selinux_context;
      return this;
    }

    @Override
    public UnixDomainSocket build() {
      return new UnixDomainSocket(this);
    }
  }

  /** The socket type column of /proc/net/unix; the position is the kernel's type number. */
  public enum Type implements ProtoEnum {
    TYPE_UNKNOWN(0),
    SOCK_STREAM(1),
    SOCK_DGRAM(2),
    SOCK_RAW(3),
    SOCK_RDM(4),
    SOCK_SEQPACKET(5);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /** The state column of /proc/net/unix; the position is the kernel's state number. */
  public enum State implements ProtoEnum {
    SS_FREE(0),
    SS_UNCONNECTED(1),
    SS_CONNECTING(2),
    SS_CONNECTED(3),
    SS_DISCONNECTING(4);

    private final int value;

    State(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }
}
