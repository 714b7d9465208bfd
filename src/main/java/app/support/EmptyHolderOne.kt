/*
 * Has no members, and its private constructor stops code outside the class from creating it.
 */
package app.support

class EmptyHolderOne private constructor() {
}
