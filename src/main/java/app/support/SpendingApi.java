/*
 * A lazily created singleton that starts asynchronous spending API calls. Each method takes a
 * service from ApiClientManager and calls one endpoint with fixed string arguments plus the
 * caller's parameters. It then enqueues the call with a callback that receives this repository and
 * those same parameters. Nothing is returned, so results are dealt with only in the callbacks.
 */
package app.support;

import io.swagger.client.models.SpendingTarget;

public class SpendingApi extends BaseApiRepository {
    private static SpendingApi instance;
    /**
     * The only constructor sets this to false and the field is final, so it stays false.
     */
    private final boolean enabled;

    private SpendingApi() {
        this.enabled = false;
    }

    /**
     * The instance is created on the first call and reused afterwards; nothing else in this class
     * assigns it.
     */
    public static SpendingApi getInstance() {
        if (instance == null) {
            instance = new SpendingApi();
        }
        return instance;
    }

    public void loadSummary(Integer page, Integer limit) {
        MoneyPathApi statementService = ApiClientManager.getInstance().getTransactionService();
        String firstValue = StringTable.decode(50482);
        String secondValue = StringTable.decode(50483);
        // enqueue returns at once, and SummaryCallback gets page and limit so it can tell which
        // page the response belongs to.
        statementService.getMoneyPath(StringTable.decode(50484), StringTable.decode(50485), firstValue, secondValue, page, limit).enqueue(new SummaryCallback(this, page, limit));
    }

    public void loadRecords(Integer page, Integer limit) {
        // Uses the service from getGiftService and reports to SpendMeterCallback.
        SpendingFeed transactionService = ApiClientManager.getInstance().getGiftService();
        String firstValue = StringTable.decode(50486);
        String secondValue = StringTable.decode(50487);
        transactionService.getRecords(StringTable.decode(50488), StringTable.decode(50489), firstValue, secondValue, page, limit).enqueue(new SpendMeterCallback(this, page, limit));
    }

    /**
     * Calls getTransactionsByCategory despite the method name, and passes all five parameters on
     * to TransactionsByCategoryCallback.
     */
    public void createTarget(String type, String category, String description, Integer position, Integer target) {
        SpendingCategoryApi statementService = ApiClientManager.getInstance().getStatementService();
        String firstValue = StringTable.decode(50495);
        String secondValue = StringTable.decode(50496);
        statementService.getTransactionsByCategory(StringTable.decode(50497), firstValue, secondValue, type, category, description, position, target).enqueue(new TransactionsByCategoryCallback(this, type, category, description, position, target));
    }

    /**
     * Uses the same statement service as createTarget, but calls getSpendingCategory with three
     * fixed strings before the two fixed values.
     */
    public void loadTargets(Integer page, Integer limit) {
        SpendingCategoryApi statementService = ApiClientManager.getInstance().getStatementService();
        String firstValue = StringTable.decode(50490);
        String secondValue = StringTable.decode(50491);
        statementService.getSpendingCategory(StringTable.decode(50492), StringTable.decode(50493), StringTable.decode(50494), firstValue, secondValue, page, limit).enqueue(new MoneyResponseCallback(this, page, limit));
    }

    public void submitTarget(Integer type, Integer category, SpendingTarget target) {
        SpendingCategoryApi statementService = ApiClientManager.getInstance().getStatementService();
        String firstValue = StringTable.decode(50498);
        String secondValue = StringTable.decode(50499);
        // TargetCallback receives target before type and category, the reverse of this method's
        // parameter order.
        statementService.setSpendingTarget(StringTable.decode(50500), StringTable.decode(50501), firstValue, secondValue, type, category, target).enqueue(new TargetCallback(this, target, type, category));
    }
}
