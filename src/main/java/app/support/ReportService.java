/*
 * Lazily created single instance that sends ticket requests. Each method gets the TicketApi from
 * ApiClientManager, passes fixed string-table values, a zero, lang and sig, plus its own
 * arguments. It then enqueues a callback holding this service and those same arguments; results
 * reach the rest of the program only through these callbacks.
 */
package app.support;

import java.util.List;

public class ReportService extends BaseApiRepository {

    private static ReportService instance;

    private ReportService() {
    }

    /**
     * The first call creates the instance and every later call returns it.
     */
    public static ReportService getInstance() {
        if (instance == null) {
            instance = new ReportService();
        }
        return instance;
    }

    public void fetchReports() {
        TicketApi api = ApiClientManager.getInstance().getFaqService();

        String lang = StringTable.decode(14809);
        String sig = StringTable.decode(14810);
        api.getTickets(StringTable.decode(14811), StringTable.decode(14812), StringTable.decode(14813), 0, StringTable.decode(14814), StringTable.decode(14815), StringTable.decode(14816), StringTable.decode(14817), StringTable.decode(14818), lang, sig
        ).enqueue(new ReportTicketsCallback(this));
    }

    public void fetchReport(String identifier) {
        TicketApi api = ApiClientManager.getInstance().getFaqService();

        String lang = StringTable.decode(14799);
        String sig = StringTable.decode(14800);
        // The identifier is passed to both the request and TicketDetailsCallback, so the callback
        // knows which ticket its response belongs to.
        api.getTicketDetails(StringTable.decode(14801), StringTable.decode(14802), StringTable.decode(14803), 0, StringTable.decode(14804), StringTable.decode(14805), StringTable.decode(14806), StringTable.decode(14807), StringTable.decode(14808), lang, sig, identifier
        ).enqueue(new TicketDetailsCallback(this, identifier));
    }

    public void submitReport(String title, String description, List filePart) {
        TicketApi api = ApiClientManager.getInstance().getFaqService();
        String lang = StringTable.decode(14819);
        String sig = StringTable.decode(14820);
        // SuccessCallback gets title, description and filePart as well, keeping the submitted data
        // with the response handling.
        api.processTicket(StringTable.decode(14821), StringTable.decode(14822), StringTable.decode(14823), 0, StringTable.decode(14824), StringTable.decode(14825), StringTable.decode(14826), StringTable.decode(14827), StringTable.decode(14828), lang, sig, title, description, filePart
        ).enqueue(new SuccessCallback(this, title, description, filePart));
    }
}
