/*
 * Retrofit callback that loads service lines. On success it sorts the list by service type and
 * posts a ServiceLinesResult, and on a transport failure it posts the throwable. On an
 * unsuccessful response it passes control to the presenter's error handler with a retry that calls
 * getServiceLines again.
 */
package app.support;

import io.swagger.client.model.ServiceLine;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceLineCallback2 implements Callback {
    final Presenter listener;

    ServiceLineCallback2(Presenter presenterImpl) {
        this.listener = presenterImpl;
    }

    /**
     * The argument from the error handler is unused; null is returned only to fit the lambda's
     * type.
     */
    private Object retry(Object obj) {
        listener.getServiceLines();
        return null;
    }

    /**
     * Orders GSM_BILL_PAYMENT first, then LL_BILL_PAYMENT, then SAWA_RECHARGE, then all other
     * types, with a null type last; equal types, two nulls included, give 0. For example,
     * SAWA_RECHARGE against LL_BILL_PAYMENT passes the null checks, misses both GSM checks and
     * returns 1 at the second LL check, so the LL line sorts first.
     */
    private static int compareServiceLines(ServiceLine line, ServiceLine other) {
        if (line.getServiceType() == other.getServiceType()) {
            return 0;
        }
        if (line.getServiceType() == null) {
            return 1;
        }
        if (other.getServiceType() == null) {
            return -1;
        }
        ServiceLine.ServiceTypeEnum serviceType = line.getServiceType();
        ServiceLine.ServiceTypeEnum serviceTypeEnum = ServiceLine.ServiceTypeEnum.GSM_BILL_PAYMENT;
        if (serviceType == serviceTypeEnum) {
            return -1;
        }
        if (other.getServiceType() == serviceTypeEnum) {
            return 1;
        }
        ServiceLine.ServiceTypeEnum serviceType2 = line.getServiceType();
        ServiceLine.ServiceTypeEnum serviceTypeEnum2 = ServiceLine.ServiceTypeEnum.LL_BILL_PAYMENT;
        if (serviceType2 == serviceTypeEnum2) {
            return -1;
        }
        if (other.getServiceType() == serviceTypeEnum2) {
            return 1;
        }
        if (line.getServiceType() == ServiceLine.ServiceTypeEnum.SAWA_RECHARGE) {
            return -1;
        }
        if (other.getServiceType() == ServiceLine.ServiceTypeEnum.SAWA_RECHARGE) {
            return 1;
        }
        // Reached when neither type is one of the ranked ones above:
        // both share the last rank.
        return 0;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        listener.postThrowableEvent(th, ServiceLinesResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List<ServiceLine> body = (List<ServiceLine>) response.body();
            // Collections.sort is stable, so lines of equal rank keep the order they had in the
            // response.
            Collections.sort(body, (line, other) -> compareServiceLines(line, other));
            listener.postEvent(new ServiceLinesResult(body), ServiceLinesResult.class);
            return;
        }
        listener.handleErrorResponse(response, ServiceLinesResult.class, o -> retry(o));
    }
}
