package cat.dcs.sis.business.dependency;

import cat.dcs.sis.beans.operation.Operation;

import java.util.Vector;

/**
 * The operations a search depends on, up to a limit: once the limit is
 * reached the chain is finished and takes no more operations until reset.
 */
public class DependencyChain {

	private int limit;

	private Vector operations = new Vector();

	private ChainState state = new ChainState();

	public DependencyChain(int limit) {
		this.limit = limit;
	}

	/**
	 * Whether an operation of the code may be added: the chain is not
	 * finished and holds none of that code yet.
	 */
	public boolean allows(int code) {
		for (int i = 0; i < operations.size(); i++) {
			if (((Operation) operations.get(i)).getCode() == code) {
				return false;
			}
		}
		return !state.isFinished();
	}

	public void add(Operation operation) {
		operations.add(operation);
		if (operations.size() >= limit) {
			state.finish();
		}
	}

	public ChainState getState() {
		return state;
	}
}
