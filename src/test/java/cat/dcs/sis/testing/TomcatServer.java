/*
 * Starts the program's embedded Tomcat once per test JVM and sends it GET requests. start() picks
 * two free ports and passes them, with catalina.home, as system properties. It then runs the
 * bootstrap's "start" on a daemon thread and polls the HTTP port until a connection succeeds. The
 * port is then cached in httpPort, so later calls return at once, and a shutdown hook sends
 * "stop". get() calls start() itself, so tests need no setup step.
 */
package cat.dcs.sis.testing;

import cat.dcs.sis.tomcat.startup.SISCatalinaBootstrap;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Base64;

/**
 * Starts the program as its README does (SISCatalinaBootstrap with catalina.home = tomcat/) once per
 * test JVM, on free ports, and sends it HTTP requests.
 */
public final class TomcatServer {

  /**
   * Stays zero until the server has accepted a connection; start() is synchronized so concurrent
   * first calls cannot launch two servers.
   */
  private static int httpPort;

  private TomcatServer() {
  }

  public static synchronized int start() throws Exception {
    if (httpPort != 0) {
      return httpPort;
    }
    int port = freePort();
    final int shutdownPort = freePort();
    System.setProperty("catalina.home", new File("tomcat").getAbsolutePath());
    System.setProperty("sis.http.port", String.valueOf(port));
    System.setProperty("sis.shutdown.port", String.valueOf(shutdownPort));
    Thread t = new Thread(new Runnable() {
      public void run() {
        SISCatalinaBootstrap.main(new String[] {"start"});
      }
    });
    // A daemon thread does not keep the test JVM alive after the tests end.
    t.setDaemon(true);
    t.start();
    // Tries a connection every 200 ms for up to 60 seconds before failing the test.
    long end = System.currentTimeMillis() + 60000;
    while (System.currentTimeMillis() < end) {
      try {
        new java.net.Socket("localhost", port).close();
        httpPort = port;
        // The stop hook is registered only once the server has answered.
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
          public void run() {
            SISCatalinaBootstrap.main(new String[] {"stop"});
          }
        }));
        return port;
      } catch (java.io.IOException e) {
        Thread.sleep(200);
      }
    }
    throw new AssertionError("Tomcat did not start");
  }

  /** Returns the status code and body of a GET; user may be null (no login). */
  public static String[] get(String path, String user, String password) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + start() + path).openConnection();
    if (user != null) {
      c.setRequestProperty("Authorization",
          "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes("ISO-8859-1")));
    }
    int code = c.getResponseCode();
    // HttpURLConnection throws on getInputStream for codes of 400 and above, so the error stream
    // is read for those instead.
    InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
    // The error stream can be null, for example when the response has no body; the body is then
    // "".
    String body = in == null ? "" : new String(in.readAllBytes(), "UTF-8");
    return new String[] {String.valueOf(code), body};
  }

  private static int freePort() throws Exception {
    // Port 0 makes the operating system choose a free port, which is read back before the socket
    // is closed.
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    return port;
  }
}
