package cat.dcs.sis.certload;

import cat.dcs.sis.certload.cert.X509CertificateManager;
import cat.dcs.sis.certload.file.FileManager;
import cat.dcs.sis.certload.jre.JREAttributeFactory;
import cat.dcs.sis.certload.jre.JREKeyStore;
import cat.dcs.sis.certload.jre.JREKeyStoreImplFactory;
import cat.dcs.sis.certload.jre.JREKeyStorePathType;
import cat.dcs.sis.certload.jre.JREVersion;
import cat.dcs.sis.certload.keystore.KeyStoreManager;
import cat.dcs.sis.certload.logging.DebugEvent;
import cat.dcs.sis.certload.logging.FatalEvent;
import cat.dcs.sis.certload.logging.InformationalEvent;
import cat.dcs.sis.certload.logging.LoggingService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyStore;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Vector;

/**
 * Certificate Loader that installs X.509 Certificates in the Certificate Database.
 */
public class CertificateLoader {

    /**
     * Any argument that starts with "-" is read as an option name, so no option value can itself
     * begin with "-".
     */
    private static final String VERSION_FLAG = "-version";
    private static final String CERTIFICATE_FLAG = "-cert";
    private static final String PATH_TYPE_FLAG = "-pathtype";
    private static final String JRE_HOME_PATH_TYPE = "JRE";
    private static final String FULL_PATH_TYPE = "full";
    private static final String PATH_FLAG = "-path";
    private static final String PASSWORD_FLAG = "-password";
    private static final String DEBUG_FLAG = "-debug";
    private static final String NO_LOG_FLAG = "-nolog";
    private static final String LOG_FILE_FLAG = "-logfile";
    private static final String LOGGING_MODE_FLAG = "-logmode";
    
    private static final String NEW_LOGGING_MODE = "new";
    private static final String APPEND_LOGGING_MODE = "append";

    private static final String NO_VALIDATION_FLAG = "-novalidate";

    /**
     * Only the -cert, -path and -password values add to gniArgsScore, one point each. A run is
     * accepted only when all three have been given a value.
     */
    private static final int REQUIRED_ARGS_SCORE = 3;

    /**
     * Counts the required option values seen by setArgValue. Each required option can add at most
     * one point, because a repeated option or a second value for the same option is rejected.
     */
    private static int gniArgsScore = 0;
    /**
     * Option names in the order they appeared on the command line. Used to reject duplicates and
     * to test which options were given.
     */
    private static Vector gvecSpecifiedOptions = null;
    /**
     * Options that have already received a value. A second bare value after the same option is
     * rejected because of this list.
     */
    private static Vector gvecUsedOptionValues = null;
    private static LoggingService gaLoggingService;
    
    /**
     * Set only while a temporary KeyStore copy exists. cleanUpAndExit deletes whatever file this
     * points to, so it must be cleared whenever that file has to survive.
     */
    private static File gfileTempKeyStore = null;
    
    /**
     * Every run installs the certificate under this same fixed alias.
     */
    private static final String CERTIFICATE_ALIAS = "CatSIS";
    private static final String APPLICATION_VERSION = "Version 1.0 (08/02/2004)";


    /**
     * Main Method
     *
     * @param args Loader command line arguments
     */
    public static void main(String[] args) {
        
        // Created before argument parsing so that cleanUpAndExit has a service to destroy on every
        // exit path. It is configured only later, in processArgs.
        gaLoggingService = new LoggingService();
        
        // Process and Validate Input Arguments
        LoaderArguments laLoaderArguments = processArgs(args);
        
        // Read in the input certificate
        X509Certificate lcertAppCert = readCertificate(laLoaderArguments);
        
        // Validate the Certificate
        if(laLoaderArguments.validateCertificate()) {
            // Each step below ends the process through cleanUpAndExit on failure, so a step is
            // reached only when every earlier step succeeded.
            validateCertificate(lcertAppCert);
        }

        // Install the certificate
        installCertificate(laLoaderArguments, lcertAppCert);
        
        // Exit
        cleanUpAndExit(0);
        
    } // main()


