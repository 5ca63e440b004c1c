/*
 * Tests HierarchyWalker on a four-node tree that is rebuilt before each test. The Hashtable maps
 * each key to its Node. The group with id G starts with only the root A in its node map, and a
 * second group, H, comes before it in the groups vector. The tests check that loadPath fills in
 * G's nodes and child keys, that getParentChain climbs from a node to the root, that filterNodes
 * resets only G's state, and that attachChild depends on the table it is given.
 */
package cat.dcs.sis.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.beans.hierarchy.Group;
import cat.dcs.sis.beans.hierarchy.Node;
import cat.dcs.sis.utils.IteratorUtils;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class HierarchyWalkerTest {

	// tree: A (root) -> B, D; B -> C. The table keeps the vector of all keys under the walker's (empty) key.
	private Hashtable table;
	private Vector groups;
	private Group group;

	/**
	 * Sets only key, family and parent key. A is its own parent, A and B get an empty family, and
	 * C and D get the family leaf.
	 */
	private static Node node(String key, String family, String parent) {
		Node n = new Node();
		n.setKey(key);
		n.setFamily(family);
		n.setParentKey(parent);
		return n;
	}

	@Before
	public void buildTree() {
		table = new Hashtable();
		table.put("A", node("A", "", "A"));
		table.put("B", node("B", "", "A"));
		table.put("C", node("C", "leaf", "B"));
		table.put("D", node("D", "leaf", "A"));
		table.put("", new Vector(Arrays.asList(new String[] { "A", "B", "C", "D" })));
		group = new Group();
		group.setId("G");
		// G's node map begins with the root alone, so the count of 4 asserted after loadPath shows
		// that the walker added B, C and D.
		group.getNodes().put("A", table.get("A"));
		Group other = new Group();
		other.setId("H");
		// H is put first, so any lookup by id G has to pass over a group that does not match.
		groups = new Vector(Arrays.asList(new Group[] { other, group }));
	}

	@Test
	public void loadPathExpandsTheAncestorsOfANode() throws Exception {
		// The input iterator yields groups, table and the id G, and the walk targets C. The test
		// expects groups and then table to come back in that order, with A's child keys set to B,
		// D and B's set to C inside G.
		Iterator result = new HierarchyWalker().loadPath(Arrays.asList(new Object[] { groups, table, "G" }).iterator(), "C", 1);

		assertEquals(groups, result.next());
		assertEquals(table, result.next());
		assertEquals(new Vector(Arrays.asList(new String[] { "B", "D" })), ((Node) group.getNodes().get("A")).getChildKeys());
		assertEquals(new Vector(Arrays.asList(new String[] { "C" })), ((Node) group.getNodes().get("B")).getChildKeys());
		assertEquals(4, group.getNodes().size());
		assertEquals("", group.getState());
	}

	@Test
	public void parentChainStopsAfterTheFirstNodeWithoutFamily() throws Exception {
		Iterator chain = new HierarchyWalker().getParentChain(Arrays.asList(new Object[] { table }).iterator(), "C", 1);
		// From C the chain yields B and then A and ends there, even though A names itself as
		// parent. An unknown key such as X yields an empty chain.
		assertEquals(Arrays.asList(new String[] { "B", "A" }), IteratorUtils.toVector(chain));
		assertFalse(new HierarchyWalker().getParentChain(Arrays.asList(new Object[] { table }).iterator(), "X", 1).hasNext());
	}

	@Test
	public void filterNodesSetsTheStateOfTheOwnGroupOnly() throws Exception {
		// Both groups get a non-empty state first. The asserts then show that filterNodes for id G
		// clears only G's state to the empty string, leaves H's as it was, and still yields two
		// elements.
		group.setState("old");
		((Group) groups.get(0)).setState("other");
		Iterator result = new HierarchyWalker().filterNodes(groups.iterator(), "G", "x", 1);
		assertEquals(2, IteratorUtils.toVector(result).size());
		assertEquals("", group.getState());
		assertEquals("other", ((Group) groups.get(0)).getState());
	}

	@Test
	public void attachChildLooksTheParentUpInTheFilteredGroup() throws Exception {
		HierarchyWalker walker = new HierarchyWalker();
		// With the full table, attaching C under G succeeds. With an empty table, attaching B
		// fails, because the table then holds no nodes to look up.
		assertTrue(walker.attachChild(groups, table, "G", "C", 1));
		assertFalse(walker.attachChild(groups, new Hashtable(), "G", "B", 1));
	}
}
