// Stand-in for the stage environment's API (package theater): not the host itself, no drawing.
package theater;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The one running performance: a reentrant lock around the commands; freeze and unfreeze would
 * pause the host's drawing, which the stand-in does not do.
 */
public class Performance {

	private static final Performance PERFORMANCE = new Performance();

	private final ReentrantLock lock = new ReentrantLock();

	public static Performance getPerformance() {
		return PERFORMANCE;
	}

	public void lock() {
		lock.lock();
	}

	public void unlock() {
		lock.unlock();
	}

	public void freeze() {
	}

	public void unfreeze() {
	}

}
