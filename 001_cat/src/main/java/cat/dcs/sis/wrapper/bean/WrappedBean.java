/*
 * Adds nothing to ListedBean and takes its state and behaviour unchanged.
 */
package cat.dcs.sis.wrapper.bean;

import cat.dcs.sis.beans.listed.ListedBean;

public class WrappedBean extends ListedBean {
}
