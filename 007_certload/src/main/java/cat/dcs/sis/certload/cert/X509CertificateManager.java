/*
 * Reads one X.509 certificate from a file and tests it against the current date.
 */
package cat.dcs.sis.certload.cert;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class X509CertificateManager
{

	public X509Certificate readFromFile( String lstrFileName )
			throws CertificateException, FileNotFoundException, IOException
	{
		X509Certificate cert = null;

		// Opened outside the try, so a missing file throws before anything needs closing; once
		// open, the finally closes the stream even if parsing fails.
		FileInputStream fis = new FileInputStream( lstrFileName );
		try
		{
			CertificateFactory cf = CertificateFactory.getInstance( "X.509" );
			cert = (X509Certificate) cf.generateCertificate( fis );
		}
		finally
		{
			fis.close();
		}

		return cert;
	}

	public boolean isValidCertificate( X509Certificate lcertCertificate )
	{
		boolean lboolIsValid = true;

		try
		{
			lcertCertificate.checkValidity();
		}
		catch ( Exception e )
		{
			// Any exception, such as one for an expired or not-yet-valid certificate, counts as
			// invalid.
			lboolIsValid = false;
		}

		return lboolIsValid;

	}

}
