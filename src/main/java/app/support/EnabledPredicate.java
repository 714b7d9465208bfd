/*
 * FlagSet whose check asks the owning ReadableChannelHandler, on each call, whether it has pending
 * items.
 */
package app.support;

public class EnabledPredicate implements FlagSet {

    //region Private Properties

    final ReadableChannelHandler owner;

    //endregion


    //region Constructors

    EnabledPredicate(ReadableChannelHandler owner) {
        this.owner = owner;
    }

    //endregion


    @Override
    public boolean check() {
        return owner.hasPendingItems();
    }


}
