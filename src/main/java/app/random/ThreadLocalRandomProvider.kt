/*
 * Supplies the calling thread's ThreadLocalRandom, so each thread uses its own generator instead
 * of sharing one.
 */
package app.random

import app.random.base.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override fun random(): Random {
        return ThreadLocalRandom.current()
    }
}
