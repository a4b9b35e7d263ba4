/*
 * Generic single-method callback where the type parameter T fixes what select receives.
 */
package interfaces;

public interface OnItemSelectedListener<T> {

    public void select(T item);

}
