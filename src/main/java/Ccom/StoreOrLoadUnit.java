/*
 * Builds unit panels in the shared setup panel's unit array, and saves or restores each unit as a
 * line-based text file. A unit arrives by one of three routes. addUnitForBeeingClearedAtXY places
 * it at the next free grid cell with the panel's current selections. addUnitFromScann places it at
 * a given cell with scanned IP endings. loadUnits reads every ".liu" file in a folder through
 * addUnitFromFile. Each route derives a two-digit rack label from the last IP octet and records
 * the unit tag in rackNrList. writeUnitDataToFile and readUnitDataFromFile share one section order
 * marked by keyword lines, and reading also fills xPos, yPos, ipaa and ipab, which addUnitFromFile
 * then uses, so the read must come first.
 */
package Ccom;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * Holds scratch state passed from a file read to the unit setup that follows it; the synchronized
 * methods all lock on this one instance.
 */
public class StoreOrLoadUnit {
    
    /**
     * Pixel position read from a unit file; addUnitFromFile uses it for the panel bounds.
     */
    int xPos=0,yPos=0;
    /**
     * ipaa holds a zero-padded three-digit last octet of the upper IP, set either by
     * readUnitDataFromFile or by addUnitFromScann; ipab holds the lower one read from a file.
     */
    String ipaa="",ipab="";
    /**
     * When true, trace lines are printed to standard output.
     */
    boolean debug=false;
    
    public StoreOrLoadUnit() {
        
    }
    
