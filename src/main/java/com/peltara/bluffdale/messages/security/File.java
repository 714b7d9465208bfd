package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Wire message for a file's attributes: path, size, mode, owner, times (seconds) and digests.
 */
public final class File extends Message {
  public static final List<Digest> DEFAULT_DIGESTS = Collections.emptyList();
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String path;
  @ProtoField(tag = 2, type = Datatype.INT64)
  public final Long size;
  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final Integer mode;
  @ProtoField(tag = 4, type = Datatype.UINT32)
  public final Integer uid;
  @ProtoField(tag = 5, type = Datatype.UINT32)
  public final Integer gid;
  @ProtoField(tag = 6, type = Datatype.INT64)
  public final Long atime;
  @ProtoField(tag = 7, type = Datatype.INT64)
  public final Long mtime;
  @ProtoField(tag = 8, type = Datatype.INT64)
  public final Long ctime;
  @ProtoField(tag = 9, label = Label.REPEATED, messageType = Digest.class)
  public final List<Digest> digests;

  public File(String path, Long size, Integer mode, Integer uid, Integer gid, Long atime, Long mtime,
      Long ctime, List<Digest> digests) {
    this.path = path;
    this.size = size;
    this.mode = mode;
    this.uid = uid;
    this.gid = gid;
    this.atime = atime;
    this.mtime = mtime;
    this.ctime = ctime;
    this.digests = immutableCopyOf(digests);
  }

  private File(Builder builder) {
    this(builder.path, builder.size, builder.mode, builder.uid, builder.gid, builder.atime,
        builder.mtime, builder.ctime, builder.digests);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof File)) return false;
    File o = (File) other;
    return equals(path, o.path) && equals(size, o.size) && equals(mode, o.mode)
        && equals(uid, o.uid) && equals(gid, o.gid) && equals(atime, o.atime)
        && equals(mtime, o.mtime) && equals(ctime, o.ctime) && equals(digests, o.digests);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      Object[] fields = {path, size, mode, uid, gid, atime, mtime, ctime};
      for (Object field : fields) {
        result = result * 37 + (field != null ? field.hashCode() : 0);
      }
      result = result * 37 + (digests != null ? digests.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<File> {
    public String path;
    public Long size;
    public Integer mode;
    public Integer uid;
    public Integer gid;
    public Long atime;
    public Long mtime;
    public Long ctime;
    public List<Digest> digests;

    public Builder() {
    }

    public Builder path(String path) {
      this.path = path;
      return this;
    }

    public Builder size(Long size) {
      this.size = size;
      return this;
    }

    public Builder mode(Integer mode) {
      this.mode = mode;
      return this;
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder gid(Integer gid) {
      this.gid = gid;
      return this;
    }

    public Builder atime(Long atime) {
      this.atime = atime;
      return this;
    }

    public Builder mtime(Long mtime) {
      this.mtime = mtime;
      return this;
    }

    public Builder ctime(Long ctime) {
      this.ctime = ctime;
      return this;
    }

    public Builder digests(List<Digest> digests) {
      this.digests = checkForNulls(digests);
      return this;
    }

    @Override
    public File build() {
      return new File(this);
    }
  }
}
