/*
 * Abstract class with no members, usable only as a common supertype.
 */
package com.peltara.identityprotectionhostedcore.userinformation.model;

public abstract class UserInformation {
}