    /**
     * Creates or reuses the unit at index newUnitTag, gives both halves the setup panel's current
     * selections, places it at the next free grid cell and returns that cell as {x, y}. ipTag is
     * the upper unit's last octet and the lower one gets ipTag+1, with ii inserted before the dot:
     * ipTag 37 and ii 2 give an IPUpper ending "2.37" and an IPLower ending "2.38".
     */
    public int[] addUnitForBeeingClearedAtXY(int type,int newUnitTag, int ipTag, int ii){
        
        Ui.setupPanel.lastUnitTag=newUnitTag;
        // The final copy lets the anonymous Runnable below capture the tag, since it can only
        // capture effectively final locals.
        final int lastUnitTag=newUnitTag;
        int[] XY=Ui.setupPanel.nextFreeUnit();
        
        // When useNewScann is true the slot must already hold a panel, because the next line
        // dereferences it; otherwise a fresh panel replaces it and gets its connection a few lines
        // below.
        if(!Ui.useNewScann)Ui.setupPanel.unit[lastUnitTag]=new UnitIconPanel();
        Ui.setupPanel.unit[lastUnitTag].loadDataToUpperUnit();
                      Ui.setupPanel.unit[lastUnitTag].loadDataToLowerUnit();
                      Ui.setupPanel.unit[lastUnitTag].tag=lastUnitTag;
                      Ui.setupPanel.unit[lastUnitTag].setType(type);
                      Ui.setupPanel.unit[lastUnitTag].IPUpper=SetupPanel.preslectedIPRange+""+ii+"."+ipTag;
                      Ui.setupPanel.unit[lastUnitTag].IPLower=SetupPanel.preslectedIPRange+""+ii+"."+(ipTag+1);
                      if(!Ui.useNewScann)Ui.setupPanel.unit[lastUnitTag].setConnection(Ui.setupPanel.unit[lastUnitTag]);
                      // A freshly added unit starts with no pending data to save.
                      Ui.setupPanel.unit[lastUnitTag].setConnectionHasDataToSave(false);
                
                      // The grid cell comes from nextFreeUnit, and the same XY is reused for the
                      // pixel bounds in the deferred task.
                      Ui.setupPanel.unit[lastUnitTag].gridX=XY[0];
                      Ui.setupPanel.unit[lastUnitTag].gridY=XY[1];
                      // Upper and lower halves receive the same selections, read from SetupPanel's
                      // static fields at the time of the call.
                      Ui.setupPanel.unit[lastUnitTag].SeriesUpper=SetupPanel.seriesSelected;
                      Ui.setupPanel.unit[lastUnitTag].SeriesLower=SetupPanel.seriesSelected;
                      Ui.setupPanel.unit[lastUnitTag].PresetTypeUpper=SetupPanel.presetTypeSelected;
                      Ui.setupPanel.unit[lastUnitTag].PresetTypeLower=SetupPanel.presetTypeSelected;
                      Ui.setupPanel.unit[lastUnitTag].setPresetUpper(SetupPanel.presetSelected ,"StoreOrLoadUnit 62 addUnitForBeeingClearedAtXY");
                      Ui.setupPanel.unit[lastUnitTag].setPresetLower(SetupPanel.presetSelected);
                      Ui.setupPanel.unit[lastUnitTag].setInputSetupUpper(SetupPanel.inputSetup,"StoreOrLoadUnit.addUnitForBeeingClearedAtXY");
                      Ui.setupPanel.unit[lastUnitTag].InputSetupLower=SetupPanel.inputSetup;
                      Ui.setupPanel.unit[lastUnitTag].setRoutingModeUpper(SetupPanel.routingMode,"StoreOrLoadUnit.addUnitForBeeingClearedAtXY");
                      Ui.setupPanel.unit[lastUnitTag].setRoutingModeLower(SetupPanel.routingMode,"StoreOrLoadUnit.addUnitForBeeingClearedAtXY");
                      Ui.setupPanel.unit[lastUnitTag].setRoutingBandUpper(SetupPanel.routingBand,"StoreOrLoadUnit.addUnitForBeeingClearedAtXY");
                      Ui.setupPanel.unit[lastUnitTag].setRoutingBandLower(SetupPanel.routingBand,"StoreOrLoadUnit.addUnitForBeeingClearedAtXY");
                      Ui.setupPanel.unit[lastUnitTag].routingDefaultUpper=SetupPanel.routingDefault;
                      Ui.setupPanel.unit[lastUnitTag].routingDefaultLower=SetupPanel.routingDefault;
                      Ui.setupPanel.unit[lastUnitTag].setInputModeUpper(SetupPanel.inputMode,"StoreOrLoadUnit.addUnitForBeeingClearedAtXY");
                      Ui.setupPanel.unit[lastUnitTag].setInputModeLower(SetupPanel.inputMode,"StoreOrLoadUnit.addUnitForBeeingClearedAtXY");
                      Ui.setupPanel.unit[lastUnitTag].setRoutingMatrixUpper(SetupPanel.routingMatrix,"StoreOrLoadUnit.addUnitForBeeingClearedAtXY");
                      Ui.setupPanel.unit[lastUnitTag].setRoutingMatrixLower(SetupPanel.routingMatrix,"StoreOrLoadUnit.addUnitForBeeingClearedAtXY");
                      Ui.setupPanel.unit[lastUnitTag].dspSelectedUpper=SetupPanel.dspSelected;
                      Ui.setupPanel.unit[lastUnitTag].dspSelectedLower=SetupPanel.dspSelected;
                      Ui.setupPanel.unit[lastUnitTag].unitsViewMode=SetupPanel.viewmode;
                      Ui.setupPanel.unit[lastUnitTag].unitsViewModeOld=SetupPanel.viewmode;
                      
                      Ui.setupPanel.unit[lastUnitTag].clearAllGroupsInUnit(" Store or load unit 80",true);
                
                       // "000" pads the octet to three digits and "00" pads the rack number to
                       // two, so the substring below always has two characters to take.
                       DecimalFormat df = new DecimalFormat("000");
                       DecimalFormat df1 = new DecimalFormat("00");
                String is1000String = df.format(ipTag);

                         // rack number from the first two digits of the padded IP tag, offset by 25 per range
                         int pos=Integer.parseInt(is1000String.substring(0,2));
                         // Worked example: ipTag 37 gives "037", so pos starts at 3, then
                         // 3+1+(2-1)*25 = 29 for ii 2 and the label is "#29"; with ii 1 the offset
                         // adds nothing.
                         pos=pos+1+((ii-1)*25);
                         
                        final     String  rackNr1="#"+df1.format(pos);

                // Adding to the container, setting bounds and building icons touch Swing
                // components, so they run later on the event dispatch thread; the null check
                // covers the slot being empty when the task runs. Pixel bounds are the grid cell
                // times 18 horizontally and 15 vertically.
                SwingUtilities.invokeLater(new Runnable() {
                         public void run() {
                            if(Ui.setupPanel.unit[lastUnitTag]!=null){
                      Ui.setupPanel.setupSpace.add(Ui.setupPanel.unit[lastUnitTag]);
                      Ui.setupPanel.unit[lastUnitTag].setBounds(XY[0]*18, XY[1]*15, Ui.unitWidth, Ui.unitHight);
                      Ui.setupPanel.addMousLtoUnit(lastUnitTag);

                      Ui.setupPanel.unit[lastUnitTag].initUnitsIcons();
                      Ui.setupPanel.unit[lastUnitTag].setViewMode("StoreOrLoadUnit 79");
                      Ui.setupPanel.unit[lastUnitTag].jModuleNumbersetText(rackNr1);
                            }
                         }
                });

                        // Writes the tag into the first rackNrList entry still equal to 1000;
                        // setting n to 255 ends the loop after that single write, and if no entry
                        // holds 1000 the list is left unchanged.
                        for(int n=0;n<255;n++){
                            if(Ui.setupPanel.rackNrList[n]==1000){
                                Ui.setupPanel.rackNrList[n]=lastUnitTag;
                                n=255;
                            }
                        }

                    // fillUpGrid runs on the calling thread, so it may run before the deferred
                    // Swing task above has added the panel.
                    Ui.setupPanel.fillUpGrid();
                    
    return XY;
    } 

