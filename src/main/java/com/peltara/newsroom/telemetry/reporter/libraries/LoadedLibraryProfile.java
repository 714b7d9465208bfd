/*
 * Wraps a Wire-generated Library message so library records can be compared, hashed and rebuilt.
 * Getters read straight from the wrapped message, equality and hashing delegate to it, and the
 * nested Builder collects file fields and library fields in two separate builders that are joined
 * only in build. rebuiltLibrary copies file attributes, install name, version, observation times
 * and load state into a new message, setting each optional field only when it is non-null.
 */
package com.peltara.newsroom.telemetry.reporter.libraries;

import com.peltara.bluffdale.enums.DigestAlgorithm;
import com.peltara.bluffdale.messages.security.Digest;
import com.peltara.bluffdale.messages.security.File;
import com.peltara.bluffdale.messages.security.Library;
import com.squareup.wire.Wire;

import java.util.Collections;

import okio.ByteString;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LoadedLibraryProfile {

    /**
     * Shared parser instance; the profile serializer uses it to decode stored Library bytes.
     */
    public final static Wire wire = new Wire();

    public final Library library;

    public LoadedLibraryProfile(Library library) {
        this.library = library;
    }

    public static Library rebuiltLibrary(LoadedLibraryProfile loadedLibraryProfile) {

        Library.Builder libBuilder = new Library.Builder()
                .file_attributes(loadedLibraryProfile.getFileAttributes());

        // Each optional field is copied only when present, so absent fields stay absent in the new
        // message.
        if(loadedLibraryProfile.getInstallName() != null) {
            libBuilder.install_name(loadedLibraryProfile.getInstallName());
        }
        if(loadedLibraryProfile.getVersion() != null) {
            libBuilder.version(loadedLibraryProfile.getVersion());
        }
        if(loadedLibraryProfile.getFirstObservedTimeStamp() != null) {
            libBuilder.first_observed(loadedLibraryProfile.getFirstObservedTimeStamp());
        }
        if(loadedLibraryProfile.getLastObservedTimeStamp() != null) {
            libBuilder.last_observed(loadedLibraryProfile.getLastObservedTimeStamp());
        }
        if(loadedLibraryProfile.isCurrentlyLoaded() != null) {
            libBuilder.currently_loaded(loadedLibraryProfile.isCurrentlyLoaded());
        }
        return libBuilder.build();
    }

    public File getFileAttributes() {
        return library.file_attributes;
    }

    public String getFirstObservedTimeStamp() {
        return library.first_observed;
    }

    public String getInstallName() {
        return library.install_name;
    }

    public String getLastObservedTimeStamp() {
        return library.last_observed;
    }

    public String getPath() {
        // Requires file_attributes to be set; a library without file attributes makes this throw
        // NullPointerException.
        return library.file_attributes.path;
    }

    public Integer getVersion() {
        return library.version;
    }

    public Boolean isCurrentlyLoaded() {
        return library.currently_loaded;
    }

    //Language constructs overrides
    @Override
    public int hashCode(){
        // Hashes only the wrapped message, matching equals below, so two profiles over equal
        // Library messages get the same hash.
        return new HashCodeBuilder(361, 631).append(library).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing exact classes means a subclass instance never equals a plain profile.
        if (obj == null || getClass() != obj.getClass()) return false;

        LoadedLibraryProfile that = (LoadedLibraryProfile) obj;

        return library.equals(that.library);

    }

    /**
     * Setters return the builder for chaining; the file setters fill fileBuilder and the rest fill
     * libraryBuilder.
     */
    public static class Builder {
        public final Library.Builder libraryBuilder;
        public final File.Builder fileBuilder;

        public Builder() {
            libraryBuilder = new Library.Builder();
            fileBuilder = new File.Builder();
        }


        public Builder atime(long atime) {
            fileBuilder.atime(atime);
            return this;
        }

        /**
         * Attaches the file built from fileBuilder as file_attributes, so a profile made by this
         * builder always has file attributes for getPath.
         */
        public LoadedLibraryProfile build() {
            return new LoadedLibraryProfile(
                    libraryBuilder.file_attributes(fileBuilder.build())
                            .build());
        }

        public Builder ctime(long ctime) {
            fileBuilder.ctime(ctime);
            return this;
        }

        public Builder last_observed(String last_observed) {
            libraryBuilder.last_observed(last_observed);
            return this;
        }

        public Builder currently_loaded(Boolean currently_loaded) {
            libraryBuilder.currently_loaded(currently_loaded);
            return this;
        }

        public Builder gid(int gid) {
            fileBuilder.gid(gid);
            return this;
        }

        public Builder first_observed(String first_observed) {
            libraryBuilder.first_observed(first_observed);
            return this;
        }

        public Builder mode(int mode) {
            fileBuilder.mode(mode);
            return this;
        }

        public Builder mtime(long mtime) {
            fileBuilder.mtime(mtime);
            return this;
        }

        public Builder path(String path) {
            fileBuilder.path(path);
            return this;
        }

        public Builder sha256(byte[] sha256) {
            // A SHA-256 digest is exactly 32 bytes; any other length throws
            // IllegalArgumentException before anything is stored.
            if(sha256.length != 32)
                throw new IllegalArgumentException("Unexpected sh256 digest length");

            Digest digest = new Digest.Builder()
                    .algo(DigestAlgorithm.DIGEST_ALGORITHM_SHA256)
                    .digest(ByteString.of(sha256))
                    .build();
            // Sets a one-element digest list, so a later call replaces the earlier digest instead
            // of adding to it.
            fileBuilder.digests(Collections.singletonList(digest));
            return this;
        }

        public Builder size(long size) {
            fileBuilder.size(size);
            return this;
        }

        public Builder uid(int uid) {
            fileBuilder.uid(uid);
            return this;
        }
    }
}
