/*
 * Runs `CertificateLoader` in a separate Java process inside a temporary folder, then checks its
 * exit code and the keystore it writes. Before each test, keytool builds a source keystore,
 * exports its certificate to `app.cer` in PEM form, and creates a JKS trust store holding one key
 * pair. Each test then asks the loader to add `app.cer` to that trust store, under varying
 * arguments.
 */
package cat.dcs.sis.certload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cat.dcs.sis.testing.JavaProcess;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.KeyStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CertificateLoaderTest {

  /**
   * A fresh folder per test means each test starts from newly generated keystores.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File dir;

  @Before
  public void makeKeystores() throws Exception {
    dir = tmp.getRoot();
    keytool("-genkeypair", "-alias", "s", "-keyalg", "RSA", "-dname", "CN=test", "-keystore", "s.jks",
        "-storepass", "changeit");
    keytool("-exportcert", "-rfc", "-alias", "s", "-keystore", "s.jks", "-storepass", "changeit", "-file",
        "app.cer");
    // `keystore()` relies on `trust.jks` being a JKS store with password changeit when it reads
    // the file back.
    keytool("-genkeypair", "-alias", "d", "-keyalg", "RSA", "-dname", "CN=d", "-keystore", "trust.jks",
        "-storetype", "JKS", "-storepass", "changeit", "-keypass", "changeit");
  }

  @Test
  public void addsTheCertificateAndRefusesAWrongPassword() throws Exception {
    // Exit code 0 is success, and the certificate is then expected as a certificate entry under
    // the alias catsis.
    assertEquals(0, load("-cert", "app.cer", "-path", "trust.jks", "-password", "changeit"));
    assertTrue(keystore("trust.jks").isCertificateEntry("catsis"));
    // 303: the keystore does not load; the shell sees the code modulo 256
    assertEquals(303 % 256, load("-cert", "app.cer", "-path", "trust.jks", "-password", "wrong"));
    // 401 % 256 = 145 is expected when the named certificate file does not exist in the folder.
    assertEquals(401 % 256, load("-cert", "none.cer", "-path", "trust.jks", "-password", "changeit"));
  }

  @Test
  public void refusesAValueAfterAnOptionThatTakesNone() throws Exception {
    // The `-novalidate` option followed by the stray value junk is expected to end the process
    // with exit code 100.
    assertEquals(100, load("-novalidate", "junk", "-cert", "app.cer", "-path", "trust.jks", "-password",
        "changeit"));
  }

  @Test
  public void keepsASymlinkedKeystoreALink() throws Exception {
    File link = new File(dir, "link.jks");
    // `link.jks` points at `trust.jks`. After loading, the link must still be a symlink and the
    // entry must be in the target file, so the loader is expected to write through the link rather
    // than replace it.
    Files.createSymbolicLink(link.toPath(), new File(dir, "trust.jks").toPath());
    assertEquals(0, load("-cert", "app.cer", "-path", "link.jks", "-password", "changeit"));
    assertTrue(Files.isSymbolicLink(link.toPath()));
    assertTrue(keystore("trust.jks").isCertificateEntry("catsis"));
  }

  private int load(String... args) throws Exception {
    // The working directory is the temporary folder, so relative file names in the arguments
    // resolve there. The returned value is the process exit code.
    return JavaProcess.run(dir, CertificateLoader.class.getName(), args);
  }

  private KeyStore keystore(String name) throws Exception {
    KeyStore ks = KeyStore.getInstance("JKS");
    FileInputStream in = new FileInputStream(new File(dir, name));
    try {
      ks.load(in, "changeit".toCharArray());
    } finally {
      in.close();
    }
    return ks;
  }

  private void keytool(String... args) throws Exception {
    String[] cmd = new String[args.length + 1];
    // keytool is taken from the running JVM's `java.home`.
    cmd[0] = System.getProperty("java.home") + "/bin/keytool";
    System.arraycopy(args, 0, cmd, 1, args.length);
    Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    // Closing stdin stops keytool from waiting on input. Reading the merged output to its end
    // stops a full pipe from stalling the process before `waitFor`.
    p.getOutputStream().close();
    p.getInputStream().readAllBytes();
    assertEquals(0, p.waitFor());
  }
}
