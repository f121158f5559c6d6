/*
 * Steps through characters by their codes from first towards last, adding step each time, and
 * stops after returning last itself; last must be reachable from first in whole steps, since the
 * end test is equality.
 */
package ranges

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Char`.
 */
class CharProgressionIterator(first: Char, last: Char, step: Int) : CharIterator() {
    private val step: Int = step
    private val last: Int = last.code
    private var hasNext: Boolean = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
    /**
     * For an empty progression next starts at last with hasNext false, so the first nextChar
     * throws NoSuchElementException.
     */
    private var next: Int = if (hasNext) first.code else last.code

    public final override fun hasNext(): Boolean {
        return hasNext
    }

    public final override fun nextChar(): Char {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
