/*
 * Retrofit callback that turns the outcome of a barcode request into events on the owning
 * CustomerService. A successful response body is wrapped in a BarcodeResult and posted. A
 * transport failure goes to the owner's throwable handler, and an error response goes to its
 * error-response handler, both tagged with BarcodeResult.class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.Barcode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BarcodeCallback implements Callback {

    final CustomerService owner;
    final String requestTag;

    BarcodeCallback(CustomerService owner, String str) {
        this.owner = owner;
        this.requestTag = str;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        owner.postThrowableEvent(t, BarcodeResult.class);
    }

    @Override
    public void onResponse(Call call, Response r) {
        if (r.isSuccessful()) {
            BarcodeResult result = new BarcodeResult((Barcode) r.body());
            owner.postEvent(result, BarcodeResult.class);
        } else {
            // The tag is copied into a local so the lambda can capture it; if the handler invokes
            // the function, it deletes the owner's entry stored under this tag.
            String str = this.requestTag;
            owner.handleErrorResponse(r, BarcodeResult.class, (Function<Object, Object>)
                    ob -> {
                        owner.deleteByKey(str);
                        return null;
                    });
        }
    }
}
