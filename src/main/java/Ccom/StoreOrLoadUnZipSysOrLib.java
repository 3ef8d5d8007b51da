/*
 * Extracts selected entries from a zip archive into a destination folder. unzipLinusLinFile
 * expects exactly two arguments, the archive path and the destination. It walks every entry and
 * passes on those whose lower-cased name ends in one of a fixed set of extensions, or that name a
 * folder other than META-INF, counting each one it passes. extractLinusLinFileEntry repeats the
 * name test and skips paths that resolve outside the destination. It then either creates folders
 * or copies bytes through one static buffer, and both methods are static synchronized, so only one
 * thread uses that buffer at a time.
 */
package Ccom;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class StoreOrLoadUnZipSysOrLib {
    /**
     * Errors are printed to standard output rather than thrown. A missing archive or any I/O
     * failure ends the walk early, and the count keeps the entries passed on up to that point.
     */
    public static synchronized void unzipLinusLinFile(String[] args) {
        int unpack=0;
        if (args.length != 2) {
            System.out.println("StoreOrLoadUnZipSysOrLib 29 usage: unzip <zipfile> <destination>");
        } else {
            try {
                
                ZipFile zipFile = new ZipFile(args[0]);
                Enumeration<?extends ZipEntry> zipEntryEnum = zipFile.entries();
                while (zipEntryEnum.hasMoreElements()) {
                    ZipEntry zipEntry = zipEntryEnum.nextElement();
                    // Matching uses the lower-cased name, so DATA.FIR and data.fir both qualify.
                    // An entry that matches none of the branches is neither extracted nor counted.
                    if (zipEntry.getName().toLowerCase().endsWith(".fir")){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".bin")){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".png")){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".c3d")){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".c3z")){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".csv")){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".linus")){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".lig")){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".liu")){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".lin")){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(".linuslive")){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith(""+File.separator)&&!zipEntry.getName().endsWith("META-INF"+File.separator)){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    } else if (zipEntry.getName().toLowerCase().endsWith("/")&&!zipEntry.getName().endsWith("META-INF/")){
                        extractLinusLinFileEntry(zipFile, zipEntry, args[1]);
                        unpack++;
                    }
                 }
            } catch (FileNotFoundException e) {
                System.out.println("StoreOrLoadUnZipSysOrLib 83 Error: ZipFile not found!");
            } catch (IOException e) {
                System.out.println("StoreOrLoadUnZipSysOrLib 85 error: I/O error!"+e);
            }
        }
        // The summary prints only when two arguments were given and Ui.usercode is 0, and it still
        // prints after a caught error.
        if (Ui.usercode == 0 && args.length == 2) System.out.println("StoreOrLoadUnZipSysOrLib 89 result: "+unpack+" files unpacked from "+args[0] +" into folder "+ args[1]);
    }
    
    /**
     * One buffer is reused for every copy. The class lock held by both synchronized methods stops
     * two copies from using it at once.
     */
    private static final byte[] buffer = new byte[65535];
    
    private static synchronized void extractLinusLinFileEntry(ZipFile zf, ZipEntry entry, String destDir) throws IOException {
        if (entry.getName().toLowerCase().endsWith(".fir")||entry.getName().toLowerCase().endsWith(".csv")||entry.getName().toLowerCase().endsWith(".bin")||
            entry.getName().toLowerCase().endsWith(".png")||entry.getName().toLowerCase().endsWith(".c3d")||entry.getName().toLowerCase().endsWith(".c3z")
                ||entry.getName().toLowerCase().endsWith(".lig")||entry.getName().toLowerCase().endsWith(".liu")||entry.getName().toLowerCase().endsWith(".lin")
                ||entry.getName().toLowerCase().endsWith(".linus")||entry.getName().toLowerCase().endsWith(".linuslive")
                ||entry.getName().toLowerCase().endsWith("/")||entry.getName().toLowerCase().endsWith(""+File.separator)){
            File file = new File(destDir, entry.getName());
            // Skip entries that would land outside the destination folder
            String destPath = new File(destDir).getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Equality lets the destination itself through. Appending the separator stops a
            // sibling such as /data/out2 from passing as a child of /data/out. With destination
            // /data/out, an entry named ../x.fir resolves to /data/x.fir and is skipped.
            if (!filePath.equals(destPath) && !filePath.startsWith(destPath + File.separator)) {
                return;
            }
            if (entry.isDirectory()) {
                file.mkdirs();
            } else {
                // Parent folders may not exist yet when the archive has no separate folder entry
                // for them, so they are created before the file is opened.
                new File(file.getParent()).mkdirs();
                InputStream is = null;
                OutputStream os = null;
                try {
                    is = zf.getInputStream(entry);
                    os = new FileOutputStream(file);
                    int len;
                    // read returns -1 at the end of the entry and may fill less than the whole
                    // buffer, so only len bytes are written each time.
                    while ((len = is.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                } finally {
                    // Ensure all resources will be closed upon exit
                    if (os != null) os.close();
                    if (is != null) is.close();
                }
            }
        }
    }
}
