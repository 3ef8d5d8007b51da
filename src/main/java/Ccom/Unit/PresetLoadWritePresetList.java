/*
 * Saves the application's preset, FIR and speaker name lists, held in static arrays of Ui, as
 * semicolon-separated CSV files under Ui.appPath. writePresetList calls writePresetListToFile once
 * per array with a fixed base file name. Each call replaces that file with one numbered line per
 * entry.
 */
package Ccom.Unit;

import Ccom.Ui;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PresetLoadWritePresetList {
										
	public static void writePresetList(){
		try {
			// The per-file method catches its own IOException and prints it, so a failure on one
			// list does not stop the lists after it.
			writePresetListToFile("PresetlCon", Ui.presetlCON);
			writePresetListToFile("PresetLibCon", Ui.presetLibCON);							
			
			// other model
			writePresetListToFile("Presetl14", Ui.presetl14);
			writePresetListToFile("PresetLib14", Ui.presetLib14);
			writePresetListToFile("Presetl10", Ui.presetl10);
			writePresetListToFile("PresetLib10", Ui.presetLib10);
			writePresetListToFile("Presetl10c", Ui.presetl10c);
			writePresetListToFile("PresetLib10c", Ui.presetLib10c);
			writePresetListToFile("Presetl5c", Ui.presetl5c);
			writePresetListToFile("PresetLib5c", Ui.presetLib5c);
			
			writePresetListToFile("FirLib", Ui.firLib);
			writePresetListToFile("FirLibMulti", Ui.firLibMulti);
			
			writePresetListToFile("SpeakerLib", Ui.speakerLib);
			writePresetListToFile("SpeakerLibC", Ui.speakerLibC);
		} catch (IOException ex) {
			Logger.getLogger(PresetLoadWritePresetList.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
	
	
	
	/**
	 * Synchronized on the class, so concurrent callers write one file at a time. The path is plain
	 * concatenation, so Ui.appPath must already end with a separator.
	 */
	public static synchronized void writePresetListToFile(String filename, String[] presets) throws IOException{
		
        try {
            String nameAusgabedatei = Ui.appPath + filename + ".csv"  ;  // Zusammenbau Ausgabateiname
            File ausgabedatei = new File(nameAusgabedatei);  // Ausgabedatei anlegen

             FileWriter fw = new FileWriter(ausgabedatei); // Dateiausgabestrom erzeugen
            BufferedWriter bw = new BufferedWriter(fw);  // Zeilenausgabestrom erzeugen
            // Numbering is 1-based. For example, {"A","B"} gives "1;A;" and "2;B;", each ended by
            // "\n" on every platform. A null entry is written as "null".
            for(int z=0; z<presets.length; z++)
                  {bw.write((z+1) + ";" + presets[z] + ";\n"); // Text schreiben
                                }
            bw.close ();  // Schließen, erst dann wird alles geschrieben
            System.out.println("PresetLoadWritePresetList 53 Habe geschrieben nach " + Ui.appPath + filename + ".csv");
            }  // try

         catch (ArrayIndexOutOfBoundsException aioobe)
                   {System.out.println ("PresetLoadWritePresetList 55 Aufruf mit: java SchreibeDatei name");
                  System.out.println ("erzeugt eine Datei name.html");
                } // catch aioobe
         catch (IOException ioe)
                        {System.out.println ("PresetLoadWritePresetList 58 Habe gefangen: " + ioe ) ;
                        } // catch ioe
     }
}
