/*
 * Sorts table rows either with a default comparator, when append is set and keyList is ignored, or
 * by up to four named key columns, and returns the result as a new ReversibleListIterator. Keys
 * are applied from last to first, each pass sorting the previous pass's result, so with the stable
 * Collections.sort the first key becomes the main order and later keys break ties. For a column
 * whose type is the empty string, rows whose value there is a single space are held out by
 * partitionByBlankKey and put back at the front.
 */
package cat.dcs.sis.utils;

import cat.dcs.sis.beans.table.Column;
import cat.dcs.sis.beans.table.Row;
import cat.dcs.sis.utils.sort.DefaultRowComparator;
import cat.dcs.sis.utils.sort.IndexComparator;
import cat.dcs.sis.utils.collections.KeyList;
import cat.dcs.sis.utils.sort.KeyedRowComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

/**
 * Defines object which sorts rows.
 */

public class RowSorter {
    
    private static final int MAX_KEYS = 4;
    private static final String BLANK_KEY=" ";

    /**
     * Splits rows by the column at index numberOfKeys, skipping that many columns first; for 2 it
     * skips columns 0 and 1 and tests column 2. Rows whose value equals BLANK_KEY go to unsorted
     * and the others to sorted, each keeping iteration order.
     */
    private void partitionByBlankKey (
    ReversibleListIterator rows ,
    int numberOfKeys ,
    Vector unsorted ,
    Vector sorted
)
    {
        rows.reset();
        Column curs = null;
        while (rows.hasNext()) 
        {
            Row row = (Row) rows.next();
            ReversibleListIterator key = row.getColumns();
            key.reset();
            for( int i = 0 ; i < numberOfKeys ; i++ )
            {
                key.next();
            }
            curs = (Column) key.next();
            if( BLANK_KEY.equals( curs.getValue() ) )
            {
                unsorted.add( row );
			}
            else
            {
                sorted.add( row );
            }
        }
    }

    public ReversibleListIterator sortAndFilter (
        KeyList keyList, boolean append, ReversibleListIterator rows
    ) throws Exception
    {
        Column curs =null ;
        List rowList = new ArrayList();
        try
        {
            rows.reset() ;
            while ( rows.hasNext() )
            {
                rowList.add( (Row) rows.next() );
            }
            if( append )
            {
                Collections.sort( rowList , new DefaultRowComparator() );
            }
            else if( !rowList.isEmpty() )
            {
                Vector keysList = keyList.getKeys() ;
                int numberOfKeys = keysList.size() ;
                // Keys past the fourth are ignored, so with six keys only the first four are used,
                // taken fourth to first.
                if( numberOfKeys > MAX_KEYS )
                {
                    numberOfKeys = MAX_KEYS ;
                }
                rows.reset() ;
                // Column positions are looked up in the first row only and then applied to every
                // row.
                Row firstRow = (Row) rows.next();
                ReversibleListIterator key = firstRow.getColumns() ;
                key.reset() ;
                for( int i = numberOfKeys ; i > 0 ; i-- )
                {
                    int cursIdx = 0 ;
                    String keyName = (String)keysList.elementAt( i - 1 );
                    key.reset() ;
                    // If no column name matches, the loop ends with curs on the last column and
                    // cursIdx equal to the column count.
                    while( key.hasNext() )
                    {
                        curs = (Column) key.next();
                        String cursName = curs.getName();
                        if( cursName.equalsIgnoreCase( keyName ) )
                        {
                            break;
                        }
                        else cursIdx++;
                    }
                    
                    Comparator comparator  = null ;
                    Vector unsorted = new Vector() ;
                    Vector sorted   = new Vector() ;
                    if( "".equalsIgnoreCase( curs.getType() ) )
                    {
                        comparator = new KeyedRowComparator( cursIdx ) ;
                        partitionByBlankKey( rows , cursIdx , unsorted , sorted );
                        rowList = new ArrayList( sorted );
                    }
                    else
                    {
                        comparator = new IndexComparator( cursIdx );
                    }
                    
                    Collections.sort( rowList , comparator );
                    
                    if( "".equalsIgnoreCase( curs.getType() ) )
                    {
                        if( !( unsorted.isEmpty() ) )
                        {
                            rowList.addAll( 0 , unsorted );
                        }
                    }
                    // Rebuilding rows from the sorted list lets the next pass, and its blank-key
                    // partition, start from this order.
                    rows = new ReversibleListIterator( rowList.toArray() );
                }
                
            }    
        }
        catch (Exception e)
        {
			throw e;
		}
        return new ReversibleListIterator( rowList.toArray() );
    }
}
