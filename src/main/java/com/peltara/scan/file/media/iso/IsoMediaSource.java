package com.peltara.scan.file.media.iso;

import java.io.InputStream;
import java.util.Set;

/**
 * ISO media to read boxes from: its stream, its length (0 or less when unknown) and the anomalies
 * the box validators found in it.
 */
public interface IsoMediaSource {
    InputStream getInputStream();

    long getLength();

    Set getAnomalies();
}
