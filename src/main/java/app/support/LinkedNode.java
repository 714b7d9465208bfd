package app.support;

/** Singly linked node holding a long key and a mutable value. */
public final class LinkedNode { final long key; Object value; LinkedNode next;
   /**
    * Stores the given fields without any checks.
    */
   LinkedNode(long k,Object v,LinkedNode n) { key=k; value=v; next=n; }
}
