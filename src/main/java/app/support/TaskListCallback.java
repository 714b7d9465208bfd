/*
 * Retrofit callback for a paged list request: success wraps the list body in a ListResultEvent and
 * posts it. An error response goes to the presenter with a retry hook that calls fetchCard with
 * the same page, and failures post the throwable under ListResultEvent.class.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskListCallback implements Callback {
  final Integer page;
  final BrasafenCardService presenter;

  TaskListCallback(BrasafenCardService presenter, Integer page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      List body = (List) response.body();
      presenter.postEvent(new ListResultEvent(body), ListResultEvent.class);
    } else {
      presenter.handleErrorResponse(response, ListResultEvent.class, o -> onRetry(page, o));
    }
  }

   private Object onRetry(Integer page, Object o) {
    presenter.fetchCard(page);
    return null;
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    presenter.postThrowableEvent(t, ListResultEvent.class);
  }
}
