/*
 * Paired callbacks, onShow and onHide, both taking no arguments and returning nothing.
 */
package interfaces;

public interface KeyBoardScreen {

    void onShow();

    void onHide();
}
