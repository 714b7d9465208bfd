package app.support;

public abstract class PairFactory8   {

    /**
     * Builds StringPairDirections2 with the arguments in the same order.
     */
    public static StringPairDirections2 of(String firstValue, String secondValue) {
        return new StringPairDirections2(
                firstValue,
                secondValue);
    }


}
