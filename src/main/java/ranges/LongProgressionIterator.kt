/*
 * Yields longs from first towards last by repeated steps, so a negative step counts down; e.g. (5,
 * 1, -2) yields 5, 3, 1 and then reports no more.
 */
package ranges

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Long`.
 */
class LongProgressionIterator(first: Long, last: Long, step: Long) : LongIterator() {
    private val step: Long = step
    private val last: Long = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * When the range is empty, next sits on last with hasNext false, so the first nextLong throws
     * NoSuchElementException.
     */
    private var next: Long = if (hasNext) first else last

    public final override fun hasNext(): Boolean {
        return hasNext
    }

    public final override fun nextLong(): Long {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
