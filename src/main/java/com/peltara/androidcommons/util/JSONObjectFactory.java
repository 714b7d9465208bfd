package com.peltara.androidcommons.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes {@link JSONObject} instances, so the JSON a caller builds or parses can be supplied from elsewhere.
 */
public class JSONObjectFactory {

    public JSONObject createJSONObject() {
        return new JSONObject();
    }

    public JSONObject createJSONObject(String json) throws JSONException {
        return new JSONObject(json);
    }
}
