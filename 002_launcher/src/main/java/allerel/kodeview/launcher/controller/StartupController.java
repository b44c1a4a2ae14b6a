/*
 * Drives the launcher splash screen and its startup sequence. loadSplash shows an undecorated,
 * centred splash and starts a background Task. That task reads launcher properties, prepares
 * ~/.kodefile and its app directory, and asks the config web service for the latest version.
 * Depending on what it finds, it updates or reinstalls through Updater, then loads the jars. When
 * the task succeeds, loadApplication hands ports and version to Main on the FX thread and fades
 * the splash out. When it fails, a dialog is shown and the process exits, except for proxy errors,
 * which open the proxy settings and rerun the whole task. Static fields carry environment, host
 * and version data between these steps.
 */
package allerel.kodeview.launcher.controller;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javafx.animation.FadeTransition;
import javafx.application.HostServices;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Task;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.util.Duration;

import allerel.config.stubs.ClientVersionDT;
import allerel.config.stubs.ClientVersionResponseDT;
import allerel.config.stubs.ConfigErrorCode;
import allerel.config.stubs.ContextRootDT;
import allerel.config.stubs.JarDependencyDT;
import allerel.kodefile.desktop.Main;
import allerel.kodeview.launcher.Constants;
import allerel.kodeview.launcher.Updater;
import allerel.kodeview.launcher.utils.JarLoader;
import allerel.kodeview.launcher.utils.MD5;
import allerel.kodeview.launcher.utils.OSUtils;
import allerel.kodeview.launcher.viewer.FXMLUrls;
import allerel.kodeview.launcher.webservice.ConfigService;
import allerel.kodeview.launcher.webservice.DesktopLauncherErrorCode;
import allerel.kodeview.launcher.webservice.DesktopLauncherException;
import allerel.kodeview.settings.ProxyConfig;
import allerel.kodeview.settings.Settings;
import allerel.kodeview.settings.SettingsException;
import allerel.kodeview.settings.controller.SettingsController;

public class StartupController{
	
	@FXML //  fx:id="resources"
	private ResourceBundle resources; // Value injected by FXMLLoader

	@FXML //  fx:id="location"
	private URL location; // Value injected by FXMLLoader

	@FXML //  fx:id="anchorPane"
	private AnchorPane anchorPane; // Value injected by FXMLLoader

	@FXML //  fx:id="msgLabel"
	private Label msgLabel; // Value injected by FXMLLoader

	private Stage initialStage;

	/**
	 * Used only to centre the stage. With integer division, 600 / 2 = 300 and 318 / 2 = 159.
	 */
	private final static int SPLASH_WIDTH = 600;
	private final static int SPLASH_HEIGHT = 318;
	
	/**
	 * Set by loadSplash and read by the task, in the launcher resource name, and by
	 * loadApplication.
	 */
	private static String environment = null;
	
	/**
	 * Set first from the launcher properties and sent to the config service. loadProperties then
	 * overwrites it from the installed jar when that jar is found, and loadApplication passes the
	 * final value to Main.
	 */
	public static int APPLICATION_ID;
	
	/**
	 * The installed version, which stays 0 until loadProperties reads it from the installed jar.
	 */
	private static int MAJOR_VERSION;
	private static int MINOR_VERSION;
	private static int BUILD_VERSION;
	
	public static String HOST_NAME = null;
	/**
	 * Port 443 is left out of the config URL. Any other value is appended as ":port".
	 */
	public static int CONFIG_PORT;
	
	private static HostServices hostServices;
	
	/**
	 * Written by the background task and later read by loadApplication on the FX thread from
	 * succeeded().
	 */
	private ClientVersionDT clientVersionDt;
	
	/**
	 * Set by initializeSettingsFile and also given to the settings dialog when a proxy error
	 * occurs.
	 */
	private File proxySettingsFile;
	

	@FXML
		// This method is called by the FXMLLoader when initialization is complete
		private void initialize() {
	        assert anchorPane != null : "fx:id=\"anchorPane\" was not injected: check your FXML file 'Startup.fxml'.";
	        assert msgLabel != null : "fx:id=\"msgLabel\" was not injected: check your FXML file 'Startup.fxml'.";

	        // This text shows only until startApplication binds the label to the task's messages.
	        msgLabel.setText("Loading application Settings, please wait..");
    }

