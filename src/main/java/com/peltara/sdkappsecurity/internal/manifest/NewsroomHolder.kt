/*
 * Wraps a NewsroomManager; the no-argument constructor fetches it from the ManifestComponent
 * registered with Components.
 */
package com.peltara.sdkappsecurity.internal.manifest

import com.peltara.commonplatform.Components
import com.peltara.manifestmanagercore.ManifestComponent
import com.peltara.manifestmanagercore.NewsroomManager

/**
 * Holder for [NewsroomManager].
 */
class NewsroomHolder (val newsroomManager: NewsroomManager) {
    constructor() : this(Components.from(ManifestComponent::class.java).newsroomManager())
}
