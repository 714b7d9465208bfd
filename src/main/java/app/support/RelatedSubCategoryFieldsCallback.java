/*
 * A Retrofit callback for a CRM field-list call issued by TicketApiService, reporting under the
 * CrmFieldsRequest event class. A successful list is wrapped in CrmFieldsRequest and posted, and a
 * transport failure is posted as a throwable event. Other replies go to handleErrorResponse with a
 * retry that calls loadCrmForm again with the key captured at construction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CrmFieldModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RelatedSubCategoryFieldsCallback implements Callback<List<CrmFieldModel>> {
    final TicketApiService listener;
    final String key;

    RelatedSubCategoryFieldsCallback(TicketApiService listener, String key){
        this.listener = listener;
        this.key = key;
    }

    /**
     * Ignores the value the retry function passes in and returns null.
     */
    private Object retryLoad(String key, Object redeemResult) {
        listener.loadCrmForm(key);
        return null;
    }

    @Override
    public void onFailure(Call<List<CrmFieldModel>> call, Throwable t) {
        listener.postThrowableEvent(t, CrmFieldsRequest.class);
    }

    @Override
    public void onResponse(Call<List<CrmFieldModel>> call, Response<List<CrmFieldModel>> response) {
        if (response.isSuccessful()) {
            List body = response.body();
            CrmFieldsRequest request = new CrmFieldsRequest(body);
            listener.postEvent(request, CrmFieldsRequest.class);
        } else {
            String key = this.key;
            Function<Object, Object> retry = __ -> retryLoad(key, __);
            listener.handleErrorResponse(response, CrmFieldsRequest.class, retry);
        }
    }
}
