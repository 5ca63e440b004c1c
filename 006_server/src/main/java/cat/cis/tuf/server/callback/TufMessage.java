package cat.cis.tuf.server.callback;

/**
 * A message handed to a MessageCallbackHandler: the bytes it carries.
 */
public class TufMessage {

	private byte[] payload;

	public TufMessage(byte[] payload) {
		this.payload = payload;
	}

	public byte[] getPayload() {
		return payload;
	}
}
