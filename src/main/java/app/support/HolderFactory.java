/*
 * Static helper that passes title and id unchanged to a new TextIntDirections.
 */
package app.support;

public abstract class HolderFactory {
    public static TextIntDirections create(final  String title,  final  int id)
    {
        return new TextIntDirections(title,id);
    }
}
