package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

/**
 * Wire message for a /dev scan detection: the root kit it points to, the directory found and its
 * security context.
 */
public final class SlashDevScan extends Message {
  @ProtoField(tag = 1, type = Datatype.ENUM)
  public final RootKitType root_kit_type;
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String dir_path;
  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String security_context;

  private SlashDevScan(Builder builder) {
    this.root_kit_type = builder.root_kit_type;
    this.dir_path = builder.dir_path;
    this.security_context = builder.security_context;
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<SlashDevScan> {
    public RootKitType root_kit_type;
    public String dir_path;
    public String security_context;

    public Builder() {
    }

    public Builder root_kit_type(RootKitType root_kit_type) {
      this.root_kit_type = root_kit_type;
      return this;
    }

    public Builder dir_path(String dir_path) {
      this.dir_path = dir_path;
      return this;
    }

    public Builder security_context(String security_context) {
      this.security_context = security_context;
      return this;
    }

    @Override
    public SlashDevScan build() {
      return new SlashDevScan(this);
    }
  }

  /** The root kit a /dev finding points to. */
  public enum RootKitType implements ProtoEnum {
    MAGISK(0);

    private final int value;

    RootKitType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }
}
