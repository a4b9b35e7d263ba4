/*
 * Callback contract with a single method, onFinished, taking no arguments and returning nothing.
 */
package interfaces;

public interface IEnvioListener {

    void onFinished();
}
