/*
 * Wraps a MoneyPath or, through NamedBase, just a name; the name constructor leaves path null, so
 * getPath then returns null.
 */
package app.support;

import io.swagger.client.model.MoneyPath;

public class MoneyPathWrapper extends NamedBase{
    private MoneyPath path ;

    public MoneyPathWrapper(MoneyPath path) {
        super();
        this.path = path;
    }

    public MoneyPathWrapper(String name) {
        super(name);
    }

    public MoneyPath getPath() {
        return path;
    }
}
