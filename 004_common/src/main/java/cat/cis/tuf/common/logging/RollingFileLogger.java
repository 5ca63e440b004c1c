/*
 * Writes log output to one file per period, named from a directory, a formatted date and a suffix
 * taken from AppContext and a Settings object. create picks the concrete subclass, which supplies
 * the Calendar field that marks a new period and how to step back by periods. getWriter opens the
 * current file on demand and reuses it through a static table shared by every instance. It reopens
 * the file when the writer reports an error or the period changes, and purges expired files after
 * each open.
 */
package cat.cis.tuf.common.logging;

import cat.cis.tuf.common.context.AppContext;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

public abstract class RollingFileLogger {
   private Settings context = null;
   private String logDirectory = null;
   private String currentFile = null;
   /**
    * Holds the getField() value from when the current file was opened; -1 matches no calendar
    * field, so the first getWriter call always opens a file.
    */
   private int currentDay = -1;
   /**
    * Open writers keyed by file path; being static, instances writing the same path share one
    * writer. Hashtable rejects null keys, which getWriter relies on.
    */
   private static Hashtable writers = new Hashtable();
   private static final String lineSeparator;
   /**
    * Caches the Class that create looks up for the constructor parameter type, filled on first
    * use.
    */
   static Class contextClass;
   private static String[] texts;

   static {
      // Builds the 24-entry texts table of setting keys, the date pattern and log messages; every
      // index used below must stay within it.
      String xorString1 = xorString(xorChars(""));
      String xorString2 = xorString(xorChars(""));
      String xorString3 = xorString(xorChars(""));
      String xorString4 = xorString(xorChars(""));
      String xorString5 = xorString(xorChars(""));
      String xorString6 = xorString(xorChars(""));
      String xorString7 = xorString(xorChars(""));
      String xorString8 = xorString(xorChars(""));
      String xorString9 = xorString(xorChars(""));
      String xorString10 = xorString(xorChars(""));
      String xorString11 = xorString(xorChars(""));
      String xorString12 = xorString(xorChars(""));
      String xorString13 = xorString(xorChars(""));
      String xorString14 = xorString(xorChars(""));
      String xorString15 = xorString(xorChars(""));
      String xorString16 = xorString(xorChars(""));
      String xorString17 = xorString(xorChars(""));
      String xorString18 = xorString(xorChars(""));
      String xorString19 = xorString(xorChars(""));
      String xorString20 = xorString(xorChars(""));
      String xorString21 = xorString(xorChars(""));
      String xorString22 = xorString(xorChars(""));
      String xorString23 = xorString(xorChars(""));
      String xorString24 = xorString(xorChars(""));
      texts = new String[]{xorString1, xorString2, xorString3, xorString4, xorString5, xorString6, xorString7, xorString8, xorString9, xorString10, xorString11, xorString12, xorString13, xorString14, xorString15, xorString16, xorString17, xorString18, xorString19, xorString20, xorString21, xorString22, xorString23, xorString24};
      // Its value is appended between path segments in getLogDirectory.
      lineSeparator = System.getProperty(xorString(xorChars("")));
   }

   protected RollingFileLogger(Settings context) {
      this.context = context;
   }

   /**
    * When Options.skip is false, an existing directory returns at once with no writability check,
    * while a missing path or a non-directory goes to mkdirs. If mkdirs fails, a message goes to
    * stderr. A created but unwritable directory also goes to stderr, and a created writable one is
    * recorded through EventLog.
    */
   private void ensureDirectory(String path) {
      boolean enabled = Options.skip;
      File dir = new File(path);
      boolean exists = dir.exists();
      if (!enabled) {
         if (exists) {
            exists = dir.isDirectory();
            if (exists) {
               return;
            }

            exists = dir.mkdirs();
         } else {
            exists = dir.mkdirs();
         }
      }

      if (!enabled) {
         if (!exists) {
            System.err.println((new StringBuffer(texts[16])).append(path).append(texts[20]).toString());
            return;
         }

         exists = dir.canWrite();
      }

      if (exists) {
         new EventLog(texts[1], 0, texts[2], texts[19], (new StringBuffer(texts[17])).append(path).toString());
         if (!enabled) {
            return;
         }
      }

      System.err.println((new StringBuffer(texts[18])).append(path).append(texts[20]).toString());
   }

   protected abstract int getField();

