/*
 * Collects a fragment for a Hilt fragment component, then builds a FragmentComponentImpl from that
 * fragment plus the three parent components given at construction. fragment must be called before
 * build, because build checks for it.
 */
package app.support;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentBuilder implements FragmentComponentBuilder {
    private Fragment fragment;


    private final SingletonComponentImpl parentComponent;
    private final ActivityRetainedComponent providerModule;
    private final HiltAppComponent serviceModule;

    FragmentBuilder(SingletonComponentImpl parentComponent, ActivityRetainedComponent  providerModule, HiltAppComponent  serviceModule) {
        this.parentComponent = parentComponent;
        this.providerModule = providerModule;
        this.serviceModule = serviceModule;
    }

    @Override
    public FragmentBuilder fragment(Fragment fragment) {
        // A null fragment throws NullPointerException here and is never stored.
        Object checked = Preconditions.checkNotNull(fragment);
        this.fragment = (Fragment) checked;

        return this;
    }

    @Override
    public LoaderComponent build() {

        // Throws IllegalStateException when fragment was never called, so no component is ever
        // created without one.
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new FragmentComponentImpl(this.parentComponent, this.providerModule, this.serviceModule, this.fragment);
    }
}
