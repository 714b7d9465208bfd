package com.peltara.acron.scheduler.task;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * TaskExtraParser
 *
 * TaskExtraParser is a library class that parses the string representation of a TaskExtra and returns a
 * TaskExtra instance.
 */
public final class TaskExtraParser {

    public static final Logger LOGGER = LoggerFactory.getLogger(TaskExtraParser.class);

    /**
     * Returns a TaskExtra that holds each top-level property of a JSON object as a string. For
     * example, {"a":1,"b":true} gives "1" and "true". Null input also yields an empty extra.
     */
    public static TaskExtra parseExtras(final String extra) {
        TaskExtra extras = new TaskExtra();
        if (StringUtils.isEmpty(extra)) {
            // Empty input yields an empty extra.
            return extras;
        }
        // Parsing stops at malformed JSON, at a non-object, or at a value with no single string
        // form, such as a nested object or a JSON null. Entries stored before the failure are
        // kept, and no exception reaches the caller.
        try {
            JsonObject extraObject = JsonParser.parseString(extra).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : extraObject.entrySet()) {
                extras.putString(entry.getKey(), entry.getValue().getAsString());
            }
        } catch (JsonSyntaxException | JsonIOException | IllegalStateException | UnsupportedOperationException e) {
            LOGGER.error("Unable to convert String to Task Extra.", e);
        }
        return extras;
    }
}
