/*
 * Package-private class with no fields or methods, usable only as a type.
 */
package app.support;

class EmptyMarker2 {

}
