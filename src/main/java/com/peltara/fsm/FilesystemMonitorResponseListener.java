/*
 * Callbacks that a FilePathMonitorRule's listener gets: file found, open, close with or without
 * write, attribute change, access, delete and directory events.
 */
package com.peltara.fsm;

public interface FilesystemMonitorResponseListener {

    void onNewFileFound(String absFileName);

    void onFileOpen(String absFileName);
    void onCloseWrite(String absFileName);
    void onCloseNoWrite(String absFileName);

    void onAttributeChange(String fileName);

    void onAccess(String fileName);
    void onDelete(String fileName);
    void onDirectoryCreated(String absFileName);
    void onDirectoryOpened(String absFileName);
}
