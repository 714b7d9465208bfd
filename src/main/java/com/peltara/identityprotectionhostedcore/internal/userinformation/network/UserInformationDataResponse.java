package com.peltara.identityprotectionhostedcore.internal.userinformation.network;

/**
 * Abstract with no members, so only subclasses can be instantiated.
 */
public abstract class UserInformationDataResponse {
}
