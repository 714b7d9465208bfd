/*
 * Serializable SLF4J Logger base holding a name that subclasses assign and getName returns.
 */
package com.peltara.shaded.slf4j.helpers;

import org.slf4j.Logger;

import java.io.Serializable;

public abstract class AbstractLogger implements Logger, Serializable {
    protected String name;

    public String getName() {
        return this.name;
    }
}
