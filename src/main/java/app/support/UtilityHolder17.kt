/*
 * Class with no members; its private constructor blocks outside instantiation.
 */
package app.support

class UtilityHolder17 private constructor() {

}
