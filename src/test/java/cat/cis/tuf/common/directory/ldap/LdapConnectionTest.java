/*
 * Starts an in-memory LDAP server on a free loopback port and points the pool named i4ldap at it
 * through H2Pools. The test then takes a connection from ConnectionPool and drives search, modify,
 * bind and destroy against entries under dc=example,dc=com. Each effect is checked on the
 * connection or directly on the server. After release, the same connection object is expected back
 * from the pool.
 */
package cat.cis.tuf.common.directory.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cat.cis.tuf.common.pool.ConnectionPool;
import cat.cis.tuf.server.connector.jdbc.H2Pools;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.net.InetAddress;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The directory connections of a pool, against an in-memory directory server.
 */
public class LdapConnectionTest {

	/**
	 * Shared by setup, the test (which reads entries straight from the server) and teardown.
	 */
	private static InMemoryDirectoryServer server;

	/** An entry in the form a directory context binds: its attributes. */
	static class Entry extends InitialDirContext {
		private Attributes attributes;

		Entry(Attributes attributes) throws NamingException {
			// super(true) is the lazy InitialDirContext constructor, so no naming environment is
			// contacted when the entry object is made.
			super(true);
			this.attributes = attributes;
		}

		/**
		 * Returns the stored attributes whatever name is asked; bind reads them to build the new
		 * entry.
		 */
		public Attributes getAttributes(String name) {
			return attributes;
		}
	}

	@BeforeClass
	public static void startDirectory() throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		// A null schema turns off schema checking, so added entries are not validated against
		// object class rules.
		config.setSchema(null);
		// Port 0 lets the system choose a free port; the actual port is read back with
		// getListenPort.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
		server = new InMemoryDirectoryServer(config);
		server.add("dn: dc=example,dc=com", "objectClass: top", "objectClass: domain", "dc: example");
		server.add("dn: cn=pump,dc=example,dc=com", "objectClass: top", "objectClass: device", "cn: pump", "description: old");
		server.startListening();

		// The url carries the base DN, so relative names such as cn=pump resolve under
		// dc=example,dc=com.
		H2Pools.configure("i4ldap", "ldap://localhost:" + server.getListenPort() + "/dc=example,dc=com");
	}

	@AfterClass
	public static void stopDirectory() {
		server.shutDown(true);
	}

	@Test
	public void aPooledDirectoryConnectionReadsAndWritesEntries() throws Exception {
		LdapConnection connection = (LdapConnection) ConnectionPool.getInstance().get("i4ldap", 0);
		try {
			// A one-level search from the base reaches the cn=pump child and returns only its
			// description attribute.
			SearchControls controls = new SearchControls(SearchScope.ONELEVEL.getCode(), 0, 0, new String[] { "description" }, false, false);
			NamingEnumeration found = connection.search("", "(cn=pump)", controls);
			assertEquals("old", ((SearchResult) found.next()).getAttributes().get("description").get());
			assertFalse(found.hasMore());

			// Operation code 2 is DirContext.REPLACE_ATTRIBUTE, so the old description is swapped
			// for the new one.
			connection.modifyAttributes("cn=pump", new ModificationItem[] { new ModificationItem(2, new BasicAttribute("description", "new")) });
			assertEquals("new", connection.getAttributes("cn=pump", new String[] { "description" }).get("description").get());

			BasicAttributes attributes = new BasicAttributes(true);
			attributes.put("objectClass", "device");
			attributes.put("cn", "valve");
			connection.bind("cn=valve", new Entry(attributes));
			// The server is queried by the full DN, confirming the relative bind name was resolved
			// against the base.
			assertTrue(server.getEntry("cn=valve,dc=example,dc=com") != null);

			connection.destroySubcontext("cn=valve");
			assertTrue(server.getEntry("cn=valve,dc=example,dc=com") == null);
		} finally {
			// Releasing in finally returns the connection to the pool even when an assertion
			// fails.
			connection.release();
		}
		// Getting the identical object back shows release returned it to the pool for reuse rather
		// than closing it.
		assertSame(connection, ConnectionPool.getInstance().get("i4ldap", 0));
		connection.release();
	}
}
