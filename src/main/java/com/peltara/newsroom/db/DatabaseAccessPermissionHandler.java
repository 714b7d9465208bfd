package com.peltara.newsroom.db;

/** Decides what happens when one of the SDK's databases cannot be written. */
public interface DatabaseAccessPermissionHandler {
}