    /**
     * Installs the certificate in the JRE KeyStore
     * 
     * @param laLoaderArguments Loader Arguments
     * @param lcertAppCert Application Certificate
     */
    private static void installCertificate(LoaderArguments laLoaderArguments,
                                           X509Certificate lcertAppCert) {
        
        // Logging here cannot stop the install, because logCertificateDetails absorbs its own
        // errors.
        logCertificateDetails(lcertAppCert);
        
        // Check for the KeyStore password
        String lstrPassword = laLoaderArguments.getPassword();
        // A null or empty password ends the run with exit status 306 before any KeyStore file is
        // touched.
        if(lstrPassword == null || lstrPassword.length() == 0) {
            FatalEvent lfeNotSpecifiedPassword = new FatalEvent("The KeyStore " + 
                        "password was not specified.");
            cleanUpAndExit(306);
        } 
        // Passed on as a char array because the KeyStore load and store calls take the password in
        // that form.
        char[] lchPassword = lstrPassword.toCharArray();
        
        // Get the location of the JRE KeyStore file
        File lfileOriginalKeyStore = getKeyStoreFile(laLoaderArguments);
        
        // Get a temporary copy of the Certificate Database file
        gfileTempKeyStore = getTempKeyStore(lfileOriginalKeyStore);

        // Get the KeyStore
        KeyStoreManager laKeyStoreManager = new KeyStoreManager();
        // All changes are made to the temporary copy, so the original file stays untouched until
        // saveNewKeyStoreFile replaces it. If a step fails before that point, the original is
        // unchanged and cleanUpAndExit removes the temporary copy.
        KeyStore laKeyStore = getKeyStore(laKeyStoreManager, 
                                gfileTempKeyStore, lchPassword);
        
        // Load the certificate in to the KeyStore
        loadCertificate(laKeyStoreManager,
                        laKeyStore, lcertAppCert);
        
        // Write the JRE KeyStore database to the temporary KeyStore file
        writeKeyStoreFile(laKeyStoreManager, gfileTempKeyStore, laKeyStore, lchPassword);
        
        // Save the new KeyStore file to the original file location
        saveNewKeyStoreFile(gfileTempKeyStore, lfileOriginalKeyStore);
        
        // Delete the temporary KeyStore file
        if(gfileTempKeyStore != null) {
            // Runs only after the new KeyStore has been saved. A failed save exits inside
            // saveNewKeyStoreFile, and the temporary file is then removed by cleanUpAndExit.
            try {
                new InformationalEvent();
                new InformationalEvent("Deleting temporary KeyStore file...");
                gfileTempKeyStore.delete();
                // Cleared so that cleanUpAndExit(0) in main does not try to delete the file a
                // second time.
                gfileTempKeyStore = null;
            } catch(Exception e) {
                FatalEvent lfeErrorDeletingKeyStorFile = 
                        new FatalEvent("An error occurred deleting the KeyStore " + 
                                    "file", e);
            }
        }
    }   // installCertificate()

    
    /**
     * Saves the new KeyStore file to the original KeyStore file location
     * 
     * @param lfileNewKeyStore File pointer to the new KeyStore file
     * @param lfileOriginalKeyStore File pointer to the original KeyStore file
     */
    private static void saveNewKeyStoreFile(File lfileNewKeyStore, 
                                            File lfileOriginalKeyStore) {

        // The steps run in a fixed order: back up the original, delete it, copy the temporary file
        // into its place, then remove the backup. For example, for a canonical name of cacerts the
        // backup is cacerts.bak, in the same directory.
        try {
            
            new InformationalEvent();
            new InformationalEvent("Saving new KeyStore file...");
            
            // Get the original KeyStore file name
            String lstrOriginalFileName = lfileOriginalKeyStore.getCanonicalPath();

            // A null or empty canonical name exits with status 304 before any backup is made.
            if(lstrOriginalFileName != null && lstrOriginalFileName.length() != 0) {
                
                // Form the name of the original KeyStore backup file
                String lstrOriginalBackupName = lstrOriginalFileName.concat(".bak");
                File lfileOriginalBackup = new File(lstrOriginalBackupName);
                
                // Backup the original KeyStore file
                backupKeyStoreFile(lstrOriginalFileName, lstrOriginalBackupName);
                
                // Move the new KeyStore file to the original location
                boolean lboolFileRestored = false;
                // Despite its name, lboolFileRestored becomes true only when the new KeyStore file
                // was copied into place.
                try {
                    // This deletes the original before copying. If the copy then fails, the backup
                    // is the only full copy of the original, which is why the restore below runs.
                    createNewKeyStoreFile(lfileNewKeyStore, 
                                          lfileOriginalKeyStore);
                    lboolFileRestored = true;
                } catch(Exception e) {
                    FatalEvent lfeErrorCopying = new FatalEvent("An error occurred creating " + 
                                                                "the new KeyStore file", e);
                    
                    // Restore the KeyStore file
                    boolean lboolBackupRestored = restoreKeyStoreFile(lstrOriginalBackupName, 
                                    lstrOriginalFileName);
                    
                    // The backup is removed only when it was copied back over the original
                    // successfully.
                    if(lboolBackupRestored) {
                        InformationalEvent lieRestored = new InformationalEvent("The original " + 
                                "KeyStore file was restored.");
                        
                        // Delete the old backup file
                        removeBackupFile(lfileOriginalBackup);
                        
                    } else {
                        FatalEvent lfeFailRestoreBackup = new FatalEvent("The original KeyStore " + 
                                "file was not restored.");
                        FatalEvent lfeOriginalLocation = new FatalEvent("A copy is stored in the " + 
                                "following location:");
                        // When the restore fails, the .bak file is kept because removeBackupFile
                        // is not called on this path. The temporary KeyStore is also kept: with
                        // the field cleared, cleanUpAndExit no longer deletes it.
                        FatalEvent lfeOriginalFileLocation = new FatalEvent(lstrOriginalBackupName);
                        
                        // Make sure the original KeyStore backup file is not deleted
                        gfileTempKeyStore = null;
                    }
                    
                    // Clean Up and Exit
                    cleanUpAndExit(304);
                }
                
                // If the KeyStore file was updated, deleting the backup file
                if(lboolFileRestored && lfileOriginalBackup != null) {
                    // Reached only on success. Every failure path above ends in cleanUpAndExit,
                    // which never returns.
                    removeBackupFile(lfileOriginalBackup);
                }
                
            } else {
                FatalEvent lfeOriginalNameNull = new FatalEvent("The original file name could " + 
                                "not be determined.");

                // Clean Up and Exit
                cleanUpAndExit(304);
            }
            
        } catch(Exception e) {
            // Catches failures such as getCanonicalPath throwing an IOException. Errors inside
            // backupKeyStoreFile do not reach this catch, because that method exits the process
            // itself with status 304.
            FatalEvent lfeErrorSavingKeyStore = new FatalEvent("An error occurred saving the " + 
                                "new KeyStore file", e);

            // Clean Up and Exit
            cleanUpAndExit(304);
        }
        
    } // saveNewKeyStoreFile
    
    
    /**
     * Restores the KeyStore file
     * 
     * @param lstrOriginalBackupName KeyStore file backup
     * @param lstrOriginalFileName Original KeyStore file name
     * 
     * @return restore status
     */
    private static boolean restoreKeyStoreFile(String lstrOriginalBackupName,
                                   String lstrOriginalFileName) {
        // Returns true only when copyFile completed without throwing. Errors are logged, not
        // rethrown, so the caller decides how to exit.
        boolean lboolFileRestored = false;
        
        InformationalEvent lieRevertingState = new InformationalEvent(
                "Attempting to restore the original KeyStore file...");
        
        try {
            // Copy the original backup file to the current KeyStore file name/location
            FileManager laFileManager = new FileManager();
            // Copies the backup over the current location, replacing whatever partial file the
            // failed copy may have left there.
            laFileManager.copyFile(lstrOriginalBackupName, lstrOriginalFileName);
            lboolFileRestored = true;
        } catch(Exception e) {
            FatalEvent lfeErrorRestoringKeyStoreFile = new FatalEvent("An error " + 
                    "occurred restoring the original KeyStore file", e);
        }
        return lboolFileRestored;
    }

    
    /**
     * Create a New KeyStore file in the original KeyStore Path
     * 
     * @param lfileNewKeyStore New KeyStore file
     * @param lfileOriginalKeyStore Original KeyStore file
     * 
     * @throws IOException
     * @throws FileNotFoundException
     */
    private static void createNewKeyStoreFile(File lfileNewKeyStore, 
              File lfileOriginalKeyStore) 
                      throws IOException, FileNotFoundException {
        
        // Exceptions are left to the caller, saveNewKeyStoreFile, which uses them to trigger the
        // restore from the backup.
        InformationalEvent lieCopyingFile = new InformationalEvent("   " + 
                                            "Creating new KeyStore file...");
        // Get the locations to copy from and to
        String lstrNewKeyStoreFileName = lfileNewKeyStore.getCanonicalPath();
        String lstrOriginalFileName = lfileOriginalKeyStore.getCanonicalPath();
        
        // Log the Destination and Source of the copy
        DebugEvent ldeSourceFileLocation = new DebugEvent("      Source " + 
                "File:  " + lstrNewKeyStoreFileName);
        DebugEvent ldeDestinationLocation = new DebugEvent("      Destination:  " + 
                lstrOriginalFileName);
        
        // The result of delete() is not checked. If the original could not be removed, copyFile
        // decides what happens to the existing file.
        FileManager laFileManager = new FileManager();
        
        // Replacing the original KeyStore file
        new File(lstrOriginalFileName).delete();
        laFileManager.copyFile(lstrNewKeyStoreFileName, lstrOriginalFileName);
        
    } // createNewKeyStoreFile
    

