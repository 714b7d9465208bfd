/*
 * create wraps navigateTo in a new NavigateWithId on each call.
 */
package app.support;

public abstract class ParamFactory {

    public static NavigateWithId create(String navigateTo){
        return new NavigateWithId(navigateTo);
    }

}
