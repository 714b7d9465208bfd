/*
 * Process-wide repository that builds item requests against the country service and returns them
 * either as Singles or as enqueued calls. fetchItem and searchItems subscribe on the IO scheduler,
 * deliver on the Android main thread, reset the marketplace order session and map the error on
 * failure, and resubscribe through retryWithDelay. Search and page requests both attach the same
 * category filter map to their FilterItemRequest.
 */
package app.support;

import android.text.TextUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.swagger.client.model.FilterItemRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemRepository extends BaseApiRepository {
    /**
     * Assigned on the first getInstance call and reused afterwards.
     */
    private static ItemRepository sInstance;

    /**
     * Holds one decoded key mapped to a list containing only 6, built with double-brace anonymous
     * subclasses of HashMap and ArrayList.
     */
    private Map<String, List<Long>> categoryFilters = new HashMap<String, List<Long>>() {{
        put(StringTable.decode(32145), new ArrayList<Long>() {{
            add(6L);
        }});
    }};

    private ItemRepository() {
    }

    public static ItemRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ItemRepository();
        }
        return sInstance;
    }

    /**
     * Both handlers reset the MarketPlaceOrderRepository session before turning the throwable into
     * a Single that fails with the mapped error; searchItems uses handleItemError and fetchItem
     * uses handleSaveError.
     */
    private static SingleSource handleItemError(Throwable error) {
        MarketPlaceOrderRepository.getInstance().resetSession();
        return Single.error(ErrorMapper.INSTANCE.mapError(error));
    }

    private static SingleSource handleSaveError(Throwable error) {
        MarketPlaceOrderRepository.getInstance().resetSession();
        return Single.error(ErrorMapper.INSTANCE.mapError(error));
    }

    /**
     * Asks for one item's details with three flags set to false and two nulls; because
     * onErrorResumeNext comes before retryWhen, retryWithDelay sees the mapped error rather than
     * the raw one.
     */
    public Single fetchItem(Long id) {
        ItemApi api = ApiClientManager.getInstance().getCountryService();
        Boolean disabled = Boolean.FALSE;
        String trailingValue = StringTable.decode(31003);
        return api.getItemDetails(StringTable.decode(31004), id, null,
                disabled, disabled, null, disabled, trailingValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(error -> handleSaveError(error))
                .retryWhen(source -> retryWithDelay((Flowable) source));
    }

    /**
     * page and pageSize go straight into the request; category, tag and query are added only when
     * present, so a null id, or a null or empty query, leaves that filter off.
     */
    public Single searchItems(Long categoryId, Long tagId, String query, int page, int pageSize) {
        FilterItemRequest request = new FilterItemRequest()
                .num(page)
                .size(pageSize)
                .enums(categoryFilters);
        if (categoryId != null) {
            request.addCategoryIdsItem(categoryId);
        }
        if (tagId != null) {
            request.addTagsItem(tagId);
        }
        if (!TextUtils.isEmpty(query)) {
            request.setQuery(query);
        }
        ItemApi api = ApiClientManager.getInstance().getCountryService();
        // The same decoded value is passed for both leading arguments.
        return api.searchItems(StringTable.decode(31006), StringTable.decode(31006), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(error -> handleItemError(error))
                .retryWhen(source -> retryWithDelay((Flowable) source));
    }

    /**
     * The request always asks for page 1 with size 10 and sets no query; the page argument is only
     * handed to ActionItemsCallback along with both filters.
     */
    public void loadItemPage(int page, Long categoryId, Long tagId) {
        FilterItemRequest request = new FilterItemRequest()
                .num(1)
                .size(10)
                .enums(categoryFilters);
        if (categoryId != null) {
            request.addCategoryIdsItem(categoryId);
        }
        if (tagId != null) {
            request.addTagsItem(tagId);
        }
        ItemApi api = ApiClientManager.getInstance().getCountryService();
        // The call is queued and this method returns at once; the result arrives through
        // ActionItemsCallback, which is given this repository.
        api.fetchItems(StringTable.decode(31005), StringTable.decode(31005), request)
                .enqueue(new ActionItemsCallback(this, page, categoryId, tagId));
    }
}
