package ranges

/**
 * A progression of values of type `Char`.
 */
public open class CharProgression
/**
 * Only code in the same module can build a progression directly; others obtain one through
 * CharRange.
 */
internal constructor(
    start: Char,
    endInclusive: Char
) : Iterable<Char> {

    /**
     * The first element in the progression.
     */
    public val start: Char = start

    /**
     * The last element in the progression.
     */
    public val endInclusive: Char = endInclusive // with the step of 1 the last element is the end itself

    /**
     * Returns iterator for the progression.
     */
    public final override fun iterator(): Iterator<Char> {
        // The iterator gets the stored end, not the constructor argument, and always the step of
        // 1.
        return CharProgressionIterator(start, endInclusive, step)
    }

    /**
     * Always equals to `1`.
     */
    public val step: Int = 1
}
