package model;

/**
 * Product handed to OnProductListener; the activities keep it as a field and read nothing from it.
 */
public class ProductModel {
}
