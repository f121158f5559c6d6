package ranges

/**
 * A range of values of type `Int`.
 */
public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {

    /**
     * Checks if this range is empty.
     */
    public final override fun isEmpty(): Boolean { return start > endInclusive }

    /**
     * All empty ranges are equal, whatever their bounds.
     */
    override fun equals(other: Any?): Boolean {
        return other is IntRange && (isEmpty() && other.isEmpty() ||
            start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        // Empty ranges all hash to -1. For 1..3 the hash is 31 * 1 + 3 = 34. Int overflow wraps.
        return if (isEmpty()) -1 else 31 * start + endInclusive
    }

    public final override fun toString(): String {
        return "${start}..${endInclusive}"
    }

    /**
     * EMPTY starts one above its end, so isEmpty is true.
     */
    public companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
