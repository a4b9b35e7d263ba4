/*
 * Declares an empty class in the audit package with no members or behaviour.
 */
package br.com.selnomex.ipromotor.activity.auditoria;

public class LancarFaltaProdutoDialog {
}
