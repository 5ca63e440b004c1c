package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.directory.ldap.LdapConnection;
import cat.cis.tuf.common.directory.ldap.SearchScope;
import cat.cis.tuf.common.persistence.Persistable;
import cat.cis.tuf.common.persistence.PersistenceManager;
import cat.cis.tuf.common.persistence.StoreException;
import cat.cis.tuf.common.persistence.ValueConverter;
import cat.cis.tuf.common.persistence.ValueMapper;
import cat.cis.tuf.common.persistence.directory.DirectoryEntry;
import cat.cis.tuf.common.persistence.directory.EntryObject;
import cat.cis.tuf.common.pool.ConnectionPool;
import cat.cis.tuf.common.pool.PoolException;

import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * LdapDataStore class.
 * 
 * Purpose.
 * <p>
 * Class used as LDAP accessor object.
 * <p>The class also implements the PersistenceStore interface in which
 * a general specification of functionality is described.
 */
public class LdapDataStore implements PersistenceStore {
	private static final Class[] classes;
	static Class firstClass;
	static Class secondClass;
	static Class thirdClass;
	static Class fourthClass;
	static Class fifthClass;
	private static String[] messages;

	static {
		messages=new String[]
		{
				charsToString(xorChars("")),
				charsToString(xorChars(""))
		};
		Class[] dummy=new Class[5];
		dummy[0]=firstClass;
		if (dummy[0]==null) {
			try {
				dummy[0]=Class.forName(charsToString(xorChars("")));
			} catch (ClassNotFoundException e) {
				NoClassDefFoundError _ex = new NoClassDefFoundError(e.getMessage());
				throw _ex;
			}
			firstClass=dummy[0];
		}
		dummy[1]=secondClass;
		if (dummy[1]==null) {
			try {
				dummy[1]=Class.forName(charsToString(xorChars("")));
			} catch (ClassNotFoundException e) {
				NoClassDefFoundError _ex = new NoClassDefFoundError(e.getMessage());
				throw _ex;
			}
			secondClass=dummy[1];
		}
		dummy[2]=thirdClass;
		if (dummy[2]==null) {
			try {
				dummy[2]=Class.forName(charsToString(xorChars("")));
			} catch (ClassNotFoundException e) {
				NoClassDefFoundError _ex = new NoClassDefFoundError(e.getMessage());
				throw _ex;
			}
			thirdClass=dummy[2];
		}
		dummy[3]=fourthClass;
		if (dummy[3]==null) {
			try {
				dummy[3]=Class.forName(charsToString(xorChars("")));
			} catch (ClassNotFoundException e) {
				NoClassDefFoundError _ex = new NoClassDefFoundError(e.getMessage());
				throw _ex;
			}
			fourthClass=dummy[3];
		}
		dummy[4]=fifthClass;
		if (dummy[4]==null) {
			try {
				dummy[4]=Class.forName(charsToString(xorChars("")));
			} catch (ClassNotFoundException e) {
				NoClassDefFoundError _ex = new NoClassDefFoundError(e.getMessage());
				throw _ex;
			}
			fifthClass=dummy[4];
		}
		classes=dummy;
	}

	/**
	 * Method used to remove persistent object.
	 * <p>
	 * The method removes an object using the
	 * LdapConnection.
	 *
	 * @param            Object to be removed.
	 * @throws           PersistenceException
	 */	
	public void remove(Persistable object) throws PersistenceException 
	{
		DirectoryEntry document = (DirectoryEntry)object;
		LdapConnection connection = null;
		try {
			connection = getContext(document.getTemplate());
			connection.destroySubcontext(document.getName());
		} catch (Exception e) {
			throw new PersistenceException(e);
		} finally {
			if (!Template.disableCaching) {
				if (connection!=null)
					connection.release();
			} else connection.release();
		}
	}

	/**
	 * DataStore search method.
	 * <p>
	 * Method used to get a NamingEnum.
	 * <p>
	 * The method builds the object that will be
	 * used as query control. Thus it contains all
	 * details of the search done inside the LDAP Accessor.
	 * 
	 * @param            ObjectId instance
	 * @param            LdapConnection instance.
	 * @throws           NamingException.
	 */
	protected NamingEnumeration search(ObjectId id, LdapConnection context)
			throws NamingException {
		boolean cached = !Template.disableCaching;

		SearchControls controls = null;

		SearchScope scope = id.getScope();

		int timeLimit = id.getTimeLimit();
		if (cached)
			timeLimit = (timeLimit > 0) ? id.getTimeLimit() : 5000;

		int countLimit = id.getCountLimit();
		if (cached)
			countLimit = (countLimit > 0) ? id.getCountLimit() : 1000;

		controls = new SearchControls(scope.getCode(), countLimit, timeLimit,
				requestedAttributes(id), false, false);

		return context.search(id.getName(), id.getFilter(), controls);
	}

