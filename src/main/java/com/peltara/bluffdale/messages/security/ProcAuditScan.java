package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for an audit log scan detection: the matched audit line, the pids it was found
 * around and the scan values used.
 */
public final class ProcAuditScan extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String audit_log;
  @ProtoField(tag = 2, type = Datatype.INT32)
  public final Integer magisk_pid;
  @ProtoField(tag = 3, type = Datatype.INT32)
  public final Integer logd_pid;
  @ProtoField(tag = 4, type = Datatype.INT32)
  public final Integer zygote_pid;
  @ProtoField(tag = 5, type = Datatype.INT32)
  public final Integer scan_interval;
  @ProtoField(tag = 6, type = Datatype.INT32)
  public final Integer min_active_pid;
  @ProtoField(tag = 7, type = Datatype.INT32)
  public final Integer max_active_pid;

  private ProcAuditScan(Builder builder) {
    this.audit_log = builder.audit_log;
    this.magisk_pid = builder.magisk_pid;
    this.logd_pid = builder.logd_pid;
    this.zygote_pid = builder.zygote_pid;
    this.scan_interval = builder.scan_interval;
    this.min_active_pid = builder.min_active_pid;
    this.max_active_pid = builder.max_active_pid;
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ProcAuditScan> {
    public String audit_log;
    public Integer magisk_pid;
    public Integer logd_pid;
    public Integer zygote_pid;
    public Integer scan_interval;
    public Integer min_active_pid;
    public Integer max_active_pid;

    public Builder() {
    }

    public Builder audit_log(String audit_log) {
      this.audit_log = audit_log;
      return this;
    }

    public Builder magisk_pid(Integer magisk_pid) {
      this.magisk_pid = magisk_pid;
      return this;
    }

    public Builder logd_pid(Integer logd_pid) {
      this.logd_pid = logd_pid;
      return this;
    }

    public Builder zygote_pid(Integer zygote_pid) {
      this.zygote_pid = zygote_pid;
      return this;
    }

    public Builder scan_interval(Integer scan_interval) {
      this.scan_interval = scan_interval;
      return this;
    }

    public Builder min_active_pid(Integer min_active_pid) {
      this.min_active_pid = min_active_pid;
      return this;
    }

    public Builder max_active_pid(Integer max_active_pid) {
      this.max_active_pid = max_active_pid;
      return this;
    }

    @Override
    public ProcAuditScan build() {
      return new ProcAuditScan(this);
    }
  }
}
