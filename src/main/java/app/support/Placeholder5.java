/*
 * Package-private empty class with no members or behavior.
 */
package app.support;

class Placeholder5 {
}
