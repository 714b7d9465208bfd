/*
 * Immutable holder pairing an upload status with a file name, both fixed at construction; only the
 * status has an accessor.
 */
package app.support;

public class FileUploadResult {
    private final CrmFieldMapper.FileUploadStatus status;
    private final String fileName;

    public FileUploadResult(CrmFieldMapper.FileUploadStatus status, String fileName) {
        this.status = status;
        this.fileName = fileName;
    }

    public CrmFieldMapper.FileUploadStatus getStatus() {
        return status;
    }
}
