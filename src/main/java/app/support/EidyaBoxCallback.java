package app.support;

import io.swagger.client.model.SelectedBoxResponse;
import io.swagger.client.model.SelectedEidyaBoxInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that turns the selected-box response into a SelectBoxResponseEvent. On an error
 * response, it hands the handler a way to call selectBox again with the same info.
 */
public class EidyaBoxCallback implements Callback<SelectedBoxResponse> {
  final EidyaRepository repository;
  final SelectedEidyaBoxInfo info;

  EidyaBoxCallback(EidyaRepository repository, SelectedEidyaBoxInfo info) {
    this.repository = repository;
    this.info = info;
  }

  @Override
  public void onFailure(Call<SelectedBoxResponse> call, Throwable throwable) {
    repository.postThrowableEvent(throwable, SelectBoxResponseEvent.class);
  }

  private Object selectBox(SelectedEidyaBoxInfo info, Object errorBody) {
    repository.selectBox(info);
    return null;
  }

  @Override
  public void onResponse(Call<SelectedBoxResponse> call, Response<SelectedBoxResponse> response) {
    if (response.isSuccessful()) {
      repository.postEvent(new SelectBoxResponseEvent(response.body()), SelectBoxResponseEvent.class);
    } else {
      repository.handleErrorResponse(response, SelectBoxResponseEvent.class, errorBody -> selectBox(info, errorBody));
    }
  }
}
