/*
 * Empty class; only code inside the class can call its private constructor.
 */
package app.support

class EmptyHolderThree private constructor() {
}
