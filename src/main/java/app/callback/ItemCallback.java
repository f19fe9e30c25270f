/*
 * Reports an item added or changed, together with an int count.
 */
package app.callback;

public interface ItemCallback {
    void onItemAdded(int count, Object item);
    void onItemChanged(int count, Object item);
}
