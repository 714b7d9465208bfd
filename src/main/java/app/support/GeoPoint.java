package app.support;

/**
 * A point with latitude and longitude coordinates.
 */
public class GeoPoint {
    private double latitude;
    private double longitude;

    /**
     * Constructs a new point at the given coordinates.
     *
     * @param latitude  The latitude
     * @param longitude The longitude.
     */
    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Boxes the stored primitive, so this never returns null.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * From LOWEST to HIGH the accuracy value falls and the timeout rises, for example 150 with
     * 17000 up to 50 with 27000.
     */
    public enum Accuracy {
        ACCURACY_LOWEST(150, 17000),
        ACCURACY_LOW(120, 20000),
        ACCURACY_MEDIUM(80, 22000),
        ACCURACY_HIGH(50, 27000);

        private int accuracy;

        private int timeout;

        Accuracy(int accuracy, int timeout) {
            this.accuracy = accuracy;
            this.timeout = timeout;
        }

        public int getAccuracy() {
            return accuracy;
        }

        public int getTimeout() {
            return timeout;
        }
    }
}
