/*
 * Checks ProductServiceImpl against product, configuration-type, configuration and arrangement
 * rows written once in products(). The fixture is serial prefix PX1 with a root media MX1 and a
 * child media MX2 whose parent is MX1. The main test looks up the product by name and presence,
 * then expands the root configuration. It checks both configurations, their top-level
 * arrangements, an item count and a media map. The second test checks how many products
 * queryProducts returns.
 */
package cat.dcs.sis.product.service;

import static cat.dcs.sis.testing.Database.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.common.business.SerialNumber;
import cat.dcs.sis.product.business.ProductConfiguration;
import cat.dcs.sis.product.dao.ProductDao;
import cat.dcs.sis.utils.ReferenceFormatter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProductServiceImplTest {

    @BeforeClass
    public static void products() throws Exception {
        // the service's DAO class name is hidden: give it the class it would name
        ProductServiceImpl.productClass = ProductDao.class;
        // MERGE with KEY updates an existing row of that key instead of failing, so a PX1 row
        // already present does not break the setup.
        exec("MERGE INTO product KEY (serial_prefix) VALUES (?, ?, ?)", new Object[] { "PX1", "Wheel loader", "MACH" });
        exec("MERGE INTO product_config_type KEY (config_type, product_type) VALUES (?, ?, ?)", new Object[] { "CTX", "MACH", "Machine" });
        String config = "INSERT INTO product_configuration (serial_prefix, media_number, language, media_type, config_type,"
                + " product_type, description, arrangement_no, parent_media, root_media) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // MX1 is the root (root flag true, no parent or arrangement), and MX2 names MX1 as its
        // parent and carries arrangement 1111111.
        exec(config, new Object[] { "PX1", "MX1", "E", "PARTS", "CTX", "MACH", "Loader", null, null, Boolean.TRUE });
        exec(config, new Object[] { "PX1", "MX2", "E", "PARTS", "CTX", "ENG", "Engine", "1111111", "MX1", Boolean.FALSE });
        // Gives MX2 the separate arrangement 2222222, which the child's top-level arrangements are
        // expected to hold.
        exec("INSERT INTO product_arrangement VALUES (?, ?, ?, ?)", new Object[] { "PX1", "MX2", "2222222", Boolean.FALSE });
    }

    @Test
    public void productLookedUpAndItsConfigurationListed() throws Exception {
        ProductServiceImpl service = new ProductServiceImpl();
        assertEquals("Wheel loader", service.lookupName("PX1"));
        assertTrue(service.hasProduct("PX1"));
        // PX0 has no product row, so hasProduct is false.
        assertFalse(service.hasProduct("PX0"));

        ProductConfiguration root = service.findConfiguration("PX1", "MX1", "E");
        // Expanded from the root in language E with the flag true; the expected result is the root
        // followed by its MX2 child.
        List configs = service.expandConfigurations(root, "E", true);

        assertEquals(2, configs.size());
        assertEquals(root, configs.get(0));
        // The root's top-level arrangements list is its own media number MX1.
        assertEquals(Arrays.asList(new String[] { "MX1" }), root.getProduct().getTopLevelArrangements());
        ProductConfiguration child = (ProductConfiguration) configs.get(1);
        assertEquals("Engine", child.getProduct().getDescription());
        // The child lists 2222222 from product_arrangement, formatted by ReferenceFormatter, and
        // not its own arrangement_no 1111111.
        assertEquals(Collections.singletonList(ReferenceFormatter.formatCode("2222222", true)),
                child.getProduct().getTopLevelArrangements());
        assertEquals(1, service.countItems("PX1", "MX2"));
        // The map holds only MX1, mapped to itself; MX2 does not appear.
        assertEquals(Collections.singletonMap("MX1", "MX1"), service.getMediaMap("PX1", "E", true));
    }

    @Test
    public void queriedProductsAreKeptUnderTheServicesHiddenKeys() throws Exception {
        // the result keys are hidden (empty): list and product key share one entry
        assertEquals(1, new ProductServiceImpl().queryProducts(new SerialNumber("PX1"), "MACH", null, "PARTS", true).size());
    }
}
