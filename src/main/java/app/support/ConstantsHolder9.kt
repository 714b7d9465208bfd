/*
 * This class cannot be created from outside, because its only constructor is private.
 */
package app.support

class ConstantsHolder9 private constructor()
