package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal;
import com.peltara.bluffdale.enums.Response;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message the root detection sends for a firmware anomaly: the signals seen, what they were
 * classified as, the context that shows them and the client's response.
 */
public final class AnomalousFirmwareEvent extends Message {
  @ProtoField(tag = 1, type = Datatype.ENUM, label = Label.REPEATED)
  public final List<AnomalousFirmwareSignal> detected_signals;
  @ProtoField(tag = 2, type = Datatype.INT64)
  public final Long signal_count;
  @ProtoField(tag = 3)
  public final Context context;
  @ProtoField(tag = 4, type = Datatype.ENUM)
  public final AnomalousFirmwareClassification event_classification;
  @ProtoField(tag = 5, type = Datatype.INT64)
  public final Long event_id;
  @ProtoField(tag = 6, type = Datatype.STRING)
  public final String event_guid;
  @ProtoField(tag = 7, type = Datatype.INT64)
  public final Long assessment_id;
  @ProtoField(tag = 8, type = Datatype.ENUM)
  public final Response client_response;
  @ProtoField(tag = 9, type = Datatype.INT64)
  public final Long client_policy_version;
  @ProtoField(tag = 10, type = Datatype.STRING)
  public final String timestamp;

  private AnomalousFirmwareEvent(Builder builder) {
    this.detected_signals = immutableCopyOf(builder.detected_signals);
    this.signal_count = builder.signal_count;
    this.context = builder.context;
    this.event_classification = builder.event_classification;
    this.event_id = builder.event_id;
    this.event_guid = builder.event_guid;
    this.assessment_id = builder.assessment_id;
    this.client_response = builder.client_response;
    this.client_policy_version = builder.client_policy_version;
    this.timestamp = builder.timestamp;
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<AnomalousFirmwareEvent> {
    public List<AnomalousFirmwareSignal> detected_signals;
    public Long signal_count;
    public Context context;
    public AnomalousFirmwareClassification event_classification;
    public Long event_id;
    public String event_guid;
    public Long assessment_id;
    public Response client_response;
    public Long client_policy_version;
    public String timestamp;

    public Builder() {
    }

    public Builder detected_signals(List<AnomalousFirmwareSignal> detected_signals) {
      this.detected_signals = checkForNulls(detected_signals);
      return this;
    }

    public Builder signal_count(Long signal_count) {
      this.signal_count = signal_count;
      return this;
    }

    public Builder context(Context context) {
      this.context = context;
      return this;
    }

    public Builder event_classification(AnomalousFirmwareClassification event_classification) {
      this.event_classification = event_classification;
      return this;
    }

    public Builder event_id(Long event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }

    public Builder assessment_id(Long assessment_id) {
      this.assessment_id = assessment_id;
      return this;
    }

    public Builder client_response(Response client_response) {
      this.client_response = client_response;
      return this;
    }

    public Builder client_policy_version(Long client_policy_version) {
      this.client_policy_version = client_policy_version;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public AnomalousFirmwareEvent build() {
      return new AnomalousFirmwareEvent(this);
    }
  }

  /**
   * What shows the anomaly: one field per detection kind, the one of the signal sent is set.
   */
  public static final class Context extends Message {
    @ProtoField(tag = 1)
    public final PropScan props_scan;
    @ProtoField(tag = 2, label = Label.REPEATED, messageType = ConfigurationProperty.class)
    public final List<ConfigurationProperty> properties;
    @ProtoField(tag = 3, label = Label.REPEATED, messageType = File.class)
    public final List<File> files;
    @ProtoField(tag = 4, label = Label.REPEATED, messageType = Library.class)
    public final List<Library> libraries;
    @ProtoField(tag = 5, label = Label.REPEATED, messageType = InetSocket.class)
    public final List<InetSocket> inet_socket;
    @ProtoField(tag = 6, label = Label.REPEATED, messageType = UnixDomainSocket.class)
    public final List<UnixDomainSocket> unix_domain_socket;
    @ProtoField(tag = 7)
    public final MountPoint mount_point;
    @ProtoField(tag = 8)
    public final ProcAttrPrevScanZygisk proc_attr_prev_scan_zygisk;
    @ProtoField(tag = 9)
    public final MountPoint proc_mount_scan_kernel_su;
    @ProtoField(tag = 10)
    public final ProcMemScanZygisk proc_mem_scan_zygisk;
    @ProtoField(tag = 11)
    public final SlashDevScan slash_dev_scan;
    @ProtoField(tag = 12)
    public final ProcAuditScan proc_audit_scan;
    @ProtoField(tag = 13)
    public final ProcAuditScan proc_audit_scan_kernel_su;
    /** A su pty finding: the pty's path and its security context (the /dev scan's message). */
    @ProtoField(tag = 14)
    public final SlashDevScan su_pty_scan;

    private Context(Builder builder) {
      this.props_scan = builder.props_scan;
      this.properties = immutableCopyOf(builder.properties);
      this.files = immutableCopyOf(builder.files);
      this.libraries = immutableCopyOf(builder.libraries);
      this.inet_socket = immutableCopyOf(builder.inet_socket);
      this.unix_domain_socket = immutableCopyOf(builder.unix_domain_socket);
      this.mount_point = builder.mount_point;
      this.proc_attr_prev_scan_zygisk = builder.proc_attr_prev_scan_zygisk;
      this.proc_mount_scan_kernel_su = builder.proc_mount_scan_kernel_su;
      this.proc_mem_scan_zygisk = builder.proc_mem_scan_zygisk;
      this.slash_dev_scan = builder.slash_dev_scan;
      this.proc_audit_scan = builder.proc_audit_scan;
      this.proc_audit_scan_kernel_su = builder.proc_audit_scan_kernel_su;
      this.su_pty_scan = builder.su_pty_scan;
      setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<Context> {
      public PropScan props_scan;
      public List<ConfigurationProperty> properties;
      public List<File> files;
      public List<Library> libraries;
      public List<InetSocket> inet_socket;
      public List<UnixDomainSocket> unix_domain_socket;
      public MountPoint mount_point;
      public ProcAttrPrevScanZygisk proc_attr_prev_scan_zygisk;
      public MountPoint proc_mount_scan_kernel_su;
      public ProcMemScanZygisk proc_mem_scan_zygisk;
      public SlashDevScan slash_dev_scan;
      public ProcAuditScan proc_audit_scan;
      public ProcAuditScan proc_audit_scan_kernel_su;
      public SlashDevScan su_pty_scan;

      public Builder() {
      }

      public Builder props_scan(PropScan props_scan) {
        this.props_scan = props_scan;
        return this;
      }

      public Builder properties(List<ConfigurationProperty> properties) {
        this.properties = checkForNulls(properties);
        return this;
      }

      public Builder files(List<File> files) {
        this.files = checkForNulls(files);
        return this;
      }

      public Builder libraries(List<Library> libraries) {
        this.libraries = checkForNulls(libraries);
        return this;
      }

      public Builder inet_socket(List<InetSocket> inet_socket) {
        this.inet_socket = checkForNulls(inet_socket);
        return this;
      }

      public Builder unix_domain_socket(List<UnixDomainSocket> unix_domain_socket) {
        this.unix_domain_socket = checkForNulls(unix_domain_socket);
        return this;
      }

      public Builder mount_point(MountPoint mount_point) {
        this.mount_point = mount_point;
        return this;
      }

      public Builder proc_attr_prev_scan_zygisk(ProcAttrPrevScanZygisk proc_attr_prev_scan_zygisk) {
        this.proc_attr_prev_scan_zygisk = proc_attr_prev_scan_zygisk;
        return this;
      }

      public Builder proc_mount_scan_kernel_su(MountPoint proc_mount_scan_kernel_su) {
        this.proc_mount_scan_kernel_su = proc_mount_scan_kernel_su;
        return this;
      }

      public Builder proc_mem_scan_zygisk(ProcMemScanZygisk proc_mem_scan_zygisk) {
        this.proc_mem_scan_zygisk = proc_mem_scan_zygisk;
        return this;
      }

      public Builder slash_dev_scan(SlashDevScan slash_dev_scan) {
        this.slash_dev_scan = slash_dev_scan;
        return this;
      }

      public Builder proc_audit_scan(ProcAuditScan proc_audit_scan) {
        this.proc_audit_scan = proc_audit_scan;
        return this;
      }

      public Builder proc_audit_scan_kernel_su(ProcAuditScan proc_audit_scan_kernel_su) {
        this.proc_audit_scan_kernel_su = proc_audit_scan_kernel_su;
        return this;
      }

      public Builder su_pty_scan(SlashDevScan su_pty_scan) {
        this.su_pty_scan = su_pty_scan;
        return this;
      }

      @Override
      public Context build() {
        return new Context(this);
      }
    }
  }
}
