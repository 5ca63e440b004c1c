package cat.dcs.sis.business.image;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a name into a fixed length file name: the hex MD5 of its UTF-8 bytes.
 */
public class NameHasher {

	public static String hash(String name) {
		byte[] digest;
		try {
			digest = MessageDigest.getInstance("MD5").digest(name.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e.toString());
		}
		StringBuffer hex = new StringBuffer();
		for (int i = 0; i < digest.length; i++) {
			hex.append(Character.forDigit((digest[i] >> 4) & 0xF, 16)).append(Character.forDigit(digest[i] & 0xF, 16));
		}
		return hex.toString();
	}
}
