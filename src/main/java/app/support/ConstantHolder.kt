/*
 * A class with a private constructor and no members, so no code outside the class can create it.
 */
package app.support

class ConstantHolder private constructor() {
}
