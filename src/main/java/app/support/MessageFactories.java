/*
 * Static factories that build three kinds of directions objects from a position, a code or a text;
 * fromCode delegates to CategoryNavFactory.
 */
package app.support;

public abstract class MessageFactories {
    public static ActionWithIdDirections fromIndex(int position) { return new ActionWithIdDirections(position); }
    public static RecordIdDirections fromCode(int code) { return CategoryNavFactory.recordIdDirections(code); }
    public static StringArgDirections20 fromText(String text) { return new StringArgDirections20(text); }
}
