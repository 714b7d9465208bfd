package com.peltara.newsroom.telemetry.reporter.filesystem;

import com.peltara.bluffdale.enums.DigestAlgorithm;
import com.peltara.bluffdale.messages.security.Digest;
import com.peltara.bluffdale.messages.security.File;
import com.squareup.wire.Wire;

import java.util.Collections;

import okio.ByteString;

/**
 * The firmware crawl's profile of one file: wraps one File message. Equality and hash delegate to
 * it, so two profiles are equal exactly when their messages are.
 */
public final class FileProfile {

    public static final Wire PARSER = new Wire();

    public final File message;

    public FileProfile(File message) {
        this.message = message;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * A copy of the profile's File message.
     */
    public static File rebuildFile(FileProfile profile) {
        File file = profile.message;
        return new File.Builder().path(file.path).size(file.size).mode(file.mode).uid(file.uid).gid(file.gid)
                .atime(file.atime).mtime(file.mtime).ctime(file.ctime).digests(file.digests).build();
    }

    public String getPath() {
        return message.path;
    }

    public Long getSize() {
        return message.size;
    }

    public Integer getMode() {
        return message.mode;
    }

    public Integer getUid() {
        return message.uid;
    }

    public Integer getGid() {
        return message.gid;
    }

    public Long getAtime() {
        return message.atime;
    }

    public Long getMtime() {
        return message.mtime;
    }

    public Long getCtime() {
        return message.ctime;
    }

    /**
     * The SHA-256 digest of the file's content, or null when the profile holds none.
     */
    public byte[] getSha256() {
        if (message.digests != null) {
            for (Digest digest : message.digests) {
                if (digest.algo == DigestAlgorithm.DIGEST_ALGORITHM_SHA256 && digest.digest != null) {
                    return digest.digest.toByteArray();
                }
            }
        }
        return null;
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        return message.equals(((FileProfile) obj).message);
    }

    public static final class Builder {
        public final File.Builder fileBuilder = new File.Builder();

        public Builder path(String path) {
            fileBuilder.path(path);
            return this;
        }

        public Builder size(long size) {
            fileBuilder.size(size);
            return this;
        }

        public Builder mode(int mode) {
            fileBuilder.mode(mode);
            return this;
        }

        public Builder uid(int uid) {
            fileBuilder.uid(uid);
            return this;
        }

        public Builder gid(int gid) {
            fileBuilder.gid(gid);
            return this;
        }

        public Builder atime(long atime) {
            fileBuilder.atime(atime);
            return this;
        }

        public Builder mtime(long mtime) {
            fileBuilder.mtime(mtime);
            return this;
        }

        public Builder ctime(long ctime) {
            fileBuilder.ctime(ctime);
            return this;
        }

        /**
         * A SHA-256 digest is 32 bytes; any other length is refused.
         */
        public Builder sha256(byte[] sha256) {
            if (sha256.length != 32)
                throw new IllegalArgumentException("Unexpected sh256 digest length");
            Digest digest = new Digest.Builder()
                    .algo(DigestAlgorithm.DIGEST_ALGORITHM_SHA256)
                    .digest(ByteString.of(sha256))
                    .build();
            fileBuilder.digests(Collections.singletonList(digest));
            return this;
        }

        public FileProfile build() {
            return new FileProfile(fileBuilder.build());
        }
    }
}
