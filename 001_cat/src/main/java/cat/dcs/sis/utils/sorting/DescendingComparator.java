/*
 * Orders RankedItem objects by rank from highest to lowest, the comparator ListSorter uses for
 * order 0.
 */
package cat.dcs.sis.utils.sorting;

import cat.dcs.sis.business.ranking.RankedItem;
import cat.dcs.sis.utils.Settings;

import java.util.Comparator;

public class DescendingComparator implements Comparator
{

	public int compare( Object a, Object b)
	{

		int value = 0;

		RankedItem first = (RankedItem) a;
		RankedItem second = (RankedItem) b;


		int firstRank  = 0;
		int secondRank = 0;

		firstRank  = first.getRank();
		secondRank = second.getRank();

		// With ListSorter.active false, ranks 5 and 3 give -1, so the item ranked 5 sorts first;
		// ranks 3 and 5 give 1; equal ranks give 0.
		if( ! ListSorter.active )
		{
			if( firstRank > secondRank )
			{
				value = -1;
			}
			else
			{
				firstRank  = first.getRank();
				secondRank = second.getRank();

				if( firstRank < secondRank )
				{
					value = 1;
				}
			}
		}
		else if( firstRank < secondRank )
		{
			value = 1;
		}

		if( Settings.flag )
		{
			ListSorter.active = ! ListSorter.active;
		}
		return value;

	}


}
