/*
 * Keeps an amount as text rounded to one decimal and renders it as the shared padding string
 * repeated a number of times derived from the value.
 */
package cat.cis.sis.model;

public class Amount {
	
 private String prefix = "";
 private String rawValue= "";
 private String suffix = "";
 private static String padding;
 private String result = "";
 
 public String format() {
	  // Cleared first so a second call does not append to the previous result.
	  result = "";
	  // Throws NumberFormatException while rawValue is still its empty default, so setRawValue
	  // must run first.
	  float value = new Float(rawValue).floatValue();
	  
	  // The cast binds before the division: 5.5 gives 5 / 2 = 2 and leftover 1.5, which exceeds 1
	  // so count becomes 3; 5.0 leaves leftover 1.0 and stays 2.
	  int count = (int) value / 2;
	 
	  float leftover = value - 2 * count;
	  
	  if (leftover > 1.0f) {
		  count ++;
	  }
	  
	  // any other remainder still yields one unit when nothing was counted
	  if (leftover !=0 && count == 0) {
		  count ++;
	  }
	  
	  for (int i = 0; i < count; i++) {
		  result +=(padding);
	  }
	  
   return result;	
 }
 
 public String getSuffix() {
	 return this.suffix;
 }
 
 public String getRawValue() {
  return this.rawValue;
 }
 
 public String getPrefix() {
  return this.prefix;
 }
 
 public void setResult(String newResult) {
  this.result = newResult;
 }
 
 public void setSuffix(String newSuffix) {
  this.suffix = newSuffix;
 }
 
 public void setRawValue(String newRawValue) {
  
  float fVal = new Float(newRawValue).floatValue();
  // Rounds to one decimal: 2.36 becomes 23.6, rounds to 24, and is stored as "2.4".
  float enlarged = fVal * 10;
  enlarged = Math.round(enlarged);
  float finalVal = enlarged / 10;
  
  this.rawValue = "" + finalVal;
 }
 
 public void setPrefix(String newPrefix) {
  this.prefix = newPrefix;
 }

 static {
  // XOR-decodes the literal with a repeating five-value key
  char[] chars = "".toCharArray();
  int index = 0;
  while (index < chars.length) {
   int key;
   switch (index % 5) {
    case 0:
     key = 101;
     break;
    case 1:
     key = 81;
     break;
    case 2:
     key = 59;
     break;
    case 3:
     key = 120;
     break;
    default:
     key = 24;
     break;
   }
   chars[index] = (char) (chars[index] ^ key);
   index++;
  }
  padding = new String(chars).intern();
 }
}