    /**
     * Delete the KeyStore backup file
     * 
     * @param lfileOriginalBackup File pointer to the original KeyStore backup file
     */
    private static void removeBackupFile(File lfileOriginalBackup) {
        
        try {
            new InformationalEvent();
            new InformationalEvent("Deleting the KeyStore backup file...");
            // The boolean result of delete() is ignored, so a file that could not be removed is
            // not reported. Only thrown exceptions reach the catch.
            lfileOriginalBackup.delete();
        } catch(Exception e) {
            FatalEvent lfeBackupFileNotDeleted = new FatalEvent("An error occurred " + 
                    "deleting the backup file", e);
        }
    } // removeBackupFile()

    
    /**
     * Creates a backup copy of the KeyStore. 
     * 
     * @param lstrOriginalFileName Original KeyStore file name
     * @param lstrOriginalBackupName KeyStore backup file name
     */
    private static void backupKeyStoreFile(String lstrOriginalFileName,
                                            String lstrOriginalBackupName) {
        // Any failure to create the backup exits with status 304 before the original is deleted,
        // so the original is never replaced without a backup.
        try {
            // Copy the original KeyStore file to the backup file name/location
            FileManager laFileManager = new FileManager();
            
            InformationalEvent lieCopyingFile = new InformationalEvent("   " + 
                    "Creating backup of original KeyStore file...");
            
            // Log the Destination and Source of the copy
            DebugEvent ldeSourceFileLocation = new DebugEvent("      Source " + 
                    "File:  " + lstrOriginalFileName);
            DebugEvent ldeDestinationLocation = new DebugEvent("      Backup " + 
                    "File:  " + lstrOriginalBackupName);
            
            laFileManager.copyFile(lstrOriginalFileName, lstrOriginalBackupName);
            
        } catch(Exception e) {
            // The exception itself is not attached to this event; only the file name is logged.
            FatalEvent lfeErrorCreatingKeyStoreBackup = new FatalEvent("An error " + 
                "occurred creating a backup copy of " + lstrOriginalFileName);

            // Clean Up and Exit
            cleanUpAndExit(304);
        }
    }   // backupKeyStoreFile()
    

