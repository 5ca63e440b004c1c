package cat.dcs.sis.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A list that can be reversed and iterated.
 */
public class ReversibleListIterator implements Cloneable, Iterator, Serializable {

    private int cursor;
    private List items;
    private boolean reversed = false;

    public ReversibleListIterator() {
        items = new ArrayList();
    }

    public ReversibleListIterator(List items) {
        this.items = items;
    }

    public ReversibleListIterator(Object[] array) {
        this();
        if ((array != null) && (array.length > 0)) {
            for (Object item : array) {
                items.add(item);
            }
        }
    }

    public ReversibleListIterator(Enumeration enumeration) {
        this();
        if (enumeration != null) {
            while (enumeration.hasMoreElements()) {
                items.add(enumeration.nextElement());
            }
        }
    }

    public ReversibleListIterator(Iterator iterator) {
        this();
        if (iterator != null) {
            while (iterator.hasNext()) {
                items.add(iterator.next());
            }
        }
    }

    public ReversibleListIterator(Vector values) {
        this();
        if ((values != null) && (!values.isEmpty())) {
            int size = values.size();
            for (int p = 0; p < size; p++) {
                items.add(values.elementAt(p));
            }
        }
    }

    static {
        // XOR-decodes the message thrown by remove()
        char[] chars = "".toCharArray();
        for (int p = 0; p < chars.length; p++) {
            int key;
            switch (p % 5) {
                case 0:
                    key = 58;
                    break;
                case 1:
                    key = 67;
                    break;
                case 2:
                    key = 41;
                    break;
                case 3:
                    key = 73;
                    break;
                default:
                    key = 72;
                    break;
            }
            chars[p] = (char) (chars[p] ^ key);
        }
        unsupportedMessage = new String(chars).intern();
    }

    public void addItem(Object item) {
        items.add(item);
    }

    public void clear() {
        items.clear();
    }

    public boolean contains(Object o) {
        return items.contains(o);
    }

    public Enumeration elements() {
        return Collections.enumeration(items);
    }

    /**
     * This class can be reset to start over from the first item again. Calling
     * this method will return true as next times as items are in the list.
     */
    @Override
    public boolean hasNext() {
        return ((items != null) ? (cursor != items.size()) : (cursor != 0));
    }

    public int indexOf(Object o) {
        return items.indexOf(o);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public Object next() {
        try {
            Object object = items.get(cursor);
            cursor++;
            return object;
        } catch (IndexOutOfBoundsException e) {
            throw new NoSuchElementException();
        }
    }

    /**
     * Not supported.
     *
     * @throws java.lang.UnsupportedOperationException
     */
    @Override
    public void remove() throws UnsupportedOperationException, IllegalStateException {
        throw new UnsupportedOperationException(unsupportedMessage);
    }

    /**
     * Changes the current order of items to the inverse one. May change order
     * from ascendent to descendent, or viceversa.
     */
    public void reverse() {
        Collections.reverse(items);
        reversed = !reversed;
    }

    /**
     * Sets the current position of the iterator to the first item again. If
     * isReversed=true it also inverses the order of items again.
     */
    public void reset() {
        cursor = 0;
        if (isReversed()) {
            reverse();
        }
    }

    public void setItemAt(int index, Object item) {
        items.set(index, item);
    }

    public int size() {
        return items.size();
    }

    public Object[] toArray() {
        return items.toArray();
    }

    /**
     * Stateless method that retrieves the object in the specific position
     * without advancing the cursor.
     *
     * @param index an integer value, can be negative.
     * @return an object or null.
     */
    public Object itemAt(int index) {
        return ((index >= 0) ? ((index < size()) ? items.get(index) : null) : null);
    }

    public boolean isReversed() {
        return reversed;
    }
    private static String unsupportedMessage;
}
