package cat.dcs.sis.wrapper.dictionary;

import cat.dcs.sis.beans.dictionary.ResultBean;

/**
 * A filter: its name and value.
 */
public class FilterRecord extends ResultBean {
}
