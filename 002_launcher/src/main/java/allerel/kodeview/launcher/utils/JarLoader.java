package allerel.kodeview.launcher.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.Instrumentation;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarLoader {

	private static Instrumentation instrumentation;

	/**
	 * Called before main through the launcher jar's Launcher-Agent-Class manifest entry.
	 */
	public static void agentmain(String agentArgs, Instrumentation instrumentation) {
		JarLoader.instrumentation = instrumentation;
	}

	/**
	 * Puts every jar in the application directory and in its lib/ on the system class loader's search path.
	 * @return the names of the jars loaded
	 */
	public static List<String> loadJars(File applicationDirectory) throws IOException {
		List<String> loadedJars = new ArrayList<>();

		for (File directory : new File[] { applicationDirectory, new File(applicationDirectory, "lib") }) {
			File[] jars = directory.listFiles((dir, name) -> name.endsWith(".jar"));
			if (jars == null)
				continue;
			for (File jar : jars) {
				instrumentation.appendToSystemClassLoaderSearch(new JarFile(jar));
				loadedJars.add(jar.getName());
			}
		}
		return loadedJars;
	}

	/**
	 * @return the jar's entry as Properties, or null when the jar has no such entry
	 */
	public static Properties getProperties(File jar, String entryName) throws IOException {
		try (JarFile jarFile = new JarFile(jar)) {
			JarEntry entry = jarFile.getJarEntry(entryName);
			if (entry == null)
				return null;

			Properties properties = new Properties();
			try (InputStream in = jarFile.getInputStream(entry)) {
				properties.load(in);
			}
			return properties;
		}
	}
}
