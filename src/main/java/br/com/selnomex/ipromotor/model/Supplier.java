/*
 * Holds an int cod_cli, a supplier name String and a numeric cnpj, with plain accessors.
 */
package br.com.selnomex.ipromotor.model;

public class Supplier {

    public Supplier() {

    }

    /**
     * The third argument, spelled cpnj, is stored in cnpj; getCNPJ and setCNPJ read and write that
     * same field.
     */
    public Supplier(int cod_cli, String supplier, long cpnj) {
        this.cod_cli = cod_cli;
        this.supplier = supplier;
        cnpj = cpnj;
    }

    int cod_cli;
    String supplier;
    /** A long, so a whole 14-digit CNPJ fits. */
    long cnpj;

    public void setCod_cli(int cod_cli) {
        this.cod_cli = cod_cli;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setCNPJ(long cnpj) {
        this.cnpj = cnpj;
    }

    public int getCod_cli() {
        return cod_cli;
    }

    public String getSupplier() {
        return supplier;
    }

    public long getCNPJ() {
        return cnpj;
    }
}