    /**
     * The FXML must already be loaded so that anchorPane and msgLabel are injected. environment
     * and hostServices are stored statically for later steps.
     */
    public void loadSplash(Stage stage, String environment, HostServices hostServices) {
    	StartupController.environment = environment;
    	StartupController.hostServices = hostServices;
    		
    	// Tries MAIN_BSS first and falls back to MAIN_CSS. If neither resource exists, the scene
    	// gets no stylesheet.
    	URL allerelCssUrl = FXMLUrls.class.getResource(FXMLUrls.MAIN_BSS);
		
		if (allerelCssUrl == null) 
			allerelCssUrl = FXMLUrls.class.getResource(FXMLUrls.MAIN_CSS);
		
		String allerelCss;

		if (allerelCssUrl != null)
			allerelCss = allerelCssUrl.toExternalForm();
		else
			allerelCss = null;

    	
		this.initialStage = stage;

		Scene splashScene = new Scene(anchorPane);

		if (allerelCss != null) 
			splashScene.getStylesheets().add(allerelCss);

		this.initialStage.initStyle(StageStyle.UNDECORATED);
		this.initialStage.getIcons().add(Constants.ICON_IMAGE_16);
		this.initialStage.getIcons().add(Constants.ICON_IMAGE_32);
		this.initialStage.setTitle("KodeFile");
		/*
		 * CENTER THE SPLASH WINDOW ON THE PRIMARY DISPLAY
		 */

		Rectangle2D bounds = Screen.getPrimary().getBounds();

		this.initialStage.setScene(splashScene);
		// On a 1920x1080 primary screen at origin 0, X = 960 - 300 = 660 and Y = 540 - 159 = 381.
		this.initialStage.setX(bounds.getMinX() + bounds.getWidth() / 2 - SPLASH_WIDTH / 2);
		this.initialStage.setY(bounds.getMinY() + bounds.getHeight() / 2 - SPLASH_HEIGHT / 2);

		this.initialStage.show();
		
		// Startup begins after show(), so the splash is visible while the task runs on its own
		// thread.
		startApplication();
		
    }
    
    /**
     * A new Task is built on each call because a Task can run only once, which lets
     * showProxySettings retry by calling this method again.
     */
    private void startApplication(){
    	try
		{
			Task<Void> startupTask = initStartApplicationTask();
			startupTask.exceptionProperty().addListener(new ChangeListener<Throwable>(){
				@Override
				public void changed(ObservableValue<? extends Throwable> observable, Throwable oldValue, Throwable newValue)
				{
					// The exception property is updated on the FX thread, so the dialogs below can
					// be shown directly from this listener.
					newValue.printStackTrace();
					
					StartupErrorMessageController controller = (StartupErrorMessageController) FXMLControllerLoader
							.loadController(FXMLUrls.STARTUP_ERROR_MESSAGE);
					
					if(newValue instanceof DesktopLauncherException){
						DesktopLauncherException e = (DesktopLauncherException)newValue;
						
						// After a proxy error the settings dialog opens and startup is retried.
						// Every other failure shows its message and exits with status -1.
						if(e.getErrorCode() == DesktopLauncherErrorCode.PROXY_ERROR){
							controller.showDialog(initialStage, e.getErrorTitle(), e.getErrorMessage());
							
							showProxySettings();
						}else{
							controller.showDialog(initialStage, e.getErrorTitle(), e.getErrorMessage());
							System.exit(-1);
						}
					}else{
						controller.showDialog(initialStage, "Startup Failure", "The application failed to launch due to the following error:\n" + newValue.getMessage());
						System.exit(-1);
					}
					
					
				}
			});

			// updateMessage is called from the worker thread but is published on the FX thread, so
			// the bound label can be updated safely.
			msgLabel.textProperty().bind(startupTask.messageProperty());
			
			new Thread(startupTask).start();
		}catch(Exception e){
			e.printStackTrace();
		}
    }
    
    
    /**
     * Once the settings call returns, the whole startup sequence reruns, including reading the
     * proxy settings file again.
     */
    private void showProxySettings(){
    	SettingsController controller = Settings.initSettingsController();
		controller.showDialog(initialStage, hostServices, proxySettingsFile);
		startApplication();
    }
    
