/*
 * Holds the collaborators of a personal profile enrollment token fetcher: a REST client factory, a
 * thread helper and a Jackson object mapper.
 */
package com.peltara.enrollment.internal.personalprofile

import com.fasterxml.jackson.databind.ObjectMapper
import com.peltara.androidcommons.util.ThreadUtils
import com.peltara.enrollment.PersonalProfileEnrollmentTokenFetcher
import com.peltara.restclient.RestClientFactory
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class PersonalProfileTokenFetcher(
    private val restClientFactory: RestClientFactory,
    private val threadUtils: ThreadUtils,
    private val objectMapper: ObjectMapper
) : PersonalProfileEnrollmentTokenFetcher {

    /**
     * Lets callers pass only a RestClientFactory; each call creates a fresh ThreadUtils and a
     * default ObjectMapper, so instances never share them.
     */
    constructor(restClientFactory: RestClientFactory) : this(
        restClientFactory = restClientFactory,
        threadUtils = ThreadUtils(),
        objectMapper = ObjectMapper()
    )

    private val logger: Logger = LoggerFactory.getLogger(PersonalProfileEnrollmentTokenFetcher::class.java)
}
