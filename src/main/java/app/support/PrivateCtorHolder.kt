/*
 * The private constructor means no code outside this class can create an instance.
 */
package app.support

class PrivateCtorHolder private constructor()
