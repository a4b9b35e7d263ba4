package br.com.selnomex.ipromotor.model;

/**
 * One row of the cliente table (clients of a loading, ordered by sequencia). Not to be confused
 * with Client, which maps the separate clients table of the visit route.
 */
public class Cliente {

    public Cliente() {

    }

    int id;
    String nome;
    int sequencia;

    public void setId(int id) {
        this.id = id;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setSequencia(int sequencia) {
        this.sequencia = sequencia;
    }

    public int getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public int getSequencia() {
        return sequencia;
    }
}
