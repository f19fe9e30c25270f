/*
 * Receives item clicks, long clicks, Boolean toggles and selected list positions.
 */
package app.callback;

public interface ActionCallback {
    void onItemClicked(Object item);
    void onItemLongClicked(Object item);
    void onItemToggled(Boolean isActived, Object item);
    void onPositionSelected(int position);
}
