/*
 * Empty class with no fields or methods; an instance carries no data beyond its type.
 */
package app.support;

public class OpenLimitsEvent {}
