/*
 * Static factory that passes three strings, in order, to TextArgsDirections.
 */
package app.support;

public abstract class NavFactory {

    static public TextArgsDirections create (String first ,String second,String third){
        return new TextArgsDirections(first, second, third);
    }

}
