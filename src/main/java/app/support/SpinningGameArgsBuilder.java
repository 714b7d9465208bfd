/*
 * Builder for SpinningGameMessageFragmentArgs that keeps its arguments in a raw HashMap, seeded
 * either from a required target name or from an existing args object. setTargetName returns this
 * so calls can be chained. build passes the map, with null as the second argument, to the args
 * constructor.
 */
package app.support;

import java.util.HashMap;

import sa.com.brasafen.ui.eidya.spinninggame.message.SpinningGameMessageFragmentArgs;

public final class SpinningGameArgsBuilder {
    private final HashMap arguments;

    public SpinningGameArgsBuilder(String targetName) {
        if (targetName == null) {
            throw new IllegalArgumentException(StringTable.decode(272));
        }
        this.arguments = new HashMap();
        this.arguments.put(StringTable.decode(271), targetName);
    }

    public SpinningGameArgsBuilder(SpinningGameMessageFragmentArgs _args) {
        this.arguments = new HashMap();
        // putAll copies the entries into a new map, so later setter calls leave the map in _args
        // unchanged.
        this.arguments.putAll(_args.arguments);
    }

    public final SpinningGameArgsBuilder setTargetName(String targetName) {
        if (targetName == null) {
            throw new IllegalArgumentException(StringTable.decode(275));
        }
        this.arguments.put(StringTable.decode(274), targetName);
        return this;
    }

    public final SpinningGameMessageFragmentArgs build() {
        return new SpinningGameMessageFragmentArgs(this.arguments, null);
    }

    public final String getTargetName() {
        return (String) this.arguments.get(StringTable.decode(273));
    }
}
