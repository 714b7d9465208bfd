package com.peltara.acquisition;

import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.newsroom.deviceinfo.BinaryManifestDeviceInfoEnqueuer;

/**
 * Takes the binary manifests the acquisition's presence listener publishes and puts each
 * package's binary (its sha1, size and source path) on the upload queue, where it waits for a
 * priority before it is uploaded.
 */
public final class ManifestUploadEnqueuer implements BinaryManifestDeviceInfoEnqueuer {
    public final UploadQueue queue;

    public ManifestUploadEnqueuer(UploadQueue queue) {
        this.queue = queue;
    }

    @Override
    public boolean enqueueDeviceInfo(BinaryManifest manifest) {
        if (manifest == null || manifest.android_package_profiles == null) {
            return false;
        }
        for (AndroidPackageProfile profile : manifest.android_package_profiles) {
            if (profile.sha1 == null || profile.installation_details == null
                    || profile.installation_details.source_dir == null) {
                continue;
            }
            long size = profile.size == null ? 0L : profile.size;
            queue.add(new CacheEntry(new Fingerprint(profile.sha1.hex(), size,
                    profile.installation_details.source_dir), null, null));
        }
        return true;
    }

    @Override
    public void processQueue() {
        // Entries are queued as they are taken; the upload coordinator works the queue.
        queue.updateGate();
    }
}
