package cat.dcs.sis.business.dependency;

/**
 * Whether a dependency chain is full; a reset opens it again.
 */
public class ChainState {

	private boolean finished;

	public boolean isFinished() {
		return finished;
	}

	void finish() {
		finished = true;
	}

	public void reset() {
		finished = false;
	}
}
