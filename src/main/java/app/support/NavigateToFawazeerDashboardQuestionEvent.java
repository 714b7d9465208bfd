package app.support;

/**
 * Single shared instance; the private constructor prevents creating others.
 */
public final class NavigateToFawazeerDashboardQuestionEvent extends NonInstantiableBase {
    public static final NavigateToFawazeerDashboardQuestionEvent INSTANCE = new NavigateToFawazeerDashboardQuestionEvent();

    private NavigateToFawazeerDashboardQuestionEvent() {
        super();
    }
}
