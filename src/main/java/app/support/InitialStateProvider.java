package app.support;

import androidx.lifecycle.SavedStateHandle;

import sa.com.brasafen.ui.wallet.model.Action;

public abstract class InitialStateProvider {
    private final static WalletActionState createInitialState(SavedStateHandle savedStateHandle) {
       // A missing saved entry gives a null Action; every other field takes its default.
       return new WalletActionState(false, null, null, null, null, null, (Action) savedStateHandle.get(StringTable.get(55992)), true);
    }

    public static final WalletActionState getInitialState(SavedStateHandle savedStateHandle) {
        return createInitialState(savedStateHandle);
    }
}
