package com.peltara.manifestmanagercore;

/** Component that gives the manifest scheduler, its callback and the newsroom manager. */
public interface ManifestComponent {
    ManifestScheduler manifestScheduler();

    ManifestCallback manifestCallback();

    NewsroomManager newsroomManager();
}
