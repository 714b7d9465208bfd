/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.peltara.enrollment;

@SuppressWarnings("checkstyle:HideUtilityClassConstructor")
public interface PersonalProfileEnrollmentTokenFetcher {
}
