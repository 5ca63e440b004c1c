/*
 * Declares hierarchy operations whose data travels in untyped iterators: HierarchyWalker reads
 * tables from the argument iterator in a fixed order and returns its results the same way, so
 * callers must agree on element order and types. Each method also takes a request id.
 */
package cat.dcs.sis.view;

import java.util.Iterator;

    public interface HierarchyOps {

        public Iterator findNodes(
                Iterator hashTable, String nodeKey, int requestId)
                throws Exception;

        public Iterator filterNodes(
                Iterator hashTable, String nodeKey, String filter, int requestId)
                throws Exception;

        public Iterator getParentChain(
                Iterator hashTable, String nodeKey, int requestId)
                throws Exception;

        public Iterator getSiblings(
                Iterator hashTable, String nodeKey, int requestId)
                throws Exception;

        public Iterator relinkNode(
                Iterator hashTable,
                String nodeKey,
                String parentKey,
                int requestId)
                throws Exception;

    }
