/*
 * Private constructor and no members, so code outside cannot create one.
 */
package app.support

class ToolsHolder private constructor()
