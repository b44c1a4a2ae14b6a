/*
 * Maps the JVM's os.name and os.arch properties onto an OperatingSystem value.
 */
package allerel.kodeview.launcher.utils;

import allerel.config.stubs.OperatingSystem;

public class OSUtils {

	/**
	 * @return the operating system of this machine, from os.name and os.arch
	 */
	public static OperatingSystem getOS() {
		String name = System.getProperty("os.name").toLowerCase();
		// Any architecture containing "64", such as amd64 or aarch64, counts as 64-bit.
		boolean is64Bit = System.getProperty("os.arch").contains("64");

		if (name.startsWith("windows"))
			return is64Bit ? OperatingSystem.WINDOWS_64 : OperatingSystem.WINDOWS_32;
		if (name.startsWith("mac"))
			return OperatingSystem.MACOSX;
		// Every name that is neither Windows nor Mac, e.g. "freebsd", gets a Linux value.
		return is64Bit ? OperatingSystem.LINUX_64 : OperatingSystem.LINUX_32;
	}
}
