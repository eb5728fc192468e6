/*
 * Receives the adapter position of a clicked level item.
 */
package ui;

public interface ItemClickCallback {
    void onItemClick(int position);
}
