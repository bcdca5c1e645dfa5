/*
 * Gives RandomSource the calling thread's ThreadLocalRandom, fetched fresh on each read.
 */
package random

import rng.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomSource() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