    /**
     * Places a unit found by a scan at the given grid cell, with upper and lower last octets IPA
     * and IPB, only while lastUnitTag is below the last index of the unit array. Unlike
     * addUnitForBeeingClearedAtXY it copies no preset or routing selections, only type, IP
     * addresses and view mode.
     */
    public synchronized  void addUnitFromScann(int  tag,int  gridX,int  gridY,int type,int IPA,int IPB,int ii,String file){
        if(debug)System.out.println("storeOrLoadUnit "+tag);
                    // The guard tests the previous lastUnitTag, not the incoming tag, so calls are
                    // skipped once the last stored tag reaches unit.length-1.
                    if(Ui.setupPanel.lastUnitTag < Ui.setupPanel.unit.length-1){
                            Ui.setupPanel.lastUnitTag=tag;
                            final int lastUnitTag=tag;
                            
                            // Final copies so the Runnable below can capture the grid cell.
                            final int grid_X=gridX;
                            final int grid_Y=gridY;
                        
                        // As in addUnitForBeeingClearedAtXY, a new panel is made only when the new
                        // scan is off, and the slot must already be filled otherwise.
                        if(!Ui.useNewScann)Ui.setupPanel.unit[lastUnitTag]=new UnitIconPanel();
                        Ui.setupPanel.unit[lastUnitTag].loadDataToUpperUnit();
                        Ui.setupPanel.unit[lastUnitTag].loadDataToLowerUnit();
                        Ui.setupPanel.unit[lastUnitTag].setType(type);                        
                        Ui.setupPanel.unit[lastUnitTag].IPUpper=SetupPanel.preslectedIPRange+""+ii+"."+IPA;                        
                        Ui.setupPanel.unit[lastUnitTag].IPLower=SetupPanel.preslectedIPRange+""+ii+"."+IPB;
                        if(!Ui.useNewScann)Ui.setupPanel.unit[lastUnitTag].setConnection(Ui.setupPanel.unit[lastUnitTag]);
                        Ui.setupPanel.unit[lastUnitTag].unitsViewMode=SetupPanel.viewmode;
                        Ui.setupPanel.unit[lastUnitTag].unitsViewModeOld=SetupPanel.viewmode;
                        
                        Ui.setupPanel.unit[lastUnitTag].clearAllGroupsInUnit(" Store or load unit 136 addunit from scann",true);
                       
                       DecimalFormat df = new DecimalFormat("000");
                         // ipaa is the shared field, not a local, so it stays set after the call.
                         // Example: IPA 120 formats to "120", so pos becomes 12+1+(ii-1)*25, which
                         // is 13 for ii 1, and the label is "#13".
                         ipaa = df.format(IPA);
                         DecimalFormat df1 = new DecimalFormat("00");
                         int pos=Integer.parseInt(ipaa.substring(0,2));
                         pos=pos+1+((ii-1)*25);
                        final String  rackNr1="#"+df1.format(pos);
                        String ipab1 = df.format(IPB);
                         pos=Integer.parseInt(ipab1.substring(0,2));
                         pos=pos+1;
                        final String  rackNr2="#"+df1.format(pos);
                        
                        // Swing work is deferred to the event thread as in
                        // addUnitForBeeingClearedAtXY, with bounds taken from the given grid cell
                        // rather than a free one.
                        SwingUtilities.invokeLater(new Runnable() {
                         public void run() {
                            if(Ui.setupPanel.unit[lastUnitTag]!=null){
                             
                            Ui.setupPanel.setupSpace.add(Ui.setupPanel.unit[lastUnitTag]);
                            Ui.setupPanel.unit[lastUnitTag].setBounds(grid_X*18, grid_Y*15, Ui.unitWidth, Ui.unitHight);
                            Ui.setupPanel.addMousLtoUnit(lastUnitTag);
                            Ui.setupPanel.unit[lastUnitTag].initUnitsIcons();
                            Ui.setupPanel.unit[lastUnitTag].setViewMode("StoreOrLoadUnit 135");
                            Ui.setupPanel.unit[lastUnitTag].jModuleNumbersetText(rackNr1);
                            }
                        }
                });
                
                        // Drops the last digit of the padded octet, so "120" gives 12 and "037"
                        // gives 3, the same value as the two-digit prefix used for pos.
                        int ipTag=Integer.parseInt(ipaa.substring(0,ipaa.length()-1));
                        
                        if(debug)System.out.println("storeOrLoadUnit ipaa="+ipTag);

                        // Only index ipTag can match, so the tag is written there when that entry
                        // is 1000 and nothing changes otherwise.
                        for(int n=0;n<255;n++){ 
                            if(Ui.setupPanel.rackNrList[n]==1000 && n==ipTag){
                                Ui.setupPanel.rackNrList[n]=tag;
                                n=255;
                                }
                            }
                    }
            }
                    
    /**
     * Restores one unit from a saved file into myU, stores it at the index taken from the file
     * name, reads the file into it and adds it to the setup space directly on the calling thread.
     * Its bounds, rack label and rackNrList entry come from the values that readUnitDataFromFile
     * has just left in this object's fields.
     */
    private synchronized void addUnitFromFile(UnitIconPanel myU,String file){
        int i;
                    // the unit tag is the two-digit file name, e.g. ".../07.liu"
                    int tag=Integer.parseInt(file.substring(file.length()-6, file.length()-4));
                    // As in addUnitFromScann, the guard tests the previous lastUnitTag rather than
                    // the tag from the file name.
                    if(Ui.setupPanel.lastUnitTag < Ui.setupPanel.unit.length-1){
                            Ui.setupPanel.lastUnitTag=tag;
                            i=tag;
                        Ui.setupPanel.unit[i]=myU;
                       // Must come before the lines below: it sets xPos, yPos and ipaa, which the
                       // bounds, rack label and rackNrList update all read.
                       readUnitDataFromFile(file,Ui.setupPanel.unit[i]);
                        Ui.setupPanel.setupSpace.add(Ui.setupPanel.unit[i]);
                            Ui.setupPanel.unit[i].setBounds(xPos, yPos, Ui.unitWidth, Ui.unitHight);
                      // Unlike the other two routes, the connection is set up here regardless of
                      // useNewScann.
                      Ui.setupPanel.unit[i].setConnection(Ui.setupPanel.unit[i]);
                      Ui.setupPanel.addMousLtoUnit(i);
                      Ui.setupPanel.unit[i].initUnitsIcons();
                      Ui.setupPanel.unit[i].setViewMode("StoreOrLoadUnit 168");

                       int pos=Integer.parseInt(ipaa.substring(0,2));
                         // The range digit is the single character just before the last dot of
                         // IPUpper, so an IPUpper ending "2.120" gives 2; with ipaa "120", pos is
                         // 12+1+(2-1)*25 = 38 and the label is "#38".
                         pos=pos+1+((Integer.parseInt(myU.IPUpper.substring(myU.IPUpper.lastIndexOf(".")-1).substring(0,1))-1)*25);
                        DecimalFormat df1 = new DecimalFormat("00");
                        final  String  rackNr1="#"+df1.format(pos);
                      
                      Ui.setupPanel.unit[i].jModuleNumbersetText(rackNr1);
                      Ui.setupPanel.fillUpGrid();
                      
                        // Same rule as in addUnitFromScann: ipaa "120" gives index 12, which
                        // receives the tag only if it still holds 1000.
                        int ii=Integer.parseInt(ipaa.substring(0,ipaa.length()-1));
                      if(debug)System.out.println("storeOrLoadUnit ipaa="+ii);
                      
                      for(int n=0;n<255;n++){
                            if(Ui.setupPanel.rackNrList[n]==1000 && n==ii){
                                Ui.setupPanel.rackNrList[n]=tag;
                                n=255;
                            }
                        }
                      
                      // The upper half is always restored; initAfterRestoreLower runs only when
                      // the restored type is 2.
                      Ui.setupPanel.unit[i].initAfterRestoreUpper("StoreOrLoadUnit 220 addUnitFromFile");
                      
                        if(Ui.setupPanel.unit[i].type==2)Ui.setupPanel.unit[i].initAfterRestoreLower();
                     }
            }
    
