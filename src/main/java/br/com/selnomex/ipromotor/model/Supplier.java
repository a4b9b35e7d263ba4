package br.com.selnomex.ipromotor.model;

public class Supplier {

    public Supplier() {

    }

    /**
     * The cpnj parameter is stored into the field cnpj.
     */
    public Supplier(int cod_cli, String supplier, int cpnj) {
        this.cod_cli = cod_cli;
        this.supplier = supplier;
        cnpj = cpnj;
    }

    int cod_cli;
    String supplier;
    /**
     * Kept as an int, so it holds only values up to Integer.MAX_VALUE, and the getter only widens
     * it to long.
     */
    int cnpj;

    public void setCod_cli(int cod_cli) {
        this.cod_cli = cod_cli;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setCNPJ(int cnpj) {
        this.cnpj = cnpj;
    }

    public int getCod_cli() {
        return cod_cli;
    }

    public String getSupplier() {
        return supplier;
    }

    /**
     * Returns long while the field and setter use int, so values never exceed the int range.
     */
    public long getCNPJ() {
        return cnpj;
    }
}
