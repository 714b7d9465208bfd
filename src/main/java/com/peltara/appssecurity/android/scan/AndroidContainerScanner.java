/*
 * Decides which entries of an Android container get scanned: Android binary resource XML entries
 * are skipped unless their name marks them as the manifest, and every other media type is left to
 * the security service.
 */
package com.peltara.appssecurity.android.scan;

import com.peltara.appssecurity.security.SecurityService;
import com.peltara.file.MediaTypeValues;
import com.peltara.scan.file.ContainerFile;
import com.peltara.scan.filesystem.ContainerScanner;

import org.apache.tika.mime.MediaType;

public final class AndroidContainerScanner extends ContainerScanner {
    public AndroidContainerScanner(final ContainerFile resource) {
        super(resource);
    }

    @Override
    public boolean shouldScan(String name, final MediaType mediaType) {
        boolean mediaTypesAreEqual =
                MediaTypeValues.ANDROID_RESOURCE_XML.equals(mediaType);

        //escape apk resource binary xml files in android embedded containers
        if (mediaTypesAreEqual) {
            // A null name is never scanned; "contains" also matches a path such as
            // "res/AndroidManifest.xml".
            return (name != null && name.contains("AndroidManifest.xml"));
        } else {
            return SecurityService.getInstance().shouldScan(mediaType);
        }
    }
}
