package cat.dcs.sis.format;

import cat.dcs.sis.utils.holder.ValueAccessor;

/**
 * This is the interface of a Formatter. A formatter is responsible to apply formatting to values, such as
 * wrapping them with markup.
 * 
 */
public interface Formatter {
    public String decorate(String value);

    public String wrapWithTag(String value);

    public String wrapWithMark(String value);

    public String wrapWithQuote(String value);

    public String wrapWithLink(String value);

    public String formatPageRef(ValueAccessor vAccessor, int pages);

    public String renderWithPatterns(String str, String lang);

    public String emptyValue();
}
