package cat.dcs.sis.certload.keystore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * Reads, updates and writes JKS keystores; every failure is passed on to the caller unchanged.
 */
public class KeyStoreManager
{    
    /**
    * Load the keystore object into memory from the specified File
    * location and return to the caller.
    *
    * @param lfileKeyStore -- The name of the java keystore file to load.
    * @param lchPassword -- The password for this keystore.
    * @return The loaded Java Keystore object
    */
    public KeyStore loadFromFile(File lfileKeyStore, char[] lchPassword) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException
    {
       KeyStore lksInputStore = null;
       // Declared outside the try so the finally block can close the stream whatever fails.
       FileInputStream lfisStoreStream = null;

       // The file is opened before the keystore is created, so a missing file fails with an
       // IOException first.
       try
       {
            //-- Open the keystore.
            lfisStoreStream = new FileInputStream(lfileKeyStore);

            //-- Create a new keystore.
            lksInputStore = KeyStore.getInstance("JKS");

            //-- Load the keystore from the supplied file.
            lksInputStore.load(lfisStoreStream, lchPassword);
               
            //-- Done.  Close and return.
            lfisStoreStream.close();
        }
        catch (KeyStoreException kse)
        {
            // Each catch rethrows unchanged; they only let the finally block run before the
            // exception leaves.
            throw kse;
        }
        catch (NoSuchAlgorithmException nsae)
        {
            throw nsae;
        }
        catch (CertificateException ce)
        {
            throw ce;
        }
        catch (IOException ioe)
        {
            throw ioe;
        }
        finally
        {
            // On success the stream was already closed in the try; this covers the failure paths,
            // and any close error is dropped so it never replaces the original exception.
            if (lfisStoreStream != null)
            {
               try
               {
                    lfisStoreStream.close();
               }
               catch (Exception ioe)
               {
                    //-- Ignore exception.
               }
            }
        }
        
        // Reached only after a successful load, so the result is never null.
        return lksInputStore;
    }
    
    /**
    * Load the supplied certificate into the keystore.
    *
    * @param lksCertDB -- The Java Keystore to load the certificate into.
    * @param lstrAlias -- The alias in the keystore to load the certificate into.
    * @param lcertSISCert -- The X509Certificate to load into the keystore.
    */
    public void loadCertificate(KeyStore lksCertDB, String lstrAlias, X509Certificate lcertSISCert) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException
    {
       //-- Load the certificate into the keystore.
       lksCertDB.setCertificateEntry(lstrAlias, lcertSISCert);
       // The entry exists only in memory until writeToFile stores the keystore. An alias that
       // already names a non-certificate entry makes setCertificateEntry throw KeyStoreException.
       return;
    }

    /**
    * Write the keystore to disk, overwriting any existing
    * keystore file with the same name.
    *
    * @param lfileOutFile -- The destination output file.
    * @param lksOutStore -- The Java Keystore to write to disk.
    * @param lchPassword -- The password to use for the data store.
    */
    public void writeToFile(File lfileOutFile, KeyStore lksOutStore, char[] lchPassword) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException
    {
       FileOutputStream lfosStoreOutput = null;
       
       // Opening the stream truncates an existing file, so if store then fails the old keystore
       // contents are already gone.
       try
       {
            //-- Open the keystore file for writing.
            lfosStoreOutput = new FileOutputStream(lfileOutFile);

            //-- Write the keystore to disk.
            lksOutStore.store(lfosStoreOutput, lchPassword);
       }
        catch (KeyStoreException kse)
        {
            throw kse;
        }
        catch (NoSuchAlgorithmException nsae)
        {
            throw nsae;
        }
        catch (CertificateException ce)
        {
            throw ce;
        }
        catch (IOException ioe)
        {
            throw ioe;
        }
        finally
        {
            //-- Flush and close the keystore file.
            if (lfosStoreOutput != null)
            {
                try
                {
                    // Close failures are ignored, so only errors raised by store itself reach the
                    // caller.
                    lfosStoreOutput.flush();
                    lfosStoreOutput.close();
                }
                catch (Exception ioe)
                {
                    //-- Ignore exception.
                }
            }
        }
    }
}
