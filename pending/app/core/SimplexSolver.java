/*
 * Holds a goal row as an array of variables, each with nine strength values in C, where index 8
 * weighs most. addToTableau and removeVariable keep the array and each variable's v flag in step,
 * so v tells whether the variable is in this row. i substitutes another row into the goal: it
 * folds that row's variables' strengths in and then drops its pivot. pickPivotCandidate scans for
 * the variable whose strengths are lexicographically lowest from index 8 down. tempVariable is one
 * shared cursor whose w each method sets before use.
 */
package app.core;

import java.util.Arrays;

/** Goal row that keeps its goal variables sorted by id and picks pivot candidates by their strengths. */
public final class SimplexSolver extends cs {
    /**
     * Live entries are at indices 0 to size-1; slots beyond size may still hold earlier
     * references.
     */
    public sk7[] variables;

    /**
     * Scratch array for sorting; during a sort only its first size slots are meaningful.
     */
    public sk7[] sortedVariables;

    public int size;

    public dp4 tempVariable;


    public SimplexSolver(ContextHolder holder) {
        super(holder);
        this.variables = new sk7[128];
        this.sortedVariables = new sk7[128];
        this.tempVariable = new dp4(this);
    }

    @Override
    public final String toString() {
        dp4 tempVariableLocal = tempVariable;
        String str = " goal -> ("
                + this.b
                + ") : ";
        for (int i = 0; i < this.size; i++) {
            tempVariableLocal.w = this.variables[i];
            str = str + tempVariableLocal + " ";
        }
        return str;
    }

    public final void addToTableau(sk7 variable) {
        // Capacity doubles when the array is full; for example, the 129th add grows 128 slots to
        // 256.
        int length = this.size + 1;
        sk7[] current = this.variables;
        if (length > current.length) {
            sk7[] grown = Arrays.copyOf(current, current.length * 2);
            this.variables = grown;
            this.sortedVariables = Arrays.copyOf(grown, grown.length * 2);
        }
        sk7[] entries = this.variables;
        int i = this.size;
        entries[i] = variable;
        if ((this.size = i + 1) > 1
                && entries[i].w
                > variable.w) {
            for (int k = 0; k < this.size; k++) {
                this.sortedVariables[k] = this.variables[k];
            }
            Arrays.sort(this.sortedVariables, 0, this.size, new SortComparator(14));
            for (int k = 0; k < this.size; k++) {
                this.variables[k] = this.sortedVariables[k];
            }
        }
        // Marks membership before calling a(this). The method i checks v to decide whether to
        // merge strengths into an existing entry or add a new one.
        variable.v = true;
        variable.a(this);
    }

    @Override
    public final void i(y84 linearSystem, cs arow, boolean removeFromDefinition) {
        sk7 pivot = arow.a;
        // A row without a pivot is ignored entirely, leaving b and the variables unchanged.
        if (pivot == null) {
            return;
        }
        float[] pivotStrengths = pivot.C;
        qr pgSlice = arow.d;
        int variablesSize = pgSlice.d();
        for (int s = 0; s < variablesSize; s++) {
            sk7 fromRow = pgSlice.e(s);
            float amount = pgSlice.f(s);
            dp4 dp = this.tempVariable;
            dp.w = fromRow;
            // A variable already in the goal gets the pivot strength times amount added to each of
            // its nine values, and results under 0.0001 in magnitude snap to 0. For example, a
            // previous value of 1 plus 2 * -0.5 gives 0. When all nine values end at 0, the
            // variable leaves the row.
            if (fromRow.v) {
                boolean allZero = true;
                for (int k = 0; k < 9; k++) {
                    float[] strengths = ((sk7) dp.w).C;
                    float previous = strengths[k];
                    strengths[k] = pivotStrengths[k] * amount + previous;
                    if (Math.abs(strengths[k]) < 0.0001F) {
                        ((sk7) dp.w).C[k] = 0.0F;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    ((SimplexSolver) dp.x).removeVariable((sk7) dp.w);
                }
            } else {
                // A new variable's strengths are overwritten, not added to, with the pivot
                // strength times amount under the same 0.0001 snap; the variable then joins the
                // row.
                for (int k = 0; k < 9; k++) {
                    float strength = pivotStrengths[k];
                    if (strength != 0.0F) {
                        float scaled = strength * amount;
                        if (Math.abs(scaled) < 0.0001F) {
                            scaled = 0.0F;
                        }
                        ((sk7) dp.w).C[k] = scaled;
                    } else {
                        ((sk7) dp.w).C[k] = 0.0F;
                    }
                }
                addToTableau(fromRow);
            }
            // The constant follows each entry, so b grows by arow.b times that entry's amount.
            b += arow.b * amount;
        }
        // The pivot is removed last, after its strengths have been read for every entry.
        removeVariable(pivot);
    }

    @Override
    public final sk7 pickPivotCandidate(boolean[] exclude) {
        // Returns null when no entry qualifies, which includes an empty row; exclude is indexed by
        // each variable's w.
        int best = -1;
        candidates:
        for (int index = 0; index < this.size; index++) {
            sk7[] entries = this.variables;
            sk7 candidate = entries[index];
            if (!exclude[candidate.w]) {
                dp4 dp = this.tempVariable;
                dp.w = candidate;
                int k = 8;
                if (best == -1) {
                    // Accept only if the highest non-zero strength is negative.
                    while (true) {
                        if (k < 0) {
                            continue candidates;
                        }
                        float value = ((sk7) dp.w).C[k];
                        if (value > 0.0F) {
                            continue candidates;
                        }
                        if (value < 0.0F) {
                            break;
                        }
                        k--;
                    }
                } else {
                    // Accept only if the first differing strength is lower than the current best's.
                    sk7 current = entries[best];
                    while (true) {
                        if (k >= 0) {
                            float currentValue = current.C[k];
                            float value = ((sk7) dp.w).C[k];
                            if (value == currentValue) {
                                k--;
                                continue;
                            }
                            if (value < currentValue) {
                                break;
                            }
                        }
                        continue candidates;
                    }
                }
                // Example: if the current best has zeros at C[8] down to C[3] and -1 at C[2], a
                // candidate that matches down to index 2 and has -3 there replaces it. A candidate
                // equal at all nine indices does not.
                best = index;
            }
        }
        if (best == -1) {
            return null;
        }
        return this.variables[best];
    }

    @Override
    public final boolean e() {
        return this.size == 0;
    }

    /**
     * Only the first match is removed, and later entries shift left by one. A variable that is not
     * in the array leaves size and v untouched.
     */
    public final void removeVariable(sk7 variable) {
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == variable) {
                int j = i;
                while (true) {
                    int next = this.size;
                    if (j < next - 1) {
                        sk7[] entries = this.variables;
                        entries[j] = entries[j + 1];
                        j++;
                    } else {
                        this.size = next - 1;
                        variable.v = false;
                        return;
                    }
                }
            }
        }
    }
}
