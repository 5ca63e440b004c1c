package cat.dcs.sis.wrapper.dictionary;

import cat.dcs.sis.beans.dictionary.ResultBean;

/**
 * A column of a dictionary entry: its name and value.
 */
public class RowRecord extends ResultBean {
}
