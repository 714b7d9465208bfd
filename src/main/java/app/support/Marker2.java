/*
 * Package-private empty class with no members.
 */
package app.support;

class Marker2 {}
