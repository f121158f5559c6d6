package ranges

/**
 * A range of values of type `Char`.
 */
public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {

    /**
     * Checks if the specified [value] belongs to this range.
     */
    public final fun contains(value: Char): Boolean {
        // Every value is outside an empty range, because start is above endInclusive.
        return start <= value && value <= endInclusive
    }

    /**
     * All empty ranges are equal, whatever their bounds.
     */
    override fun equals(other: Any?): Boolean {
        return other is CharRange && (start > endInclusive && other.start > other.endInclusive ||
            start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        // All empty ranges share -1, which keeps this consistent with equals. For 'a'..'c' the
        // hash is 31 * 97 + 99 = 3106.
        return if (start > endInclusive) -1 else 31 * start.code + endInclusive.code
    }

    public final override fun toString(): String {
        return "${start}..${endInclusive}"
    }

    /**
     * EMPTY starts one above its end, so it holds no values.
     */
    public companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
    }
}
