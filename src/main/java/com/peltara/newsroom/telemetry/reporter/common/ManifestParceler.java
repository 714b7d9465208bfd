package com.peltara.newsroom.telemetry.reporter.common;

import java.util.Collection;

/** Packs one telemetry's profiles into the manifest message the backend takes. */
public interface ManifestParceler<M> {
    M pack(Collection profiles);
}