    /**
     * Writes the unit under path with a two-digit tag as file name, for example tag 7 to "07.liu"
     * and tag 12 to "12.liu", in sections separated by marker lines. The section order and the
     * line order inside the seventh section must match readUnitDataFromFile exactly, because the
     * reader assigns fields by position, not by name.
     */
    public void writeUnitDataToFile(UnitIconPanel myUnit,String path)throws IOException { 
        String ip=""; 
        String  outfile="";
        if(myUnit.tag<10)outfile=path+"/0"+myUnit.tag+".liu";
        if(myUnit.tag>=10)outfile=path+"/"+(myUnit.tag)+".liu";

     try { 
     String nameAusgabedatei = outfile;

         File ausgabedatei = new File(nameAusgabedatei); 
         FileWriter fw = new FileWriter(ausgabedatei); 

         BufferedWriter bw = new BufferedWriter(fw); 

         // Sections one to six are paired lists written as "left;right" per line; each loop runs
         // on the length of the first array of its pair, so the second array must be at least as
         // long.
         for(int i=0;i<myUnit.idx1.length;i++){
            bw.write(myUnit.idx1[i]+";"+myUnit.data1[i]+"\n");
         }
         
         bw.write("listnumbertwostart"+"\n");
         
         for(int i=0;i<myUnit.idx2.length;i++){
            bw.write(myUnit.idx2[i]+";"+myUnit.data2[i]+"\n");
         }
         
         bw.write("listnumberthreestart"+"\n");
         
         for(int i=0;i<myUnit.preset1.length;i++){
            bw.write(myUnit.preset1[i]+";"+myUnit.preset2[i]+"\n");
         }
         
         bw.write("listnumberfourstart"+"\n");
         
         for(int i=0;i<myUnit.grp1.length;i++){
            bw.write(myUnit.grp1[i]+";"+myUnit.grp2[i]+"\n");
         }
         
         bw.write("listnumberfivestart"+"\n");
         
         for(int i=0;i<myUnit.grpUpperLeft.length;i++){
            bw.write(myUnit.grpUpperLeft[i]+";"+myUnit.grpUpperRight[i]+"\n");
         }
         
         bw.write("listnumbersixstart"+"\n");
         
         for(int i=0;i<myUnit.grpLowerLeft.length;i++){
            bw.write(myUnit.grpLowerLeft[i]+";"+myUnit.grpLowerRight[i]+"\n");
         }
      
         // The seventh section has one value per line. Its first line carries version information,
         // and on reading any line starting with "version" goes to checkVersion, which ends the
         // program unless it starts with "version:1.1." or "version:1.2.".
         bw.write("listnumbersevenstart"+"\n");
         bw.write("version:"+Ui.appVersion+";lib:"+Ui.defaultLibVersion+";"+Ui.uiPreferences.lastBetaLUpdate+";"+Ui.uiPreferences.lastUserLibCopy+";"+Ui.uiPreferences.lastUserLibRun+";"+Ui.uiPreferences.fileVersion+"\n");
         bw.write(myUnit.tag+"\n");
         bw.write(myUnit.upperlower+"\n");
         bw.write(myUnit.setupPanelUnitMode+"\n");
         bw.write(myUnit.type+"\n");
         bw.write(myUnit.unitsViewMode+"\n");
         bw.write(myUnit.gridX +  "\n");
         bw.write(myUnit.gridY +  "\n");
         bw.write(myUnit.theGrpTaged +  "\n");
         bw.write(myUnit.nextfreeUpperidx +  "\n");
         bw.write(myUnit.nextfreeLoweridx +  "\n");
         bw.write(myUnit.IPUpper +  "\n");
         bw.write(myUnit.IPLower +  "\n");
         bw.write(myUnit.SeriesUpper +  "\n");
         bw.write(myUnit.SeriesLower +  "\n");
         bw.write(myUnit.PresetTypeUpper +  "\n");
         bw.write(myUnit.PresetTypeLower +  "\n");
         bw.write(myUnit.getPresetUpper() +  "\n");
         bw.write(myUnit.getPresetLower() +  "\n");
         bw.write(myUnit.dspSelectedUpper +  "\n");
         bw.write(myUnit.dspSelectedLower +  "\n");
         bw.write(myUnit.getInputSetupUpper() +  "\n");
         bw.write(myUnit.InputSetupLower +  "\n");
         bw.write(myUnit.getRoutingModeUpper() +  "\n");
         bw.write(myUnit.getRoutingModeLower() +  "\n");
         bw.write(myUnit.getRoutingBandUpper() +  "\n");
         bw.write(myUnit.getRoutingBandLower() +  "\n");
         
         bw.write(myUnit.routingDefaultUpper +  "\n");
         bw.write(myUnit.routingDefaultLower +  "\n");
         
         bw.write(myUnit.getRoutingMatrixUpper() +  "\n");
         bw.write(myUnit.getRoutingMatrixLower() +  "\n");
         bw.write(myUnit.getInputModeUpper() +  "\n");
         bw.write(myUnit.getInputModeLower() +  "\n");

         bw.write(myUnit.GAIN_STEP +  "\n");
         bw.write(myUnit.DELAY_STEP +  "\n");
         bw.write(myUnit.CPLCSFHF +  "\n");
         bw.write(myUnit.SZHDHMBA +  "\n");
         bw.write(myUnit.GAIN +  "\n");
         bw.write(myUnit.MUTE +  "\n");
         bw.write(myUnit.DELAY +  "\n");

         bw.write(myUnit.PEQ1TG +  "\n");
         bw.write(myUnit.PEQ1FQ +  "\n");
         bw.write(myUnit.PEQ2TG +  "\n");
         bw.write(myUnit.PEQ2FQ +  "\n");
         bw.write(myUnit.PEQ3TG +  "\n");
         bw.write(myUnit.PEQ3FQ +  "\n");
         bw.write(myUnit.PEQ4TG +  "\n");
         bw.write(myUnit.PEQ4FQ +  "\n");

         // Pixel position of the panel; on reading, these two lines go to xPos and yPos, not to
         // the unit.
         bw.write(myUnit.getX() +  "\n");
         bw.write(myUnit.getY() +  "\n");
         // last octet of the IP address, zero padded to three digits
         String posRangeUnit=myUnit.IPUpper;
                // Takes the last three characters and drops everything up to a dot among them, so
                // an IPUpper ending "2.5" gives "5", one ending "2.37" gives "37", and "120" with
                // no dot stays as it is.
                ip=posRangeUnit.substring(posRangeUnit.length()-3);
                if(ip.startsWith(".", 0)){
                    ip=ip.substring(1);
                }
                else if(ip.startsWith(".", 1)){
                    ip=ip.substring(2);
                      }
                else if(ip.startsWith(".", 2)){
                    ip=ip.substring(3);
                }
                

      DecimalFormat df = new DecimalFormat("000");
                // Padding turns those cases into "005", "037" and "120"; the reader stores them in
                // ipaa and ipab, and their first two digits give the rack number.
                String unitPositionInRange = df.format(Integer.parseInt(ip));

         bw.write(unitPositionInRange +  "\n");
         // The same last-octet extraction, applied to IPLower.
         posRangeUnit=myUnit.IPLower;
                ip=posRangeUnit.substring(posRangeUnit.length()-3);
                if(ip.startsWith(".", 0)){
                    ip=ip.substring(1);
                }
                else if(ip.startsWith(".", 1)){
                    ip=ip.substring(2);
                      }
                else if(ip.startsWith(".", 2)){
                    ip=ip.substring(3);
                }
                
                unitPositionInRange = df.format(Integer.parseInt(ip));
         bw.write(unitPositionInRange +  "\n");
         
         // Section eight writes one "first;second" line per channel, group and parameter, with the
         // parameter index changing fastest; the reader walks the same nesting, so inCh, inGrps
         // and grpParam must be unchanged when the file is read back.
         bw.write("listnumberaightstart"+"\n");
         
         for(int i=0;i<myUnit.inCh;i++){
               for(int g=0;g<myUnit.inGrps;g++) {
                        for (int p=0;p< myUnit.grpParam;p++){
                            bw.write(myUnit.virtualPCGroupParam_1[i][g][p]+";"+myUnit.virtualPCGroupParam_2[i][g][p]+"\n");
                        }
                   }
               }
         // Section nine holds the PEQ5 to PEQ7 values as six lines, read back in the same order.
         bw.write("listnumberninestart"+"\n");
         bw.write(myUnit.PEQ5TG +  "\n");
         bw.write(myUnit.PEQ5FQ +  "\n");
         bw.write(myUnit.PEQ6TG +  "\n");
         bw.write(myUnit.PEQ6FQ +  "\n");
         bw.write(myUnit.PEQ7TG +  "\n");
         bw.write(myUnit.PEQ7FQ +  "\n");
         
    bw.close(); 
        if(debug)System.out.println("StoreOrLoadUnit 340 Habe geschrieben nach "+outfile);

  } 

  catch(ArrayIndexOutOfBoundsException aioobe) { 
    // An index error while writing is only printed, not rethrown; an IOException is printed and
    // then rethrown to the caller.
    System.out.println("StoreOrLoadUnit 340 Aufruf mit: java SchreibeDatei name"); 
    System.out.println("erzeugt eine Datei name.html"); 
   } 
  catch(IOException ioe) { 
    System.out.println("StoreOrLoadUnit 340 Habe gefangen: " + ioe); 
    throw ioe;
   }
	}
    
