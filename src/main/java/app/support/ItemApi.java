package app.support;

import io.swagger.client.model.ActionResultItemsViewShared;
import io.swagger.client.model.FilterItemRequest;
import io.swagger.client.model.ActionResultItemFsDetailsShared;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Marketplace items: one item's details, and item pages by filter.
 */
public interface ItemApi {
    @GET("marketplace/items/{id}")
    Single<ActionResultItemFsDetailsShared> getItemDetails(
            @Header("X-language-key") String languageKey,
            @Path("id") Long id,
            @Query("storeId") Long storeId,
            @Query("withCharacteristics") Boolean withCharacteristics,
            @Query("withPhotos") Boolean withPhotos,
            @Query("tagId") Long tagId,
            @Query("withTags") Boolean withTags,
            @Header("X-platform") String platform);

    @POST("marketplace/items/search")
    @Headers("Content-Type:application/json")
    Single<ActionResultItemsViewShared> searchItems(
            @Header("X-language-key") String languageKey,
            @Header("X-platform") String platform,
            @Body FilterItemRequest request);

    @POST("marketplace/items/filter")
    @Headers("Content-Type:application/json")
    Call<ActionResultItemsViewShared> fetchItems(
            @Header("X-language-key") String languageKey,
            @Header("X-platform") String platform,
            @Body FilterItemRequest request);
}
