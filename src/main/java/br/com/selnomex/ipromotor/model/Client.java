package br.com.selnomex.ipromotor.model;

/**
 * One row of the clients table (the visit route's clients). Not to be confused with Cliente, which
 * maps the separate cliente table used by the loading check.
 */
public class Client {

    public Client() {

    }

    public Client(int id, String name, String city, String neighborhood) {
        this.id = id;
        this.name = name;
        this.city = city;
        this.neighborhood = neighborhood;
    }

    int id;
    String name;
    String city;
    String neighborhood;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getNeighborhood() {
        return neighborhood;
    }
}
