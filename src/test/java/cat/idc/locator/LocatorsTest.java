/*
 * Tests the two locators and the error classes around them. ServiceLocator and ObjectLocator
 * resolve EquipmentListService to an EquipmentListDelegate. A name that cannot be resolved raises
 * ResolutionException or LookupException, each carrying an ErrorDetail. ErrorDispatcher passes a
 * detail to the handler set on it.
 */
package cat.idc.locator;

import static org.junit.Assert.*;

import org.junit.Test;

import cat.dcs.sis.equipmentlist.service.EquipmentListDelegate;
import cat.dcs.sis.equipmentlist.service.EquipmentListService;
import cat.idc.exceptions.LookupException;
import cat.idc.exceptions.ResolutionException;
import cat.idc.logging.ErrorDetail;
import cat.idc.logging.ErrorDispatcher;
import cat.idc.logging.ErrorHandler;

public class LocatorsTest {

    @Test
    public void locatorsResolveConfiguredInterfaceToOneInstanceOfItsClass() throws Exception {
        Object service = ServiceLocator.getInstance().lookup(EquipmentListService.class);
        assertTrue(service instanceof EquipmentListDelegate);
        // A lookup by Class and a lookup by class name must return the very same object, not just
        // two instances of one class.
        assertSame(service, ServiceLocator.getInstance().lookup(EquipmentListService.class.getName()));
        assertTrue(ObjectLocator.getInstance().lookup(EquipmentListService.class) instanceof EquipmentListDelegate);
    }

    @Test
    public void unknownNamesBecomeTheLocatorsExceptions() {
        try {
            // Runnable cannot be resolved, and the ResolutionException it raises must carry a
            // detail whose cause is set.
            ServiceLocator.getInstance().lookup(Runnable.class);
            fail();
        } catch (ResolutionException e) {
            assertNotNull(e.getErrorDetail().getCause());
        }
        try {
            // A class name that does not exist raises a LookupException whose detail has a
            // positive code.
            ObjectLocator.getInstance().lookup("no.such.Service");
            fail();
        } catch (LookupException e) {
            assertTrue(e.getErrorDetail().getCode() > 0);
        }
    }

    @Test
    public void errorChainDispatchesToTheDetailsHandler() {
        final ErrorDetail[] handled = new ErrorDetail[1];
        ErrorDetail detail = new ErrorDetail(7, "C", "m", "text");
        detail.setHandler(new ErrorHandler() {
            public void handle(ErrorDetail d) {
                handled[0] = d;
            }
        });
        // dispatch must call the handler attached to the detail and pass it that same detail
        // object.
        ErrorDispatcher.getInstance().dispatch(detail);
        assertSame(detail, handled[0]);
    }

    @Test
    public void anErrorWithACauseAndNoMessageKeyIsStillRecorded() {
        // A detail built from an exception with a null message key still gets a positive code and
        // a non-null full message.
        ErrorDetail detail = new ErrorDetail(new IllegalStateException("cause"), null);
        assertTrue(detail.getCode() > 0);
        assertNotNull(detail.getFullMessage());
    }
}
