package com.peltara.newsroom.storage;

import java.net.URI;

/**
 * Interface to define a key/value cache for encoded profiles
 */
public interface INewsroomStore {

    /**
     * Store a uri profile map
     *
     * @param uriProfileMap UriProfileMap to hold the uri -> profile mappings,
     *                      where each value is an encoded profile
     */
    void save(UriProfileMap uriProfileMap);

    /**
     * Remove a single entry associated with a specific uri
     *
     * @param uri key for the entry in the uri profile map
     */
    void delete(URI uri);

    /**
     * Get count of the number of rows in this store for a certain scheme
     *
     * @param scheme scheme for the rows to count
     * @return Count of rows in this scheme
     */
    int countByScheme(String scheme);

    /**
     * Loads a UriProfileMap containing all stored uris and their profiles for the provided scheme
     * @param scheme Scheme to filter uris returned by
     * @return All the uris associated with the provided scheme
     */
    UriProfileMap loadByScheme(String scheme);

    /**
     * Loads a UriProfileMap containing all stored uris and their profiles under a specific uri
     * @param uri Uri to filter uris returned by.  For example "sc://container/containerObject" would
     *            return all uris starting with "sc://container/containerObject/".
     * @return All the uris associated which start with the provided uri (with some normalization)
     */
    UriProfileMap loadByUri(URI uri);
}
