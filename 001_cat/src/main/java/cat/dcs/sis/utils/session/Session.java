package cat.dcs.sis.utils.session;

/**
 * The current session's values: its decoration is the value the StoreHolder keeps.
 */
public class Session {

	private static Session INSTANCE = new Session();

	private Session() {
	}

	public static Session getInstance() {
		return INSTANCE;
	}

	public String getDecoration() {
		return StoreHolder.getInstance().getValue();
	}
}
