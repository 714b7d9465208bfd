package com.peltara.newsroom;

/**
 * Marker interface for the receiver of investigation results.
 */
public interface ResultSink {

}
