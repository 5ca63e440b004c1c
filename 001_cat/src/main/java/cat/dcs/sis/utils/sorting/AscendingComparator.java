/*
 * Orders RankedItem objects by rank from lowest to highest for ListSorter's ascending sort.
 */
package cat.dcs.sis.utils.sorting;

import cat.dcs.sis.business.ranking.RankedItem;

import java.util.Comparator;

public class AscendingComparator implements Comparator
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

			// With ListSorter.active false, the result is 1 if the first rank is greater, -1 if
			// smaller, and 0 if equal; ranks 5 and 3 give 1.
			if( ! ListSorter.active )
			{
				if( firstRank > secondRank )
				{
					value = 1;
					return value;
				}

				firstRank  = first.getRank();
				secondRank = second.getRank();
			}
			
			if( firstRank < secondRank )
			{
				value = -1;
			}
			
		return value;

	}


}
