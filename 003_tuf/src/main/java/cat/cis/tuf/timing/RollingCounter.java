package cat.cis.tuf.timing;

/**
 * A counter made of a fixed number of buckets, each counting the events of one period.
 */
public abstract class RollingCounter {

    public static int mode;

    private long[] buckets;

    protected RollingCounter(int bucketCount) {
        this.buckets = new long[bucketCount];
    }

    public int getBucketCount() {
        return buckets.length;
    }

    /**
     * Counts one event in the given bucket.
     */
    protected void resetBucket(int index) {
        buckets[index]++;
    }

    protected void setBucketValue(int index, long value) {
        buckets[index] = value;
    }

    /**
     * @return the events counted in all buckets.
     */
    public synchronized long getCount() {
        long count = 0;
        for (int i = 0; i < buckets.length; i++) {
            count += buckets[i];
        }
        return count;
    }
}
