/*
 * Copies user preset bank files ending in .c3d on SwingWorker background threads, either from a
 * user preset library into the application's preset data folders or from a sibling " UserDefaults"
 * folder back into the library. copyFiles and copyDefaultPresetsFiles each fill the fields of a
 * new worker and start it, then return at once. Each worker cuts three trailing segments off the
 * given preset path to get the library base folder. It then removes the .userlib files in
 * Ui.lastUserPresetDir, writes a new key file with writeDataToFile, and for each matching device
 * family clears the target bank folders before copyDataFrom fills them. Settings are shared
 * through static Ui fields.
 */
package Ccom.PresetBuilder;

import Ccom.FileOperations;
import Ccom.Ui;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingWorker;

public class CopyPresetBuilderFiles {
	/**
	 * Gates the extra println diagnostics below; they stay silent while this is false.
	 */
	boolean debug=false;
	/**
	 * Starts true and is set to false only in TaskCopyDefaultFiles.done, so it shows whether a
	 * defaults copy task has completed; nothing here resets it to true.
	 */
	boolean cpdefnotdone=true;

	/**
	 * Writes a two-line file, the key and then libversion, to path + filename + ".userlib",
	 * replacing any existing content. path is concatenated directly, so it must end with a
	 * separator: path "/u/" and filename "key42" give "/u/key42.userlib" holding "42" and the
	 * version. I/O failures are caught and printed, so callers never see an exception from the
	 * write.
	 */
	public synchronized void writeDataToFile(String filename, String path,String key,String libversion) throws IOException {
		try {
			String nameAusgabedatei = path + filename + ".userlib";
			File ausgabedatei = new File(nameAusgabedatei);
			FileWriter fw = new FileWriter(ausgabedatei);
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(key + "\n");
			bw.write(libversion + "\n");
			bw.close();
			// A Ui.usercode of 0 turns on this progress log and the similar ones below.
			if (Ui.usercode==0) System.out.println("CopyPresetBuilderFiles 51 Habe geschrieben nach " + path + filename + ".userlib -"+key+"-"+libversion+"-");
		}
		catch (ArrayIndexOutOfBoundsException aioobe) {
			System.out.println("CopyPresetBuilderFiles 52 Aufruf mit: java SchreibeDatei name");
			System.out.println("CopyPresetBuilderFiles 53 erzeugt eine Datei name.html");
		}
		catch (IOException ioe) {
			System.out.println("CopyPresetBuilderFiles 56 Habe gefangen: " + ioe);
		}
	}

