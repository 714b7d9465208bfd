/*
 * Empty package-private class that declares no members.
 */
package app.support;

class UnusedHolder2 {
}
