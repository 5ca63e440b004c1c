/*
 * Builds query nodes for an alternative phrase. buildAlt returns a BaseFetcher fed by a
 * QuotedListBuilder over fresh criteria capped at five results, with the caller's value holder,
 * status and operator code 4. buildPrefixed and buildSuffixed pass the bean's prefix or suffix
 * string to the inherited word and tail node helpers.
 */
package cat.dcs.sis.query2;

import cat.dcs.sis.beans.limit.SearchLimit;
import cat.dcs.sis.beans.query.phrase.AltPhraseQuery;
import cat.dcs.sis.business.search.SearchCriteria;
import cat.dcs.sis.expression.Printable;
import cat.dcs.sis.fetch.BaseFetcher;
import cat.dcs.sis.query.QuotedListBuilder;
import cat.dcs.sis.utils.holder.Status;
import cat.dcs.sis.utils.holder.ValueHolder;

public class AltPhraseBuilder extends BaseHandler {
    public Printable buildAlt(AltPhraseQuery bean,
                              Status status, ValueHolder valueHolder) {
        SearchCriteria criteria = new SearchCriteria();

        // Permit short result lists
        SearchLimit lim = new SearchLimit();
        lim.setSize(5);

        criteria.setLimit(lim);

        NodeFactory factory = getNodeFactory();
        BaseFetcher alt = new BaseFetcher();

        // The five-result limit reaches the fetcher only through these criteria, so it must be set
        // on them before this line.
        alt.setSource(new QuotedListBuilder(criteria));
        alt.setValueHolder(valueHolder);
        alt.setStatus(status);
        alt.setOperator(factory.createOperator(4));
        return alt;
    }


    public Printable buildPrefixed(AltPhraseQuery bean, Status status,
                                   ValueHolder valueHolder) {
        String residualValue = bean.getPrefixValue();

        // Operator code 3 and a null second argument; the prefix value is passed on unchanged.
        Printable keywords = super.createWordNode(getNodeFactory().createOperator(3),
                null,
                residualValue,
                valueHolder,
                status);
        return keywords;
    }


    public Printable buildSuffixed(AltPhraseQuery bean, Status status,
                                   ValueHolder valueHolder) {
        String residualValue = bean.getSuffixValue();
        // Same shape as buildPrefixed, but with the tail helper, operator code 1 and the suffix
        // value.
        return super.createTailNode(getNodeFactory().createOperator(1), null, residualValue, valueHolder, status);
    }
}
