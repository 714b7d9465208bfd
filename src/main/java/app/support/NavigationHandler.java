/*
 * Navigates with MainActivity2's nav controller only when the payload has a value set. An empty or
 * null collection leads to directionsWithArgs(null, false), and a non-empty one leads to
 * directionsWithoutArgs. An unset payload causes no navigation.
 */
package app.support;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.Collection;

public class NavigationHandler extends ResultCallback {
    final MainActivity2 controller;

    NavigationHandler(MainActivity2 element){
        controller=element;
    }

    @Override
    public void onResult(Payload Data) {

        if(Data.isValueSet()) {

            // A set value that is not a Collection throws ClassCastException at this cast.
            if (CollectionUtils.isEmpty((Collection<?>) Data.getValue())) {
                //when empty data
                MainActivity2.getNavControllerOf(controller).navigate(MainGraphDirections.directionsWithArgs( null, false));
            } else {
                MainActivity2.getNavControllerOf(controller).navigate(MainGraphDirections.directionsWithoutArgs());
            }
        }
    }
}
