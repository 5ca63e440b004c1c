/*
 * Finds every .class file under the directory holding the compiled Filter class. Each one is
 * loaded and initialised on a worker thread within a ten-second limit, and the outcome is compared
 * with a list of classes expected to fail. A mismatch is either a listed class that loads or an
 * unlisted class that throws or times out. All mismatches are gathered and reported in one
 * assertion, so a single run shows every problem.
 */
package cat.cis.tuf;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

/**
 * Loads and initialises every class compiled from the parts (the folder of the
 * program's classes), each within a time limit. A class that stops on an empty
 * hidden name (not a decoding helper) is listed below with the reason; it must
 * still fail, so the list stays true.
 */
public class AllClassesLoadTest {

	/**
	 * Applies per class; a static initialiser running longer than this is reported as a timeout.
	 */
	private static final long LIMIT_SECONDS = 10;

	/**
	 * Pairs a class name with the reason it fails. A listed class that starts loading is reported
	 * too, so entries cannot go stale unnoticed.
	 */
	private static final String[][] STOPS_ON_HIDDEN_NAME = {
		{ "cat.cis.tuf.resource.ResourceLocator", "static init: Class.forName(\"\") for the class its logger is made for" },
		{ "cat.cis.tuf.common.logging.RollingFileLogger", "static init: System.getProperty(\"\") for its separator" },
		{ "cat.cis.tuf.common.logging.DailyRollingFileLogger", "its superclass RollingFileLogger stops" },
		{ "cat.cis.tuf.common.xml.ReflectiveElement", "static init: Class.forName(\"\") for the registered value types" },
		{ "cat.cis.tuf.common.schema.FullTemplate", "static init: Class.forName(\"\") for the class of its field descriptors" },
		{ "cat.cis.tuf.common.schema.Template", "static init makes a RecordDefinition, whose superclass FullTemplate stops" },
		{ "cat.cis.tuf.common.schema.BaseTemplate", "its superclass Template stops" },
		{ "cat.cis.tuf.common.schema.SimpleTemplate", "its superclass Template stops (and its own static init: Class.forName(\"\"))" },
		{ "cat.cis.tuf.common.schema.RecordDefinition", "its superclass FullTemplate stops (and its own static init: Class.forName(\"\"))" },
		{ "cat.cis.tuf.common.schema.RecordSchema", "its superclass FullTemplate stops (and its own static init: Class.forName(\"\"))" },
		{ "cat.cis.tuf.common.schema.LdapDataStore", "static init: Class.forName(\"\") five times" },
		{ "cat.cis.tuf.common.schema.LdapCacheStore", "its superclass LdapDataStore stops" },
		{ "cat.cis.tuf.common.schema.LdapRoleStore", "its superclass LdapDataStore stops" },
		{ "cat.cis.tuf.common.schema.DelegatingStore", "static init makes an LdapDataStore, which stops" },
		{ "cat.dcs.sis.equipmentlist.actions.ImportLoadAction", "static init: System.getProperty(\"\") for its separator" },
		{ "cat.dcs.sis.equipmentlist.actions.SearchAndExportAction", "static init: System.getProperty(\"\") for its separator" },
		{ "cat.dcs.sis.utils.storage.ItemFileStorage", "static init: the settings have no property \"\" for its folder (null path part)" },
	};

	@Test
	public void everyClassLoadsAndInitialisesInTime() throws Exception {
		// The code source location must be a directory, because collect calls listFiles on it.
		File root = new File(cat.cis.tuf.b.b.a.Filter.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List names = new ArrayList();
		collect(root, "", names);
		// Sorting fixes the load order, so the failures and their report come out the same on
		// every run.
		Collections.sort(names);
		Map listed = new HashMap();
		for (int i = 0; i < STOPS_ON_HIDDEN_NAME.length; i++) {
			listed.put(STOPS_ON_HIDDEN_NAME[i][0], STOPS_ON_HIDDEN_NAME[i][1]);
		}
		StringBuffer failures = new StringBuffer();
		ExecutorService executor = newExecutor();
		for (int i = 0; i < names.size(); i++) {
			final String name = (String) names.get(i);
			// Loading on a separate thread lets the test give up on a class whose initialiser
			// never finishes.
			Future loading = executor.submit(new Callable() {
				public Object call() throws Exception {
					// Passing true runs the static initialisers, which is where the listed classes
					// fail.
					Class.forName(name, true, AllClassesLoadTest.class.getClassLoader());
					return null;
				}
			});
			Throwable failure = null;
			try {
				loading.get(LIMIT_SECONDS, TimeUnit.SECONDS);
			} catch (TimeoutException e) {
				failure = new TimeoutException("no end within " + LIMIT_SECONDS + " s");
				// shutdownNow only interrupts the stuck thread, which may keep running. A fresh
				// executor keeps the remaining classes from queuing behind it.
				executor.shutdownNow();
				executor = newExecutor();
			} catch (java.util.concurrent.ExecutionException e) {
				// Unwrapping shows the class's own error, such as an ExceptionInInitializerError,
				// in the report.
				failure = e.getCause();
			}
			if (failure == null && listed.containsKey(name)) {
				failures.append(name).append(" loads, but is listed as stopping: ").append(listed.get(name)).append('\n');
			} else if (failure != null && !listed.containsKey(name)) {
				failures.append(name).append(": ").append(failure).append('\n');
			}
		}
		executor.shutdownNow();
		// Comparing with the empty string puts every collected line into the failure message.
		assertEquals("", failures.toString());
	}

	private static ExecutorService newExecutor() {
		return Executors.newSingleThreadExecutor(new ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread thread = new Thread(r, "class-loading");
				// Daemon threads cannot keep the JVM alive after the test if one is stuck in an
				// initialiser.
				thread.setDaemon(true);
				return thread;
			}
		});
	}

	/**
	 * Builds the package prefix from the directory path, so cat/cis/tuf/X.class becomes
	 * cat.cis.tuf.X. Nested classes such as A$B.class keep their $ form, which Class.forName
	 * accepts.
	 */
	private static void collect(File dir, String prefix, List names) {
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++) {
			String name = files[i].getName();
			if (files[i].isDirectory()) {
				collect(files[i], prefix + name + ".", names);
			} else if (name.endsWith(".class") && !name.equals("module-info.class")) {
				names.add(prefix + name.substring(0, name.length() - ".class".length()));
			}
		}
	}
}
