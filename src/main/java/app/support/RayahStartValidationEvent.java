package app.support;

import io.swagger.client.model.Rayah;

/**
 * Posted by RayahCallback: the Rayah a start-validation request returned, or (message
 * constructor) the error, with rayah left null.
 */
public class RayahStartValidationEvent extends NamedBase {
    private Rayah rayah;

    public RayahStartValidationEvent(Rayah rayah) {
        this.rayah = rayah;
    }

    public RayahStartValidationEvent(String message) {
        super(message);
    }

    public Rayah getRayah() {
        return rayah;
    }
}
