/*
 * A plain mutable holder with public fields; solverVariable stays null until it is set.
 */
package constraint;

/**
 * One side of a layout widget for CommonUtils.checkMatchParent: its margin and the solver
 * variable that stands for its position.
 */
public class Anchor {
    public int margin;
    public Object solverVariable;
}
