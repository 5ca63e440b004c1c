/*
 * Abstract factory for count queries typed as QueryBase, built from an index alone or from an
 * index plus a mode.
 */
package cat.dcs.sis.core.dao;

public abstract class BaseCountFactory {
	public abstract QueryBase createCount(int index) throws Exception;
	public abstract QueryBase createCountWithMode(int table, int modeParam) throws Exception;
}