	/**
	 * DataStore requested attributes
	 * 
	 * Method used to retrieve the object attributes.
	 * <p>
	 * The method retrieves the names of the requested attributes
	 * as a String Array.
	 *
	 * @param 	ObjectId instance.
	 * @return String array.
	 */
	private String[] requestedAttributes(ObjectId id) {
		boolean cached = !Template.disableCaching;

		Vector attributes = id.getAttributes();
		String[] result = new String[attributes.size()];
		for (int a = 0, sz = attributes.size(); cached ? a < sz : a < sz; a++) {
			FieldDescriptor attr = (FieldDescriptor) attributes.elementAt(a);
			result[a] = attr.getAttributeName(id.getTemplate().getKey());
		}

		return result;
	}

	/**
	 * Method used to inquire the data store.
	 * <p>
	 * The method reads the values of one attribute of an entry.
	 *
	 * @param            Attribute to look for.
	 * @param            Name of the entry whose attribute is read.
	 * @param            Template used as source for objects handle tuning.
	 * @return           Vector of the converted attribute values.
	 * @throws           PersistenceException    The required search fails to perform.
	 */
	public Vector lookupValues(FieldDescriptor field, String key,
			Template template) throws PersistenceException {
		boolean cached = !Template.disableCaching;
		Vector result = new Vector();
		Attributes attributes = null;
		LdapConnection context = null;
		try {
			context = getContext(template);
			attributes = context.getAttributes(key, new String[] { field
					.getLookupName(template.getKey()) });

			Attribute attribute = attributes.get(field.getLookupName(template
					.getKey()));
			if (cached && attribute != null) {
				result = convertValues(new ValueConverter(),
						attribute.getAll(), template);
			}
		} catch (Exception e) {
			throw new PersistenceException(e);
		} finally {
			if (!cached || context != null)
				context.release();
		}
		return result;
	}

	private ValueMapper resolveMapper(Persistable object, Object value)
			throws StoreException {
		return PersistenceManager.getInstance().resolve(object, value);
	}

	/**
	 * Method used to extract the object from the data store
	 * <p>
	 * The method retrieves the object from the data store
	 * and sets up a new Object from the retrieved data.
	 *
	 * @param            ObjectId instance representing the object to be loaded.
	 * @return           the instantiated loaded object.
	 * @throws           PersistenceException    The object can not be loaded.
	 */
	public Persistable find(ObjectId id) throws PersistenceException {
		boolean cached = !Template.disableCaching;
		LdapConnection context = null;
		NamingEnumeration enumeration = null;
		Persistable result = null;
		try {
			context = getContext(id.getTemplate());
			enumeration = search(id, context);
			SearchResult entry = null;
			if ((!cached || enumeration != null)) {
				if (enumeration.hasMoreElements()) {
					entry = (SearchResult) enumeration.nextElement();
					result = toEntity(entry, id);

					if (enumeration.hasMoreElements()) {
						throw new PersistenceException(messages[1]);
					}
				} else {
					throw new PersistenceException(messages[0]);
				}
			} else {
				throw new PersistenceException(messages[0]);
			}
		} catch (Exception e) {
			throw new PersistenceException(e);
		} finally {
			try {
				if ((!cached || enumeration != null)) {
					enumeration.close();
				}
			} catch (NamingException e) {
				throw new PersistenceException(e);
			}
			if ((!cached || context != null)) {
				context.release();
			}
		}
		return result;
	}

	/**
	 * Method used to convert a data sequence
	 * <p>
	 * The method loops through the objects of the
	 * received NamingEnumeration and converts each of them.
	 *
	 * @param            ValueMapper instance used as conversion allowance.
	 * @param            Template used as holding entity.
	 * @return           Vector of converted values.
	 * @throws           StoreException
	 */
	private Vector convertValues(ValueMapper mapper,
			NamingEnumeration enumeration, Template template)
			throws StoreException {
		Vector result = new Vector(2);
		while (enumeration != null
				&& enumeration.hasMoreElements())
			result.add(mapper.convert(enumeration.nextElement(),
					(template).getKey()));
		return result;
	}

	/**
	 * Bind method
	 * 
	 * Method used to bind an object to a data store.
	 * <p>
	 * The method creates an EntryObject based on the entry
	 * and binds the entry through the LdapConnection.
	 * <p>
	 *
	 * @param            Persistable instance.
	 * @throws           PersistenceException    Failure handling the object.
	 */
	public void bind(Persistable object) throws PersistenceException {
		DirectoryEntry entry = (DirectoryEntry) object;
		LdapConnection context = null;
		try {
			context = getContext(entry.getTemplate());
			EntryObject entity = new EntryObject(entry);
			context.bind(entry.getName(), entity);
		} catch (Exception e) {
			throw new PersistenceException(e);
		} finally {
			if ((context != null))
				context.release();
		}
	}

