package com.peltara.filesecurity;

/**
 * Component exposing the file-system scan settings and the shared scan manager.
 */
public interface FileSecurityComponent {
    FilesystemConfig filesystemConfig();

    FilesystemScanManager filesystemScanManager();
}
