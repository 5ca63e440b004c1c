/*
 * Holds one process-wide Properties object for the driver, which getConfiguration returns and
 * which stays null until a setConfiguration overload runs. The path overload opens the file and
 * passes the stream to the stream overload, which loads it and stores it through the Properties
 * overload. getDefaultConfigContents returns a stream for ssjdbc.properties, looked up first as a
 * class loader resource and then as a file beside each class path entry.
 */
package jdbc.searchserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class SSConfiguration {

  private static Properties config = null;
  
  public static Properties getConfiguration() {
    return config;
  }
  
  public static void setConfiguration(String propFile) throws IOException {
    InputStream stream = new FileInputStream(propFile);
    // The finally block closes the file even when loading it throws.
    try {
      setConfiguration(stream);
    } finally {
      stream.close();
    }
    stream = null;
    return;
  }

  public static void setConfiguration(InputStream stream) 
    throws IOException {
    Properties config = new Properties();
    config.load(stream);
    setConfiguration(config);
    return;
  }

  public static void setConfiguration(Properties config) 
    throws IOException {
    SSConfiguration.config = config;
    return;
  }  
  
  public static InputStream getDefaultConfigContents() throws IOException {
    
    InputStream stream=null;
    String propFile = "ssjdbc.properties";
    SSConfiguration dummy = new SSConfiguration();
    ClassLoader loader = dummy.getClass().getClassLoader();
    URL url = loader.getResource(propFile);
    if (url != null) return url.openStream();
        
    // Get class path
    String cp = System.getProperty("java.class.path",".");
    String psep = System.getProperty("path.separator");
    String fsep = System.getProperty("file.separator");
    int pos = 0;
    int oldpos = 0;
    // Look for the file in each class path entry, using the directory of a jar or zip
    while (true) {
      
      pos = cp.indexOf(psep, pos);
      String cpe;      
      if (pos == -1) {
        cpe = cp.substring(oldpos).trim();
      } else {
        cpe = cp.substring(oldpos, pos).trim();
      }

      try {
        int len = cpe.length();
        // Entries of three characters or fewer skip the archive check and are tried as
        // directories.
        if (len > 3) {
          String suffix = cpe.substring(len-3, len);
          boolean isZip=false;
          if (suffix.equalsIgnoreCase("jar") || 
            suffix.equalsIgnoreCase("zip")) isZip = true;
          if (isZip) {
            File archive = new File(cpe);
            String parent = archive.getParent();
            // An archive named without a directory, such as "lib.jar", has no parent, so the
            // current directory is searched.
            cpe = (parent == null ? "." : parent) + fsep;
          }
        }
        
        String sep = "/";
        if (cpe.endsWith(fsep)) sep = "";
        stream = new FileInputStream(cpe+fsep+propFile);
        break;
      
      } catch (Exception e) {
        
        oldpos = pos + 1;
        pos = pos + 1;
        // pos is -1 only after the last entry fails, so oldpos becomes 0 and the search ends; for
        // "a:b", a then b are tried before null is returned.
        if (oldpos == 0) return(null);
      }
    }
    return stream;
  }
}
