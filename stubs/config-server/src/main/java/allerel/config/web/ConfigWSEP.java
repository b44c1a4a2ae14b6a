/*
 * Stand-in for the configuration server's ConfigWS endpoint: answers for the one release it was
 * handed, for the operating systems and with the context roots of its settings.
 */
package allerel.config.web;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.jws.WebService;

import allerel.config.stubs.ClientVersionDT;
import allerel.config.stubs.ClientVersionResponseDT;
import allerel.config.stubs.ConfigErrorCode;
import allerel.config.stubs.ConfigWS;
import allerel.config.stubs.ContextRootDT;
import allerel.config.stubs.JarDT;
import allerel.config.stubs.OperatingSystem;

@WebService(serviceName = "ConfigWSEPService", portName = "ConfigWSEPPort", targetNamespace = "http://web.config.allerel/",
		endpointInterface = "allerel.config.stubs.ConfigWS")
public class ConfigWSEP implements ConfigWS {

	private final Properties release;
	private final JarDT jarDt;
	private final Set<OperatingSystem> operatingSystems = EnumSet.noneOf(OperatingSystem.class);
	private final List<ContextRootDT> contextRootDts = new ArrayList<>();

	public ConfigWSEP(Properties release, JarDT jarDt) {
		this.release = release;
		this.jarDt = jarDt;
	}

	public Set<OperatingSystem> getOperatingSystems() {
		return operatingSystems;
	}

	public List<ContextRootDT> getContextRootDts() {
		return contextRootDts;
	}

	@Override
	public ClientVersionResponseDT getLatestVersion(int applicationId, OperatingSystem os) {
		ClientVersionResponseDT response = new ClientVersionResponseDT();
		if (applicationId != number("application_id")) {
			response.setErrorCode(ConfigErrorCode.CONFIG_NOT_FOUND);
		} else if (!operatingSystems.contains(os)) {
			response.setErrorCode(ConfigErrorCode.CLIENT_NOT_SUPPORTED);
		} else {
			ClientVersionDT versionDt = new ClientVersionDT();
			versionDt.setApplicationId(applicationId);
			versionDt.setMajorNumber(number("major_version"));
			versionDt.setMinorNumber(number("minor_version"));
			versionDt.setBuildNumber(number("build_version"));
			versionDt.setVersionName(versionDt.getMajorNumber() + "." + versionDt.getMinorNumber() + "." + versionDt.getBuildNumber());
			versionDt.setLatest(true);
			versionDt.getContextRootDts().addAll(contextRootDts);
			versionDt.setJarDt(jarDt);
			response.setVersionDt(versionDt);
		}
		return response;
	}

	private int number(String name) {
		return Integer.parseInt(release.getProperty(name).trim());
	}
}
