package cat.dcs.sis.wrapper.dictionary;

import cat.dcs.sis.beans.dictionary.Node;

/**
 * An index entry: key word, name, definition, reference and position.
 */
public class IndexRecord extends Node {
}
