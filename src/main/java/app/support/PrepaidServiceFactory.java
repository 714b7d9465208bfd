package app.support;

import io.swagger.client.models.PrepaidServiceModel;

public abstract class PrepaidServiceFactory {
    /**
     * Builds a new wrapper on every call; nothing is cached.
     */
    public static PrepaidServiceWrapper create(PrepaidServiceModel prepaidServiceModel) {
        return new PrepaidServiceWrapper(prepaidServiceModel);
    }
}
