/*
 * Holds one visit record: cod_cli, day, week and a date String. It also has fields set later for
 * battery, connection, three km values, an image, and start and end coordinates with their dates.
 * The two constructors fill only the first group; everything else is set one by one through
 * setters and stays 0 or null until then. finished and sent are ints rather than booleans, and the
 * class puts no limit on their values.
 */
package br.com.selnomex.ipromotor.model;

public class Visit {

    public Visit() {

    }

    /**
     * Sets finished but not id, which stays 0 until setId runs.
     */
    public Visit(int cod_cli, int day, int week, String date, int finished) {
        this.cod_cli = cod_cli;
        this.day = day;
        this.week = week;
        this.date = date;
        this.finished = finished;
    }

    /**
     * Sets id but not finished, which stays 0.
     */
    public Visit(int id, int cod_cli, int day, int week, String date) {
        this.id = id;
        this.cod_cli = cod_cli;
        this.day = day;
        this.week = week;
        this.date = date;
    }

    /**
     * Package-private, so classes in this package can bypass the setters.
     */
    int id;
    int cod_cli;
    int day;
    int week;
    String date;
    /**
     * A float held as passed; no range is enforced.
     */
    float battery;
    String connection;
    String started_route;
    /**
     * initial_km, km and final_km are independent longs; nothing here computes km from the other
     * two or checks that final_km is at least initial_km.
     */
    long initial_km;
    long km;
    long final_km;
    String finished_route;
    String image;
    String start_coordinates;
    String start_date;
    String end_coordinates;
    String end_date;
    /**
     * Both ints with no checks; any value, not just 0 or 1, is stored.
     */
    int finished;
    int sent;

    public void setId(int id) {
        this.id = id;
    }

    public void setCod_cli(int cod_cli) {
        this.cod_cli = cod_cli;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setBattery(float battery) {
        this.battery = battery;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public void setStarted_route(String started_route) {
        this.started_route = started_route;
    }

    public void setInitial_km(long initial_km) {
        this.initial_km = initial_km;
    }

    public void setKm(long km) {
        this.km = km;
    }

    public void setFinal_km(long final_km) {
        this.final_km = final_km;
    }

    public void setFinished_route(String finished_route) {
        this.finished_route = finished_route;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStart_coordinates(String start_coordinates) {
        this.start_coordinates = start_coordinates;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setEnd_coordinates(String end_coordinates) {
        this.end_coordinates = end_coordinates;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public void setSent(int sent) {
        this.sent = sent;
    }

    public int getId() {
        return id;
    }

    public int getCod_cli() {
        return cod_cli;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    public String getDate() {
        return date;
    }

    public float getBattery() {
        return battery;
    }

    public String getConnection() {
        return connection;
    }

    public String getStarted_route() {
        return started_route;
    }

    public long getInitial_km() {
        return initial_km;
    }

    public long getKm() {
        return km;
    }

    public long getFinal_km() {
        return final_km;
    }

    public String getFinished_route() {
        return finished_route;
    }

    public String getImage() {
        return image;
    }

    public String getStart_coordinates() {
        return start_coordinates;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_coordinates() {
        return end_coordinates;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getFinished() {
        return finished;
    }

    public int getSent() {
        return sent;
    }


}
