package cat.dcs.sis.view;

/**
 * Flow flag of the hierarchy views; they do their work while level is 0.
 */
public class ViewConfig {

	public static int level;
}
