package com.peltara.newsroom;

import com.peltara.newsroom.db.DatabaseDowngradeHandler;
import com.peltara.newsroom.db.DatabaseAccessPermissionHandler;

/**
 * Component providing the newsroom's dependencies.
 */
public interface NewsroomComponent {
    DatabaseDowngradeHandler databaseDowngradeHandler();

    DatabaseAccessPermissionHandler databaseUnwriteableHandler();
}