    private void loadApplication() throws IOException{
        Properties properties = new Properties();
        
        // Each context root is mapped by port name. For example, "account_port" fills account_port
        // and account_context_root. Any other name throws, and succeeded() reports that and exits.
        for(ContextRootDT dt : clientVersionDt.getContextRootDts()){
        	if(dt.getPortName().compareTo("account_port") == 0){
        		properties.put("account_port", dt.getPortNumber());
        		properties.put("account_context_root", dt.getContextRoot());
        	}else if(dt.getPortName().compareTo("kodefile_port") == 0){
        		properties.put("kodefile_port", dt.getPortNumber());
        		properties.put("kodefile_context_root", dt.getContextRoot());
        	}else{
        		throw new RuntimeException("Unknown Application Port: " + dt.getPortName());
        	}
        }
        
        properties.put("application_id", Integer.toString(APPLICATION_ID));
        properties.put("hostname", HOST_NAME);
        properties.put("version", clientVersionDt.getVersionName());
        properties.put("environment", environment);
        
        Main mainApp = new Main(properties, hostServices);
		mainApp.loadMainApplication();
        
		// The splash fades only after Main has loaded the main application.
		unloadSplash();
		
    }

    private Task<Void> initStartApplicationTask(){
		final Task<Void> task = new Task<Void>(){ /* @formatter:off */ 

			@Override
			protected Void call() throws Exception{
				
				updateMessage("Loading launcher properties");
				
				// Returns null when user.home does not exist. With a null parent, new File(null,
				// child) resolves child against the working directory, so settings and app paths
				// become relative.
				File kodeFileDirectory = initializeKodeFileDirectory();
				// Order matters: the settings file must be set before the proxy config reads it,
				// and the launcher properties must be loaded before the config URL is built.
				initializeSettingsFile(kodeFileDirectory);
				loadProxySettings();
				loadLauncherProperties();
				
				updateMessage("Initializing Application Directory");
				File applicationDirectory = initializeApplicationDirectory(kodeFileDirectory);
				
				updateMessage("Connecting to server..");
				
				String configUrl;
				
				// HOST_NAME must already hold the scheme, because nothing adds one. Port 8080, for
				// example, gives HOST_NAME + ":8080/configwebv100/...".
				if(CONFIG_PORT == 443){
					configUrl = HOST_NAME + "/configwebv100/ConfigWSEPService?wsdl";
				}else{
					configUrl = HOST_NAME + ":" + CONFIG_PORT + "/configwebv100/ConfigWSEPService?wsdl";
				}
				
				ConfigService configService = new ConfigService(new URL(configUrl));
				
				updateMessage("getting configuration information....");
				ClientVersionResponseDT responseDt = configService.getLatestVersion(APPLICATION_ID, OSUtils.getOS());
				
				ConfigErrorCode errorCode;
				// A null code means success. Codes other than the two handled fall through, and
				// the returned version data is used.
				if((errorCode = responseDt.getErrorCode()) != null){
					switch(errorCode){
					case CONFIG_NOT_FOUND:
						throw new DesktopLauncherException(DesktopLauncherErrorCode.CONFIG_NOT_FOUND,
								"Configuration Not Found",
								"Configuration information for client not available at this time. Please retry later.");
					case CLIENT_NOT_SUPPORTED:
						throw new DesktopLauncherException(DesktopLauncherErrorCode.CLIENT_NOT_SUPPORTED,
								"Client Not Supported",
								"The version of the client you are using is no longer supported. Please download and install the latest version from http://www.downloads.example");
					default:
						break;
					}
				}
				
				clientVersionDt = responseDt.getVersionDt();
				
				updateMessage("verifying installed components..");
				
				// isReInstallationRequired always returns false, so this exception is never
				// thrown.
				if(isReInstallationRequired(clientVersionDt))
					throw new RuntimeException("Re-Install Required");
				
				updateMessage("Checking if update is required");
				// A newer server version triggers an update. Otherwise the installed files are
				// hashed, and any mismatch triggers the same download as a reinstall.
				if(isJarUpdateAvailable(applicationDirectory, clientVersionDt)){
					updateMessage("Installing updates.....");
					Updater updater = new Updater(applicationDirectory,
							responseDt.getVersionDt().getJarDt());
					updater.update();
					
				}else if(!verifyApp(applicationDirectory, clientVersionDt)){
					updateMessage("Unable to verify Installed components, re-installing .....");
					Updater updater = new Updater(applicationDirectory,
							responseDt.getVersionDt().getJarDt());
					updater.update();
				}
				else{
					updateMessage("application components up to date");
				}
				
				updateMessage("Loading Application....");
				// The jars must be loaded here, on the worker thread, before succeeded() creates
				// Main.
				loadJars(applicationDirectory);
				
				return null;
			}			
			
			@Override
			protected void succeeded(){
				try
				{
					loadApplication();
				}
				catch (Exception e)
				{
					e.printStackTrace();
					((StartupErrorMessageController) FXMLControllerLoader.loadController(FXMLUrls.STARTUP_ERROR_MESSAGE))
							.showDialog(initialStage, "Startup Failure", "The application failed to launch due to the following error:\n" + e.getMessage());
					System.exit(-1);
				}
			}


			private List<String> loadJars(File applicationDirectory) throws Exception{
				return JarLoader.loadJars(applicationDirectory);
			}


/**
 * 
 * STUB - RE-INSTALLATION IS NEVER REQUIRED
 */
			private boolean isReInstallationRequired(ClientVersionDT versionDt){
				return false;
			}

			// A missing installed jar or an IOException counts as an update. RuntimeExceptions
			// from loadProperties are not caught and fail the task. For versions, installed 1.4.9
			// against server 1.5.0 returns true on the minor number, while server 1.3.9 against
			// installed 1.4.2 returns false.
			private boolean isJarUpdateAvailable(File applicationDirectory, ClientVersionDT dt){

				try{
					if(loadProperties(applicationDirectory) == false)
						return true;
				}catch(IOException e){
					return true;
				}

				if(dt.getMajorNumber() > MAJOR_VERSION)
					return true;

				else if(dt.getMajorNumber() >= MAJOR_VERSION && dt.getMinorNumber() > MINOR_VERSION)
					return true;

				else if(dt.getMajorNumber() >= MAJOR_VERSION && dt.getMinorNumber() >= MINOR_VERSION && dt.getBuildNumber() > BUILD_VERSION)
					return true;

				else return false;

			}



			// Checks the main jar at the top of the directory and each dependency under lib
			// against the server's digests. The compareTo here is case-sensitive, so expected
			// values must match the hex case that MD5.getDigest returns.
			private boolean verifyApp(File applicationDirectory, ClientVersionDT dt) throws Exception{

				String jarFileMD5;

				if(applicationDirectory == null || applicationDirectory.exists() == false || applicationDirectory.isFile() == true)
					return false;

				File jarFile;
				
				if(!(jarFile = new File(applicationDirectory, dt.getJarDt().getJarFileName())).exists())
					return false;
				
				jarFileMD5 = MD5.getDigest(jarFile);

				if(jarFileMD5.compareTo(dt.getJarDt().getJarFileMD5()) != 0)
					return false;

				File lib;
				
				if(!(lib = new File(applicationDirectory, "lib")).exists())
					return false;
				
				// Stops at the first missing or mismatching dependency. An empty dependency list
				// passes.
				for(JarDependencyDT dependencyDt : dt.getJarDt().getDependencyDts()){
					if(!(jarFile = new File(lib, dependencyDt.getJarName())).exists())
						return false;

					jarFileMD5 = MD5.getDigest(jarFile);
					
					if(jarFileMD5.compareTo(dependencyDt.getJarMD5()) != 0)
						return false;
				}
				
				return true;
				
			}


		};

		return task;

	}
	
