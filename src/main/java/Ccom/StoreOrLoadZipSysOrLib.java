package Ccom;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StoreOrLoadZipSysOrLib{
      List<String> fileList;
      public static String SOURCE_FOLDER = "testzip";         
      public void zipIt(String zipFile){
          byte[] buffer = new byte[1024];        
          FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(zipFile);
            ZipOutputStream zos = new ZipOutputStream(fos);
            if (Ui.usercode == 0) System.out.println("StoreOrLoadZipSysOrLib 40 Output to Zip : " + zipFile);
            for(String file : this.fileList){                
                String file1=file; 
                // entries below these folders are stored with forward slashes
                if (file.contains("LINUS10\\")||file.contains("LINUS10C\\")
                        ||file.contains("LINUSCON\\")||file.contains("LINUS5C\\")||file.contains("LINUS5\\")||file.contains("LINUS14\\")){
                    file1=file.replace("\\", "/");
                }
                if (!file1.contains(".DS_Store")){
                    ZipEntry ze= new ZipEntry(file1);
                    zos.putNextEntry(ze);
                    FileInputStream in =  new FileInputStream(SOURCE_FOLDER + "/" + file1);
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        zos.write(buffer, 0, len);}
                    in.close();}
            }
            zos.closeEntry();
            zos.close();
            System.out.println("StoreOrLoadZipSysOrLib 63 Done");

        } catch (FileNotFoundException ex) {
            Logger.getLogger(StoreOrLoadZipSysOrLib.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(StoreOrLoadZipSysOrLib.class.getName()).log(Level.SEVERE, null, ex);
        }finally {
              try {
                  if (fos != null) {
                      fos.close();}
              } catch (IOException ex) { Logger.getLogger(StoreOrLoadZipSysOrLib.class.getName()).log(Level.SEVERE, null, ex); }
        }
    }
    
    public void generateFileList(File node){
        if(node.isFile()){
                fileList.add(generateZipEntry(node.getAbsoluteFile().toString()));
            }
        if(node.isDirectory()){
            String[] subNote = node.list();
            for(String filename : subNote){
                generateFileList(new File(node, filename));
            }
        }
    }
    private String generateZipEntry(String file){
        return file.substring(SOURCE_FOLDER.length()+1, file.length());
    }
}
