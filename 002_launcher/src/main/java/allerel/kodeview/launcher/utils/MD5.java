/*
 * Streams a file through a DigestInputStream into a discarding sink, so it never holds the whole
 * file in memory, then turns the digest bytes into hex text.
 */
package allerel.kodeview.launcher.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

import allerel.kodeview.launcher.Constants;

public class MD5 {

	/**
	 * @return the file's MD5 as lower-case hex
	 */
	public static String getDigest(File file) throws IOException, NoSuchAlgorithmException {
		// The algorithm is whatever Constants.MESSAGE_DIGEST names; an unknown name throws before
		// the file is opened.
		MessageDigest digest = MessageDigest.getInstance(Constants.MESSAGE_DIGEST);
		try (InputStream in = new DigestInputStream(new FileInputStream(file), digest)) {
			// Reading to the end is what feeds every byte to the digest.
			in.transferTo(OutputStream.nullOutputStream());
		}
		return byteArrayToHexString(digest.digest());
	}

	public static String byteArrayToHexString(byte[] bytes) {
		// Two lower-case digits per byte, e.g. {0x0a, 0xff} gives "0aff".
		return HexFormat.of().formatHex(bytes);
	}
}
