package com.peltara.identityprotectionhostedcore.userinformation

/**
 * The kind of a user-information entry, sent and read as "userInfoType". No file names a kind, so
 * no constant is written; Gson reads a kind it does not know as null.
 */
public enum class UserInformationType
