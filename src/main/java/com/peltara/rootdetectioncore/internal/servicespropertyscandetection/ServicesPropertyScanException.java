package com.peltara.rootdetectioncore.internal.servicespropertyscandetection;

/**
 * Exception class for property scan detection related errors.
 */
public final class ServicesPropertyScanException extends Exception {
}
