/*
 * Supplies RandomSource values from ThreadLocalRandom, so each calling thread draws from its own
 * generator and the instance holds no state.
 */
package app.random;

import c9.Intrinsics;

import dc.RandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadRandom extends RandomSource
{
    @Override
    public final int nextInt(final int from, final int until) {
        // from is inclusive and until exclusive; ThreadLocalRandom throws IllegalArgumentException
        // unless from < until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }
    
    @Override
    public final long nextLong(final long from, final long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }
    
    @Override
    public final Random getRandom() {
        final ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.o(current, "current()");
        return current;
    }
}
