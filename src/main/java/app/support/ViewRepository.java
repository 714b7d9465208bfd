package app.support;

import io.swagger.client.model.ActionResultViewDecorationShared;
import io.swagger.client.model.ViewDecorationRequest;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton repository of the marketplace views (ViewDecorationApi). Each answer is posted as a
 * ViewsResponseEvent carrying the index the caller gave.
 */
public class ViewRepository extends BaseApiRepository {
    private static ViewRepository sInstance;

    private ViewRepository() {
    }

    public static ViewRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ViewRepository();
        }
        return sInstance;
    }

    /**
     * Loads one level of views with their images and tags: the top-level views when parentIds is
     * null, else the children of the given views. A failed answer goes to handleErrorResponse with
     * a function that repeats this load.
     */
    public void loadViews(final int index, final List<Long> parentIds) {
        List<Long> ids = parentIds != null ? parentIds : Collections.<Long>emptyList();
        ViewDecorationRequest request = new ViewDecorationRequest(true, true, true, ids, Collections.emptyMap());
        ViewDecorationApi api = ApiClientManager.getInstance().getLoanService();
        api.postViewDecoration(SessionManager.getInstance().getSessionToken(), request)
                .enqueue(new Callback<ActionResultViewDecorationShared>() {
                    @Override
                    public void onResponse(Call<ActionResultViewDecorationShared> call, Response<ActionResultViewDecorationShared> response) {
                        if (response.isSuccessful()) {
                            postEvent(new ViewsResponseEvent(index, response.body()), ViewsResponseEvent.class);
                        } else {
                            handleErrorResponse(response, ViewsResponseEvent.class, input -> {
                                loadViews(index, parentIds);
                                return null;
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<ActionResultViewDecorationShared> call, Throwable th) {
                        postThrowableEvent(th, ViewsResponseEvent.class);
                    }
                });
    }
}
