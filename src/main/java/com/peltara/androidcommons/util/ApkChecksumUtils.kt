package com.peltara.androidcommons.util

import android.content.pm.PackageManager
import android.os.Build
import android.util.Pair
import androidx.annotation.RequiresApi
import androidx.core.appdigest.Checksum
import androidx.core.appdigest.Checksums
import com.peltara.commonplatform.AndroidComponent
import com.peltara.commonplatform.Components
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.Executors

class ApkChecksumUtils {

    companion object {

        val logger: Logger = LoggerFactory.getLogger(ApkChecksumUtils::class.java)

        private val checksumExecutor by lazy { Executors.newSingleThreadExecutor() }

        /*
         * Function to fetch Checksum for App package
         *
         * @param - package name and whether to include splits
         *
         * @return - fetched checksums for package
         */
        @RequiresApi(Build.VERSION_CODES.R)
        fun fetchChecksums(
            apkPath: String,
            includeSplits: Boolean,
        ): Array<Checksum>? {
            // Only these two exceptions are caught; any other failure, including one raised by
            // get(), propagates to the caller.
            try {
                val context = Components.from(AndroidComponent::class.java)
                    .context()

                // Requests TYPE_WHOLE_SHA1 only; getBaseApkChecksum and getSplitChecksums filter
                // on the same value, so all three must change together. get() blocks the calling
                // thread until the result arrives.
                return Checksums.getChecksums(
                    context,
                    apkPath,
                    includeSplits,
                    Checksums.TYPE_WHOLE_SHA1,
                    Checksums.TRUST_ALL ?: emptyList(),
                    checksumExecutor,
                )
                    .get()
            } catch (iae: IllegalArgumentException) {
                logger.error("IllegalArgumentException while calculating checksum for package: $apkPath")
            } catch (nnfe: PackageManager.NameNotFoundException) {
                logger.error("$apkPath NameNotFoundException ")
            }
            // Reached only after a caught exception, so null means the fetch failed, not that no
            // checksums exist.
            return null
        }

        /*
         * Function to fetch Checksum for just base Apk
         *
         * @param - package name
         *
         * @return - fetched checksums for base apk
         */
        @RequiresApi(Build.VERSION_CODES.R)
        fun getBaseApkChecksum(path: String?): ByteArray? {
            // Stays null when path is null, the fetch fails, or no TYPE_WHOLE_SHA1 entry without a
            // split name is returned.
            var baseApkChecksum: ByteArray? = null

            if (path != null) {
                // Fetch Apk checksums
                val checksumData: Array<Checksum>? = fetchChecksums(path, false)
                if (checksumData != null) {
                    // If several entries match, the last one wins.
                    for (checksum in checksumData) {
                        // Extract base Apk checksum
                        if (checksum.type == Checksums.TYPE_WHOLE_SHA1) {
                            if (null == checksum.splitName) {
                                baseApkChecksum = checksum.value
                            }
                        }
                    }
                }
            }
            return baseApkChecksum
        }

        /*
         * Function to fetch Checksums for Apk Splits
         *
         * @param - package name
         *
         * @return - fetched checksums for Apk Splits, as the list of pair containing split name and checksum
         */
        @RequiresApi(Build.VERSION_CODES.R)
        fun getSplitChecksums(path: String?): List<Pair<String, ByteArray>> {
            // Never null; empty when path is null or the fetch fails.
            val splitChecksums: MutableList<Pair<String, ByteArray>> = ArrayList()

            if (path != null) {
                // Fetch Apk checksums
                val checksumData: Array<Checksum>? = fetchChecksums(path, true)
                if (checksumData != null) {
                    for (checksum in checksumData) {
                        // Extract splits checksums
                        if (checksum.type == Checksums.TYPE_WHOLE_SHA1) {
                            if (null != checksum.splitName) {
                                splitChecksums.add(Pair(checksum.splitName!!, checksum.value))
                            }
                        }
                    }
                }
            }
            return splitChecksums
        }
    }
}
