package com.peltara.restclient.discovery;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** One entry of the discovery service's endpoint list: a service name and its base URL. */
public class DiscoveryEndpointData {
    private final String name;
    private final String url;

    public DiscoveryEndpointData(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /** Reads an entry from its JSON object, {"name": ..., "url": ...}; both keys are required. */
    public static class DiscoveryEndpointDataDeserializer implements JsonDeserializer<DiscoveryEndpointData> {

        @Override
        public DiscoveryEndpointData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            if (!json.isJsonObject()) {
                throw new JsonParseException("Endpoint is not an object");
            }
            JsonObject object = json.getAsJsonObject();
            JsonElement name = object.get("name");
            JsonElement url = object.get("url");
            if (name == null || name.isJsonNull() || url == null || url.isJsonNull()) {
                throw new JsonParseException("Endpoint without name or url");
            }
            return new DiscoveryEndpointData(name.getAsString(), url.getAsString());
        }
    }
}
