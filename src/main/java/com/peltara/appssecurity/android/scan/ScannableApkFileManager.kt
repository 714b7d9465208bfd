/*
 * Computes and caches signature data for one app, for use by ScannableApkFile and the APK
 * heuristic. Each value is worked out on the first call, stored in a field and reused. Callers get
 * copies, so they cannot change the cached state.
 */
package com.peltara.appssecurity.android.scan

import android.content.pm.Signature
import com.peltara.androidcommons.util.ApkChecksumUtils
import com.peltara.appssecurity.util.LogUtils
import com.peltara.javacommons.util.HashUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertPathBuilderException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

internal class ScannableApkFileManager {
    private val logger: Logger = LoggerFactory.getLogger(ScannableApkFileManager::class.java)

    /**
     * Stays null until a lookup returns a checksum; a null result is not cached, so the next call
     * asks again.
     */
    private var baseApkChecksum: ByteArray? = null
    /**
     * Once set, it is never reset, so failures and null input are also cached, as an empty set.
     */
    private var signatureHashes: Set<ByteArray>? = null

    /**
     * For each Signature, decodes its bytes as an X.509 certificate and SHA-1 hashes the
     * certificate's own signature field rather than its whole encoding. Hashes keep the order of
     * the signatures array. Because ByteArray uses identity equality, two equal hashes are both
     * kept. Any of the caught exceptions is logged with a sanitized package name and yields an
     * empty set for this call and later ones.
     */
    fun computeSignatureHashes(packageName: String, signatures: Array<Signature>?): Set<ByteArray> {
        if (signatureHashes == null) {
            signatureHashes = if (signatures != null) {
                try {
                    val result: MutableSet<ByteArray> = LinkedHashSet()
                    val certificateFactory = CertificateFactory.getInstance("X.509")
                    for (sig in signatures) {
                        val cert =
                            certificateFactory.generateCertificate(ByteArrayInputStream(sig.toByteArray()))
                        val sigHash = HashUtils.SHA1((cert as X509Certificate).signature)
                        result.add(sigHash)
                    }
                    result
                } catch (ex: CertPathBuilderException) {
                    logger.error(
                        "Could not process signatures on {} because the certificate could not be accessed",
                        LogUtils.getSanitizedPackageName(packageName), ex
                    )
                    setOf()
                } catch (ex: SecurityException) {
                    logger.error(
                        "Could not process signatures on {} because the signature could not be accessed",
                        LogUtils.getSanitizedPackageName(packageName), ex
                    )
                    setOf()
                } catch (ex: FileNotFoundException) {
                    logger.error(
                        "Could not process signatures on {} because the signature could not be found",
                        LogUtils.getSanitizedPackageName(packageName), ex
                    )
                    setOf()
                } catch (ex: NoSuchAlgorithmException) {
                    logger.error(
                        "Could not process signatures on {} because no such hash algorithm",
                        LogUtils.getSanitizedPackageName(packageName), ex
                    )
                    setOf()
                } catch (ex: IOException) {
                    logger.error(
                        "Could not process signatures on {} because there was a problem with io",
                        LogUtils.getSanitizedPackageName(packageName), ex
                    )
                    setOf()
                }
            } else {
                setOf()
            }
        }
        // The field was assigned above, so the assertion holds. toSet returns a new set, but its
        // arrays are shared with the cache.
        return signatureHashes?.toSet()!!
    }

    fun getBaseApkChecksum(packageName: String, apkPath: String): ByteArray? {
        if (baseApkChecksum == null) {
            baseApkChecksum = ApkChecksumUtils.getBaseApkChecksum(packageName)
        }
        // Returns a copy so that callers cannot alter the cached bytes.
        return baseApkChecksum?.copyOf()
    }
}
