package com.peltara.micropush;

/**
 * A micropush command: pushes are handed to the executors registered under the command they name.
 */
public final class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
