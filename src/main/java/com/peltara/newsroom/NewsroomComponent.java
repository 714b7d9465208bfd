package com.peltara.newsroom;

import com.peltara.newsroom.db.DatabaseDowngradeHandler;

/**
 * Component providing the newsroom's dependencies.
 */
public interface NewsroomComponent {
    DatabaseDowngradeHandler databaseDowngradeHandler();
}
