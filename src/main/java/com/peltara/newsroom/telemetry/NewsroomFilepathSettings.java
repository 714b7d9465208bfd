package com.peltara.newsroom.telemetry;

import android.os.Environment;

import java.util.Collections;
import java.util.List;

/**
 * The file-system paths the firmware telemetry and the quick root detection crawl.
 */
public class NewsroomFilepathSettings {

    /**
     * @return the firmware roots: the root of the system partition
     */
    public List<String> getFirmwarePaths() {
        return Collections.singletonList(Environment.getRootDirectory().getPath());
    }
}
