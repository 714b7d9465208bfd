/*
 * Wraps an installed app's base APK as a scannable file. Its name and signature hashes come from
 * the owning ScannableApplication through ScannableApkFileManager, which caches them. The APK
 * contents are parsed lazily into one AndroidApkFile, which close releases.
 */
package com.peltara.appssecurity.android.scan

import com.peltara.appssecurity.android.scan.file.AndroidApkFile
import com.peltara.scan.file.BasicScannableFile
import java.io.File

/**
 * A file representation of the base.apk to be scanned
 */
internal class ScannableApkFile(
    path: String,
    @JvmField internal val baseApk: ScannableApplication,
    internal val scannableApkFileManager: ScannableApkFileManager
) : BasicScannableFile(path), ApkResource {
    internal val apkPath: String = path

    /**
     * Created on the first openApkFile call and reused after that, so every caller gets the same
     * parsed file with the application set as its parent.
     */
    private val apkFileLazy = lazy {
        AndroidApkFile(apkPath).apply { setParent(baseApk) }
    }

    constructor(path: String, parent: ScannableApplication) : this(
        path,
        parent,
        ScannableApkFileManager()
    )

    override fun getName(): String = baseApk.packageName
    override fun getSignatureHashes(): Set<ByteArray> = scannableApkFileManager.computeSignatureHashes(
            baseApk.packageName,
            baseApk.packageInfo.signatures
        )

    override fun hasAccessibleFile(): Boolean {
        return File(apkPath).canRead()
    }

    /**
     * Checks isInitialized first so that closing never opens the APK just to close it again.
     */
    override fun close() {
        if (apkFileLazy.isInitialized()) apkFileLazy.value.close()
        super.close()
    }

    override fun openApkFile(): AndroidApkFile = apkFileLazy.value

}
