/*
 * A single query reporting whether the implementing object is enabled.
 */
package app.callback;

public interface Toggleable {
    boolean isEnabled();
}
