/*
 * Yields ints from first to last by adding step, using equality with last as the stop test; e.g.
 * (1, 7, 3) yields 1, 4, 7 and then reports no more, so last must lie on first's step grid.
 */
package ranges

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Int`.
 */
class IntProgressionIterator(first: Int, last: Int, step: Int) : IntIterator() {
    private val step: Int = step
    private val last: Int = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Int = if (hasNext) first else last

    public final override fun hasNext(): Boolean {
        return hasNext
    }

    public final override fun nextInt(): Int {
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
