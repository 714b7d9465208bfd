package com.peltara.os;

/** Component that gives which OS feature group is on. */
public interface OsComponent {
    OsFeatureGroupProvider providesOsFeatureGroupProvider();
}
