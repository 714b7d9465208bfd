/*
 * Static factory that wraps a PrepaidServiceModel in a new PrepaidServiceDirections5 on each call.
 */
package app.support;

import io.swagger.client.models.PrepaidServiceModel;

public abstract class PrepaidServiceMapper {
    public static PrepaidServiceDirections5 create(PrepaidServiceModel prepaidService) {
        return new PrepaidServiceDirections5(prepaidService);
    }
}
