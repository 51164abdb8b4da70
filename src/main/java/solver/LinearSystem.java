/*
 * Records variables and fixed values: createObjectVariable appends a Variable for an owner to
 * variables, and addEquality stores a value on one and marks it fixed.
 */
package solver;

import java.util.ArrayList;
import java.util.List;

/**
 * The equalities CommonUtils.checkMatchParent fixes: one variable per anchor, each pinned to a
 * value.
 */
public class LinearSystem {

    public static final class Variable {
        public final Object owner;
        public int value;
        public boolean fixed;

        Variable(Object owner) {
            this.owner = owner;
        }
    }

    public final List<Variable> variables = new ArrayList<>();

    public Object createObjectVariable(Object owner) {
        Variable variable = new Variable(owner);
        variables.add(variable);
        return variable;
    }

    public void addEquality(Object variable, int value) {
        // The argument must come from createObjectVariable or the cast throws; a second call
        // overwrites the value.
        Variable v = (Variable) variable;
        v.value = value;
        v.fixed = true;
    }
}