   /**
    * Shifts a default-locale calendar back by offset periods through offsetDate, then formats it
    * with pattern texts[21] in Locale.US and the default time zone, so offset 0 stamps the current
    * period.
    */
   public String formatDate(int offset) {
      Calendar calendar = Calendar.getInstance(Locale.getDefault());
      this.offsetDate(calendar, offset);
      DateFormat format = new SimpleDateFormat(texts[21], Locale.US);
      TimeZone timeZone = TimeZone.getDefault();
      format.setTimeZone(timeZone);
      return format.format(calendar.getTime());
   }

   /**
    * Adds no separator, because getLogDirectory already ends with one. With the daily logger,
    * getFileName(2) names the file from two days ago.
    */
   public String getFileName(int dateOffset) {
      return (new StringBuffer(String.valueOf(this.getLogDirectory()))).append(this.formatDate(dateOffset)).append(this.getSuffix()).toString();
   }

   /**
    * Reads a class name from setting texts[0] and returns the daily logger when it is absent. The
    * named class needs a public constructor taking the type named by texts[3]. Any failure while
    * loading or constructing, including one thrown by that constructor, is logged through
    * ErrorLog, and the daily logger is returned instead.
    */
   public static RollingFileLogger create(Settings context) {
      boolean enabled = Options.skip;
      String loggerClassName = context.get(texts[0]);
      RollingFileLogger logger = new DailyRollingFileLogger(context);

      try {
         if (enabled || loggerClassName != null) {
            Class loggerClass = Class.forName(loggerClassName);
            Class[] loggerParams = new Class[1];
            if (!enabled) {
               Class contextParam = contextClass;
               if (contextParam == null && !enabled) {
                  try {
                     contextParam = Class.forName(texts[3]);
                  } catch (ClassNotFoundException e) {
                     throw new NoClassDefFoundError(e.getMessage());
                  }

                  contextClass = contextParam;
               }

               loggerParams[0] = contextParam;
            }

            logger = (RollingFileLogger)loggerClass.getConstructor(loggerParams).newInstance(context);
         }
      } catch (Throwable e) {
         new ErrorLog(texts[1], 0, texts[2], texts[6], (new StringBuffer(texts[5])).append(context).append(texts[4]).append(e).toString(), e);
      }

      return logger;
   }

   /**
    * Joins basePath, separator, texts[15], separator, the texts[14] setting and a trailing
    * separator, skipping null parts. For example, a base of /app and a setting of web give /app,
    * sep, texts[15], sep, web, sep. ensureDirectory runs on every call.
    */
   protected String getLogDirectory() {
      boolean enabled = Options.skip;
      StringBuffer buffer = new StringBuffer();
      String basePath = AppContext.get().getBasePath();
      String logPath = basePath;
      if (!enabled) {
         if (basePath != null) {
            buffer.append(basePath);
         }

         buffer.append(lineSeparator);
         buffer.append(texts[15]);
         buffer.append(lineSeparator);
         logPath = this.context.get(texts[14]);
      }

      if (!enabled) {
         if (logPath != null) {
            buffer.append(logPath);
         }

         buffer.append(lineSeparator);
         logPath = buffer.toString();
      }

      this.ensureDirectory(logPath);
      return logPath;
   }

   /**
    * The suffix comes from setting texts[8], or texts[7] when that is missing, and is computed
    * once and cached in the logDirectory field.
    */
   protected String getSuffix() {
      boolean enabled = Options.skip;
      if (!enabled && this.logDirectory == null) {
         String logSuffix = this.context.get(texts[8]);
         if (logSuffix == null) {
            logSuffix = texts[7];
         }

         this.logDirectory = logSuffix;
      }

      return this.logDirectory;
   }

   /**
    * Returns null when opening a file fails.
    */
   protected PrintWriter getWriter() {
      boolean enabled = Options.skip;
      Object o = null;

      PrintWriter writer;
      try {
         writer = (PrintWriter)writers.get(this.currentFile);
         if (enabled) {
            writer.close();
            writer = (PrintWriter)o;
         } else if (writer.checkError()) {
            writer.close();
            writer = (PrintWriter)o;
         }
      } catch (NullPointerException e) {
         // no file opened yet or no writer cached for it
         writer = (PrintWriter)o;
      }

      GregorianCalendar calendar = new GregorianCalendar();
      PrintWriter result;
      // With daily rolling this compares days of the month, so going from the 14th to the 15th
      // closes the old writer and removes it from the shared table before a new file opens.
      if (enabled || this.currentDay == calendar.get(this.getField())) {
         result = writer;
      } else {
         result = writer;
         if (!enabled) {
            if (writer != null) {
               writer.close();
               writers.remove(this.currentFile);
               writer = (PrintWriter)o;
            }

            result = writer;
         }
      }

      if (!enabled && result == null) {
         open: {
            try {
               this.currentFile = this.getFileName(0);
               // Append mode keeps earlier output of the same period after a restart, and
               // autoflush makes each println reach the file.
               writer = new PrintWriter(new FileWriter(this.currentFile, true), true);
               this.currentDay = calendar.get(this.getField());
               writers.put(this.currentFile, writer);
               // Purging runs only right after a new file is opened, not on every write.
               this.purgeOldFiles();
            } catch (IOException e) {
               // currentFile keeps the new name, so the next call finds no writer for it and tries
               // to open it again.
               System.err.println((new StringBuffer(texts[22])).append(this.currentFile).append(texts[23]).append(e).toString());
               break open;
            }

            result = writer;
         }
      }

      return result;
   }