    /**
     * Writes the KeyStore to the file system.
     * 
     * @param laKeyStoreManager KeyStore Manager
     * @param lfileKeyStore KeyStore database file
     * @param laKeyStore KeyStore
     * @param lchPassword KeyStore password
     */
    private static void writeKeyStoreFile(KeyStoreManager laKeyStoreManager,
                                          File lfileKeyStore,
                                          KeyStore laKeyStore,
                                          char[] lchPassword) {

        // The KeyStore is written back to the temporary file, not to the original. A failure here
        // exits with status 304 and leaves the original intact.
        try {
            new InformationalEvent();
            new InformationalEvent("Writing KeyStore to the temporary KeyStore file...");
            laKeyStoreManager.writeToFile(lfileKeyStore, laKeyStore, lchPassword);
            
        } catch(Exception e) {
            FatalEvent lfeErrorWritingToKeyStoreFile = new FatalEvent("An error " + 
                    "occurred writing to the temporary KeyStore file", e);
            
            // Clean Up and Exit
            cleanUpAndExit(304);
        }
        
    }   // writeKeyStoreFile()
    
    
    /**
     * Loads the certificate in the specified KeyStore
     * 
     * @param laKeyStoreManager KeyStore Manager
     * @param laKeyStore KeyStore
     * @param lcertAppCert Application Certificate
     */
    private static void loadCertificate(KeyStoreManager laKeyStoreManager,
                                        KeyStore laKeyStore,
                                        X509Certificate lcertAppCert) {
        
        // Any failure while adding the certificate exits with status 403.
        try {
            new InformationalEvent();
            new InformationalEvent("Loading certificate into " + 
                                   "the KeyStore...");
            laKeyStoreManager.loadCertificate(laKeyStore, 
                                              CERTIFICATE_ALIAS, 
                                              lcertAppCert);
        } catch(Exception e) {
            FatalEvent lfeErrorLoadingCertificate = new FatalEvent("An error " + 
                                "occurred loading the certificate", e);
            // Clean Up and Exit
            cleanUpAndExit(403);
        }
    }   // loadCertificate()
    
    
    /**
     * Loads the KeyStore from the Temp KeyStore file
     * 
     * @param laKeyStoreManager KeyStoreManager
     * @param lfileKeyStore Temp KeyStore File
     * @param lchPassword KeyStore password
     * 
     * @return KeyStore
     */
    private static KeyStore getKeyStore(KeyStoreManager laKeyStoreManager,
                                        File lfileKeyStore,
                                        char[] lchPassword) {
        
        // --------------------------------------------------------------------
        //                     Load the KeyStore in Memory
        // --------------------------------------------------------------------        
        KeyStore laKeyStore = null;
        
        // Loads from the temporary copy, never from the original file. A wrong password or
        // unreadable store exits with status 303.
        new InformationalEvent();
        new InformationalEvent("Loading KeyStore from input file...");
        
        try {
            laKeyStore = laKeyStoreManager.loadFromFile(lfileKeyStore, lchPassword);

            // The details are logged only when the manager returned a store. A null store is
            // passed on to the caller unchecked.
            if(laKeyStore != null) {
                new DebugEvent("   KeyStore Type:  " + laKeyStore.getType());
                new DebugEvent("   KeyStore Size:  " + laKeyStore.size());
                new DebugEvent("   KeyStore Provider:  " + laKeyStore.getProvider());
            }
            
        } catch(Exception e) {
            FatalEvent lfeErrorReadingKeyStore = new FatalEvent("An error " + 
                                                   "occurred loading the " + 
                                                   "certificate database file", 
                                                   e);
            // Clean Up and Exit
            cleanUpAndExit(303);
        }
        
        return laKeyStore;
        
    }   // getKeyStore()
    
    
    /**
     * Creates a temporary copy of the KeyStore database file to allow the 
     * KeyStore to be updated
     * 
     * @param lfileKeyStore KeyStore database file
     * 
     * @return temporary KeyStore database file
     */
    private static File getTempKeyStore(File lfileKeyStore) {
        
        // The copy lets the store be changed and written without touching the original until the
        // final replacement step.
        File lfileTempKeyStore = null;
        
        // Create the Temporary KeyStore Database File
        StringBuffer lsbTempFilePrefix = new StringBuffer("SISKeyStore");
        // The prefix is "SISKeyStore" followed by the current time in milliseconds. For example,
        // at 1091234567890 ms the prefix is SISKeyStore1091234567890. createTempFile then adds its
        // own unique characters and the .stks suffix, and places the file in the default temporary
        // directory.
        lsbTempFilePrefix.append(System.currentTimeMillis());
        String lstrTempFilePrefix = lsbTempFilePrefix.toString();
        lsbTempFilePrefix = null;
        
        try {
            lfileTempKeyStore = File.createTempFile(lstrTempFilePrefix, ".stks");
            String sLocation = lfileTempKeyStore.getCanonicalPath();
            
            // Copy the Contents of the KeyStore database file to the Temporary KeyStore File
            InformationalEvent lieCopyTempKeyStore = new InformationalEvent();
            lieCopyTempKeyStore = new InformationalEvent("Copying KeyStore " + 
                            "database to temporary file...");
            lieCopyTempKeyStore = new InformationalEvent("   " + 
                            "Source Location:  " + lfileKeyStore.getCanonicalPath());
            lieCopyTempKeyStore = new InformationalEvent("   " + 
                            "Destination Location:  " + 
                             lfileTempKeyStore.getCanonicalPath());
            
            
            FileManager laFileManager = new FileManager();
            laFileManager.copyFile(lfileKeyStore.getCanonicalPath(), 
                                   lfileTempKeyStore.getCanonicalPath());
            
        } catch(Exception e) {
            
            FatalEvent lfeCreatingTempFileError = new FatalEvent("An " + 
                    "error occurred creating the temporary keystore " + 
                    "file", e);
            // A file created before a failed copy is removed here directly, because
            // gfileTempKeyStore is not yet set and cleanUpAndExit would not see it.
            if(lfileTempKeyStore != null) {
                try {
                    lfileTempKeyStore.delete();
                } catch (Exception ee) {
                    // Absorb any error
                }
            }
            
            // Clean Up and Exit
            cleanUpAndExit(305);
        }
        
        return lfileTempKeyStore;
        
    } // getTempKeyStore()
    
    
    /**
     * Reads and locates the KeyStore certificate database and retreives it as a 
     * KeyStore file
     * 
     * @param laLoaderArguments Certificate Loader input arguments
     * 
     * @return KeyStore certificate database file
     */
    private static File getKeyStoreFile(LoaderArguments laLoaderArguments) {
        
        File lfileKeyStore = null;
        
        // Locate the Certificate Database
        try {
            // The JRE version and path type arguments are converted into the objects that choose
            // the JREKeyStore implementation. The version may be absent, because -version is
            // optional.
            JREAttributeFactory laJREAttributeFactory = new JREAttributeFactory();
            JREVersion laJREVersion = laJREAttributeFactory.toJREVersion(
                                    laLoaderArguments.getJREVersion());
            JREKeyStorePathType laPathType = laJREAttributeFactory.toJREPathType(
                                    laLoaderArguments.getPathType());
            
            // Locate the certificate database
            JREKeyStore laJREKeyStore = JREKeyStoreImplFactory.getKeyStore(
                    laJREVersion, laPathType);
            laJREKeyStore.setLocation(laLoaderArguments.getPathLocation());
            
            // A null file is turned into an exception so that it reaches the catch below and exits
            // with status 301.
            lfileKeyStore = laJREKeyStore.getKeyStoreFile();
            
            if(lfileKeyStore == null) {
                throw new NullPointerException("The KeyStore file is null");
                
            } else if(!lfileKeyStore.exists()) {
                // The checks run in order. A missing file exits with status 301. A directory, an
                // unreadable file or an unwritable file each exit with status 302.
                FatalEvent lfeNotFoundKeyStore = new FatalEvent("The specified " + 
                        "certificate database does not exist.");
                
                // Clean Up and Exit
                cleanUpAndExit(301);
                
            } else if(!lfileKeyStore.isFile()) {
                FatalEvent lfeNotFoundKeyStore = new FatalEvent("The specified " + 
                        "certificate database is not a file.");
                
                // Clean Up and Exit
                cleanUpAndExit(302);
                
            } else if(!lfileKeyStore.canRead()) {
                FatalEvent lfeNotFoundKeyStore = new FatalEvent("The specified " + 
                        "certificate database is read protected.");
                
                // Clean Up and Exit
                cleanUpAndExit(302);
                
            } else if(!lfileKeyStore.canWrite()) {
                // Write access is required because the original file is later deleted and
                // replaced.
                FatalEvent lfeNotFoundKeyStore = new FatalEvent("The specified " + 
                        "certificate database is write protected.");
                
                // Clean Up and Exit
                cleanUpAndExit(302);
            }
            
            InformationalEvent lieKeyStoreFile = new InformationalEvent("   " + 
                            "KeyStore File:  " + lfileKeyStore.getCanonicalPath());
            
        } catch(Exception e) {
            // Any exception while resolving the location, including the null-file case above,
            // exits with status 301.
            FatalEvent lfeErrorLocatingKeyStore = new FatalEvent("The KeyStore " + 
                                        "certificate database was not found", e);
            
            // Clean Up and Exit
            cleanUpAndExit(301);
        }
        
        return lfileKeyStore;
   
    }   // getKeyStoreFile()
    
    
    /**
     * Logs details about the input certificate being loaded into the 
     * JRE KeyStore. This method is fault-tolerant to prevent loading errors.
     * 
     * @param lcertAppCert Application Certificate
     */
    private static void logCertificateDetails(X509Certificate lcertAppCert) {
        
        // Every error, including a null issuer or null validity dates, is absorbed so that the
        // install continues with missing log lines.
        try {
            
            // Log the certificate details
            InformationalEvent lieInstallingCert = new InformationalEvent();
            lieInstallingCert = new InformationalEvent("Installing the certificate...");
            lieInstallingCert = new InformationalEvent("   Version:        V" + 
                                        lcertAppCert.getVersion());
            
            lieInstallingCert = new InformationalEvent("   Validity:       [From:  " + 
                    lcertAppCert.getNotBefore().toString() + ",");
            lieInstallingCert = new InformationalEvent("                      To:  " + 
                    lcertAppCert.getNotAfter().toString() + "]");
            
            Principal certPrincipal = lcertAppCert.getIssuerDN();
            lieInstallingCert = new InformationalEvent("   Issuer:         " + 
                    certPrincipal.getName());
                        
        } catch (Exception e) {
            // No need to stop any installation
        }
        
    } // logCertificateDetails()

    
    /**
     * Processes the loader command line arguments and loads the logging service as 
     * specified. 
     * 
     * @param args Loader command line arguments
     * 
     * @return LoaderArguments 
     */
    private static LoaderArguments processArgs(String[] args) {
        
        // Logging is configured only after the arguments parse. An argument error therefore exits
        // before any log output is produced.
        LoaderArguments laLoaderArguments = null;

        try {
            // getArguments throws IllegalArgumentException for every invalid command line. The
            // handler below maps it to exit status 100 without logging the message.
            laLoaderArguments = getArguments(args);
            
            // Configure the Logger
            gaLoggingService.configure(laLoaderArguments);
            // configure must run before initialize, because the log file, mode, debug and no-log
            // settings come from the parsed arguments.
            gaLoggingService.initialize();
            
            // Output an application header
            Date laDate = new Date();
            new InformationalEvent(
                    "==========================================================");
            new InformationalEvent("                    Certificate Loader                    ");
            new InformationalEvent("                 " + APPLICATION_VERSION);
            new InformationalEvent("            Date: " + laDate.toString());
            new InformationalEvent(
                    "==========================================================");
            
            // Output the command line arguments
            new InformationalEvent();
            new InformationalEvent("Loader Arguments:");
            
            new InformationalEvent("   KeyStore Path Location = " + 
                                  laLoaderArguments.getPathLocation());
            new InformationalEvent("   Certificate = " + 
                                  laLoaderArguments.getCertFileName());
            new DebugEvent("   Version = " + 
                                  laLoaderArguments.getJREVersion());
            new DebugEvent("   Path Type = " + 
                                  laLoaderArguments.getPathType());
            // The password itself is never written to the log
            new DebugEvent("   Password = ********");
            new DebugEvent("   Log File = " + 
                                  laLoaderArguments.getLogFileName());
            new DebugEvent("   Logging Mode = " + 
                                  laLoaderArguments.getLoggingMode());
            new DebugEvent("   Debug Mode = " + 
                                  laLoaderArguments.isDebugMode());
            new DebugEvent("   Logging Status = " + 
                                  laLoaderArguments.isLoggingOn());
            new DebugEvent("   Validate Certificate = " + 
                                  laLoaderArguments.validateCertificate());
            new InformationalEvent();            

        } catch (IllegalArgumentException iae) {
            // Invalid Argument Error
            cleanUpAndExit(100);
            
        } catch (Exception e) {
            // Unexpected Error
            cleanUpAndExit(1);
        }
        
        // Reached only with a non-null result, because every failure above ends the process.
        return laLoaderArguments;
        
    } // processArgs()
    

