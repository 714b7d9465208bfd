package app.support;

import io.swagger.client.models.PrepaidServiceModel;

/**
 * Static factories that wrap a PrepaidServiceModel in either a PrepaidServiceDirections or a
 * ToPrepaidServiceDirections, creating a new object on every call.
 */
public abstract class ModelFactory {
    public static PrepaidServiceDirections createServiceAdapter(PrepaidServiceModel model) {
        return new PrepaidServiceDirections(model);
    }

    public static ToPrepaidServiceDirections createLineAdapter(PrepaidServiceModel model) {
        return new ToPrepaidServiceDirections(model);
    }
}
