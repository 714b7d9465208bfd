/*
 * Callback receiving the category node of a clicked list item.
 */
package app.support;

public interface OnItemClickListener {

    void onItemClicked(CategoryNode category);
}