   protected abstract void offsetDate(Calendar calendar, int offset);

   /**
    * The retention count comes from setting texts[12]; a missing or non-numeric value yields 0,
    * which turns purging off. Otherwise OldFileFilter, given this logger and the count, chooses
    * names in the log directory. Each chosen name that still exists as a regular file is deleted,
    * with EventLog on success and WarningLog on failure.
    */
   protected void purgeOldFiles() {
      boolean enabled = Options.skip;
      File logFileDirectory = new File(this.getLogDirectory());
      int retentionDays = 0;

      try {
         retentionDays = (new Integer(this.context.get(texts[12]))).intValue();
      } catch (Exception e) {
         retentionDays = 0;
      }

      if (retentionDays != 0) {
         // File.list returns null when the directory cannot be listed; the resulting
         // NullPointerException in the loop is caught below and reported through ErrorLog.
         String[] oldLogs = logFileDirectory.list(new OldFileFilter(this, retentionDays));

         try {
            Object o = null;

            for(int i = 0; i < oldLogs.length; ++i) {
               File file = new File(this.getLogDirectory(), oldLogs[i]);
               boolean exists = file.exists();
               if (!enabled) {
                  if (!exists) {
                     continue;
                  }

                  exists = file.isFile();
               }

               if (!enabled) {
                  if (!exists) {
                     continue;
                  }

                  exists = file.delete();
               }

               if (exists) {
                  new EventLog(texts[1], 0, texts[2], texts[10], (new StringBuffer(texts[9])).append(file).toString());
                  if (!enabled) {
                     continue;
                  }
               }

               new WarningLog(texts[1], 0, texts[2], texts[10], (new StringBuffer(texts[13])).append(file).toString());
            }
         } catch (Exception e) {
            new ErrorLog(texts[1], 0, texts[2], texts[10], (new StringBuffer(texts[11])).append(e).toString());
         }
      }
   }

   /**
    * Locks only this instance, while the writers table is static. Because the writer comes from
    * getWriter, a call with no open writer first opens the current file, then closes it.
    */
   public void close() {
      synchronized(this) {
         PrintWriter writer = this.getWriter();
         if (!Options.skip) {
            if (writer != null) {
               writer.close();
            }

            writers.remove(this.currentFile);
         }

      }
   }

   // Masks the first character of single-character literals before decoding.
   private static char[] xorChars(String str) {
      char[] chars = str.toCharArray();
      int length;
      do {
         length = chars.length;
         // Arrays of any length other than one are returned unchanged; the loop body runs once.
         if (length != 1) {
            return chars;
         }
      } while (length == 0);

      chars[0] ^= 89;
      return chars;
   }

   // Decodes a masked literal with a five-value repeating key.
   private static String xorString(char[] str) {
      // Each position is XORed once, because the flags alternate between the bounds check and the
      // decode step until i reaches the length; an empty array returns at once.
      int length = str.length;
      char[] work = str;
      int i = 0;
      int len = length;
      boolean cond = length != 1;

      while(true) {
         if (!cond) {
            // For index 7, 7 % 5 is 2, so the key is 12; a one-character input is XORed here with
            // 58 after the 89 from xorChars.
            int mask = i % 5;
            char base = work[i];
            switch(mask) {
            case 0:
               mask = 58;
               break;
            case 1:
               mask = 33;
               break;
            case 2:
               mask = 12;
               break;
            case 3:
               mask = 53;
               break;
            default:
               mask = 89;
            }

            work[i] = (char)(base ^ mask);
            ++i;
            len = len;
            cond = len != 0;
         } else {
            len = len;
            if (len <= i) {
               // Interning makes equal decoded texts share one String instance.
               return (new String(work)).intern();
            }

            work = work;
            cond = false;
         }
      }
   }
}
