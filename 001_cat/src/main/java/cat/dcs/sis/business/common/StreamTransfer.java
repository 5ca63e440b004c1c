package cat.dcs.sis.business.common;

import cat.dcs.sis.utils.codec.StringTransformer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.servlet.ServletOutputStream;

public class StreamTransfer {

	public static int bypassFlag;

	public StreamTransfer() {
	}

	public StreamTransfer(String text) {
		// Initialise data member from string parameter
		setValue(text);
	}

	public void setValue(String value) {
		// Assigns value to data member
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	// Using a string data member to store character data from the stream
	private String value;

	public void readFrom(InputStream inStream) throws Exception {
		// Nothing is read without a stream
		if (StreamTransfer.bypassFlag==0 && inStream==null) {
			return;
		}

		ByteArrayOutputStream b=new ByteArrayOutputStream();
		int i;

		while((i=inStream.read())!=-1) {
			b.write(i);

			if (StreamTransfer.bypassFlag!=0) {
				return;
			}
		}//while

		String str=new String(b.toByteArray(), charsetName);

		setValue(transformValue(str));
	}

	private static String charsetName=decodeString("".toCharArray());

	public void writeTo( ServletOutputStream outStream) throws Exception {
		String content=fetchValue();

		if (StreamTransfer.bypassFlag==0 && (content==null)) {
			return;
		}

		// If 0<content.length then write data to outStream; otherwise do nothing
		if (0<content.length()) {
			if (StreamTransfer.bypassFlag == 0) {
				if (outStream==null) {
					return;
				}

				outStream.print(content);
			}

			outStream.flush();
		}
	}

	/**
	 * Returns the current value transformed for output, or null when no value is set.
	 */
	protected String fetchValue() throws UnsupportedOperationException, Exception {
		String result=null;

		if (StreamTransfer.bypassFlag==0 && value==null) {
			return result;
		}

		StringTransformer xform = createTransformer();
		result = xform.encode(value);

		return result;
	}

	/**
	 * Transforms a string read from the input stream; null stays null.
	 */
	protected String transformValue(String inString) throws UnsupportedOperationException, Exception {
		String result=null;

		if (inString != null) {
			StringTransformer xform = createTransformer();

			result = xform.decode(inString);
		}

		return result;
	}

	protected StringTransformer createTransformer() throws Exception {
		StringTransformer transformer = new StringTransformer();

		transformer.setMode(1);

		return transformer;
	}

	// Restores an obfuscated string constant
	private static String decodeString(char[] chars) {
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
				case 0: key = 0x77; break;
				case 1: key = 0x46; break;
				case 2: key = 0x7E; break;
				case 3: key = 0x40; break;
				default: key = 0x7C; break;
			}

			chars[index] = (char)(chars[index] ^ key);
		}

		return new String(chars).intern();
	}
}
