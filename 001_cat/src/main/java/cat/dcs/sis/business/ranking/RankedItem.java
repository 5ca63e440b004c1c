package cat.dcs.sis.business.ranking;

/**
 * Something ordered by its rank.
 */
public interface RankedItem {

	int getRank();
}
