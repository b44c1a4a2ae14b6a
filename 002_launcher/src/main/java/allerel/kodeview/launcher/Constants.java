/*
 * Holds launcher constants: the digest algorithm name used to check downloads, and the 16- and
 * 32-pixel window icons, which load from the system classpath when the class initializes.
 */
package allerel.kodeview.launcher;

import javafx.scene.image.Image;

public class Constants {
	public final static String MESSAGE_DIGEST = "MD5";
	
	private final static String imageFolder = "allerel/kodeview/launcher/viewer/images/";

	private final static String ICON_GRAPHIC_16 = imageFolder + "icon_16x16.png";
	private final static String ICON_GRAPHIC_32 = imageFolder + "icon_32x32.png";
	
	public final static Image ICON_IMAGE_16 = new Image(ClassLoader.getSystemResourceAsStream(ICON_GRAPHIC_16));
	public final static Image ICON_IMAGE_32 = new Image(ClassLoader.getSystemResourceAsStream(ICON_GRAPHIC_32));
	
}
