/*
 * Abstract type with no members that joins ViewModelComponent, the Hilt view-model factories entry
 * point and Marker5.
 */
package app.support;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ViewModelEntryPoint implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, Marker5 {
}
