package com.peltara.newsroom;

import com.peltara.newsroom.db.DatabaseDowngradeHandler;
import com.peltara.newsroom.db.DatabaseAccessPermissionHandler;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigPropertyMembership;

/**
 * Component providing the newsroom's dependencies.
 */
public interface NewsroomComponent {
    DatabaseDowngradeHandler databaseDowngradeHandler();

    DatabaseAccessPermissionHandler databaseUnwriteableHandler();

    ConfigPropertyMembership configPropertyMembership();
}
