/*
 * Stateless static factories that wrap one PrepaidServiceModel in either PrepaidServiceDirections3
 * or PrepaidServiceDirections4.
 */
package app.support;

import io.swagger.client.models.PrepaidServiceModel;

public abstract class PrepaidModelFactory {
    public static PrepaidServiceDirections3 toCardView(PrepaidServiceModel prepaidServiceModel) {
        return new PrepaidServiceDirections3(prepaidServiceModel);
    }

    public static PrepaidServiceDirections4 toListItem(PrepaidServiceModel prepaidServiceModel) {
        return new PrepaidServiceDirections4(prepaidServiceModel);
    }
}
