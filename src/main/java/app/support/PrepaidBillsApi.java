/*
 * Retrofit endpoint declarations for prepaid bills, all under one versioned path. They cover
 * listing and deleting saved accounts, listing categories, fetching a category's packages and
 * submitting an order. Each method returns an unstarted Call, which the caller must execute or
 * enqueue.
 */
package app.support;

import io.swagger.client.models.PrepaidService;
import io.swagger.client.models.QuicknetPackage;
import io.swagger.client.models.SavedAccount;
import io.swagger.client.models.SawaPackage;
import io.swagger.client.models.SawaRechargeAmount;
import io.swagger.client.models.SubmitOrderRequest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PrepaidBillsApi {
    
    @GET("stc-bill/api/v1/prepaid-bills/saved-accounts")
    Call<ArrayList<SavedAccount>> getSavedAccounts();
    
    @GET("stc-bill/api/v1/prepaid-bills/categories")
    Call<ArrayList<PrepaidService>> getCategories();
    
    /**
     * The three package methods hit the same URL and differ only in the declared element type. The
     * caller picks the method that matches the category, and the converter parses the body into
     * that type.
     */
    @GET("stc-bill/api/v1/prepaid-bills/{categoryId}/packages")
    Call<ArrayList<SawaPackage>> getSawaPackages(@Path("categoryId") String categoryId);
    
    @GET("stc-bill/api/v1/prepaid-bills/{categoryId}/packages")
    Call<ArrayList<SawaRechargeAmount>> getSawaRechargeAmounts(@Path("categoryId") String categoryId);
    
    @GET("stc-bill/api/v1/prepaid-bills/{categoryId}/packages")
    Call<ArrayList<QuicknetPackage>> getQuicknetPackages(@Path("categoryId") String categoryId);

    /**
     * A Void result means only the HTTP status matters and any response body is discarded.
     */
    @POST("stc-bill/api/v1/prepaid-bills/order")
    Call<Void> submitOrder(@Body SubmitOrderRequest requestBody);
    
    /**
     * accountId is substituted into the path and URL-encoded by Retrofit.
     */
    @DELETE("stc-bill/api/v1/prepaid-bills/saved-accounts/{accountId}")
    Call<Void> deleteSavedAccount(@Path("accountId") String accountId);
}
