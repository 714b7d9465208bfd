/*
 * Abstract type whose private constructor allows only nested subclasses; it maps a
 * SpinningGameMessageViewModel to a ViewModel.
 */
package app.support;

import androidx.lifecycle.ViewModel;

import sa.com.brasafen.ui.eidya.spinninggame.message.SpinningGameMessageViewModel;

public abstract class ViewModelFactory {
    private ViewModelFactory() {}
    public abstract ViewModel createViewModel(SpinningGameMessageViewModel viewModel);
}
