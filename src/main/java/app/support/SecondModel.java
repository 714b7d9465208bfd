package app.support;

// ModelFactory4's second directions product (beside ThirdModel), written from its caller
public final class SecondModel {
    private final String origin;
    private final String destination;
    private final String date;
    SecondModel(String origin, String destination, String date) {
        this.origin = origin;
        this.destination = destination;
        this.date = date;
    }
}
