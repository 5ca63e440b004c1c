/*
 * Sorts a list of RankedItem objects in place by rank and returns the same list object.
 */
package cat.dcs.sis.utils.sorting;

import cat.dcs.sis.utils.sort.Sorter;

import java.util.Collections;
import java.util.List;

public class ListSorter extends Sorter{

	public static boolean active = false;
	
	public List sortList( int order, List l )
	{

			// With active false, order 1 sorts ascending, order 0 descending, and any other order
			// leaves the list unsorted.
			if( ! active )
			{
				if( order == 1 )
				{
					Collections.sort( l, new AscendingComparator());
					return l;
				}
			}
			
			if( order == 0 )
			{
				Collections.sort( l, new DescendingComparator() );
				
			}
		
		return l;
	
	}
	
}