	/**
	 * To-Entity converter method.
	 * <p>
	 * The method is used as search result converter into a suitable PersistentObject.
	 * <p>
	 * The method retrieves the data from the object being implemented and sets up
	 * a new instance.
	 *
	 * @param	NamingSearch result.
	 * @param	ObjectId object used to keep control of the created instance.
	 * @return PersistentObject instance.
	 * @throws PersistenceException
	 */
	protected Persistable toEntity(SearchResult result, ObjectId id)
			throws PersistenceException {
		boolean cached = !Template.disableCaching;

		Persistable entity = id.getTemplate().toPersistent();
		if (entity instanceof DirectoryEntry) {
			if (!result.isRelative()) {
				((DirectoryEntry) entity).setName(result.getName());
			} else if (result.getName().length() == 0) {
				((DirectoryEntry) entity).setName(id.getName());
			} else {
				((DirectoryEntry) entity).setName(new StringBuffer()
						.append(result.getName()).append("")
						.append(id.getName()).toString());
			}
		}
		String[] att = requestedAttributes(id);
		Attributes attributes = result.getAttributes();
		if (attributes != null) {
			Attribute attribute = null;
			Object valueObject = null;
			NamingEnumeration values = null;
			for (int idx = 0; idx < att.length; idx++) {
				try {
					attribute = attributes.get(att[idx]);
					FieldDescriptor field = (FieldDescriptor) id
							.getAttributes().elementAt(idx);
					if (attribute != null) {
						values = attribute.getAll();
						entity.setValues(
								field,

								convertValues(
										resolveMapper(
												entity,
												(field).getLookupName(id
														.getTemplate().getKey())),
										(values), id.getTemplate()));

					} else {
						entity.setValues(field, new Vector());
					}
				} catch (Throwable ex) {
					throw new PersistenceException(ex.toString());
				} finally {
					if ((!cached || values != null)) {
						try {
							values.close();
						} catch (NamingException e) {
							throw new PersistenceException(e);
						}
					}
				}
			}

			entity.initialize();
			entity.complete();
		} else {
			throw new PersistenceException(messages[0]);
		}

		return entity;
	}

	/**
	 * Method used to update a persistent object in a data store.
	 * <p>
	 * The method accesses the model directly through a ModificationItem.
	 * <p>
	 * Once the object attribute has been properly built the attribute is
	 * assigned to the item and this to the array to be updated.
	 * <p>
	 * Once the array is built it is submitted to the model to be updated.
	 * <p>
	 *
	 * @param            Object to be updated.
	 * @throws           PersistenceException
	 */
	public void modify(Persistable object) throws PersistenceException {
		boolean cached = !Template.disableCaching;
		DirectoryEntry entry = (DirectoryEntry) object;
		ModificationItem[] attributes = new ModificationItem[entry
				.getAttributeCount()];
		BasicAttribute attribute = null;
		Enumeration entries = null, names = null;
		int opidx = 0;
		for (names = entry.getAttributeNames(); names
				.hasMoreElements();) {
			FieldDescriptor name = (FieldDescriptor) names.nextElement();
			entries = entry.getValues(name).elements();
			attribute = new BasicAttribute(name.getLookupName(entry
					.getTemplate().getKey()));
			for (; entries.hasMoreElements();) {
				try {
					attribute.add(resolveMapper(object, attribute.getID())
							.encode(entries.nextElement()));
				} catch (StoreException ex) {
					throw new PersistenceException(ex);
				}
			}
			attributes[opidx++] = new ModificationItem(2, attribute);
		}
		LdapConnection context = null;
		try {
			context = getContext(entry.getTemplate());
			context.modifyAttributes(entry.getName(), attributes);
		} catch (Exception ex) {
			throw new PersistenceException(ex);
		} finally {
			if ((!cached || (context != null)))
				context.release();
		}
	}

	/**
	 * Get the database connection for a specific template.
	 * <p>
	 * The method retrieves the LdapConnection from the pool
	 * that must be used to perform all operations related to the
	 * Object Type parameter.
	 *
	 * @param            Template instance used as Connection type provider.
	 * @return           LdapConnection.
	 * @throws           PoolException. The requested connection could not be found.
	 */

	protected LdapConnection getContext(Template template) throws PoolException {

		return (LdapConnection) ConnectionPool.getInstance().get(
				template.getKey(), 0);

	}

	// Strings of two or more characters are returned unchanged; a single character is XOR-ed
	private static char[] xorChars(String s) {
		char[] chars = s.toCharArray();
		int length;
		do {
			length = chars.length;
			if (length != 1)
				return chars;
		} while (length == 0);
		chars[0] ^= 24;
		return chars;
	}

	private static String charsToString(char[] keys) {
		boolean mine = true;
		char[] theseKeys = keys;
		char[] chars = theseKeys;
		for (int i = 0, length = chars.length; mine ? i < length : i < length; i++){
			int xorMask = 0;
			switch (0) {
			case 0:
				switch (i % 5) {
				case 0:
					xorMask = 22;
					break;
				case 1:
					xorMask = 32;
					break;
				case 2:
					xorMask = 87;
					break;
				case 3:
					xorMask = 13;
					break;
				case 4:
				default:
					xorMask = 24;
					break;
				}
			}
			chars[i] ^= xorMask;
		}
		return new String(chars).intern();
	}

	public Persistable fetch(ObjectId id) throws PersistenceException {
		return find(id);
	}

	public void store(Persistable p) throws PersistenceException {
		bind(p);
	}

	public void update(Persistable p) throws PersistenceException {
		modify(p);
	}

	public Vector query(FieldDescriptor f, String key, Template template) throws PersistenceException {
		return lookupValues(f, key, template);
	}

}
