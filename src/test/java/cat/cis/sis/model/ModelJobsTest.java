package cat.cis.sis.model;

import static org.junit.Assert.*;

import org.junit.Test;

public class ModelJobsTest {

    @Test
    public void beansFormatTheirValues() {
        Invoice invoice = new Invoice();
        invoice.setPayerRaw("  ACME  ");
        assertEquals("ACME", invoice.getPayer());
        Customer2 customer = new Customer2();
        customer.setCompany("1234567");
        assertEquals("123-4567", customer.getCompany());
        Amount amount = new Amount();
        amount.setRawValue("3.04");
        assertEquals("3.0", amount.getRawValue());
        // one padding unit per two units of value; the unit is hidden (empty)
        assertEquals("", amount.format());
    }

    @Test
    public void fixedWidthFieldsStopAtTheHiddenPadding() {
        FixedWidthRecord record = new FixedWidthRecord();
        record.setSsn("123456789");
        try {
            record.setSsn("1");
            fail();
        } catch (StringIndexOutOfBoundsException e) {
        }
        // an unset field is padded as a null value is, not written as the text null
        try {
            new FixedWidthRecord().toString();
            fail();
        } catch (StringIndexOutOfBoundsException e) {
        }
    }
}
