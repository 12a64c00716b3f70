/*
 * Callback for a chosen star category, given only its list position.
 */
package app.star.category;

public interface StarCategoryListener {
    void onCategorySelected(int position);
}
