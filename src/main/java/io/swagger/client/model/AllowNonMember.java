package io.swagger.client.model;

/**
 * The answer that lets a customer who is not a member go on; AllowNonMemberException carries it.
 * Its callers read no field of it.
 */
public class AllowNonMember {
}
