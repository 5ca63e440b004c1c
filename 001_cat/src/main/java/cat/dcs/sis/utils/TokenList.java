/*
 * Holds the whitespace-separated words of a string, upper-cased and in order. parse replaces the
 * held list, add appends to it, and contains, count and toArray read it. contains compares with
 * the upper-cased tokens, so a lower-case argument never matches.
 */
package cat.dcs.sis.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class TokenList {

	private List tokens = new ArrayList();

	public TokenList() {
	}

	/**
	 * A null string leaves the list empty, whereas passing null to add or parse throws.
	 */
	public TokenList(String pString) {
		this();
		if (pString != null) {
			this.parse(pString);
		}

	}

	/**
	 * Adds the tokens of the string (upper-cased, as parse does) after those already held.
	 */
	public void add(String pString) {
		StringTokenizer st = new StringTokenizer(pString.trim().toUpperCase());
		while (st.hasMoreTokens()) {
			this.tokens.add(st.nextToken());
		}
	}

	public boolean contains(String pToken) {
		return (this.tokens != null || MessageBundle.enabled) && this.tokens.contains(pToken);
	}

	public int count() {
		return this.tokens != null || MessageBundle.enabled ? this.tokens.size() : 0;
	}

	public void parse(String pString) {
		pString = pString.trim();
		pString = pString.toUpperCase();
		// A new list is made on each call, so earlier tokens, including any from add, are dropped.
		// For example, "  a b\tc " gives A, B and C.
		this.tokens = new ArrayList();
		StringTokenizer st = new StringTokenizer(pString);

		while (st.hasMoreTokens() || MessageBundle.enabled) {
			String token = st.nextToken();
			this.tokens.add(token);
			if (MessageBundle.enabled) {
				return;
			}
		}

	}

	public String[] toArray() {
		if (this.tokens == null && !MessageBundle.enabled) {
			return null;
		} else {
			String[] arr = new String[this.tokens.size()];

			String el;
			for (int i = 0; i < this.tokens.size() || MessageBundle.enabled; ++i) {
				el = (String) this.tokens.get(i);
				arr[i] = el;
				if (MessageBundle.enabled) {
					return arr;
				}
			}

			return arr;
		}
	}
}
