/*
 * Retrofit callback for an attachment upload through TicketApiService. A network failure posts a
 * throwable event, and a successful response posts an AttachmentListResult built from the body
 * list. An unsuccessful response goes to handleErrorResponse together with a retry action that
 * repeats the upload using the stored part, field name and file name.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultipartUploadCallback implements Callback {


    //region Private Properties

    final String fieldName;

    final String fileName;

    final TicketApiService uploadService;

    final MultipartBody.Part part;

    //endregion


    //region Constructors

    MultipartUploadCallback(TicketApiService uploadService, MultipartBody.Part part, String fieldName, String fileName) {
        this.uploadService = uploadService;
        this.part = part;
        this.fieldName = fieldName;
        this.fileName = fileName;

    }

    //endregion


    //region Private Methods

    private java.lang.Object uploadPart(MultipartBody.Part part, String fieldName, String fileName, java.lang.Object state) {
        // Retry body: starts the upload again with the given arguments and returns null as the
        // Function result.
        uploadService.uploadAttachment(part, fieldName, fileName);
        return null;
    }

    //endregion


    //region Public Methods

    @Override
    public void onFailure(Call call, Throwable t) {
        uploadService.postThrowableEvent(t, AttachmentListResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            uploadService.postEvent(new AttachmentListResult((List) response.body()), AttachmentListResult.class);
        } else {
            // Copies the fields into final locals for the retry lambda to capture, so a retry
            // sends the same part, field name and file name.
            final MultipartBody.Part part = this.part;
            final String fieldName = this.fieldName;
            final String fileName = this.fileName;

            final MultipartUploadCallback self = this;
            final Function<java.lang.Object, java.lang.Object> retryAction = o -> self.uploadPart(part, fieldName, fileName, o);
            uploadService.handleErrorResponse(response, AttachmentListResult.class, retryAction);
        }
    }

    //endregion


}
