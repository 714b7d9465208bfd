package app.support;

public abstract class PairFactory8   {

    /**
     * Builds QrActionDirections with the arguments in the same order.
     */
    public static QrActionDirections of(String firstValue, String secondValue) {
        return new QrActionDirections(
                firstValue,
                secondValue);
    }


}