	private File initializeKodeFileDirectory(){
		File userHomeDirectory = new File(System.getProperty("user.home"));
		File kodefileDirectory = null;
		
		if(userHomeDirectory.exists()){
			kodefileDirectory = new File(userHomeDirectory, ".kodefile");
			
			if(!kodefileDirectory.exists()){
				if(!kodefileDirectory.mkdir())
					throw new RuntimeException("Unable to create kodefile directory at " + kodefileDirectory.getAbsolutePath());
			}
			
			
		}
		
		return kodefileDirectory;
	}
	
	/**
	 * mkdir creates only the last path element, so the kodefile directory must already exist.
	 */
	private File initializeApplicationDirectory(File kodefileDirectory) throws IOException{
		File applicationDirectory = new File(kodefileDirectory, "app");
		
		if(!applicationDirectory.exists()){
			if(!applicationDirectory.mkdir())
				throw new RuntimeException("Unable to create application directory at " + applicationDirectory.getAbsolutePath());
		}
		
		return applicationDirectory;
	}
	
	/**
	 * Only builds the path. The file itself is not created here.
	 */
	private File initializeSettingsFile(File kodefileDirectory) throws IOException{
		proxySettingsFile = new File(kodefileDirectory, "settings.properties");
		
		return proxySettingsFile;
	}
	
