/*
 * Points the equipment-list locators at concrete service and DAO classes, then imports text lines
 * through `EquipmentImportService` and checks the returned rows, later searches and duplicate
 * refusal. Other tests call `EquipmentImporter.createEquipmentDto` directly on single lines, or
 * store customers and equipment through `EquipmentListService`. `NODE` is `System.nanoTime() %
 * 1e9` plus 1e9; the remainder lies strictly between -1e9 and 1e9, so `NODE` is always positive
 * and below 2e9, and customers stored under earlier runs' nodes stay out of its searches. `NODE+1`
 * and `NODE+2` keep single customers apart from the imported ones.
 */
package cat.dcs.sis.equipmentlist.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.equipmentlist.beans.Customer;
import cat.dcs.sis.equipmentlist.beans.CustomerEquipmentDTO;
import cat.dcs.sis.equipmentlist.customer.dao.CustomerDao;
import cat.dcs.sis.equipmentlist.equipment.dao.EquipmentDao;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class EquipmentImporterTest {

	// the node imported into: one of its own, as the database is the program's ("sis" pool)
	private static final long NODE = System.nanoTime() % 1000000000L + 1000000000L;

	@BeforeClass
	public static void pointTheLocatorsAtTheServices() {
		// the locators' class names are hidden: give them the classes they would name
		ServiceLocator.equipmentListClass = EquipmentListService.class;
		// These static fields stay set for every later lookup in the same JVM.
		ServiceLocator.importServiceClass = EquipmentImportService.class;
		EquipmentListDelegate.customerServiceClass = CustomerDao.class;
		EquipmentListDelegate.equipmentServiceClass = EquipmentDao.class;
	}

	private static List importFile(String text) throws Exception {
		// The text is encoded as UTF-8 and the file name passed is list.txt. The result is copied
		// into an `ArrayList` for indexed access.
		return new ArrayList(ServiceLocator.getEquipmentImportService().importEquipmentFromStream(NODE,
				new ByteArrayInputStream(text.getBytes("UTF-8")), "list.txt"));
	}

	private static Customer customer(long node, String name) {
		Customer customer = new Customer();
		customer.setParentRid(node);
		customer.setCustomerName(name);
		return customer;
	}

	@Test
	public void fileImportedSearchedAndValidatedAgain() throws Exception {
		// The input holds a tab-separated line, a blank line, a comma-separated line without an
		// arrangement, and a line with no separator. Three rows come back, so the blank line
		// yields no row. The first serial is upper-cased to ABC123, the second row shares the
		// first one's customer, and the third row is refused with `FORMAT_ERROR`.
		List rows = importFile("Quarry Ltd\tabc123\t1234567\r\n\r\nQuarry Ltd,XYZ9\nno serial here\n");

		assertEquals(3, rows.size());
		CustomerEquipmentDTO first = (CustomerEquipmentDTO) rows.get(0);
		assertNull(first.getErrorKey());
		assertEquals("ABC123", first.getProductSerNumberOrPrefix());
		assertTrue(first.getEquipmentRid() > 0);
		assertEquals(first.getCustomerRid(), ((CustomerEquipmentDTO) rows.get(1)).getCustomerRid());
		assertEquals(EquipmentImporter.FORMAT_ERROR, ((CustomerEquipmentDTO) rows.get(2)).getErrorKey());

		EquipmentListService list = ServiceLocator.getEquipmentListService();
		List found = new ArrayList(list.searchEquipment(NODE, "ABC"));
		assertEquals(1, found.size());
		assertEquals("Quarry Ltd", ((CustomerEquipmentDTO) found.get(0)).getCustomerName());
		assertEquals("1234567", ((CustomerEquipmentDTO) found.get(0)).getArrangementNo());
		// Both stored pieces belong to the one customer under `NODE`, and `countEquipment` by that
		// customer's rid also gives 2.
		assertEquals(2, list.findCustomerEquipment(NODE).size());
		Customer customer = new Customer();
		customer.setCustomerRid(first.getCustomerRid());
		assertEquals(2, list.countEquipment(customer));

		// the same rows again: the stored ones are refused as already listed
		List again = importFile("Quarry Ltd\tABC123\t1234567\nQuarry Ltd\tNEW1\n");
		// ABC123 is already stored for this customer, so it is refused.
		assertEquals(EquipmentImporter.DUPLICATE_ERROR, ((CustomerEquipmentDTO) again.get(0)).getErrorKey());
		// NEW1 is accepted without an error.
		assertNull(((CustomerEquipmentDTO) again.get(1)).getErrorKey());
		EquipmentImportService importer = ServiceLocator.getEquipmentImportService();
		// Importing NEW1 again now gives `DUPLICATE_ERROR`, which shows the stream import already
		// stored it.
		List checked = new ArrayList(importer.importEquipment(NODE, new ArrayList(again.subList(1, 2))));
		assertEquals(EquipmentImporter.DUPLICATE_ERROR, ((CustomerEquipmentDTO) checked.get(0)).getErrorKey());
	}

	@Test
	public void aRowWithAnEmptyFirstFieldIsRefused() throws Exception {
		// An empty first field means no customer name, so the row gets `FORMAT_ERROR`.
		List rows = importFile("\tXYZ777\t7654321\n");
		assertEquals(EquipmentImporter.FORMAT_ERROR, ((CustomerEquipmentDTO) rows.get(0)).getErrorKey());
	}

	@Test
	public void customersAreFoundByNameInAnyCase() throws Exception {
		EquipmentListService list = ServiceLocator.getEquipmentListService();
		// The customer is stored under `NODE+2` only, so each search finds exactly that one row,
		// whatever the case of the search text.
		list.storeCustomer(customer(NODE + 2, "Lake Paving"));
		assertEquals(1, list.searchEquipment(NODE + 2, "lake").size());
		assertEquals(1, list.searchEquipment(NODE + 2, "LAKE").size());
	}

	@Test
	public void rowsAreReadByFieldsAndSerialsChecked() {
		EquipmentImporter importer = new EquipmentImporter();
		// Semicolons also split fields. Each field is trimmed, the serial is upper-cased to 5AB,
		// and the empty third field gives a null arrangement.
		CustomerEquipmentDTO row = importer.createEquipmentDto(" Mine ; 5ab ; ", null);
		assertEquals("Mine", row.getCustomerName());
		assertEquals("5AB", row.getProductSerNumberOrPrefix());
		assertNull(row.getArrangementNo());
		assertNull(row.getErrorKey());
		// A hyphen in the serial gives `SERIAL_ERROR`. A single field or an empty name gives
		// `FORMAT_ERROR`.
		assertEquals(EquipmentImporter.SERIAL_ERROR, importer.createEquipmentDto("Mine,5A-B", null).getErrorKey());
		assertEquals(EquipmentImporter.FORMAT_ERROR, importer.createEquipmentDto("Mine", null).getErrorKey());
		assertEquals(EquipmentImporter.FORMAT_ERROR, importer.createEquipmentDto(",5AB", null).getErrorKey());
	}

	@Test
	public void storedEquipmentIsUpdatedNotAddedAgain() throws Exception {
		EquipmentListService list = ServiceLocator.getEquipmentListService();
		Customer customer = customer(NODE + 1, "Depot");
		long rid = list.storeCustomer(customer);
		cat.dcs.sis.equipmentlist.beans.CustomerEquipment eq = new cat.dcs.sis.equipmentlist.beans.CustomerEquipment();
		eq.setCustomerRid(rid);
		eq.setProductSerNumberOrPrefix("OLD1");
		// The same bean is stored twice with a changed serial and then updated. `findEquipment`
		// must still return a single row, holding NEW2.
		list.storeEquipment(eq);
		eq.setProductSerNumberOrPrefix("NEW2");
		list.storeEquipment(eq);
		list.updateEquipment(eq);
		List stored = new ArrayList(list.findEquipment(rid));
		assertEquals(1, stored.size());
		assertEquals("NEW2", ((cat.dcs.sis.equipmentlist.beans.CustomerEquipment) stored.get(0)).getProductSerNumberOrPrefix());
		assertEquals(rid, list.findCustomerId(customer));
	}
}
