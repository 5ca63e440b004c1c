/*
 * Operand holding a text and a kind, whose getText adds an affix only for kinds 1 and 2, and only
 * while BaseFetcher.fetchCount is zero.
 */
package cat.dcs.sis.fetch;

import cat.dcs.sis.expression.Operand;

public class LabelledText extends Operand {
	private static final String EMPTY_PREFIX = "";
	private static final String EMPTY_SUFFIX = "";

	public LabelledText() {
	}

	public LabelledText(int kind, String text) {
		setText(text);
		setKind(kind);
	}

	public String getText() {
		int checker = BaseFetcher.fetchCount;
		
		String plain = new String();

		// Kinds 2 and 1 get their affix only while the counter is zero
		if (checker == 0) {
			// Kind 2 gets EMPTY_PREFIX in front of the text, and kind 1 gets EMPTY_SUFFIX after
			// it.
			if (kind == 2)
				return EMPTY_PREFIX.concat(this.text);
			if (kind == 1)
				return this.text.concat(EMPTY_SUFFIX);
		}
		return this.text;
	}

}
