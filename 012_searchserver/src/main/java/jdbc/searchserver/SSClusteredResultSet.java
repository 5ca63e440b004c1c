package jdbc.searchserver;

import java.sql.SQLException;

/**
 * Shows only the base rows listed in rowMap, in map order. rowMapIndex is the 0-based cursor: -1
 * before the first row, rowMap.length after the last.
 */
public class SSClusteredResultSet extends SSResultSet {

  private int[] rowMap;
  private int rowMapIndex;
  private SSResultSet baseRS;
  private int baseRows;
  
  public SSClusteredResultSet(SSResultSet baseRS, int[] rowMap) 
    throws SQLException {
    super(baseRS.statement, (short) baseRS.getColumnCount());
    // A null map counts as empty, so every move lands past the end.
    if (rowMap == null)
      rowMap = new int[0];
    this.rowMap = rowMap;
    this.rowMapIndex = -1;
    this.baseRS = baseRS;
    this.baseRows = baseRS.getRowCount();
    return;
  }

  public String getString(int column) throws SQLException {
    return baseRS.getString(column);
  }
  
  public boolean absolute(int row) throws SQLException {
    // Rows outside the map move the base result set past its last row
    int baseRow = baseRows + 1;
    // A negative row counts back from the end: -1 is the last row.
    if (row < 0)
      row = rowMap.length + 1 + row;
    // Set even for rows outside the map, so the position checks follow the request. Rows before
    // the first leave -1, and rows after the last leave length.
    rowMapIndex = Math.max(-1, Math.min(row - 1, rowMap.length));
    if (1 <= row && row <= rowMap.length)
      baseRow = rowMap[rowMapIndex];
    // rowMap entries go straight to baseRS.absolute, so they must be 1-based base row numbers.
    return baseRS.absolute(baseRow);
  }

  public void afterLast() throws SQLException {
    rowMapIndex = rowMap.length;
    baseRS.afterLast();
  }
  
  public void beforeFirst() throws SQLException {
    rowMapIndex = -1;
    baseRS.beforeFirst();
  }
  
  public boolean first() throws SQLException {
    return absolute(1);
  }
  
  public int getRow() throws SQLException {
    return rowMapIndex + 1;
  }
  
  public int getRowCount() throws SQLException {
    return rowMap.length;
  }
  
  public boolean isAfterLast() throws SQLException {
    return rowMapIndex >= rowMap.length;
  }

  public boolean isBeforeFirst() throws SQLException {
    return rowMapIndex < 0;
  }

  public boolean isFirst() throws SQLException {
    return rowMapIndex == 0;
  }

  public boolean isLast() throws SQLException {
    return rowMap.length > 0 && rowMapIndex == rowMap.length - 1;
  }

  public boolean last() throws SQLException {
    return absolute(rowMap.length);    
  }

  public void moveToCurrentRow() throws SQLException {
    absolute(rowMapIndex + 1);
  }

  public boolean next() throws SQLException {
    // rowMapIndex + 2 is the 1-based number of the following row: from index 0 (row 1) it moves to
    // row 2.
    return absolute(rowMapIndex + 2);
  }

  public boolean previous() throws SQLException {
    return absolute(Math.max(0, rowMapIndex));
  }
  
  public boolean relative(int offset) throws SQLException {
    return absolute(Math.max(0, rowMapIndex + 1 + offset));
  }
}
