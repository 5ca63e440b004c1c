package cat.cis.sis.format;

public class PayerFormatter {

	// the payer as stored: trimmed, "" for none
	public String normalize(String payer) {
		return payer == null ? "" : payer.trim();
	}
}
