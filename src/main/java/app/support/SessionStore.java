package app.support;

import androidx.lifecycle.MutableLiveData;

/**
 * The session's home-request signal (AppConfig hands it out as its resource manager, pushes set it
 * to true) and the place the current session token is read from.
 */
public class SessionStore extends MutableLiveData<Object> {
    private static SessionStore instance;

    public static SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }

    public String getToken() {
        return SessionManager.getInstance().getSessionToken();
    }
}
