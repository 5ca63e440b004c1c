/*
 * Builds a Chain from plugin class names listed in Properties under keys 1 and 2, read through
 * PropertyNames, and asks it to transform bytes by name. Reverse answers only "reverse", while
 * Upper answers any name. The chain runs the first plugin that returns a non-null Transform. An
 * empty list ends in PluginNotFoundException, and a class that cannot be loaded fails construction
 * with ChainException.
 */
package cat.cis.tuf.core.plugin.chain;

import static org.junit.Assert.assertArrayEquals;

import java.util.Properties;

import org.junit.Test;

public class ChainTest {

	public static class Reverse implements Plugin {
		public void init() {
		}

		public Transform createPlugin(String name) {
			// Returning null lets the chain move on to the next plugin.
			if (!name.equals("reverse")) {
				return null;
			}
			return new Transform() {
				public byte[] apply(byte[] bytes) {
					byte[] out = new byte[bytes.length];
					for (int i = 0; i < bytes.length; i++) {
						out[i] = bytes[bytes.length - 1 - i];
					}
					return out;
				}
			};
		}
	}

	public static class Upper implements Plugin {
		public void init() {
		}

		public Transform createPlugin(String name) {
			return new Transform() {
				public byte[] apply(byte[] bytes) {
					// Uses the platform default charset both ways, which round-trips the ASCII
					// inputs used here.
					return new String(bytes).toUpperCase().getBytes();
				}
			};
		}
	}

	private static Chain chain() {
		Properties names = new Properties();
		// Reverse must be asked before Upper: otherwise "reverse" would reach Upper, which accepts
		// any name, and give ABC instead of cba.
		names.setProperty("1", Reverse.class.getName());
		names.setProperty("2", Upper.class.getName());
		// a given name source is used; the default one, whose resource is hidden, is not made
		return new Chain(new PropertyNames(names));
	}

	@Test
	public void theFirstPluginGivingATransformRunsIt() {
		Chain chain = chain();
		assertArrayEquals("cba".getBytes(), chain.transform("abc".getBytes(), "reverse"));
		assertArrayEquals("ABC".getBytes(), chain.transform("abc".getBytes(), "upper"));
	}

	@Test(expected = PluginNotFoundException.class)
	public void noPluginForTheNameIsPluginNotFound() {
		Chain chain = new Chain(new PropertyNames(new Properties()));
		chain.transform("abc".getBytes(), "reverse");
	}

	@Test(expected = ChainException.class)
	public void aPluginClassThatCannotBeMadeStopsTheChain() {
		Properties names = new Properties();
		names.setProperty("1", "cat.cis.tuf.core.plugin.chain.NoSuchPlugin");
		// The constructor itself throws, so plugin classes are loaded when the chain is made, not
		// at the first transform.
		new Chain(new PropertyNames(names));
	}
}
