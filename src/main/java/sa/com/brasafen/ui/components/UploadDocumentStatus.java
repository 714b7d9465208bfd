/*
 * Document upload stages: before upload, failed, uploading and uploaded.
 */
package sa.com.brasafen.ui.components;

public enum UploadDocumentStatus {
    BEFORE_UPLOAD,
    FAILED,
    UPLOADING,
    UPLOADED
}
