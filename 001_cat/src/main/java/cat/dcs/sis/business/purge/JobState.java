package cat.dcs.sis.business.purge;

/**
 * The state of a purge job: 2 running, 3 done, 4 failed.
 */
public class JobState {

	private int state;

	public int get() {
		return state;
	}

	public void set(int state) {
		this.state = state;
	}
}
