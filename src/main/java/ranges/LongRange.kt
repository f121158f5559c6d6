package ranges

/**
 * A range of values of type `Long`.
 */
public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive) {

    /**
     * Checks if the specified [value] belongs to this range.
     */
    public final fun contains(value: Long): Boolean {
        return start <= value && value <= endInclusive
    }

    override fun equals(other: Any?): Boolean {
        // All empty ranges are equal, whatever their bounds.
        return other is LongRange && (start > endInclusive && other.start > other.endInclusive ||
            start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        // Folds the high 32 bits of each bound into the low bits before combining. Empty ranges
        // hash to -1, and 1L..3L hashes to 34.
        return if (start > endInclusive) -1 else (31 * (start xor (start ushr 32)) + (endInclusive xor (endInclusive ushr 32))).toInt()
    }

    public final override fun toString(): String {
        return "${start}..${endInclusive}"
    }

    /**
     * EMPTY starts one above its end, so it holds no values.
     */
    public companion object {
        /** An empty range of values of type Long. */
        public val EMPTY: LongRange = LongRange(1.toLong(), 0.toLong())
    }
}
