package Ccom;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Deleting of folders and files (library updates, system files, user banks).
 */
public class FileOperations {

    /**
     * Deletes the entries of path, with all their sub folders.
     *
     * @param path the folder; a missing folder is left alone
     * @param deleteFolderItself also delete the folder, else keep it empty
     * @param nameFilter "" for all entries, else only entries whose name contains it
     */
    public void removeAllFilesInPath(String path, boolean deleteFolderItself, String nameFilter) throws FileNotFoundException, IOException {
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.getName().contains(nameFilter)) {
                    removeAllFilesInPath(child.getPath(), true, "");
                }
            }
        }
        if (deleteFolderItself) {
            dir.delete();
        }
    }

    /**
     * Deletes the files directly in dir whose name ends with nameEnding.
     */
    public void fileOneDelete(File dir, String nameEnding) throws IOException {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isFile() && child.getName().endsWith(nameEnding)) {
                    child.delete();
                }
            }
        }
    }
}