    /**
     * Reads in the certificate file from the location specified in argument
     * 
     * @param laLoaderArguments Loader Arguments
     * 
     * @return X509Certificate
     */
    private static X509Certificate readCertificate(LoaderArguments laLoaderArguments) {
        
        X509Certificate lcertAppCert = null;
        try {
            
            InformationalEvent lieStarting = new InformationalEvent("Reading Input Certificate...");
            
            // Read the certificate
            X509CertificateManager laCertificateManager = new X509CertificateManager();
            // A missing file exits with status 401. Any other read or parse error, including a
            // null result that reaches the toString call or the check below, exits with status
            // 402.
            lcertAppCert = laCertificateManager.readFromFile(laLoaderArguments.getCertFileName());

            // Log certificate attributes
            DebugEvent ldeDetails = new DebugEvent("Certificate Details:");
            ldeDetails = new DebugEvent(lcertAppCert.toString());
            
            if(lcertAppCert == null) {
                throw new NullPointerException("The certificate was not " + 
                                               "read from the input file");
            }
            
        } catch (FileNotFoundException fnfe) {
            FatalEvent lfeNotFount = new FatalEvent("The specified " + 
                        "certificate was not found", fnfe);
            
            // Clean Up and Exit
            cleanUpAndExit(401);
            
        } catch (Exception e) {
            FatalEvent lfePreparingCert = new FatalEvent("An error " + 
                        "occurred reading the certificate", e);
            
            cleanUpAndExit(402);
        }
        
        return lcertAppCert;
        
    }   // readCertificate()
    
    
    /**
     * Validates the certificate specified by the amrguments
     * 
     * @param lcertAppCert Application Certificate
     */
    private static void validateCertificate(X509Certificate lcertAppCert) {
        
        // Validity is decided by X509CertificateManager. An exception during the check and a false
        // result both exit with status 404.
        boolean lboolIsValidCert = false;
        
        try {
            new InformationalEvent();
            new InformationalEvent("Validating Input Certificate...");
            X509CertificateManager certManager = new X509CertificateManager();
            lboolIsValidCert = certManager.isValidCertificate(lcertAppCert);
            
            DebugEvent ldeVailidate = new DebugEvent("   Valid Certificate = " + 
                        String.valueOf(lboolIsValidCert));
            
        } catch(Exception e) {
            FatalEvent lfeValidationError = new FatalEvent("The certificate is not valid", e); 
            
            // Clean Up and Exit
            cleanUpAndExit(404);
        }
        
        if(!lboolIsValidCert) {
            FatalEvent feNotValid = new FatalEvent("The specified " + 
                                    "certificate is not valid.  " + 
                                    "Certificate Details:");
            FatalEvent feCertData = new FatalEvent(lcertAppCert.toString());
            
            // The logging service is destroyed before cleanUpAndExit, so the events above are
            // written out first. cleanUpAndExit then calls destroy again only while
            // gaLoggingService is still non-null.
            gaLoggingService.destroy();
            
            // Clean Up and Exit
            cleanUpAndExit(404);

        } 
        
    }   // validateCertificate()
    
    
    /**
     * Cleans up and exits when a fatal error occurs
     * 
     * @param lniExitStatus Exit status
     */
    private static void cleanUpAndExit(int lniExitStatus) {
        
        // Never returns. The System.exit call sits in finally, so the process ends with the given
        // status even if cleanup throws.
        try {
            if(gaLoggingService != null) {
                gaLoggingService.destroy();
            }
            gaLoggingService = null;
        } catch(Exception e) {
            // Absorb Error
        }
        
        // Deletes the temporary KeyStore copy when one exists. Paths that must keep that file
        // clear gfileTempKeyStore before calling this.
        try {
            if(gfileTempKeyStore != null && gfileTempKeyStore.exists()) {
                gfileTempKeyStore.delete();
            }
            gfileTempKeyStore = null;
        } catch (Exception e) {
            // Absorb Error
        } finally {
            System.exit(lniExitStatus);
        }
        
    }   // cleanUpAndExit
    
    
    /**
     * Retreive and validate arguments frm the command line
     * 
     * @param args Loader command lnie arguments
     * 
     * @return LoaderArguments
     * 
     * @throws IllegalArgumentException
     */
    private static LoaderArguments getArguments(String[] args)
            throws IllegalArgumentException {

        LoaderArguments laLoaderArguments = null;

        // The option lists are rebuilt on each call. gniArgsScore is not reset here.
        gvecSpecifiedOptions = new Vector();
        gvecUsedOptionValues = new Vector();

        // Check for possible option specifications
        laLoaderArguments = retrieveArguments(args);
        
        // Check for at lesast one option requiring arguments
        if(laLoaderArguments != null) {
            
            // Check for logging options requiring arguments
            validateArguments(laLoaderArguments);

            // Test for required arguments
            if (gniArgsScore != REQUIRED_ARGS_SCORE) {
                // Example: "-cert app.cer -path cacerts -password pw" scores 3. Leaving out any
                // one of these values scores at most 2 and is rejected.
                throw new IllegalArgumentException("Not enough arguments specified.");            
            }
        
        } else {
            // retrieveArguments returns null only when args itself is null.
            throw new IllegalArgumentException("Not enough arguments specified.");            
        }
        
        return laLoaderArguments;
        
    } // getArguments()
    
    
    /**
     * Validate arguments specified for certain loader options
     * 
     * @param laLoaderArguments Loader Arguments
     * 
     * @throws IllegalArgumentException
     */
    private static void validateArguments(LoaderArguments laLoaderArguments)
        throws IllegalArgumentException {
        
        // Check the path type arguments
        validatePathTypeArgs(laLoaderArguments);
        
        // Check logging mode arguments
        validateLoggingModeArgs(laLoaderArguments);
     
        // Check for required arguments.
        if (gvecSpecifiedOptions != null &&
            laLoaderArguments != null) {
            
            // Check for Required Arguments
            if(!gvecSpecifiedOptions.contains(CERTIFICATE_FLAG)) {
                // The required options are checked in a fixed order: -cert, then -path, then
                // -password. Only the first one missing is reported.
                throw new IllegalArgumentException("The certificate location is required");
            } else if(!gvecSpecifiedOptions.contains(PATH_FLAG)) {
                throw new IllegalArgumentException("The KeyStore path location is required");
            } else if(!gvecSpecifiedOptions.contains(PASSWORD_FLAG)) {
                throw new IllegalArgumentException("The KeyStore password is required");
            }
            
            // Validate all arguments that were spoecified
            if(gvecSpecifiedOptions.contains(VERSION_FLAG) &&           // Version
                isEmptyArgument(VERSION_FLAG, laLoaderArguments.getJREVersion())) {
                
                // Only the first option with a blank value is reported. A value made only of
                // whitespace counts as blank, because isEmptyArgument trims it.
                throw new IllegalArgumentException("No version argument value was specified"); 
            
            } else if(gvecSpecifiedOptions.contains(CERTIFICATE_FLAG) &&   // Certificate
                      isEmptyArgument(CERTIFICATE_FLAG, laLoaderArguments.getCertFileName())) {
                
                throw new IllegalArgumentException("No certificate argument value was specified"); 

            } else if(gvecSpecifiedOptions.contains(PATH_FLAG) &&   // Path
                      isEmptyArgument(PATH_FLAG, laLoaderArguments.getPathLocation())) {
                
                throw new IllegalArgumentException("No path argument value was specified");
                
            } else if(gvecSpecifiedOptions.contains(PASSWORD_FLAG) &&  // Password
                      isEmptyArgument(PASSWORD_FLAG, laLoaderArguments.getPassword())) {
                
                throw new IllegalArgumentException("No password argument value was specified");
            }
            
        } // if
        
    }   // validateArguments()
    
    
    /**
     * Validate Path Type arguments
     * 
     * @param laLoaderArguments Loader Arguments
     *
     * @throws  IllegalArgumentException
     */
    private static void validatePathTypeArgs(LoaderArguments laLoaderArguments) 
        throws IllegalArgumentException {
        
        // -pathtype is optional. When it is given, its value must exactly match "JRE" or "full",
        // and the comparison is case-sensitive.
        if (gvecSpecifiedOptions != null &&
            laLoaderArguments != null &&
            gvecSpecifiedOptions.contains(PATH_TYPE_FLAG)) {
            
            // Validate the Path Type Argument
            if(!isEmptyArgument(PATH_TYPE_FLAG, 
                    laLoaderArguments.getPathType())) {
                
                String lstrPathType = laLoaderArguments.getPathType();
                if(lstrPathType != null && !lstrPathType.equals(
                        JRE_HOME_PATH_TYPE) && 
                        !lstrPathType.equals(FULL_PATH_TYPE)) {
                    
                    StringBuffer lsbMessage = new StringBuffer();
                    lsbMessage.append("An unrecognized path type (");
                    lsbMessage.append(lstrPathType);
                    lsbMessage.append(") was specified");

                    throw new IllegalArgumentException(lsbMessage.toString());                      
                }
            
            } else {
                // Also thrown when the value is only whitespace, because isEmptyArgument trims
                // before testing.
                throw new IllegalArgumentException("No path type argument was specified");                      
            }

        } // if

    }   // validatePathTypeArgs()
    

