package com.peltara.newsroom.investigation.apk;

import com.google.gson.annotations.SerializedName;
import com.peltara.utils.Hex;

import java.util.List;

/**
 * What the investigators learn about one installed APK: its checksum and size, application name,
 * installation details, parsed metadata and splits. Built through a ProfileDraft's builder, kept
 * as JSON by ProfileSerializer.
 */
public final class ApkProfile {

    @SerializedName("sha1")
    private final byte[] mSha1;

    @SerializedName("size")
    private final Long mSize;

    @SerializedName("app_name")
    private final String mAppName;

    @SerializedName("installation_details")
    private final InstallationDetails mInstallationDetails;

    @SerializedName("parsed_metadata")
    private final ParsedMetadata mParsedMetadata;

    @SerializedName("splits")
    private final List<SplitProfile> mSplits;

    private ApkProfile(Builder builder) {
        this.mSha1 = builder.sha1;
        this.mSize = builder.size;
        this.mAppName = builder.appName;
        this.mInstallationDetails = builder.installationDetails;
        this.mParsedMetadata = builder.parsedMetadata;
        this.mSplits = builder.splits;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public byte[] getSha1() {
        return mSha1;
    }

    public String getHexSha1() {
        return Hex.toHexString(mSha1);
    }

    public Long getSize() {
        return mSize;
    }

    public String getAppName() {
        return mAppName;
    }

    public InstallationDetails getInstallationDetails() {
        return mInstallationDetails;
    }

    public ParsedMetadata getParsedMetadata() {
        return mParsedMetadata;
    }

    public List<SplitProfile> getSplits() {
        return mSplits;
    }

    public static final class Builder {
        private byte[] sha1;
        private Long size;
        private String appName;
        private InstallationDetails installationDetails;
        private ParsedMetadata parsedMetadata;
        private List<SplitProfile> splits;

        public Builder sha1(byte[] sha1) {
            this.sha1 = sha1;
            return this;
        }

        public Builder size(long size) {
            this.size = size;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder installationDetails(InstallationDetails installationDetails) {
            this.installationDetails = installationDetails;
            return this;
        }

        public Builder parsedMetadata(ParsedMetadata parsedMetadata) {
            this.parsedMetadata = parsedMetadata;
            return this;
        }

        public Builder splits(List<SplitProfile> splits) {
            this.splits = splits;
            return this;
        }

        public ApkProfile build() {
            return new ApkProfile(this);
        }
    }
}
