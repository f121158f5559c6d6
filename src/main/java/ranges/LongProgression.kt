package ranges

/**
 * A progression of values of type `Long`.
 */
public open class LongProgression
internal constructor(
    start: Long,
    endInclusive: Long
 ) : Iterable<Long> {

    /**
     * The first element in the progression.
     */
    public val start: Long = start

    /**
     * The last element in the progression.
     */
    public val endInclusive: Long = if (start < endInclusive) {
        // Moves the end down onto the step grid that starts at [start]; the step is always 1 here.
        val endMod = (endInclusive % 1L).let { if (it < 0L) it + 1L else it }
        // Negative remainders are shifted up so both remainders fall in [0, step).
        val startMod = (start % 1L).let { if (it < 0L) it + 1L else it }
        val difference = (endMod - startMod) % 1L
        // With step 1 every remainder is 0. So for 3..10 the difference is 0 and the end stays 10.
        endInclusive - if (difference < 0L) difference + 1L else difference
    } else {
        // When start is not below the end, the end is kept as given. A start above the end makes
        // the progression empty.
        endInclusive
    }

    /**
     * Returns an iterator over the sequence of longs in this progression.
     */
    public final override fun iterator(): Iterator<Long> {
        return LongProgressionIterator(start, endInclusive, step)
    }

    /**
     * Always equals to `1`.
     */
    public val step: Long = 1L
}
