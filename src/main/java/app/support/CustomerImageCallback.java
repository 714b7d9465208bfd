/*
 * Handles the reply to a profile image upload. A success stores the returned image URL in the
 * session, deletes the local image file and posts a StatusException carrying true and that URL; a
 * transport failure or an error reply is reported under StatusException.
 */
package app.support;

import io.swagger.client.model.CustomerImage;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerImageCallback implements Callback<CustomerImage> {
    final CustomerService listener;
    final File imageFile;
    final String imageKey;

    CustomerImageCallback(CustomerService listener, File imageFile, String imageKey) {
        this.listener = listener;
        this.imageFile = imageFile;
        this.imageKey = imageKey;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, StatusException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            CustomerImage value = (CustomerImage) response.body();
            // A null body gives a null image, which is stored in the session and posted as is.
            String image = value != null ? value.getImage() : null;
            SessionManager.getInstance().setImageUrl(image);
            // The local file is deleted only after the URL is stored, and only when it is non-null
            // and still exists.
            if (this.imageFile != null && this.imageFile.exists()) {
                try {
                    this.imageFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            listener.postEvent(new StatusException(true, image), StatusException.class);
        } else {
            final String savedKey = this.imageKey;
            final File savedFile = this.imageFile;
            // If handleErrorResponse invokes the lambda, it uploads the same key and file again
            // through uploadProfileImage.
            listener.handleErrorResponse(response, StatusException.class,
                    p -> persistFile(savedKey, savedFile, p)
            );
        }
    }

    private Object persistFile(String key, File file, Object token) {
        listener.uploadProfileImage(key, file);
        return null;
    }
}
