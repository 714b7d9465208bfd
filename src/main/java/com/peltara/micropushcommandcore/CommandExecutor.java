package com.peltara.micropushcommandcore;

import com.peltara.micropush.Command;

import org.json.JSONObject;

/**
 * Handles one micropush sub-command (by its name) under a micropush command; params are the
 * push's JSON parameters, null when the push carries none.
 */
public interface CommandExecutor {
    Command DEVICE_COMMUNICATION_COMMAND = new Command("device_communication");

    Command getMicropushCommand();

    String getName();

    void handlePush(JSONObject params);
}
