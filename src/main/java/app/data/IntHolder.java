/*
 * A mutable int box whose public value callers read and change.
 */
package app.data;

public class IntHolder {
    public int value;

    public IntHolder (int value) {
        this.value = value;
    }
}
