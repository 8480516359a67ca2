/*
 * Contract that lets the panel turn any item's focused look on or off.
 */
package app.shopping.util;

/**
 * An item of the lucky panel that can show itself as the focused one
 */
public interface Focusable {

    void setFocus(boolean focus);
}
