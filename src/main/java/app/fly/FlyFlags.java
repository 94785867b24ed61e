/*
 * Holds one shared constant, INITIAL_STATE, set to zero.
 */
package app.fly;

public class FlyFlags {
    public static final int INITIAL_STATE = 0x0;
}
