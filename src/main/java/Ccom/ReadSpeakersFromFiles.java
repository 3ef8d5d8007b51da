package Ccom;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads one preset or speaker file (.c3d, lines "IDX.SIDX;value") into its own idx/data list.
 * Same format as C3UnitPanel.readDataFromFileForUpload, but per object, so the libraries
 * can be read file by file into the Ui library arrays.
 */
public class ReadSpeakersFromFiles {

    private final String[] idxl = new String[1000];
    private final int[] datal = new int[1000];

    public void readDataFromFileForUpload(String lesefile, int unitType) {
        for (int i = 0; i < idxl.length; i++) {
            idxl[i] = "f";
            datal[i] = 0;
        }
        int i = 0;
        try (BufferedReader br = new BufferedReader(new FileReader(lesefile))) {
            String zeile = br.readLine();
            while (zeile != null) {
                if (!"".equals(zeile)) { //nix zu tun bei leerzeile
                    int split = zeile.indexOf(";");
                    idxl[i] = zeile.substring(0, split).trim();
                    datal[i] = Integer.parseInt(zeile.substring(split + 1).trim());
                    i++;
                }
                zeile = br.readLine();
            }
        } catch (ArrayIndexOutOfBoundsException | IOException e) {
            System.out.println("ReadSpeakersFromFiles 36 type " + unitType + " " + lesefile + ": " + e);
        }
    }

    public int[] dataValues() {
        return datal;
    }

    public String[] idxList() {
        return idxl;
    }

    /**
     * compares every row of the library arrays with the file at the same position
     * (only files of libTag, e.g. "/PresetLib" or "/SpeakerLib"); rows that differ from their file are read again.
     * Rows never filled (idx null) stay empty.
     */
    public void compareFilesWithArrayData(String[] files, int[][] data, String[][] idx, String libTag) {
        int renewed = 0;
        for (int p = 0; p < files.length; p++) {
            if (files[p] == null || !files[p].contains(libTag) || data[p] == null || idx[p] == null
                    || idx[p][0] == null || !new File(files[p]).isFile()) {
                continue;
            }
            readDataFromFileForUpload(files[p], 0);
            int n = Math.min(data[p].length, idx[p].length);
            for (int i = 0; i < n; i++) {
                if (datal[i] != data[p][i] || !idxl[i].equals(idx[p][i])) {
                    System.arraycopy(datal, 0, data[p], 0, n);
                    System.arraycopy(idxl, 0, idx[p], 0, n);
                    renewed++;
                    break;
                }
            }
        }
        if (renewed > 0) {
            System.out.println("ReadSpeakersFromFiles 72 " + libTag + ": " + renewed + " entries renewed from their files");
        }
    }
}
