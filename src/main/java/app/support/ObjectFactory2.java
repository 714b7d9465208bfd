package app.support;

/**
 * Static factories only; each passes its three strings unchanged, in the same order, to the
 * matching constructor.
 */
public abstract class ObjectFactory2 {

    public static StringArgsNavDirections stringArgs(String param1, String param2, String param3) {
        return new StringArgsNavDirections(param1, param2, param3);
    }

    public static CardSelectorNavAction cardSelector(String param1, String param2, String param3) {
        return new CardSelectorNavAction(param1, param2, param3);
    }

    public static TicketDirections ticketDirections(String param1, String param2, String param3) {
        return new TicketDirections(param1, param2, param3);
    }
}
