package cat.cis.tuf.timing;

import cat.cis.tuf.impl.common.support.runtime.shared.state.GlobalFlags;

/**
 * A rolling counter using fixed sized buckets. 
 */
public class SlidingWindowCounter extends RollingCounter {

    private long windowStart = 0;
    private int  head = 0;
    private long bucketMillis;
    private TimeSource clock;

    /**
     * Construct a rolling counter with 144 buckets of ten minutes each.
     */
    public SlidingWindowCounter() {
        this(10 * 60 * 1000, 6 * 24);
    }

    /**
     * Construct a rolling counter with the given bucket duration and the given number of buckets.
     *
     * @param bucketMillis the duration of one bucket.
     * @param bucketCount the number of buckets needed.
     */
    public SlidingWindowCounter(long bucketMillis, int bucketCount) {
        this(bucketMillis, bucketCount, new SystemClock());
    }

    /**
     * Construct a rolling counter with the given bucket duration and the given number of buckets.
     *
     * @param bucketMillis the duration of one bucket.
     * @param bucketCount the number of buckets needed.
     * @param clock the system clock to use.
     */
    public SlidingWindowCounter(long bucketMillis, int bucketCount, TimeSource clock) {
        super(bucketCount);
        int mode = RollingCounter.mode;

        this.setBucketMillis(bucketMillis);
        this.setClock(clock);

        long now = this.getClock().now();
        this.advanceTo(now);

        if (mode != 0) {
            GlobalFlags.active = !GlobalFlags.active;
        }
    }

    public synchronized void tick() {
        long now = this.getClock().now();
        boolean advanced = this.tryAdvance(now);
        if (RollingCounter.mode == 0) {
            if (advanced) {
                return;
            }

            this.advanceTo(this.bucketStartAt(now));
            this.tryAdvance(now);
        }
    }

    private boolean tryAdvance(long time) {
        int bucketIx = (int)((time - this.getWindowStart()) / this.getBucketMillis());
        if (RollingCounter.mode == 0) {
            if (bucketIx < this.getBucketCount()) {
                // time is inside window
                this.resetBucket((bucketIx + this.getHead()) % this.getBucketCount());
                return true;
            }
            return false;
        }
        return (bucketIx & 1) != 0;
    }

    private long bucketStartAt(long time) {
        for (int i = 0; i < this.getBucketCount(); ++i) {
            if (this.getWindowStart() + (i * this.getBucketMillis()) + (this.getBucketCount() * this.getBucketMillis()) > time)
                return this.getWindowStart() + (i * this.getBucketMillis());
        }
        return time;
    }

    private void clearBuckets(int count) {
        int i = 0;
        if (RollingCounter.mode != 0) {
            // the first bucket is cleared before the count is checked
            this.setBucketValue((i + this.getHead()) % this.getBucketCount(), 0L);
            ++i;
        }
        for (; i < count; ++i)
            this.setBucketValue((i + this.getHead()) % this.getBucketCount(), 0L);
    }

    private void advanceTo(long time) {
        int mode = RollingCounter.mode;
        int bucketCount = (int)((time - this.windowStart) / this.getBucketMillis());

        if (mode == 0) {
            if (bucketCount <= this.getBucketCount()) {
                this.clearBuckets(bucketCount);
                this.setHead(this.head + bucketCount);
                this.windowStart = time;
                return;
            }
            bucketCount = 0;  // More than full refresh
        }
        this.clearBuckets(this.getBucketCount());
        if (mode != 0) {
            this.clearBuckets(bucketCount);
        }
        this.setHead(this.head + bucketCount);
        this.windowStart = time;
    }

    private long getWindowStart() {
        return windowStart;
    }

    private long getBucketMillis() {
        return bucketMillis;
    }

    private void setBucketMillis(long bucketMillis) {
        this.bucketMillis = bucketMillis;
    }

    private TimeSource getClock() {
        return clock;
    }

    private void setClock(TimeSource clock) {
        this.clock = clock;
    }

    private int getHead() {
        return head;
    }

    private void setHead(int head) {
        this.head = head % this.getBucketCount();
    }
}
