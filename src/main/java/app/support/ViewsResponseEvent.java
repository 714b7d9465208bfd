package app.support;

import io.swagger.client.model.ActionResultViewDecorationShared;

/**
 * The answer to one views request of ViewRepository: the request's index (-1 for the top-level
 * views, else the section's position) with its result, or only a message when it failed (result
 * null).
 */
public class ViewsResponseEvent extends ServiceException {

    private int index;
    private ActionResultViewDecorationShared result;

    public ViewsResponseEvent(String message) {
        super(message);
    }

    public ViewsResponseEvent(int index, ActionResultViewDecorationShared result) {
        this.index = index;
        this.result = result;
    }

    public int getIndex() {
        return index;
    }

    public ActionResultViewDecorationShared getResult() {
        return result;
    }
}
