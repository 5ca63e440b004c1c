package org.apache.jsp.sisweb;

import cat.dcs.sis.testing.Database;
import cat.dcs.sis.testing.TomcatServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

/**
 * Requests to the pages of the started program, with cookies (the session of a user signed on
 * through the entry servlet) and with user properties in the program's database.
 */
public final class PageClient {

  private PageClient() {
  }

  /** Returns {status, body, JSESSIONID cookie or null}. */
  public static String[] get(String path, String user, String cookies) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + TomcatServer.start() + path).openConnection();
    c.setInstanceFollowRedirects(false);
    if (user != null) {
      c.setRequestProperty("Authorization",
          "Basic " + Base64.getEncoder().encodeToString((user + ":" + user).getBytes("ISO-8859-1")));
    }
    if (cookies != null) {
      c.setRequestProperty("Cookie", cookies);
    }
    int code = c.getResponseCode();
    InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
    String body = in == null ? "" : new String(in.readAllBytes(), "UTF-8");
    String session = null;
    String set = c.getHeaderField("Set-Cookie");
    if (set != null && set.startsWith("JSESSIONID=")) {
      session = set.substring(0, set.indexOf(';'));
    }
    return new String[] {String.valueOf(code), body, session};
  }

  /**
   * Makes a user of the realm (password = name) with the given properties and signs the user on
   * through the entry servlet; returns the session cookie.
   */
  public static String signOn(String user, String[][] properties) throws Exception {
    TomcatServer.start();
    Database.exec("MERGE INTO users KEY (user_name) VALUES (?, ?)", new Object[] {user, user});
    Database.exec("MERGE INTO user_roles KEY (user_name, role_name) VALUES (?, ?)", new Object[] {user, "sisadmin"});
    for (int i = 0; i < properties.length; i++) {
      Database.exec("MERGE INTO user_property (user_id, prop_name, prop_value) KEY (user_id, prop_name) VALUES (?, ?, ?)",
          new Object[] {user, properties[i][0], properties[i][1]});
    }
    return get("/CSSISEntryServlet", user, "CSSISAuthentication=1")[2];
  }
}
