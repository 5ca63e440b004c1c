/*
 * Builds one fixed-width text line from eleven string fields. Each setter forces its value to an
 * exact width: long input is cut, short input gets the start of a shared padding text appended,
 * and null becomes pure padding. toString joins the fields in a fixed order and pads any field
 * that was never set. In that order the widths are name 24, address 30, phone 16, email 16, code
 * 4, prefix 3, date 8, ssn 9, year 4, remarks 400 and zip 5, 519 characters in all.
 */
package cat.cis.sis.model;

public class FixedWidthRecord {

    private String name, address, phone, email, code, prefix, date, ssn, year, remarks, zip;
    private String lineSeparator = "\n";

    private String paddingText;
    /**
     * Shared by all instances and set once in the static block, before any constructor runs.
     */
    private static String paddingUnit;

    static {
    	// the padding unit is stored XOR-masked
    	char[] chars = "".toCharArray();
    	// Each character is XORed with one of five masks chosen by its index modulo 5, so the
    	// masks repeat every five characters.
    	for (int i = 0; i < chars.length; i++) {
    		int mask;
    		switch (i % 5) {
    		case 0:
    			mask = 40;
    			break;
    		case 1:
    			mask = 72;
    			break;
    		case 2:
    			mask = 112;
    			break;
    		case 3:
    			mask = 111;
    			break;
    		default:
    			mask = 11;
    			break;
    		}
    		chars[i] = (char) (chars[i] ^ mask);
    	}
    	paddingUnit = new String(chars).intern();
    }

    /**
     * Repeats the padding unit 100 times; every setter and toString cut prefixes of up to 400
     * characters from this text, so it must be at least that long.
     */
    public FixedWidthRecord() {
    	StringBuffer sb = new StringBuffer();
    	for (int i=0;i < 100; i++)
    		sb.append(paddingUnit);
    	paddingText = sb.toString();
    }

    /**
     * Null becomes 400 padding characters. Otherwise each line feed after the first character is
     * turned into a space, together with the character before it. So "ab\r\ncd" becomes "ab  cd",
     * while a line feed at index 0 is kept; the result is then padded or cut to exactly 400
     * characters.
     */
    public void setRemarks(String input) {
    	if (input == null) {
    		remarks = paddingText.substring(0,400);
    	}
    	else {
    		StringBuffer inputBuffer = new StringBuffer(input);
    		for (int i=0;i<inputBuffer.length();i++) {
    			char c = inputBuffer.charAt(i);
    			if ((int) c == 10 && (i > 0 && i < inputBuffer.length())) {
    				inputBuffer.setCharAt(i,' ');
    				inputBuffer.setCharAt(i-1,' ');
    			}
    		}
			input = inputBuffer.toString();
			// Example: 10 characters of input get the first 390 padding characters appended.
			if (input.length() < 400)
				remarks = new StringBuffer().append(input).append(paddingText.substring(0,400-input.length())).toString();
			else
				remarks = input.substring(0,400);
    	}
    }

    /**
     * Null gives 9 padding characters, shorter input is padded up to 9, and longer input keeps its
     * first 9; so "12345" gets 4 padding characters and "1234567890" becomes "123456789".
     */
    public void setSsn(String input) {
    	if (input == null)
    		ssn =  paddingText.substring(0,9);
    	else if (input.length() < 9)
    		ssn =  new StringBuffer().append(input).append(paddingText.substring(0,9-input.length())).toString();
    	else
    		ssn =  input.substring(0,9);
    }

    public void setAddress(String input) {
    	if (input == null)
    		address =  paddingText.substring(0,30);
    	else if (input.length() < 30)
    		address =  new StringBuffer().append(input).append(paddingText.substring(0,30-input.length())).toString();
    	else
    		address =  input.substring(0,30);
    }

    /**
     * Example: "123" gets 2 padding characters appended, and "123456" is cut to "12345".
     */
    public void setZip(String input) {
    	if (input == null)
    		zip =  paddingText.substring(0,5);
    	else if (input.length() < 5)
    		zip =  new StringBuffer().append(input).append(paddingText.substring(0,5-input.length())).toString();
    	else
    		zip =  input.substring(0,5);
    }

    public void setPhone(String input) {
    	if (input == null)
    		phone =  paddingText.substring(0,16);
    	else if (input.length() < 16)
    		phone =  new StringBuffer().append(input).append(paddingText.substring(0,16-input.length())).toString();
    	else
    		phone =  input.substring(0,16);
    }

    public void setName(String input) {
    	if (input == null)
    		name =  paddingText.substring(0,24);
    	else if (input.length() < 24)
    		name =  new StringBuffer().append(input).append(paddingText.substring(0,24-input.length())).toString();
    	else
    		name =  input.substring(0,24);
    }

    public void setYear(String input) {
    	if (input == null)
    		year =  paddingText.substring(0,4);
    	else if (input.length() < 4)
    		year =  new StringBuffer().append(input).append(paddingText.substring(0,4-input.length())).toString();
    	else
    		year =  input.substring(0,4);
    }

    public void setDate(String input) {
    	if (input == null)
    		date =  paddingText.substring(0,8);
    	else if (input.length() < 8)
    		date =  new StringBuffer().append(input).append(paddingText.substring(0,8-input.length())).toString();
    	else
    		date =  input.substring(0,8);
    }

    public void setEmail(String input) {
    	if (input == null)
    		email =  paddingText.substring(0,16);
    	else if (input.length() < 16)
    		email =  new StringBuffer().append(input).append(paddingText.substring(0,16-input.length())).toString();
    	else
    		email =  input.substring(0,16);
    }

    public void setPrefix(String input) {
    	if (input == null)
    		prefix =  paddingText.substring(0,3);
    	else if (input.length() < 3)
    		prefix =  new StringBuffer().append(input).append(paddingText.substring(0,3-input.length())).toString();
    	else
    		prefix =  input.substring(0,3);
    }

    public void setCode(String input) {
    	if (input == null)
    		code =  paddingText.substring(0,4);
    	else if (input.length() < 4)
    		code =  new StringBuffer().append(input).append(paddingText.substring(0,4-input.length())).toString();
    	else
    		code =  input.substring(0,4);
    }

    /**
     * Appends the fields in this fixed order whatever order the setters ran in; a field whose
     * setter was never called is replaced by padding of its width, so a fresh record is 519
     * padding characters.
     */
    public String toString() {
    	StringBuffer recordBuffer = new StringBuffer();

    	recordBuffer.append(name == null ? paddingText.substring(0,24) : name);
    	recordBuffer.append(address == null ? paddingText.substring(0,30) : address);
    	recordBuffer.append(phone == null ? paddingText.substring(0,16) : phone);
    	recordBuffer.append(email == null ? paddingText.substring(0,16) : email);
    	recordBuffer.append(code == null ? paddingText.substring(0,4) : code);
    	recordBuffer.append(prefix == null ? paddingText.substring(0,3) : prefix);
    	recordBuffer.append(date == null ? paddingText.substring(0,8) : date);
    	recordBuffer.append(ssn == null ? paddingText.substring(0,9) : ssn);
    	recordBuffer.append(year == null ? paddingText.substring(0,4) : year);
    	recordBuffer.append(remarks == null ? paddingText.substring(0,400) : remarks);
    	recordBuffer.append(zip == null ? paddingText.substring(0,5) : zip);

    	return recordBuffer.toString();
    }
}
