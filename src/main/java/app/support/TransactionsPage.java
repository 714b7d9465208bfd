/*
 * Event for one page of transactions with its page number, total count and a flag for further
 * pages, or, through the String constructor handed to NamedBase, just a message.
 */
package app.support;

import io.swagger.client.model.TransactionInfo;

import java.util.List;

public class TransactionsPage extends NamedBase {
    private boolean hasMore;
    private List<TransactionInfo> transactions;
    private Integer totalCount;
    private Integer pageNumber;

    public TransactionsPage(String str) {
        super(str);
    }

    public TransactionsPage(List<TransactionInfo> transactions, Integer pageNumber, Integer totalCount, boolean hasMore) {
        this.transactions = transactions;
        this.pageNumber = pageNumber;
        this.totalCount = totalCount;
        this.hasMore = hasMore;
    }

    public int getPageNumber() {
        // Unboxes the Integer, so calling this or getTotalCount on an object built from a message,
        // or with a null number, throws NullPointerException.
        return this.pageNumber.intValue();
    }

    public List<TransactionInfo> getTransactions() {
        return this.transactions;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public int getTotalCount() {
        return this.totalCount.intValue();
    }
}
