package app.support;

import io.swagger.client.model.ServiceLine;

/**
 * The customer's service lines (bills, store and Qitaf loyalty lines): loading them, removing one,
 * and the loyalty list. The first two answer the caller's ResultCallback through the callbacks; the
 * loyalty list is posted on the event bus as a ServiceLinesResult. Headers left null here are
 * filled by HeaderInterceptor (platform, language, message id, location).
 */
public class Presenter extends BaseApiRepository {

    private static Presenter instance;

    public static Presenter getInstance() {
        if (instance == null) {
            instance = new Presenter();
        }
        return instance;
    }

    private ServiceLineApi api() {
        return ApiClientManager.getInstance().getTokenStore();
    }

    /**
     * Loads the service lines; also the retry after an error response.
     */
    public void loadStore(ResultCallback callback) {
        SessionManager session = SessionManager.getInstance();
        api().getServiceLines(null, null, null, null, null, null, null,
                session.getStatusText(), session.getPhone(), session.getCity(), session.getDeviceId())
                .enqueue(new ServiceLineCallback3(this, callback));
    }

    /**
     * Removes the line by its bill account number; the answer is the remaining list.
     */
    public void removeLine(ServiceLine line, ResultCallback callback) {
        SessionManager session = SessionManager.getInstance();
        api().deleteServiceLine(null, null, null, null, null, null, null,
                session.getStatusText(), session.getPhone(), session.getCity(), session.getDeviceId(),
                line.getBillAccountNumber())
                .enqueue(new ServiceLineCallback(this, callback, line));
    }

    public void getServiceLines() {
        SessionManager session = SessionManager.getInstance();
        api().getLoyaltyServiceLines(null, null, null, null, null, null, null,
                session.getStatusText(), session.getPhone(), session.getCity(), session.getDeviceId())
                .enqueue(new ServiceLineCallback2(this));
    }
}
