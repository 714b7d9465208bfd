package app.support;

// ModelFactory4's first directions product (beside ThirdModel), written from its caller
public final class FirstModel {
    private final String origin;
    private final String destination;
    private final String date;
    FirstModel(String origin, String destination, String date) {
        this.origin = origin;
        this.destination = destination;
        this.date = date;
    }
}
