/*
 * Retrofit callback for fetching a product page with a category, price range, search text and
 * extra filters. A successful response wraps the BasicProductPage body in a ProductPageException
 * and posts it under that class. A transport failure posts the throwable under the same class. An
 * error response goes to handleErrorResponse with a retry function.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.BasicProductPage;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductPageCallback2 implements Callback {
    /**
     * The retry calls updateOrderItems with the stored query values, ignores input and returns
     * null.
     */
    private Object retryFetch(Integer categoryId, Integer priceMin, Integer  priceMax, String search, List  additionalFilters , Object input) {
        repository.updateOrderItems(categoryId, priceMin, priceMax, search, additionalFilters );
        return null;
    }
    final AppSessionManager repository;
    final Integer categoryId;
    final Integer priceMin;
    final Integer  priceMax;
    final String search;
    final List additionalFilters ;

     /**
      * Keeps every query value, so a retry repeats exactly the same query.
      */
     ProductPageCallback2(AppSessionManager repository, Integer categoryId, Integer priceMin, Integer  priceMax, String search, List  additionalFilters ) {
        this.repository = repository;
        this.categoryId = categoryId;
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this.search = search;
        this.additionalFilters  = additionalFilters ;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        repository.postThrowableEvent(t, ProductPageException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if(response.isSuccessful()) {
            repository.postEvent( new  ProductPageException((BasicProductPage) response.body()), ProductPageException.class);
        }else {
            // The lambda captures these local copies, so the retry uses the values this callback
            // was built with.
            Integer callSubject_categoryId = categoryId;
            Integer callSubject_priceMin = priceMin;
            Integer callSubject_priceMax = priceMax;
            String callSubject_search = search;
            List callSubject_additionalFilters = additionalFilters;
            Function retryCall = x -> this.retryFetch(callSubject_categoryId, callSubject_priceMin, callSubject_priceMax, callSubject_search, callSubject_additionalFilters , x);
            repository.handleErrorResponse(response, ProductPageException.class, retryCall);
        }
    }

}
