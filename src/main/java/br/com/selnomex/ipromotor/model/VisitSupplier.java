/*
 * Holds what was recorded for one supplier in a visit: an int cod_visit held as given, a supplier
 * String, seven int fields, and two image Strings, each with a date String. Values are stored as
 * given with no range checks, so negative counts are kept, and nothing ties an image to its date.
 */
package br.com.selnomex.ipromotor.model;

public class VisitSupplier {

    /**
     * Leaves every int at 0 and every String null until the setters run.
     */
    public VisitSupplier() {

    }

    /**
     * Seven int parameters run in a row from frontsNumber to crossMerchandising, so two swapped
     * arguments still compile; call sites must follow this exact order. imageBefore and imageAfter
     * are each followed by their date String.
     */
    public VisitSupplier(int cod_visit, String supplier, int frontsNumber, int metersExposure, int boxesOpen, int exhibitors, int gondola, int extrasPoints, int crossMerchandising, String imageBefore, String imageBeforeDate, String imageAfter, String imageAfterDate) {
        this.cod_visit = cod_visit;
        this.supplier = supplier;
        this.frontsNumber = frontsNumber;
        this.metersExposure = metersExposure;
        this.boxesOpen = boxesOpen;
        this.exhibitors = exhibitors;
        this.gondola = gondola;
        this.extrasPoints = extrasPoints;
        this.crossMerchandising = crossMerchandising;
        this.imageBefore = imageBefore;
        this.imageBeforeDate = imageBeforeDate;
        this.imageAfter = imageAfter;
        this.imageAfterDate = imageAfterDate;
    }

    /**
     * Package-private, so classes in this package can write these directly.
     */
    int cod_visit;
    String supplier;
    int frontsNumber;
    /**
     * An int, so any fractional value has to be rounded by the caller before it is stored.
     */
    int metersExposure;
    int boxesOpen;
    int exhibitors;
    int gondola;
    int extrasPoints;
    int crossMerchandising;
    /**
     * imageBefore and imageBeforeDate, and imageAfter and imageAfterDate, are set separately;
     * setting an image does not touch its date.
     */
    String imageBefore;
    String imageBeforeDate;
    String imageAfter;
    String imageAfterDate;

    public void setCod_visit(int cod_visit) {
        this.cod_visit = cod_visit;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setFrontsNumber(int frontsNumber) {
        this.frontsNumber = frontsNumber;
    }

    public void setMetersExposure(int metersExposure) {
        this.metersExposure = metersExposure;
    }

    public void setBoxesOpen(int boxesOpen) {
        this.boxesOpen = boxesOpen;
    }

    public void setExhibitors(int exhibitors) {
        this.exhibitors = exhibitors;
    }

    public void setGondola(int gondola) {
        this.gondola = gondola;
    }

    public void setExtrasPoints(int extrasPoints) {
        this.extrasPoints = extrasPoints;
    }

    public void setCrossMerchandising(int crossMerchandising) {
        this.crossMerchandising = crossMerchandising;
    }

    public void setImageBefore(String imageBefore) {
        this.imageBefore = imageBefore;
    }

    public void setImageBeforeDate(String imageBeforeDate) {
        this.imageBeforeDate = imageBeforeDate;
    }

    public void setImageAfter(String imageAfter) {
        this.imageAfter = imageAfter;
    }

    public void setImageAfterDate(String imageAfterDate) {
        this.imageAfterDate = imageAfterDate;
    }

    public int getCod_visit() {
        return cod_visit;
    }

    public String getSupplier() {
        return supplier;
    }

    public int getFrontsNumber() {
        return frontsNumber;
    }

    public int getMetersExposure() {
        return metersExposure;
    }

    public int getBoxesOpen() {
        return boxesOpen;
    }

    public int getExhibitors() {
        return exhibitors;
    }

    public int getGondola() {
        return gondola;
    }

    public int getExtrasPoints() {
        return extrasPoints;
    }

    public int getCrossMerchandising() {
        return crossMerchandising;
    }

    public String getImageBefore() {
        return imageBefore;
    }

    public String getImageBeforeDate() {
        return imageBeforeDate;
    }

    public String getImageAfter() {
        return imageAfter;
    }

    public String getImageAfterDate() {
        return imageAfterDate;
    }
}
