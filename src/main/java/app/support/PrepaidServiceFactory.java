/*
 * Creates navigation directions carrying the given PrepaidServiceModel.
 */
package app.support;

import io.swagger.client.models.PrepaidServiceModel;

public abstract class PrepaidServiceFactory {
    public static PrepaidServiceDirections create(PrepaidServiceModel prepaidServiceModel) {
        return new PrepaidServiceDirections(prepaidServiceModel);
    }
}
