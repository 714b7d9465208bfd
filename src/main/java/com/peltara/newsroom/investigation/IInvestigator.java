/*
 * Contract for closeable investigators that examine a map of profiles keyed by URI and report
 * their results through a NewsroomReporter.
 */
package com.peltara.newsroom.investigation;

import com.peltara.newsroom.NewsroomService;

import java.io.Closeable;
import java.net.URI;
import java.util.HashMap;

public interface IInvestigator<P> extends Closeable {

    public void investigate(HashMap<URI, P> profileMap, NewsroomService.NewsroomReporter newsroomReporter);

    public void investigateInstalled(HashMap<URI, P> profileMap, NewsroomService.NewsroomReporter newsroomReporter);

}