    /**
     * Validate Logging Mode arguments
     * 
     * @param laLoaderArguments Loader Arguments
     * 
     * @throws  IllegalArgumentException
     */
    private static void validateLoggingModeArgs(LoaderArguments laLoaderArguments) 
        throws IllegalArgumentException {
        
        // A -logmode value must exactly match "new" or "append", and -logmode is accepted only
        // together with -logfile. A -logfile given on its own is allowed.
        if(gvecSpecifiedOptions.contains(LOGGING_MODE_FLAG)) {

            // Validate the Loging Mode Argument
            if(!isEmptyArgument(LOGGING_MODE_FLAG, 
                    laLoaderArguments.getLoggingMode())) {
                
                String lstrLoggingMode = laLoaderArguments.getLoggingMode();
                if(lstrLoggingMode != null && 
                   !lstrLoggingMode.equals(NEW_LOGGING_MODE) && 
                   !lstrLoggingMode.equals(APPEND_LOGGING_MODE)) {
                    
                    StringBuffer lsbMessage = new StringBuffer();
                    lsbMessage.append("An unrecognized logging mode (");
                    lsbMessage.append(lstrLoggingMode);
                    lsbMessage.append(") was specified");

                    throw new IllegalArgumentException(lsbMessage.toString());
                    
                } else if(lstrLoggingMode == null) {
                    
                    throw new IllegalArgumentException(
                            "No logging mode argument was specified");
                    
                } else {
                    
                    // The -logfile test uses the full option list, so -logfile may appear before
                    // or after -logmode.
                    if(!gvecSpecifiedOptions.contains(LOG_FILE_FLAG)) {
                        throw new IllegalArgumentException("The log file was not specified");
                    }
                }
            } else {
                throw new IllegalArgumentException("No logging mode argument was specified");                      
            }
        }
        
        // Validate LOG File Argument
        if(gvecSpecifiedOptions.contains(LOG_FILE_FLAG)) {
            
            if(isEmptyArgument(LOG_FILE_FLAG, 
                laLoaderArguments.getLogFileName())) {
                
                throw new IllegalArgumentException("No log file argument was specified");                      
            }
        }
        
    }   // validateLoggingModeArgs()
    
    
    /**
     * Validates the argument value as being specified
     * 
     * @param lstrArgName Argument name
     * @param lstrArgValue Argument value
     * 
     * @return true if the argument value was not specified
     */
    private static boolean isEmptyArgument(String lstrArgName,
                                         String lstrArgValue) {
        boolean lboolIsInvalid = false;
        
        // Returns true only when the option was given and its value is null, empty or whitespace.
        // An option that was not given never counts as empty.
        if(gvecSpecifiedOptions.contains(lstrArgName) &&
           (lstrArgValue == null || lstrArgValue.trim().length() == 0)) {
            
                lboolIsInvalid = true;
        }
        
        return lboolIsInvalid;
    }
    
    
    /** 
     * Determine if the option is supported
     * 
     * @param lstrOption Command line argument
     * 
     * @return true if the option is supported
     */
    private static boolean isSupportedOption(String lstrOption) {
        
        boolean lboolIsSupported = false;
        
        // A null option is not supported. Matching is exact and case-sensitive, so "-CERT" is
        // rejected.
        if(lstrOption != null) {
            
            if(lstrOption.equals(VERSION_FLAG)) {
                lboolIsSupported = true;
    
            } else if(lstrOption.equals(CERTIFICATE_FLAG)) {
                lboolIsSupported = true;
    
            } else if(lstrOption.equals(PATH_TYPE_FLAG)) {
                lboolIsSupported = true;
    
            } else if(lstrOption.equals(PATH_FLAG)) {
                lboolIsSupported = true;
    
            } else if(lstrOption.equals(PASSWORD_FLAG)) {
                lboolIsSupported = true;
    
            } else if(lstrOption.equals(DEBUG_FLAG)) {
                lboolIsSupported = true;
    
            } else if(lstrOption.equals(LOG_FILE_FLAG)) {
                lboolIsSupported = true;
    
            } else if(lstrOption.equals(LOGGING_MODE_FLAG)) {
                lboolIsSupported = true;
    
            } else if(lstrOption.equals(NO_LOG_FLAG)) {
                lboolIsSupported = true;
    
            } else if(lstrOption.equals(NO_VALIDATION_FLAG)) {
                lboolIsSupported = true;
            }
        }
        
        return lboolIsSupported;
        
    }   // isSupportedOption()
    
    
    /**
     * Retrieve and validate the command line arguments
     * 
     * @param args Loader arguments
     * 
     * @return LoaderArguments
     * 
     * @throws IllegalArgumentException
     */
    private static LoaderArguments retrieveArguments(String[] args)
        throws IllegalArgumentException {

        LoaderArguments laLoaderArguments = null;
        
        // A null args array yields null, which getArguments reports as "Not enough arguments
        // specified."
        if (args != null) {
            int lniArgNo = args.length;

            String lstrArgValue = null;
            String lstrArgType = null;
            
            // The options that change LoaderArguments defaults are -debug, -nolog and -novalidate.
            // The remaining options take their setting from the value that follows them.
            laLoaderArguments = new LoaderArguments();

            // Retrieve each argument
            for (int i = 0; i < lniArgNo; i++) {

                // Null entries in args are skipped without error.
                lstrArgValue = args[i];

                if (lstrArgValue != null) {
                    
                    if (lstrArgValue.startsWith("-")) {
                        
                        // Check for duplicate command line options
                        if(gvecSpecifiedOptions.contains(lstrArgValue)) {
                            // The same option twice is rejected, even when the second one has no
                            // value.
                            StringBuffer lsbMessage = new StringBuffer();
                            lsbMessage.append("Duplicate option (");
                            lsbMessage.append(lstrArgValue);
                            lsbMessage.append(") specified.");

                            throw new IllegalArgumentException(lsbMessage.toString());
                        } 
                        
                        // Validate the option
                        if(!isSupportedOption(lstrArgValue)) {
                            StringBuffer lsbMessage = new StringBuffer();
                            lsbMessage.append("Invalid option (");
                            lsbMessage.append(lstrArgValue);
                            lsbMessage.append(") specified.");

                            throw new IllegalArgumentException(lsbMessage.toString());
                        }
                        
                        // Set the Option Type
                        lstrArgType = lstrArgValue;
                        
                        // Set the Logger Arguments
                        if(lstrArgValue.equals(DEBUG_FLAG)) {
                            // These three options take effect on their own, without a value.
                            laLoaderArguments.setDebugMode(true);
                        }
                        else if(lstrArgValue.equals(NO_LOG_FLAG)) {
                            laLoaderArguments.setLoggingStatus(false);
                        }
                        else if(lstrArgValue.equals(NO_VALIDATION_FLAG)) {
                            laLoaderArguments.setCertificateValidationMode(false);
                            
                        }
                        
                        // Add the option specified
                        gvecSpecifiedOptions.addElement(lstrArgType);
                        
                    } else {
                        // A value is accepted only after an option. A value at the start, or one
                        // directly after -debug, -nolog or -novalidate, is rejected.
                        if(lstrArgType == null || 
                           lstrArgType.equals(DEBUG_FLAG) || 
                           lstrArgType.equals(NO_LOG_FLAG) || 
                           lstrArgType.equals(NO_VALIDATION_FLAG)) { 
                            
                            StringBuffer lsbMessage = new StringBuffer();
                            lsbMessage.append("Unrecognized argument value (");
                            lsbMessage.append(lstrArgValue);
                            lsbMessage.append(") specified");
                            
                            throw new IllegalArgumentException(lsbMessage.toString());
                            
                        }
                            
                            // Ensure the argument value has not already been used
                            if(gvecUsedOptionValues.contains(lstrArgType)) {
                                // The option name is recorded when its first value is stored. For
                                // example, "-cert a.cer b.cer" fails here on b.cer.
                                StringBuffer lsbMessage = new StringBuffer();
                                lsbMessage.append("Unrecognized argument value (");
                                lsbMessage.append(lstrArgValue);
                                lsbMessage.append(") specified");
                                
                                throw new IllegalArgumentException(lsbMessage.toString());
                            } 
                            
                            setArgValue(lstrArgType, lstrArgValue, laLoaderArguments);                           
                        }
                    }
                }
            }
            
            // Options given without any following value are kept in the list but left unset. They
            // are caught later by the checks in validateArguments.
            return laLoaderArguments;

    }   // retrieveArguments()

    
    /**
     * Sets the Loader argument value
     * 
     * @param lstrArgType Argument type
     * @param lstrArgValue Argument value
     * @param laLoaderArguments Loader Arguments
     */
    private static void setArgValue(
            String lstrArgType, 
            String lstrArgValue,
            LoaderArguments laLoaderArguments) {
        
            // Note value usage.
            if (lstrArgType != null) {
                // The option is recorded before the value is stored, so every later value for the
                // same option is rejected in retrieveArguments.
                gvecUsedOptionValues.addElement(lstrArgType);
            }

            // Only -cert, -path and -password add to gniArgsScore. Every other option is optional
            // for the required-argument count.
            if(lstrArgType.equals(CERTIFICATE_FLAG)) {
                laLoaderArguments.setCertFileName(lstrArgValue);
                gniArgsScore++;

            } else if(lstrArgType.equals(VERSION_FLAG)) {
                laLoaderArguments.setJREVersion(lstrArgValue);
                
            } else if(lstrArgType.equals(PATH_TYPE_FLAG)) {
                laLoaderArguments.setPathType(lstrArgValue);
                
            } else if(lstrArgType.equals(PATH_FLAG)) {
                laLoaderArguments.setPathLocation(lstrArgValue);
                gniArgsScore++;
                
            } else if(lstrArgType.equals(PASSWORD_FLAG)) {
                laLoaderArguments.setPassword(lstrArgValue);
                gniArgsScore++;
                
            } else if(lstrArgType.equals(LOG_FILE_FLAG)) {
                laLoaderArguments.setLogFileName(lstrArgValue);

            } else if(lstrArgType.equals(LOGGING_MODE_FLAG)) {
                laLoaderArguments.setLoggingMode(lstrArgValue);
            }
            
    }   // setArgValue

    
} // class  End