	private void loadProxySettings() throws SettingsException{
		// The instance is discarded. Only what its constructor does with the file matters here.
		new ProxyConfig(proxySettingsFile);
	}
	
	private void loadLauncherProperties() throws IOException{
		Properties properties = new Properties();
		// With no leading slash, the name resolves in Updater's package, so environment "dev"
		// looks up "allerel.properties.dev" there. A missing resource gives a null stream, and
		// load then fails. A missing key makes parseInt throw NumberFormatException.
		try(InputStream in = Updater.class.getResourceAsStream("allerel.properties." + environment)){
			properties.load(in);
		}
		
		APPLICATION_ID = Integer.parseInt(properties.getProperty("allerel.application_id"));
		CONFIG_PORT = Integer.parseInt(properties.getProperty("allerel.config_port"));
		HOST_NAME = properties.getProperty("allerel.host");
	}


	/**
	 * Reads the installed version from the desktop-viewer jar in the application directory.
	 * @return false when no desktop-viewer jar is found
	 */
	private boolean loadProperties(File applicationDirectory) throws IOException{
		boolean appJarFileFound = false;
		Properties properties;

		String propertiesFileName = "desktop.properties";


		if(applicationDirectory.exists() == false){
			return false;
		}

		// The first file listed whose name starts with "desktop-viewer" is used. listFiles gives
		// no guaranteed order, so with several matches any one may be chosen.
		if(applicationDirectory.isDirectory() == true){
			for(File f : applicationDirectory.listFiles()){
				if(f.isFile() && f.getName().startsWith("desktop-viewer") == true){
					appJarFileFound = true;
					
					properties = JarLoader.getProperties(f, propertiesFileName);
					if(properties != null){
						APPLICATION_ID = Integer.parseInt(properties.getProperty("application_id"));
						MAJOR_VERSION = Integer.parseInt(properties.getProperty("major_version"));
						MINOR_VERSION = Integer.parseInt(properties.getProperty("minor_version"));
						BUILD_VERSION = Integer.parseInt(properties.getProperty("build_version"));
					}else{
						throw new RuntimeException("Failed to Load Properties");
					}

					break;
				}
			}
		}else{
			throw new RuntimeException("Unexpected Error Starting application..");
		}

		return appJarFileFound;
	}
	
	/**
	 * Fades the splash pane from opaque to transparent over 1.2 seconds, then hides the stage in
	 * the finish handler.
	 */
	private void unloadSplash(){
        FadeTransition fadeSplash = new FadeTransition(Duration.seconds(1.2),
			anchorPane);
		fadeSplash.setFromValue(1.0);
		fadeSplash.setToValue(0.0);
		fadeSplash.setOnFinished(new EventHandler<ActionEvent>(){

			@Override
			public void handle(ActionEvent arg0){
				initialStage.hide();
			}
		});
		fadeSplash.play();
	}

}