	/**
	 * Its fields are filled by copyFiles before execute, and doInBackground then reads them off
	 * the event thread. The outer helpers are synchronized on the outer instance, so two running
	 * tasks interleave only between individual helper calls.
	 */
	private final class TaskCopyFiles extends SwingWorker<Void, Void> {
		String actualUsersPreset;
		String actualUserPresetKey;
		boolean updateWithNewUserKey;
		boolean doimport;
		@Override
		protected synchronized Void doInBackground() throws Exception {
			try {
				String path=actualUsersPreset;
				// strip the last three path segments
				String st1 = path.substring(0, path.lastIndexOf("/"));
				st1 = st1.substring(0, st1.lastIndexOf("/"));
				st1 = st1.substring(0, st1.lastIndexOf("/"));
				// st2 is the library folder's own name. For example, "/a/b/Lib/LINUS10/02
				// Userbank0/x.c3d" gives st1 "/a/b/Lib" and st2 "Lib". A path with fewer than
				// three slashes makes substring throw StringIndexOutOfBoundsException, which the
				// IOException catch does not handle.
				String st2=st1.substring(st1.lastIndexOf("/")+1);

				// The old .userlib files must go before the new key file is written below;
				// otherwise the new file could be removed with them.
				removeKeyFiles(Ui.lastUserPresetDir);

				// For a new library the key is the current time in milliseconds.
				long x=System.currentTimeMillis();
				if (Ui.usercode==0) System.out.println("CopyPresetBuilderFiles 18 copy files to user folder "+actualUserPresetKey+" update key? "+updateWithNewUserKey);
				if (updateWithNewUserKey==false) {
					// Otherwise the key is reused from the opened library name after its first
					// three characters, so "key1700" gives 1700. A non-numeric rest throws
					// NumberFormatException, which the IOException catch does not handle.
					x = Long.parseLong(actualUserPresetKey.substring(3));
				}

				// The preference value and the key file's name are "key" plus the number, while
				// the file holds only the number.
				Ui.uiPreferences.lastUserLibCopy = "key" + x; 
				writeDataToFile(Ui.uiPreferences.lastUserLibCopy, Ui.lastUserPresetDir,""+x,Ui.defaultLibVersion);
				if (debug)System.out.println("CopyPresetBuilderFiles 25 copy files to user folder " + Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2);
				if (debug)System.out.println("CopyPresetBuilderFiles 26 copy files to user folder default "+Ui.lastUserPresetDir+"PresetLib "+Ui.defaultLibVersion);
				if (debug)System.out.println("CopyPresetBuilderFiles 27 copy files to user folder default "+Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/PresetLib "+Ui.defaultLibVersion);
				if (debug)System.out.println("CopyPresetBuilderFiles 28 copy files to user folder " + st1 + "/LINUS10/02 Userbank0/.  copy to " + Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS10/");
				if (debug)System.out.println("CopyPresetBuilderFiles 29 copy files to user folder " + st1 + "/LINUSCON/. copy to " + Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUSCON/");

				// Each family block runs when the preset path names that family, and doimport runs
				// every block. Within a block, "02 Userbank0" maps to "09 User/01 Bank1" and "03
				// Userbank1" maps to "09 User/02 Bank2". Targets are cleared first so that only
				// the freshly copied files remain.
				if (actualUsersPreset.contains("LINUS10C")||doimport) {
					removeAllFilesInPath(Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS10C/09 User/01 Bank1",false);
					removeAllFilesInPath(Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS10C/09 User/02 Bank2",false);
					File src = new File(st1 + "/LINUS10C/02 Userbank0/.");
					String targ = Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS10C/09 User/01 Bank1";
					copyDataFrom(src,targ);
					src = new File(st1 + "/LINUS10C/03 Userbank1/.");
					targ = Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS10C/09 User/02 Bank2";
					copyDataFrom(src,targ);
				}
				if (actualUsersPreset.contains("LINUS5C")||doimport) {
					// vorher alle Files UNTER folder loeschen damit nach Import nichts doppelt liegt
					removeAllFilesInPath(Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS5C/09 User/01 Bank1",false);
					removeAllFilesInPath(Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS5C/09 User/02 Bank2",false);
					File src = new File(st1 + "/LINUS5C/02 Userbank0/.");
					String targ = Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath +"/"+st2+"/LINUS5C/09 User/01 Bank1";
					copyDataFrom(src,targ);
					src = new File(st1 + "/LINUS5C/03 Userbank1/.");
					targ = Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath +"/"+st2+"/LINUS5C/09 User/02 Bank2";
					copyDataFrom(src,targ);
				}
				// The trailing slash keeps "LINUS10/" from matching LINUS10C paths. A match on any
				// one of these three names clears and refills all three families together.
				if (actualUsersPreset.contains("LINUS10/")  || actualUsersPreset.contains("LINUSCON/")|| actualUsersPreset.contains("LINUS14/") ||doimport) {
					removeAllFilesInPath(Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS10/09 User/01 Bank1",false);
					removeAllFilesInPath(Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS14/09 User/01 Bank1",false);
					removeAllFilesInPath(Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUSCON/09 User/01 Bank1",false);
					removeAllFilesInPath(Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS10/09 User/02 Bank2",false);
					removeAllFilesInPath(Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS14/09 User/02 Bank2",false);
					removeAllFilesInPath(Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUSCON/09 User/02 Bank2",false);
					File src = new File(st1 + "/LINUS10/02 Userbank0/.");
					String targ = Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS10/09 User/01 Bank1";
					copyDataFrom(src,targ);
					src = new File(st1 + "/LINUS14/02 Userbank0/.");
					targ = Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS14/09 User/01 Bank1";
					copyDataFrom(src,targ);
					src = new File(st1 + "/LINUSCON/02 Userbank0/.");
					targ = Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUSCON/09 User/01 Bank1";
					copyDataFrom(src,targ);
					src = new File(st1 + "/LINUS10/03 Userbank1/.");
					targ = Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS10/09 User/02 Bank2";
					copyDataFrom(src,targ);
					src = new File(st1 + "/LINUS14/03 Userbank1/.");
					targ = Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUS14/09 User/02 Bank2";
					copyDataFrom(src,targ);
					src = new File(st1 + "/LINUSCON/03 Userbank1/.");
					targ = Ui.appPath + Ui.dataPath + "/" + Ui.presetsPath+"/"+st2+"/LINUSCON/09 User/02 Bank2";
					copyDataFrom(src,targ);
				}
			} catch (IOException ex) {
				// Any I/O failure ends the task here, so the remaining folders are neither cleared
				// nor copied.
				Logger.getLogger(CopyPresetBuilderFiles.class.getName()).log(Level.SEVERE, null, ex);
			}
			return null;
		}

		@Override
		protected synchronized void done(){
			// done runs on the event dispatch thread after doInBackground returns, even when it
			// failed.
			System.out.println("CopyPresetBuilderFiles 79 copy task ready");
		}
	}

	/**
	 * When isNewLib is false, libOpened must be "key" followed by digits, because that number is
	 * reused as the key.
	 */
	public void copyFiles(String actualUsersPreset, boolean isNewLib, String libOpened,boolean doimport) {
		TaskCopyFiles t=new TaskCopyFiles();
		t.actualUsersPreset=actualUsersPreset;
		t.updateWithNewUserKey=isNewLib;
		t.actualUserPresetKey=libOpened;
		t.doimport=doimport;
		t.execute();
	}
	
	/**
	 * Copies only the entries of src whose names end in .c3d into targ, keeping each file name and
	 * overwriting any existing file. A missing or unreadable src makes listFiles return null, and
	 * then nothing happens.
	 */
	private synchronized void copyDataFrom(File src,String targ) {
		File[] a=src.listFiles();
		if (a==null) return;
		int actions=0;
		try {
			for(int i=0;i<a.length;i++) {
				// The canonical path resolves the trailing "/." used in the source folders.
				String f=a[i].getCanonicalPath();
				Path source = Paths.get(f);
				// The substring keeps the leading separator: with "/" as separator, f "/x/p.c3d"
				// and targ "/t/01 Bank1" give "/t/01 Bank1/p.c3d".
				Path target = Paths.get(targ+f.substring(f.lastIndexOf(File.separator)));
				if (debug) System.out.println("CopyPresetBuilderFiles 39 file: " + source + " copy to " + target);
				if (f.endsWith(".c3d")) {
					Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
					actions++;
				}
			}
			if (Ui.usercode==0) System.out.println("CopyPresetBuilderFiles 79 copy ready: "+actions+" files from "+src.getCanonicalPath());
		} catch (IOException ex) {
			Logger.getLogger(CopyPresetBuilderFiles.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * Delegates to FileOperations with an empty third argument; every caller here passes delSrc
	 * false.
	 */
	private synchronized void removeAllFilesInPath(String path,boolean delSrc) throws  FileNotFoundException, IOException {
		FileOperations fo=new FileOperations();
		fo.removeAllFilesInPath(path,delSrc,"");
	}

	private synchronized void removeKeyFiles(String path) throws IOException {
		File src = new File(path);
		FileOperations fo=new FileOperations();
		fo.fileOneDelete(src,".userlib");
	}

	/**
	 * Streams the bytes in 8192-byte chunks, truncating newLocation because the append flag is
	 * false. A missing source, or a read or write error, ends in an IOException that names both
	 * paths.
	 */
	public static void copyFile(File oldLocation, File newLocation) throws IOException {
		if (oldLocation.exists()) {
			BufferedInputStream reader = new BufferedInputStream(new FileInputStream(oldLocation));
			BufferedOutputStream writer = new BufferedOutputStream(new FileOutputStream(newLocation, false));
			try {
				byte[] buff = new byte[8192];
				int numChars;
				while ((numChars = reader.read(buff, 0, buff.length)) != -1) {
					writer.write(buff, 0, numChars);
				}
			} catch (IOException ex) {
				throw new IOException("IOException when transferring "+ oldLocation.getPath() + " to " + newLocation.getPath());
			} finally {
				try {
					if (reader != null) {
						// Closing the writer first flushes its buffered bytes to disk before the
						// reader is released.
						writer.close();
						reader.close();
					}
				} catch (IOException ex) {
					throw new IOException("Error closing files when transferring "+ oldLocation.getPath() + " to " + newLocation.getPath());
				}
			}
		} else {
			throw new IOException("Old location does not exist when transferring "+ oldLocation.getPath() + " to " + newLocation.getPath());
		}
	}

	/**
	 * With copyall true, every device family is restored no matter which family actualUsersPreset
	 * names.
	 */
	public void copyDefaultPresetsFiles(String actualUsersPreset, boolean copyall) {
		TaskCopyDefaultFiles t=new TaskCopyDefaultFiles();
		t.actualUsersPreset=actualUsersPreset;
		t.copyall=copyall;
		t.execute();
	}

	/**
	 * Restores bank files into the library itself from a sibling folder named after the base plus
	 * " UserDefaults". For example, base "/a/b/Lib" reads from "/a/b/Lib UserDefaults/LINUS10/02
	 * Userbank0".
	 */
	private final class TaskCopyDefaultFiles extends SwingWorker<Void, Void> {
		String actualUsersPreset;
		boolean copyall;
		@Override
		protected Void doInBackground() throws Exception {
			try {
				String path=actualUsersPreset;
				// strip the last three path segments
				String st1 = path.substring(0, path.lastIndexOf("/"));
				st1 = st1.substring(0, st1.lastIndexOf("/"));
				st1 = st1.substring(0, st1.lastIndexOf("/"));

				removeKeyFiles(Ui.lastUserPresetDir);

				// Defaults always use key 0, so the key file becomes "key0.userlib" and contains
				// "0".
				Ui.uiPreferences.lastUserLibCopy = "key0"; 
				writeDataToFile(Ui.uiPreferences.lastUserLibCopy, Ui.lastUserPresetDir,"0",Ui.defaultLibVersion);

				if (debug)System.out.println("CopyPresetBuilderFiles 26 copy files to user folder default "+Ui.lastUserPresetDir+"PresetLib "+Ui.defaultLibVersion);
				if (debug)System.out.println("CopyPresetBuilderFiles 28 copy files to user folder " + st1 + " UserDefaults/LINUS10/02 Userbank0/.  copy to " + st1+"/LINUS10/02 Userbank0/");
				if (debug)System.out.println("CopyPresetBuilderFiles 29 copy files to user folder " + st1 + " UserDefaults/LINUSCON/. copy to " + st1 + " /LINUSCON/");

				// Here the family names carry a trailing slash, so "LINUS10C/" matches only that
				// folder.
				if (actualUsersPreset.contains("LINUS10C/") || copyall == true) {
					removeAllFilesInPath(st1 + "/LINUS10C/02 Userbank0/",false);
					removeAllFilesInPath(st1 + "/LINUS10C/03 Userbank1/",false);
					File src = new File(st1 + " UserDefaults/LINUS10C/02 Userbank0/.");
					String targ = st1 + "/LINUS10C/02 Userbank0/";
					if (Ui.usercode==0) System.out.println("CopyPresetBuilderFiles 285 copy files to user folder " + src + ". copy to " + targ);
					copyDataFrom(src,targ);
					src = new File(st1 + " UserDefaults/LINUS10C/03 Userbank1/.");
					targ = st1 + "/LINUS10C/03 Userbank1/";
					copyDataFrom(src,targ);
				}
				if (actualUsersPreset.contains("LINUS5C/") || copyall == true) {
					// vorher alle Files UNTER folder loeschen damit nach Import nichts doppelt liegt
					removeAllFilesInPath(st1 + "/LINUS5C/02 Userbank0/",false);
					removeAllFilesInPath(st1 + "/LINUS5C/03 Userbank1/",false);
					File src = new File(st1 + " UserDefaults/LINUS5C/02 Userbank0/.");
					String targ = st1 + "/LINUS5C/02 Userbank0/";
					if (Ui.usercode==0) System.out.println("CopyPresetBuilderFiles 295 copy files to user folder " + src + ". copy to " + targ);
					copyDataFrom(src,targ);
					src = new File(st1 + " UserDefaults/LINUS5C/03 Userbank1/.");
					targ = st1 + "/LINUS5C/03 Userbank1/";
					copyDataFrom(src,targ);
				}
				// Any one of these three names clears and restores the banks of all three
				// families.
				if (actualUsersPreset.contains("LINUS10/") || actualUsersPreset.contains("LINUSCON/")|| actualUsersPreset.contains("LINUS14/") || copyall == true) {

					// vorher alle Files UNTER folder loeschen damit nach Import nichts doppelt liegt
					removeAllFilesInPath(st1 + "/LINUS10/02 Userbank0/",false);
					removeAllFilesInPath(st1 + "/LINUS14/02 Userbank0/",false);
					removeAllFilesInPath(st1 + "/LINUSCON/02 Userbank0/",false);
					removeAllFilesInPath(st1 + "/LINUS10/03 Userbank1/",false);
					removeAllFilesInPath(st1 + "/LINUS14/03 Userbank1/",false);
					removeAllFilesInPath(st1 + "/LINUSCON/03 Userbank1/",false);

					File src = new File(st1 + " UserDefaults/LINUS10/02 Userbank0/.");
					String targ = st1+"/LINUS10/02 Userbank0/";
					copyDataFrom(src,targ);
					src = new File(st1 + " UserDefaults/LINUS14/02 Userbank0/.");
					targ = st1+"/LINUS14/02 Userbank0/";
					copyDataFrom(src,targ);
					src = new File(st1 + " UserDefaults/LINUSCON/02 Userbank0/.");
					targ = st1+"/LINUSCON/02 Userbank0/";
					copyDataFrom(src,targ);
					src = new File(st1 + " UserDefaults/LINUS10/03 Userbank1/.");
					targ = st1+"/LINUS10/03 Userbank1/";
					copyDataFrom(src,targ);
					src = new File(st1 + " UserDefaults/LINUS14/03 Userbank1/.");
					targ = st1+"/LINUS14/03 Userbank1/";
					copyDataFrom(src,targ);
					src = new File(st1 + " UserDefaults/LINUSCON/03 Userbank1/.");
					targ = st1+"/LINUSCON/03 Userbank1/";
					copyDataFrom(src,targ);
				}
			} catch (IOException ex) {
				// An I/O error stops the remaining restores, and done still runs afterwards.
				Logger.getLogger(CopyPresetBuilderFiles.class.getName()).log(Level.SEVERE, null, ex);
			}
			return null;
		}
		@Override
		protected synchronized void done(){
			System.out.println("CopyPresetBuilderFiles 272 copy defaults task ready");
			// This flag is set only after doInBackground has returned, whether the copy succeeded
			// or failed.
			cpdefnotdone=false;
		}
	}

}
