package com.peltara.android.apk.file.apksigning;

/**
 * The layout of an APK around its signing block (where the block, the central directory and the
 * end-of-central-directory record lie), which the signing block hands on to the verity digester.
 * ApkSigningBlock only keeps it; the files that read its offsets and layout flags (the scheme
 * verifiers, VerityDigester, ApkSigningUtils) wait for the APK parser, so no field is written yet.
 */
public final class ApkSection {
}