    /**
     * Fills myUnit from a file written by writeUnitDataToFile, using part to track the current
     * section: each marker line sets part and resets the row index i, and the following line is
     * read at once so it is handled in the same pass of the loop. Besides the unit, it sets this
     * object's xPos, yPos, ipaa and ipab. IOException and index errors are printed and swallowed,
     * keeping whatever was read so far; a NumberFormatException from a bad value is not caught and
     * reaches the caller.
     */
    private synchronized void readUnitDataFromFile(String lesefile,UnitIconPanel myUnit)  {
        int i;
        // idx1 and data1 are reset to "f" and 0 first, so rows absent from the file keep those
        // values; the other arrays keep their previous contents.
        for(i=0;i<myUnit.idx1.length;i++){
                    myUnit.idx1[i]="f";                
                    myUnit.data1[i]=0;
        }   System.out.println("StoreOrLoadUnit 361 datalodaed from file start");
   i=0;
   int g;int p;
   int part=0;
   // g and p are the group and parameter indexes for section eight, where i is reused as the
   // channel index.
   g=0;p=0;
   boolean checkV12=false;
   try { 
       String nameZulesendedatei = lesefile; 
    
       File zulesendedatei = new File(nameZulesendedatei); 
    
       FileReader fr = new FileReader(zulesendedatei); 
       BufferedReader br = new BufferedReader(fr); 
    
     String zeile = br.readLine(); 
        while(zeile != null) { 
            // The marker checks run in file order within one pass, so after one marker is
            // consumed, the next check already sees the following line.
            if(zeile.equals("listnumbertwostart")){
                part=1;i=0;
                zeile = br.readLine(); 
            }
            if(zeile.equals("listnumberthreestart")){
                part=2;i=0;
                zeile = br.readLine(); 
            }
            if(zeile.equals("listnumberfourstart")){
                part=3;i=0;
                zeile = br.readLine(); 
            }
            if(zeile.equals("listnumberfivestart")){
                part=4;i=0;
                zeile = br.readLine(); 
            }
            if(zeile.equals("listnumbersixstart")){
                part=5;i=0;
                zeile = br.readLine(); 
            }
            if(zeile.equals("listnumbersevenstart")){
                part=6;i=0;
                zeile = br.readLine(); 
            }
            if(zeile.equals("listnumberaightstart")){
                part=7;i=0;
                zeile = br.readLine(); 
            }
            if(zeile.equals("listnumberninestart")){
                part=8;i=0;
                zeile = br.readLine(); 
            }
            
            // Sections one to six split each line at the first ";" into a trimmed key and value;
            // only idx1 and idx2 values are parsed as ints, the others stay strings.
            if(!zeile.equals("") && part==0){
                int  split=zeile.indexOf(";");
              
                    myUnit.idx1[i]=zeile.substring(0,split).trim();
                    myUnit.data1[i]=Integer.parseInt(zeile.substring(split+1).trim());
                
                     i++;
                     zeile = br.readLine();             
             }   
            if(!zeile.equals("") && part==1){
                int  split=zeile.indexOf(";");
              
                    myUnit.idx2[i]=zeile.substring(0,split).trim();
                    myUnit.data2[i]=Integer.parseInt(zeile.substring(split+1).trim());
                
                     i++;
                     zeile = br.readLine();             
             }        
            if(!zeile.equals("") && part==2){
                int  split=zeile.indexOf(";");
              if(debug)System.out.println("split pos-"+split+"-"+zeile+" i:"+i+" --- "+zeile.substring(0,split).trim());
                    myUnit.preset1[i]=zeile.substring(0,split).trim();
                    myUnit.preset2[i]=zeile.substring(split+1).trim();
                
                     i++;
                     zeile = br.readLine();             
             }      
            if(!zeile.equals("") && part==3){
                int  split=zeile.indexOf(";");
              
                    myUnit.grp1[i]=zeile.substring(0,split).trim();
                    myUnit.grp2[i]=zeile.substring(split+1).trim();
                
                     i++;
                     zeile = br.readLine();             
             }   
            if(!zeile.equals("") && part==4){
                int  split=zeile.indexOf(";");
              
                    myUnit.grpUpperLeft[i]=zeile.substring(0,split).trim();
                    myUnit.grpUpperRight[i]=zeile.substring(split+1).trim();
                
                     i++;
                     zeile = br.readLine();             
             }  
 
            if(!zeile.equals("") && part==5){
                int  split=zeile.indexOf(";");
              
                    myUnit.grpLowerLeft[i]=zeile.substring(0,split).trim();
                    myUnit.grpLowerRight[i]=zeile.substring(split+1).trim();
                
                     i++;
                     zeile = br.readLine();             
             }  


            // Section seven is read as one fixed sequence within a single pass, reading a new line
            // before each field; the version line is optional, so a file without it starts
            // directly with the tag.
            if(!zeile.equals("") && part==6){
                              if(zeile.startsWith("version")){ 
                                    checkVersion(zeile);
                                    myUnit.fileVersionInfos=zeile;
                                    zeile = br.readLine();
                                    }
                            myUnit.tag=Integer.parseInt(zeile.trim());
                            if(debug)System.out.println(zeile.trim()+" tag writen");
                            zeile = br.readLine(); 
                            myUnit.upperlower=Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.setupPanelUnitMode=Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            // The type goes through setType rather than a field write, and both
                            // view mode fields take the same stored value.
                            myUnit.setType(Integer.parseInt(zeile.trim()));
                            zeile = br.readLine(); 
                            myUnit.unitsViewMode=Integer.parseInt(zeile.trim());
                            myUnit.unitsViewModeOld=Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.gridX=Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.gridY=Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.theGrpTaged=Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.nextfreeUpperidx=Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.nextfreeLoweridx=Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.IPUpper=zeile.trim();
                            zeile = br.readLine(); 
                            myUnit.IPLower=zeile.trim();
                            zeile = br.readLine(); 
                            myUnit.SeriesUpper=zeile.trim();
                            zeile = br.readLine(); 
                            myUnit.SeriesLower=zeile.trim();
                            zeile = br.readLine(); 
                            myUnit.PresetTypeUpper=zeile.trim();
                            zeile = br.readLine(); 
                            myUnit.PresetTypeLower=zeile.trim();
                            zeile = br.readLine(); 
                            
                            // The upper preset reaches setPresetUpper with the prefix
                            // "fromfile_____"; the lower preset is set without it.
                            myUnit.setPresetUpper("fromfile_____"+zeile.trim(),"StoreOrLoadUnit 491 readDataFromFile");
                            zeile = br.readLine(); 
                            myUnit.setPresetLower(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.dspSelectedUpper=zeile.trim();
                            zeile = br.readLine(); 
                            myUnit.dspSelectedLower=zeile.trim();
                            zeile = br.readLine(); 
                            myUnit.setInputSetupUpper(zeile.trim(),"StoreOrLoadUnit.readDataFromFile");
                            zeile = br.readLine(); 
                            myUnit.InputSetupLower=zeile.trim();
                            zeile = br.readLine(); 
                            myUnit.setRoutingModeUpper(zeile.trim(),"StoreOrLoadUnit.readDataFromFile");
                            zeile = br.readLine(); 
                            myUnit.setRoutingModeLower(zeile.trim(),"StoreOrLoadUnit.readDataFromFile");
                            zeile = br.readLine(); 
                            myUnit.setRoutingBandUpper(zeile.trim(),"StoreOrLoadUnit.readDataFromFile");
                            zeile = br.readLine(); 
                            myUnit.setRoutingBandLower(zeile.trim(),"StoreOrLoadUnit.readDataFromFile");
                            
                            zeile = br.readLine(); 
                            myUnit.routingDefaultUpper=zeile.trim();
                            zeile = br.readLine(); 
                            myUnit.routingDefaultLower=zeile.trim();
                            
                            zeile = br.readLine(); 
                            myUnit.setRoutingMatrixUpper(zeile.trim(),"StoreOrLoadUnit.readDataFromFile");
                            zeile = br.readLine(); 
                            myUnit.setRoutingMatrixLower(zeile.trim(),"StoreOrLoadUnit.readDataFromFile");
                            zeile = br.readLine(); 
                            myUnit.setInputModeUpper(zeile.trim(),"StoreOrLoadUnit.readDataFromFile");
                            zeile = br.readLine(); 
                            myUnit.setInputModeLower(zeile.trim(),"StoreOrLoadUnit.readDataFromFile");
                            zeile = br.readLine(); 
                            myUnit.GAIN_STEP =Double.parseDouble(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.DELAY_STEP =Double.parseDouble(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.CPLCSFHF =Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.SZHDHMBA =Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.GAIN =Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.MUTE =Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.DELAY =Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 

                            myUnit.PEQ1TG =Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.PEQ1FQ =Integer.parseInt(zeile.trim());
                             zeile = br.readLine(); 
                            myUnit.PEQ2TG =Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.PEQ2FQ =Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.PEQ3TG =Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.PEQ3FQ =Integer.parseInt(zeile.trim());
                             zeile = br.readLine(); 
                            myUnit.PEQ4TG =Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            myUnit.PEQ4FQ =Integer.parseInt(zeile.trim());
                             zeile = br.readLine(); 

                            // These four lines go to this object's fields rather than to the unit;
                            // addUnitFromFile reads them right after this method returns.
                            xPos=Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            yPos=Integer.parseInt(zeile.trim());
                            zeile = br.readLine(); 
                            ipaa=zeile.trim();
                            zeile = br.readLine(); 
                            ipab=zeile.trim();
                            zeile = br.readLine(); 
                                
             }     
            
            // Section eight fills virtualPCGroupParam_1 and _2 as bytes, so values outside -128 to
            // 127 throw. Example with grpParam 3 and inGrps 2: lines go to [0][0][0], [0][0][1],
            // [0][0][2], then [0][1][0] and so on, and the seventh line to [1][0][0].
            if(zeile!=null && !zeile.equals("") && part==7){
                int  split=zeile.indexOf(";");
              
                    myUnit.virtualPCGroupParam_1[i][g][p]=Byte.parseByte(zeile.substring(0,split).trim());
                    myUnit.virtualPCGroupParam_2[i][g][p]=Byte.parseByte(zeile.substring(split+1).trim());
 
            p++;
            if(p==myUnit.grpParam){
                g++;
                p=0;
            if(g==myUnit.inGrps){
                 i++;
                 g=0;
                 }
            }
                     zeile = br.readLine();             
             }   

            // Section nine reads its six PEQ values in a row within one pass.
            if(zeile!=null && !zeile.equals("") && part==8){
               
                    myUnit.PEQ5TG =Integer.parseInt(zeile.trim());
                    zeile = br.readLine(); 
                    myUnit.PEQ5FQ =Integer.parseInt(zeile.trim());
                     zeile = br.readLine(); 
                    myUnit.PEQ6TG =Integer.parseInt(zeile.trim());
                    zeile = br.readLine(); 
                    myUnit.PEQ6FQ =Integer.parseInt(zeile.trim());
                    zeile = br.readLine(); 
                    myUnit.PEQ7TG =Integer.parseInt(zeile.trim());
                    zeile = br.readLine(); 
                    myUnit.PEQ7FQ =Integer.parseInt(zeile.trim());
                     zeile = br.readLine(); 

             }   

          } 
     br.close();
   } 
 
   catch(ArrayIndexOutOfBoundsException aioobe) { 
    System.out.println("StoreOrLoadUnit 556 Aufruf mit: java SchreibeDatei name");
    
  } 
 
   catch(IOException ioe) { 
    System.out.println("StoreOrLoadUnit 558 Habe gefangen: " + ioe);
    
   }
   System.out.println("StoreOrLoadUnit 560 datalodaed from file");
    
    }
    
    /**
     * Accepts version lines beginning "version:1.1." or "version:1.2.", printing a note only when
     * Ui.usercode is 0; any other line is printed and the whole program ends through System.exit
     * with status 0, so a load stops at the first file with another version.
     */
    private void checkVersion(String zeile){
        String v=zeile;
                            if(v.startsWith("version:1.1.")){
                                if(Ui.usercode ==0 )System.out.println("StoreOrLoadUnit 602 versionCheck version is ok.... : "+v.trim());
                            }
                            else if(v.startsWith("version:1.2.")){
                                if(Ui.usercode ==0 )System.out.println("StoreOrLoadUnit 602 versionCheck version is ok.... : "+v.trim());
                            }
                            else{
                                  System.out.println("StoreOrLoadUnit 649 versionCheck version failed.... : "+v.trim());
                                
                                  // unsupported file version: the application terminates
                                  System.exit(0);
                            
                            }
    }
    
    
    /**
     * Loads every ".liu" file directly inside the folder path in sorted order, then shows a
     * warning dialog if library verification reported errors. The error counter, the two old-file
     * flags and userLibKeysNeeded are reset first, so they reflect only this load.
     */
    public synchronized void loadUnits(String path) {
        String  outfile="";
        outfile="/"+"00"+".liu";

        String path1=path;
        File[] FS0sys=null;
        FS0sys=new File(path1+"/.").listFiles();
        // Sorting by File's natural order puts "00.liu" before "01.liu", so units load in tag
        // order; listFiles returns null when path is not a folder or cannot be read, and then only
        // a note is printed.
        if(FS0sys!=null)Arrays.sort(FS0sys); 
        String veryfyLibResult="";
        Ui.setupPanel.storeOrLoadFileOperations.errCounter=0;
        Ui.fileIsOldAndCanNotBeStored=false;
        Ui.fileIsOldAndCanNotMakePresetChange=false;
        StoreOrLoadFileOperations.userLibKeysNeeded ="";
          if(FS0sys==null){
             if( Ui.usercode ==0 )System.out.println("StoreOrLoadUnit 572 readFileSystem 550 "+path1+" file does not exists -> remove from list preferences list!!!");
        }
        else{
           for(File FS1sys_:FS0sys) {
               String FS1sys = FS1sys_.getName();
               if(FS1sys!=null && FS1sys.endsWith(".liu")){
                   String file=path1+"/"+FS1sys;
                    // Each file gets a new panel; verifyLibrary then receives the unit stored at
                    // the index parsed from the same two characters of the name that
                    // addUnitFromFile used. veryfyLibResult keeps only the result for the last
                    // file checked.
                    addUnitFromFile(new UnitIconPanel(),file);
                    veryfyLibResult=Ui.setupPanel.storeOrLoadFileOperations.verifyLibrary(Ui.setupPanel.unit[Integer.parseInt(file.substring(file.length()-6, file.length()-4))]);
                              }
                           
            }
       
        }
        
        try {
            // wait releases this object's lock, which the synchronized method holds, and pauses
            // for up to 500 ms unless notified before the result is checked.
            wait(500);
        } 
        catch (InterruptedException ex) {
            Logger.getLogger(StoreOrLoadUnit.class.getName()).log(Level.SEVERE, null, ex);
        }
            
        // An empty result shows no dialog; otherwise the library notice is shown when neither
        // old-file flag is set, and the old-file caution when either one is.
        if(!"".equals(veryfyLibResult)){
           
            if(!Ui.fileIsOldAndCanNotBeStored && !Ui.fileIsOldAndCanNotMakePresetChange){
                Ui.checkIfOperationOk(" This System File references a different User Preset Library:\n"+StoreOrLoadFileOperations.userLibKeysNeeded, 
                  "Please open Preset Builder & Import the zip file named above from the LINUS Presets directory.","You must then upload the library to all Linus devices.",true,
                  "Coda Linus Live \u2013 Caution: Systemfile with "+veryfyLibResult+" errors",0,"","");
        
            }
            else{
                Ui.checkIfOperationOk("Caution!", 
                  "This system file was created with an old version of Linus Live.\nIt is out-dated and should not be used for online operation. You will have to recreate this file in this version of Linus Live.",
                        StoreOrLoadFileOperations.userLibKeysNeeded,true,
                  "Coda Linus Live - Caution: Systemfile with "+veryfyLibResult+" errors",0,"","");
            }
 
        }
    } 

}
