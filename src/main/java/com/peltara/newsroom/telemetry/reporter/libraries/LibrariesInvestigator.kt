/*
 * Reports, as LoadedLibraryProfile entries, which library files the current process has mapped.
 * investigate hands a LibrariesScanTask to the submitter. The task takes a process snapshot,
 * re-reports known libraries or profiles new ones, and marks known libraries that are gone as no
 * longer loaded. The caller's installedUris map is shared with the task, which removes every entry
 * it handles, so whatever remains was not seen. An OS version kept in preferences lets the task
 * treat a higher SDK version as an upgrade and request refreshes instead.
 */
package com.peltara.newsroom.telemetry.reporter.libraries

import com.peltara.androidcommons.util.DateUtils
import com.peltara.androidcommons.util.LogUtils
import com.peltara.bluffdale.messages.security.Library
import com.peltara.file.MediaTypeValues
import com.peltara.javacommons.util.HashUtils
import com.peltara.newsroom.NewsroomService
import com.peltara.newsroom.ResultSink
import com.peltara.newsroom.investigation.IInvestigator
import com.peltara.newsroom.util.FileStatReader
import com.peltara.newsroom.util.NewsroomEnvironment
import com.peltara.newsroom.util.RejectionLoggingSubmitter
import com.peltara.os.ErrnoException
import com.peltara.os.struct.Stat
import com.peltara.policymanager.PolicyManager
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang3.StringUtils
import org.apache.tika.mime.MediaType

