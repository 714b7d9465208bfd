/*
 * Holds one node of a singly linked chain of text, with a fixed start position, a mutable index
 * and a next link that detach clears.
 */
package app.support;

public final class CharSequenceNode {
    int index;
    final CharSequence text;
    final int start;
    CharSequenceNode next;

    CharSequenceNode(int startPosition, CharSequence data, int offset, CharSequenceNode nextNode) {

        start = startPosition;
        this.text = data;
        this.index = offset;
        next = nextNode;
    }

    void detach() {

        next = null;
    }
}
