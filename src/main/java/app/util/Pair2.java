/*
 * An immutable pair of two nullable values. Two pairs are equal when both components are equal,
 * checked null-safely, and the hash is built from the same two components.
 */
package app.util;

import androidx.core.util.ObjectsCompat;

public final class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F f, S s) {
        this.first = f;
        this.second = s;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        if (!ObjectsCompat.equals(pair.first, this.first) || !ObjectsCompat.equals(pair.second, this.second)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        StringBuilder t = android.support.v4.media.a_2.t("Pair{");
        t.append(this.first);
        t.append(" ");
        t.append(this.second);
        t.append("}");
        return t.toString();
    }

    /**
     * A null component counts as 0, and the two hashes are XORed; e.g. hashes 5 and 3 give 6.
     * Swapped pairs such as (a, b) and (b, a) get the same hash.
     */
    public final int hashCode() {
        F f = this.first;
        int hashCode;
        if (f == null) {
            hashCode = 0;
        } else {
            hashCode = f.hashCode();
        }
        S s = this.second;
        int i = 0;
        if (s != null) {
            i = s.hashCode();
        }
        return hashCode ^ i;
    }
}
