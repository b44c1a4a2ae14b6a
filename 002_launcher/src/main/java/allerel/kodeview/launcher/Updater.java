/*
 * Downloads a packaged update, checks its digest, and installs it in place of an application
 * directory. update() is the only public entry. It runs downloadUpdate, which streams the file
 * into a fresh temp directory while hashing it and rejects a digest mismatch. It then runs
 * installUpdate, which moves the current directory to a ".bak" sibling, gunzips and untars the
 * package into a new empty directory, and restores the backup if extraction fails. installUpdate
 * reassigns installationDirectory, so an instance is meant for a single update.
 */
package allerel.kodeview.launcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.zip.GZIPInputStream;

import allerel.config.stubs.JarDT;
import allerel.kodeview.launcher.utils.MD5;

import org.apache.commons.compress.archivers.ArchiveException;
import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.utils.IOUtils;

public class Updater{
	
	private File installationDirectory;
	private JarDT jarDt;

	public Updater(File installationDirectory, JarDT jarDt){
		this.installationDirectory = installationDirectory;
		this.jarDt = jarDt;
	}
	
	/**
	 * The URL is getUpdateUrl() and getUpdateFileName() joined with no separator, so the base must
	 * already end where the file name begins.
	 */
	private File downloadUpdate() throws Exception{
		
		final int bufLen = 1024 * 1024;
		InputStream inputStream = null;
		FileOutputStream tmpOutputStream = null;
		URL downloadURL = null;
		URLConnection connection = null;
		File downloadDirectory = null;
		File installer = null;
		byte[] downloadMD5Buffer;
		String md5;
		
		try
		{
			downloadURL = new URL(jarDt.getUpdateUrl() + jarDt.getUpdateFileName());
			
			connection = downloadURL.openConnection();
			inputStream = connection.getInputStream();

			File tmpFolder = new File(System.getProperty("java.io.tmpdir"));
			// Millisecond time plus a random double makes each run's directory distinct. mkdir
			// returns false if the directory already exists or cannot be created.
			downloadDirectory = new File(tmpFolder, "kodeViewUpdater" + System.currentTimeMillis() + Double.toString(Math.random()));
			
			if(!downloadDirectory.mkdir())
				throw new RuntimeException("Unable to save downloaded file in " + downloadDirectory.getAbsolutePath());

			installer = new File(downloadDirectory, jarDt.getUpdateFileName());
			
			tmpOutputStream = new FileOutputStream(installer);
			MessageDigest downloadHash = MessageDigest.getInstance(Constants.MESSAGE_DIGEST);
			
			byte[] downloadBuffer = new byte[bufLen];
			int inputLength;

			// Each chunk is written and hashed in the same pass, so the digest covers exactly the
			// bytes saved to disk.
			while ((inputLength = inputStream.read(downloadBuffer)) != -1)
			{
				tmpOutputStream.write(downloadBuffer, 0, inputLength);
				downloadHash.update(downloadBuffer, 0, inputLength);
			}

			inputStream.close();
			tmpOutputStream.close();
			// Nulling the streams after a normal close keeps the finally block from closing them a
			// second time.
			inputStream = null;
			tmpOutputStream = null;

			downloadMD5Buffer = downloadHash.digest();
		}
		catch( FileNotFoundException e )
		{
			e.printStackTrace();
			throw new RuntimeException("Download Error: Unable to update client because update installer not found on server.");
		}
		catch (IOException e)
		{
			e.printStackTrace();
			String errMsg = e.getMessage();
			// Matches disk-full message text from several operating systems, so a full disk
			// becomes the short "Disk Full" error.
			if( (errMsg.indexOf("There is not enough space on the disk") != -1) || (errMsg.indexOf("Not enough space") != -1) || (errMsg.indexOf("No space left on device") != -1))
			{
				throw new RuntimeException("Disk Full");
			}
			else
			{
				throw new RuntimeException("Error reading/writing file: " + e.getMessage());
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Unexpected Error: " + e.getMessage());
		}
		finally
		{
			if( inputStream != null )
			{
				try
				{
					inputStream.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			if( tmpOutputStream != null )
			{
				try
				{
					tmpOutputStream.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}

		// Only reached when the try block completed, because every catch rethrows. The comparison
		// ignores case, so an expected value in upper- or lower-case hex matches.
		md5 = MD5.byteArrayToHexString(downloadMD5Buffer);
		
		if( md5.compareToIgnoreCase(jarDt.getUpdateFileMD5()) != 0 )
		{
			throw new RuntimeException("MD5 Does NOT MATCH.");
		}

		// The caller receives the verified file, which still sits inside the temp directory
		// created above.
		return installer ;
	}
	
	/**
	 * Installation only starts after the download has passed the digest check. A false result from
	 * installUpdate becomes an exception.
	 */
	public void update() throws Exception{
		File updateJarPkg = downloadUpdate();
		if(!installUpdate(updateJarPkg))
			throw new RuntimeException("Unable to install update " + updateJarPkg.getName());
	}
	
	private boolean installUpdate(File installer){
		if(installer == null)
			throw new RuntimeException("Installer is NULL");
		
		String appDirectoryPath = installationDirectory.getAbsolutePath();
		
		// For example, ".../app" is backed up as ".../app.bak" in the same parent directory.
		File appDirectoryBackUp = new File(installationDirectory.getParentFile(), installationDirectory.getName() + ".bak");
		
		installationDirectory.renameTo(appDirectoryBackUp);
		
		// The File is rebuilt from the saved absolute path so that it names the original location
		// again, not the backup.
		installationDirectory = new File(appDirectoryPath);
		
		// If the rename did not move the old directory away, it still exists, mkdir returns false,
		// and installation stops here before anything is extracted.
		if(!installationDirectory.mkdir())
			throw new RuntimeException("Unable to create installation directory at " + installationDirectory.getAbsolutePath());
		
		File tarball;
		boolean installed = false;
		try {
			tarball = unGZip(installer);
			unTar(tarball);
			installed = true;
			// The backup is removed only after both extraction steps have finished.
			deleteFile(appDirectoryBackUp);
			return true;
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		} catch (ArchiveException e3) {
			e3.printStackTrace();
		} finally {
			// The finally block runs on the three caught checked exceptions and on unchecked ones
			// such as the IllegalStateException from unTar. It deletes the partial extraction and
			// renames the backup back. Unchecked exceptions still propagate after this restore.
			if(!installed){
				deleteFile(installationDirectory);
				appDirectoryBackUp.renameTo(installationDirectory);
			}
		}
		
		return false;
		
	}
	
	/**
	 * Deletes depth-first, children before their directory, because File.delete() cannot remove a
	 * directory that is not empty.
	 */
	private void deleteFile(File element){
	    if (element.isDirectory()) {
	        for (File sub : element.listFiles()) {
	            deleteFile(sub);
	        }
	    }
	    element.delete();
    }
	
	private File unGZip(File gzippedUpdater) throws IOException{
		String tarFileName = gzippedUpdater.getName();
		// Cuts the name at its last ".gz", so "app.tar.gz" becomes "app.tar". A name without ".gz"
		// makes lastIndexOf return -1, and substring then throws StringIndexOutOfBoundsException.
		tarFileName = tarFileName.substring(0, tarFileName.lastIndexOf(".gz"));
		
		File tarFile = new File(gzippedUpdater.getParentFile(), tarFileName);
		
		try(FileInputStream fileIn = new FileInputStream(gzippedUpdater);
				GZIPInputStream in = new GZIPInputStream(fileIn);
				FileOutputStream out = new FileOutputStream(tarFile)){
			IOUtils.copy(in, out);
		}
        
        return tarFile;
		
		
	}
	
	private void unTar(File tarFile) throws FileNotFoundException, IOException, ArchiveException {                                             
	      /* create Input Stream */                                                                                                         
	      try (InputStream is = new FileInputStream(tarFile);
	      TarArchiveInputStream tarInputStream =
	           new ArchiveStreamFactory().createArchiveInputStream("tar", is)) {
	      TarArchiveEntry entry = null;                                                                 
	      // The canonical root is computed once. Each entry's canonical path is compared against
	      // it.
	      String installRoot = installationDirectory.getCanonicalPath();
	      /* Read the tar entries using the getNextEntry method **/                                        
	      while ((entry = tarInputStream.getNextEntry()) != null) {           
	        File outputFile = new File(installationDirectory, entry.getName());
	        /* Reject entries that would be written outside the installation directory. */
	        String outputPath = outputFile.getCanonicalPath();
	        // A path equal to the root, as for a "." entry, is allowed. Otherwise the root plus a
	        // separator must be a prefix. Entry "../x" canonicalizes outside and is rejected, and
	        // requiring the separator keeps "/opt/app2/x" from passing as inside "/opt/app".
	        if (!outputPath.equals(installRoot) && !outputPath.startsWith(installRoot + File.separator)) {
	          throw new IllegalStateException(String.format("Entry %s is outside the installation directory.", entry.getName()));
	        }
	        /* If the entry is a directory, create the directory. */           
	        if (entry.isDirectory()) {                                                                                       
	          if (!outputFile.exists()) {                  
	            if (!outputFile.mkdirs()) {                                                           
	              throw new IllegalStateException(String.format("Couldn't create directory %s.", outputFile.getAbsolutePath()));                
	            }                                                                                                                            
	          }                                                                                                                                 
	        }                                                                                                                                   
	        else {                                                                                          
	          try (OutputStream outputFileStream = new FileOutputStream(outputFile)) {
	            // The tar stream reports end of data at the entry boundary, so copy writes only
	            // the current entry's bytes.
	            IOUtils.copy(tarInputStream, outputFileStream);
	          }
	        }                                                                                       
	        
	      }  
	      }
	}


}
