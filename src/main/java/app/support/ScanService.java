/*
 * Shared service that submits scan requests. submitScan takes an InvoiceApi from
 * ApiClientManager's getInvoiceService and calls scan with twelve StringTable strings followed by
 * the request. It then enqueues a ScanResponseCallback that receives this service and the same
 * request.
 */
package app.support;

import io.swagger.client.models.ScanRequest;

public class ScanService extends BaseApiRepository {

    private static ScanService instance;

    /**
     * Created on the first call and returned on every later one.
     */
    public static ScanService getInstance() {
        if (instance == null) {
            instance = new ScanService();
        }
        return instance;
    }

    public void submitScan(ScanRequest scanRequest) {
        InvoiceApi scanApi = ApiClientManager.getInstance().getInvoiceService();
        scanApi.scan(
                StringTable.decode(69429),
                StringTable.decode(69430),
                StringTable.decode(69431),
                StringTable.decode(69432),
                StringTable.decode(69433),
                StringTable.decode(69434),
                StringTable.decode(69435),
                StringTable.decode(69436),
                StringTable.decode(69437),
                StringTable.decode(69438),
                StringTable.decode(69427),
                StringTable.decode(69428),
                scanRequest
        ).enqueue(new ScanResponseCallback(this, scanRequest));
    }

}
