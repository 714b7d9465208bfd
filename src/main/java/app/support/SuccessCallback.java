package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.Success;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of ReportService.submitReport. The reply comes back as a SuccessResult, the event the
 * issue details screen reads; an error response submits the same report again.
 */
public class SuccessCallback implements Callback<Success> {
    final ReportService service;
    final String title;
    final String description;
    final List filePart;

    SuccessCallback(ReportService service, String title, String description, List filePart) {
        this.service = service;
        this.title = title;
        this.description = description;
        this.filePart = filePart;
    }

    @Override
    public void onResponse(Call<Success> call, Response<Success> response) {
        if (response.isSuccessful()) {
            service.postEvent(new SuccessResult(response.body()), SuccessResult.class);
        } else {
            String sentTitle = this.title;
            String sentDescription = this.description;
            List sentFiles = this.filePart;
            Function retry = (Object result) -> {
                service.submitReport(sentTitle, sentDescription, sentFiles);
                return null;
            };
            service.handleErrorResponse(response, SuccessResult.class, retry);
        }
    }

    @Override
    public void onFailure(Call<Success> call, Throwable t) {
        service.postThrowableEvent(t, SuccessResult.class);
    }
}
