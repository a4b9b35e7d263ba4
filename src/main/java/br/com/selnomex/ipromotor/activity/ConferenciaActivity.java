/*
 * Declares an empty class with no fields or methods.
 */
package br.com.selnomex.ipromotor.activity;

public class ConferenciaActivity {
}
