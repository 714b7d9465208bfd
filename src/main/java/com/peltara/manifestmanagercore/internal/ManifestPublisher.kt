package com.peltara.manifestmanagercore.internal

import com.peltara.androidcommons.util.NamedThreadFactory
import com.peltara.manifestsender.ManifestSenderListener
import com.peltara.metronclient.MetronEventSender
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationManifestParceler
import com.peltara.newsroom.telemetry.reporter.filesystem.FilesystemManifestParceler
import com.peltara.newsroom.telemetry.reporter.libraries.LoadedLibraryManifestParceler
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.slf4j.LoggerFactory

/**
 * Turns profile collections into manifests and sends them, off the caller's thread.
 */
class ManifestPublisher(private val configurationManifestParceler: ConfigurationManifestParceler,
                        private val filesystemManifestParceler: FilesystemManifestParceler,
                        private val loadedLibraryManifestParceler: LoadedLibraryManifestParceler,
                        private val metronEventSender: MetronEventSender) : ManifestSenderListener {
    override fun configManifestPublish(configurationProfiles: Collection<Profile>) {
        // The returned Future is dropped; the task itself logs any exception from packing or
        // sending, and none reaches the caller.
        executor.submit(ConfigurationPublishTask(
                metronEventSender,
                configurationManifestParceler,
                configurationProfiles
        ))
    }

    /**
     * Holds the sender, parceler and profile collection as given at submit time. Packing happens
     * later, on the executor thread, from that same collection.
     */
    class ConfigurationPublishTask(mMetronEventSender: MetronEventSender, mConfigurationManifestParceler: ConfigurationManifestParceler, mConfigurationProfiles: Collection<Profile>) : Runnable {
        override fun run() {
            // Packing and sending happen in the same task, so a manifest is sent only once packing
            // finishes without throwing.
            try {
                metronEventSender.sendImmediateUnsafe(configurationManifestParceler.pack(configurationProfiles))
            } catch (e: Exception) {
                logger.warn("Configuration manifest could not be packed or sent", e)
            }
        }

        private val metronEventSender: MetronEventSender
        private val configurationManifestParceler: ConfigurationManifestParceler
        private val configurationProfiles: Collection<Profile>

        init {
            this.metronEventSender = mMetronEventSender
            this.configurationManifestParceler = mConfigurationManifestParceler
            this.configurationProfiles = mConfigurationProfiles
        }
    }

    override fun filesystemManifestPublish(fileProfiles: Collection<Profile>) {
        executor.submit(FilesystemPublishTask(
                metronEventSender,
                filesystemManifestParceler,
                fileProfiles
        ))
    }

    override fun librariesManifestPublish(loadedLibraryProfiles: Collection<Profile>) {
        executor.submit(LibrariesPublishTask(
                metronEventSender,
                loadedLibraryManifestParceler,
                loadedLibraryProfiles
        ))
    }

    /**
     * Sent notifications need no action here; all work happens in the publish callbacks.
     */
    override fun configManifestSent() {}
    override fun librariesManifestSent() {}
    override fun filesystemManifestSent() {}

    class FilesystemPublishTask(mMetronEventSender: MetronEventSender, mFilesystemManifestParceler: FilesystemManifestParceler, mFilesystemProfiles: Collection<Profile>) : Runnable {
        override fun run() {
            try {
                metronEventSender.sendImmediateUnsafe(filesystemManifestParceler.pack(filesystemProfiles))
            } catch (e: Exception) {
                logger.warn("Filesystem manifest could not be packed or sent", e)
            }
        }

        private val metronEventSender: MetronEventSender
        private val filesystemManifestParceler: FilesystemManifestParceler
        private val filesystemProfiles: Collection<Profile>

        init {
            this.metronEventSender = mMetronEventSender
            this.filesystemManifestParceler = mFilesystemManifestParceler
            this.filesystemProfiles = mFilesystemProfiles
        }
    }

    class LibrariesPublishTask(mMetronEventSender: MetronEventSender, mLoadedLibraryManifestParceler: LoadedLibraryManifestParceler, mLoadedLibraryProfiles: Collection<Profile>) : Runnable {
        override fun run() {
            try {
                metronEventSender.sendImmediateUnsafe(loadedLibraryManifestParceler.pack(loadedLibraryProfiles))
            } catch (e: Exception) {
                logger.warn("Libraries manifest could not be packed or sent", e)
            }
        }

        private val metronEventSender: MetronEventSender
        private val loadedLibraryManifestParceler: LoadedLibraryManifestParceler
        private val loadedLibraryProfiles: Collection<Profile>

        init {
            this.metronEventSender = mMetronEventSender
            this.loadedLibraryManifestParceler = mLoadedLibraryManifestParceler
            this.loadedLibraryProfiles = mLoadedLibraryProfiles
        }
    }

    companion object {
        /**
         * One single-threaded executor is shared by every publisher instance. Configuration,
         * filesystem and library manifests are therefore packed and sent one at a time, in
         * submission order.
         */
        private val executor: ExecutorService = Executors.newSingleThreadExecutor(NamedThreadFactory(ManifestPublisher::class.java.simpleName))

        private val logger = LoggerFactory.getLogger(ManifestPublisher::class.java)
    }
}
