package app.support;

public abstract class AuthFactory {

    /**
     * Passes the three strings unchanged to MainGraphDirections.
     */
    public static TripleArgDirections4 create(java.lang.String username,
      java.lang.String password, java.lang.String token) {
        return MainGraphDirections.create(
          username, password, token);
    }
}
