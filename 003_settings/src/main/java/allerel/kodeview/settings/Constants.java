/*
 * Shared constants for the settings module: a help page address built from a base website string,
 * and two window icons of 16 and 32 pixels.
 */
package allerel.kodeview.settings;

import javafx.scene.image.Image;

public class Constants {
	
	public static final String ALLEREL_WEBSITE = "http://www.vendor-site.example/kodefile/";
	public static final String HELP_URL_SETTINGS = ALLEREL_WEBSITE + "settings";
	
	/**
	 * The folder path is joined with each file name, so both icon resources resolve under the same
	 * classpath directory.
	 */
	private static final String imageFolder = "allerel/kodeview/launcher/viewer/images/",
			ICON_GRAPHIC_16 = imageFolder + "icon_16x16.png",
			ICON_GRAPHIC_32 = imageFolder + "icon_32x32.png";
	
	/**
	 * Both images load once, through the system class loader, when this class is first
	 * initialized.
	 */
	public static final Image ICON_IMAGE_16 = new Image(ClassLoader.getSystemResourceAsStream(ICON_GRAPHIC_16));
	public static final Image ICON_IMAGE_32 = new Image(ClassLoader.getSystemResourceAsStream(ICON_GRAPHIC_32));


}
