/*
 * Checks Struts form beans filled from a fake POST request. `CustomerEquipmentForm` is populated
 * with checked equipment rids and then reset. `OperationForm` takes its update size from the
 * operation it holds. An `OperationForm` posted without a selection keeps a null selection. The
 * request is a dynamic proxy over a parameter map, and `RequestUtils.populate` reads the
 * parameters through it.
 */
package cat.dcs.sis.ccr.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cat.dcs.sis.ccr.business.operation.CCRUpdate;
import cat.dcs.sis.ccr.business.operation.CCRUpdatePart;
import cat.dcs.sis.ccr.business.operation.Operation;
import cat.dcs.sis.ccr.view.operation.OperationForm;
import cat.dcs.sis.equipmentlist.forms.CustomerEquipmentForm;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.RequestUtils;
import org.junit.Test;

public class FeatureFormsTest {

    /** A POST request carrying the given parameters. */
    static HttpServletRequest request(final Map parameters) {
        // The map must hold `String[]` values keyed by parameter name. Every request method other
        // than the four handled below answers null, so a method with a primitive return type would
        // fail when the proxy unboxes that null.
        return (HttpServletRequest) Proxy.newProxyInstance(FeatureFormsTest.class.getClassLoader(),
                new Class[] { HttpServletRequest.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        String name = method.getName();
                        if (name.equals("getParameterNames")) {
                            // `populate` learns which properties to set from this enumeration of
                            // the map's keys.
                            return Collections.enumeration(parameters.keySet());
                        }
                        if (name.equals("getParameterValues")) {
                            // `args[0]` is the parameter name. A name missing from the map yields
                            // null.
                            return parameters.get(args[0]);
                        }
                        if (name.equals("getParameter")) {
                            String[] values = (String[]) parameters.get(args[0]);
                            return values == null ? null : values[0];
                        }
                        if (name.equals("getMethod")) {
                            return "POST";
                        }
                        return null;
                    }
                });
    }

    @Test
    public void resetClearsTheCheckedEquipment() throws Exception {
        Map parameters = new HashMap();
        parameters.put("equipmentRids", new String[] { "1", "3" });
        CustomerEquipmentForm equipment = new CustomerEquipmentForm();
        // Both values of `equipmentRids` are copied into the form, giving an array of length 2.
        RequestUtils.populate(equipment, request(parameters));
        assertEquals(2, equipment.getEquipmentRids().length);
        // After reset the rids array is expected to be empty rather than null.
        equipment.reset(new ActionMapping(), request(parameters));
        assertEquals(0, equipment.getEquipmentRids().length);
    }

    @Test
    public void updateSizeIsThePartCountOfTheFirstUpdateWithParts() {
        OperationForm form = new OperationForm();
        // With no operation set, the update size is 0.
        assertEquals(0, form.getUpdateSize());
        Operation operation = new Operation();
        // This first update has no parts, so it is passed over. The second update has two parts,
        // which gives the expected size of 2.
        operation.addCcrUpdate(new CCRUpdate());
        CCRUpdate update = new CCRUpdate();
        update.addUpdatePart(new CCRUpdatePart());
        update.addUpdatePart(new CCRUpdatePart());
        operation.addCcrUpdate(update);
        form.setOperation(operation);
        assertEquals(2, form.getUpdateSize());
    }

    @Test
    public void aFormPostedWithNothingSelectedHasNoSelection() throws Exception {
        Map parameters = new HashMap();
        // Only `fromControl` is posted. With no `selectedElements` parameter, `populate` leaves
        // the selection untouched.
        parameters.put("fromControl", new String[] { "list" });
        OperationForm form = new OperationForm();
        RequestUtils.populate(form, request(parameters));
        assertNull(form.getSelectedElements());
        // An explicit null also reads back as null, not as an empty array.
        form.setSelectedElements(null);
        assertNull(form.getSelectedElements());
    }
}
