/*
 * Carries an Init payload with an active flag, or, via the String constructor, only an event type
 * with active false.
 */
package app.support;

import io.swagger.client.model.Init;

public class InitState extends NamedBase {

    private boolean active;
    private Init initInfo;

    public InitState(String eventType) {
        super(eventType);
    }

    public InitState(boolean active, Init initInfo) {
        this.active = active;
        this.initInfo = initInfo;
    }

    public Init getInitInfo() {
        return initInfo;
    }

    public boolean getActive() {
        return active;
    }
}
