package com.peltara.identityprotectionhostedcore.internal

/**
 * The kind of an associated-information entry, sent and read as "type". No file names a kind, so
 * no constant is written; Gson reads a kind it does not know as null.
 */
enum class AssociatedInformationType
