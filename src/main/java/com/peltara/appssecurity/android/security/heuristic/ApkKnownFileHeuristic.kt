/*
 * Decides which scannable resources can be matched against a SignatureTable of known APKs and
 * takes one hash from each. It handles installed apps, input streams that carry a hash, ApkFile
 * objects and ScannableApkFile wrappers. For the wrappers, the hash is the base APK checksum
 * cached by ScannableApkFileManager.
 */
package com.peltara.appssecurity.android.security.heuristic

import com.peltara.android.apk.file.ApkFile
import com.peltara.appssecurity.android.scan.ScannableApkFile
import com.peltara.appssecurity.android.scan.ScannableApplication
import com.peltara.definition.v3.SignatureTable
import com.peltara.scan.IScanContext
import com.peltara.scan.IScannableResource
import com.peltara.scan.ScannableInputStream
import com.peltara.scan.ScannerException
import com.peltara.scan.heuristic.KnownPackageHeuristic
import org.slf4j.LoggerFactory
import java.io.File
import java.io.IOException

/**
 * A BasicKnownFileHeuristic for detecting APKs
 */
class ApkKnownFileHeuristic(signatureTable: SignatureTable) :
    KnownPackageHeuristic(signatureTable) {
    public override fun canApply(resource: IScannableResource, context: IScanContext): Boolean {
        return when (resource) {
            is ScannableApplication -> {
                val apkPath =
                    resource.packageInfo.applicationInfo.sourceDir

                // Apps whose source dir is under /data/app-private are skipped even when readable;
                // all other apps need read access to their APK.
                File(apkPath).run {
                    !apkPath.startsWith("/data/app-private") && canRead()
                }
            }

            is ScannableInputStream -> {
                try {
                    // Opening the buffer can throw; an IOException marks the stream as not
                    // applicable instead of failing the scan.
                    resource.openContentBuffer().hasHash()
                } catch (e: IOException) {
                    logger.error("Could not open content buffer")
                    false
                }
            }

            is ApkFile -> true

            is ScannableApkFile -> true

            else -> false
        }
    }

    /**
     * Always returns a single-element list for supported types. The element can be null when the
     * ScannableApkFile checksum lookup finds nothing.
     */
    override fun extractSignaturesFrom(resource: IScannableResource): List<ByteArray?> {
        return when (resource) {
            is ScannableApplication -> {
                listOf(resource.fileHash)
            }

            is ScannableInputStream -> {
                listOf(resource.hash)
            }

            is ApkFile -> {
                listOf(resource.fileHash)
            }

            is ScannableApkFile -> {
                // Goes through the manager's cache, so once a checksum is found, repeat calls on
                // the same wrapper do not look it up again.
                val tempChecksum = resource.scannableApkFileManager.getBaseApkChecksum(
                    resource.baseApk.packageName,
                    resource.apkPath
                )
                listOf(tempChecksum)
            }

            else -> {
                throw ScannerException("Unsupported resource type " + resource.javaClass)
            }
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ApkKnownFileHeuristic::class.java)
    }
}
