/*
 * Wraps a directory context held by a pooled object. It forwards searches, attribute reads, binds,
 * attribute modifications and subcontext removal to that context, and each NamingException reaches
 * the caller unchanged.
 */
package cat.cis.tuf.common.directory.ldap;

import cat.cis.tuf.common.pool.ConnectionPool;
import cat.cis.tuf.common.pool.PooledObject;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

/**
 * A pooled connection to a directory server; release() gives it back to its pool.
 */
public class LdapConnection extends PooledObject {

	/**
	 * The pool, context and timeout all go to PooledObject, which keeps the context that
	 * getContext later reads back.
	 */
	public LdapConnection(ConnectionPool pool, DirContext context, Long timeout) {
		super(pool, context, timeout);
	}

	/**
	 * The cast throws ClassCastException if the pooled object is not a DirContext.
	 */
	private DirContext getContext() {
		return (DirContext) getObject();
	}

	/**
	 * Name, filter and controls pass to DirContext.search unchanged, so the controls set the scope
	 * and the limits of the search.
	 */
	public NamingEnumeration search(String name, String filter, SearchControls controls) throws NamingException {
		return getContext().search(name, filter, controls);
	}

	public Attributes getAttributes(String name, String[] attributeNames) throws NamingException {
		return getContext().getAttributes(name, attributeNames);
	}

	public void bind(String name, Object object) throws NamingException {
		getContext().bind(name, object);
	}

	public void modifyAttributes(String name, ModificationItem[] items) throws NamingException {
		getContext().modifyAttributes(name, items);
	}

	public void destroySubcontext(String name) throws NamingException {
		getContext().destroySubcontext(name);
	}
}