class LibrariesInvestigator(
    private val pendingUris: HashSet<URI?>,
    executor: ExecutorService?,
    scheduledExecutor: ScheduledExecutorService,
    private val logUtils: LogUtils,
    private val procReader: ProcessSnapshotProvider,
    private val policyManager: PolicyManager,
    private val deviceInfo: NewsroomEnvironment,
    private val pathFilter: LibraryPathMatcher
) : IInvestigator<LoadedLibraryProfile?> {
    private val submitter: RejectionLoggingSubmitter = RejectionLoggingSubmitter(
        logger,
        executor,
        scheduledExecutor
    )
    /**
     * Checked only at the start of investigate and investigateInstalled; a task already submitted
     * keeps running after close.
     */
    var closed: Boolean = false

    override fun investigate(
        installedUris: HashMap<URI, LoadedLibraryProfile?>,
        r: NewsroomService.NewsroomReporter
    ) {
        if (closed) return
        // installedUris is passed by reference, so the scan removes entries from the caller's map;
        // r is the result sink and is cast back to NewsroomReporter when refreshes are needed.
        submitter.submit(
            LibrariesScanTask(
                pendingUris, installedUris, r, logUtils,
                FileStatReader(), procReader, NoOpFilter(), policyManager,
                deviceInfo, pathFilter
            )
        )
    }

    override fun investigateInstalled(
        installedUris: HashMap<URI, LoadedLibraryProfile?>,
        r: NewsroomService.NewsroomReporter
    ) {
        if (closed) {
            return
        }

        logger.warn("LIBRARIES_SCHEME single URI refresh not supported yet")
    }

    override fun close() {
        closed = true
    }

    internal class NoOpFilter {
        /**
         * Always false, so addLoadedLibrary never skips hashing a regular file because of this
         * filter.
         */
        fun isFiltered(ignoredURI: URI?): Boolean {
            return false
        }
    }

    internal class LibrariesScanTask(
        uris: Set<URI?>,
        private val m: HashMap<URI, LoadedLibraryProfile?>,
        private val callback: ResultSink,
        private val logUtils: LogUtils,
        private val hasher: FileStatReader,
        private val procReader: ProcessSnapshotProvider,
        private val profileFilter: NoOpFilter,
        @JvmField val policyManager: PolicyManager,
        private val deviceEnv: NewsroomEnvironment,
        private val pathFilter: LibraryPathMatcher
    ) : Runnable {
        /**
         * A copy, so later changes to the investigator's pending set do not reach a running scan.
         */
        @JvmField val uriSet: HashSet<URI?> = HashSet(uris)
        /**
         * In-package library URIs that were freshly profiled in this run, used to skip duplicates
         * and to pick known entries for refresh.
         */
        private val librariesList = ArrayList<URI>()

        override fun run() {
            val procSnapshot: ProcessSnapshot
            try {
                procSnapshot = procReader.snapshotCurrentProcess()
            } catch (e: ProcessSnapshotException) {
                logger.error("Proc parsing error", e)
                // Rethrowing aborts the run: nothing is reported, report is never called, and the
                // stored OS version stays unchanged.
                throw RuntimeException(e)
            }
            val activeLibraries =
                ArrayList(procSnapshot.maps)
            // Filters the copied list in place, keeping only the entries the predicate accepts;
            // the predicate is given this task.
            CollectionUtils.filter(activeLibraries, LibraryFilePredicate(this))

            val osVersion = deviceEnv.sdk.sdkVersion
            val prefs = deviceEnv.preferences
            var prevVersion = prefs.storedOsVersion
            // -1 means no version is stored yet, so a first run stores the current one and never
            // counts as an upgrade. With stored 30 and current 33, osUpgraded is true; with stored
            // 33 and current 30, it is false.
            if (prevVersion == -1) {
                prefs.setStoredOsVersion(osVersion)
                prevVersion = osVersion
            }
            // Try to infer whether the os has been upgraded
            val osUpgraded = (osVersion > prevVersion)

            activeLibrariesIt@ for (activeLibrary in activeLibraries) {
                val uri: URI
                try {
                    // A path the URI constructor rejects is logged, and that entry is skipped.
                    uri = URI("libraries", "", activeLibrary!!.path, null, null)
                } catch (e: URISyntaxException) {
                    logger.error("Unexpected encoding exception: {}", e)
                    continue
                }

                // An in-package library whose normalized path matches one already profiled in this
                // run is skipped before m is touched, so its entry stays in m for the refresh
                // pass. For example, with package com.example.app,
                // /data/app/com.example.app-1/lib/libx.so and
                // /data/app/com.example.app-2/lib/libx.so both normalize to /lib/libx.so.
                if (uri.path.contains(pathFilter.context.packageName)) {
                    for (prevUri in librariesList) {
                        if (pathFilter.isSameLibraryPath(
                                prevUri,
                                uri
                            )
                        ) continue@activeLibrariesIt
                    }
                }
                // Removing the entry marks the library as seen in this process.
                val lib = m.remove(uri)
                // A known library is re-reported from its stored profile unless the OS was
                // upgraded. A new library, or a known one after an upgrade, gets a fresh profile
                // with first_observed set to now.
                val shouldReportCurrentProfile = (lib != null && !osUpgraded)
                try {
                    if (shouldReportCurrentProfile) {
                        val rlib = withCurrentState(lib!!, true)
                        callback.accept(uri, rlib)
                    } else {
                        addLoadedLibrary(uri, activeLibrary!!.path)
                        if (uri.path.contains(pathFilter.context.packageName)) {
                            // Remember this uri so later libraries with the same normalized path are skipped
                            librariesList.add(uri)
                        }
                    }
                } catch (e: IOException) {
                    logger.error("Unexpected IOException", e)
                }
            }

            // Refresh known libraries whose normalized path matches a newly loaded one
            for (loadedUri in ArrayList(m.keys)) {
                // The outer loop walks a copy of m's keys because matching entries are removed
                // from m inside it.
                for (prevUri in librariesList) {
                    if (pathFilter.isSameLibraryPath(
                            prevUri,
                            loadedUri
                        )
                    ) {
                        // The cast requires the callback to be a NewsroomReporter, which holds for
                        // tasks created by investigate; the refresh runs on that reporter's
                        // websocket executor, not in this task.
                        val rep = callback as NewsroomService.NewsroomReporter
                        val service = rep.websocket
                        service.executor.submit(
                            service.UriRefreshTask(
                                loadedUri
                            )
                        )
                        // Removed so the entry is not refreshed again by the upgrade branch or
                        // reported as unloaded.
                        m.remove(loadedUri)
                    }
                }
            }
            librariesList.clear()

            // After an OS upgrade the remaining libraries are rescanned

            if (osUpgraded) {
                // After an upgrade, leftover entries are not marked unloaded; each gets a
                // UriRefreshTask instead.
                logger.info("Upgrade detected, rescanning {} libraries", m.size)
                for (uri in m.keys) {
                    val rep = callback as NewsroomService.NewsroomReporter
                    val service = rep.websocket
                    service.executor.submit(service.UriRefreshTask(uri))
                }
            } else {
                // Report the remaining libraries as no longer loaded
                logger.info("Inserting {} no longer loaded, uninstalled libraries", m.size)
                for (uri in m.keys) {
                    val lib = m[uri]
                    // Entries with a null profile are dropped; the others go out with
                    // currently_loaded false and their stored timestamps.
                    if (lib != null) {
                        try {
                            val rlib = withCurrentState(lib, false)
                            callback.accept(uri, rlib)
                        } catch (e: IOException) {
                            logger.error("Unexpected IOException", e)
                        }
                    }
                }
            }
            // Notify the pipeline that all libs have been reported
            callback.report("libraries")

            // Update the store preference for tracking the last seen os version
            val version: Int = deviceEnv.sdk.sdkVersion
            // Stored last, so the next run compares against this version and an upgrade takes the
            // refresh path in one run only.
            deviceEnv.preferences.setStoredOsVersion(version)
        }

        /**
         * If lstat fails, the profile still goes out with only its path, timestamps and
         * currently_loaded set. A NoSuchAlgorithmException from hashing becomes an IOException,
         * which run catches, so that library is then not reported.
         */
        @Throws(IOException::class)
        fun addLoadedLibrary(uri: URI, loadedLibPath: String) {
            var lstat: Stat? = null
            try {
                lstat = hasher.lstat(loadedLibPath)
            } catch (e: ErrnoException) {
                // 13 is EACCES
                if (e.errno == 13) {
                    logger.debug(
                        "Failure while constructing loaded library profile: Permission Denied for {}",
                        logUtils.getSanitizedUriOrPath(loadedLibPath)
                    )
                } else {
                    logger.warn(
                        "Failure while constructing loaded library profile: {}, {}",
                        e.message,
                        logUtils.getSanitizedUriOrPath(loadedLibPath)
                    )
                }
            }

            val lib = LoadedLibraryProfile.Builder().path(loadedLibPath)
            // A fresh profile starts with equal first and last observed times.
            val ds = DateUtils.dateToISO8601(Date())
            lib.first_observed(ds)
            lib.last_observed(ds)
            lib.currently_loaded(true)
            if (lstat != null) {
                lib.size(lstat.size)
                    .mode(lstat.mode)
                    .uid(lstat.uid)
                    .gid(lstat.gid)
                    .atime(lstat.atime)
                    .mtime(lstat.mtime)
                    .ctime(lstat.ctime)
                // Only regular files are hashed
                if ((lstat.mode and 0xf000) == 0x8000) {
                    val f = File(loadedLibPath)
                    try {
                        // check if the profile is filtered and contains a junk sha256
                        if (!profileFilter.isFiltered(f.toURI())
                        ) {
                            // If the file cannot be read, sha256 is left out and the profile is
                            // still sent.
                            lib.sha256(HashUtils.SHA256(f))
                        }
                    } catch (e: IOException) {
                        logger.warn(
                            "Failure while constructing loaded library profile: Could not hash: {}",
                            logUtils.getSanitizedUriOrPath(loadedLibPath)
                        )
                    } catch (e: NoSuchAlgorithmException) {
                        throw IOException("Failure while constructing loaded library profile: ", e)
                    }
                }
            }
            callback.accept(uri, lib.build())
        }

        companion object {
            // Media types of library files
            @JvmField val supportedMediaTypes: List<MediaType> = Arrays.asList(
                MediaTypeValues.JAR,
                MediaTypeValues.DEX,
                MediaTypeValues.ELF_DSO,
                MediaTypeValues.ELF_EXE,
                MediaTypeValues.ELF_UNKNOWN
            )

            /**
             * Rebuilds a stored profile as a new Library with its file attributes, install name,
             * version and the given loaded flag. When loaded, first_observed is kept unless it is
             * null or empty, and last_observed becomes now; when not loaded, both stored
             * timestamps are kept. For example, first T1 and last T2 come back as T1 and now if
             * loaded, or as T1 and T2 if not.
             */
            fun withCurrentState(lib: LoadedLibraryProfile, currentlyLoaded: Boolean): LoadedLibraryProfile {
                val libBuilder = Library.Builder()
                    .file_attributes(lib.getFileAttributes())
                    .install_name(lib.installName)
                    .version(lib.version)
                    .currently_loaded(currentlyLoaded)
                if (currentlyLoaded) {
                    val ts = DateUtils.dateToISO8601(Date())
                    if (StringUtils.isEmpty(lib.firstObservedTimeStamp)) {
                        libBuilder.first_observed(ts)
                    } else {
                        libBuilder.first_observed(lib.firstObservedTimeStamp)
                    }
                    libBuilder.last_observed(ts)
                } else {
                    libBuilder.first_observed(lib.firstObservedTimeStamp)
                    libBuilder.last_observed(lib.lastObservedTimeStamp)
                }
                return LoadedLibraryProfile(
                    libBuilder.build()
                )
            }
        }
    }

    companion object {
        @JvmField val logger: Logger = LoggerFactory.getLogger(LibrariesInvestigator::class.java)

        private val knownUris = HashSet<URI?>()

        val className: String = LibrariesInvestigator::class.java.name
        private val scheduledName = "Scheduled" + LibrariesInvestigator::class.java.name
    }
}
