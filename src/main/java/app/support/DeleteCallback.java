/*
 * Retrofit callback that, on success, stores the returned list as the account list in
 * CustomerStore and posts a DetailedException event carrying the id. On an error response it hands
 * the presenter a retry hook, and on failure it posts the throwable under DetailedException.class.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteCallback implements Callback {
  final AccountRequests presenter;
  final String id;
  final Integer page;

  DeleteCallback(AccountRequests presenter, String id,
      Integer page) {
    this.presenter = presenter;
    this.id = id;
    this.page = page;
  }

  @Override
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      List body = (List) response.body();
      CustomerStore.getInstance().setAccountList(body);
      // The exception object serves as an event bean and is never thrown; its detail carries the
      // caller's id.
      DetailedException bean = new DetailedException();
      bean.setDetail(id);
      presenter.postEvent(bean, DetailedException.class);
    } else {
      // The retry calls renameAccount with the page and id captured at construction.
      presenter.handleErrorResponse(response, DetailedException.class, o -> onRetry(page, id, o));
    }
  }

   private Object onRetry(Integer page, String id, Object o) {
    presenter.renameAccount(page, id);
    return null;
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    presenter.postThrowableEvent(t, DetailedException.class);
  }
}
