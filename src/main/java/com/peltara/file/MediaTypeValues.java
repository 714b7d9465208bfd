package com.peltara.file;

import com.peltara.android.apk.file.ApkFile;

import org.apache.tika.mime.MediaType;

/**
 * The media types the scanners handle without a policy. Tika's own names where it has one; the
 * EICAR test file and Android's binary XML have none there, so theirs are this SDK's.
 */
public final class MediaTypeValues {
    public static final MediaType APK = ApkFile.APK;
    public static final MediaType JAR = MediaType.application("java-archive");
    public static final MediaType ZIP = MediaType.application("zip");
    public static final MediaType DEX = MediaType.application("x-dex");
    public static final MediaType EICAR = MediaType.application("x-eicar");
    public static final MediaType ELF_DSO = MediaType.application("x-sharedlib");
    public static final MediaType ELF_EXE = MediaType.application("x-executable");
    public static final MediaType ELF_UNKNOWN = MediaType.application("x-elf");
    public static final MediaType ANDROID_RESOURCE_XML = MediaType.application("vnd.android.binary-xml");

    private MediaTypeValues() {
    }
}
