/*
 * Contract for a scan manager that is given paths to cover and is started and stopped.
 */
package com.peltara.filesecurity;

import java.util.List;

public interface FilesystemScanManager {
    void addNewPaths(List<String> list);

    void start();

    void stop();
}
