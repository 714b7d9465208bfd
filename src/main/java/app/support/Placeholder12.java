/*
 * Package-private empty class with no fields, methods or behavior.
 */
package app.support;

class Placeholder12 {
}
