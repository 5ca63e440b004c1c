package cat.dcs.sis.action.common;

import org.apache.struts.actions.LookupDispatchAction;

/**
 * Base of the actions whose buttons call their methods: the button's label names the
 * method through the action's key method map.
 */
public abstract class BaseAction extends LookupDispatchAction {
}
