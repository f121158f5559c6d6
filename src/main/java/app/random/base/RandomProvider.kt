/*
 * Lets callers take their Random from a subclass, so the source of randomness can be swapped.
 */
package app.random.base

import java.util.Random

/** Hands out the [Random] to use. */
abstract class RandomProvider {
    abstract fun random(): Random
}
