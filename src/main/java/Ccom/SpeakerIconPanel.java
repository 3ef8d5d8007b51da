/*
 * Shows one speaker as a 180x30 tile in a setup grid and links it to the unit channels that use
 * that speaker number. A short click on the tile toggles its selected look and the tuning view.
 * Holding it for more than 600 ms highlights every unit channel that starts with this speaker
 * number, and a double click opens the speaker dialog that sets the number, name, channel strings
 * and way count. The add/del button switches into a mode where the user picks unit channels; a
 * second press writes this speaker's channel strings into each picked channel. All unit state is
 * reached through the shared static Ui.setupPanel and Ui.editActionHandler, and the mode field
 * decides which press paths run.
 */
package Ccom;

import java.awt.Color;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Holds both the speaker identity (number, name, channel strings, ways) and the press and
 * selection flags shared by the mouse handlers and the long-press thread.
 */
public class SpeakerIconPanel extends javax.swing.JPanel {

    private static final long serialVersionUID = 4915200000000000024L;
    /**
     * Set to 1000 by the constructor; it is passed to Ui.setupPanel.setSelectedSpeaker on each
     * press and to the speaker dialog as a start parameter.
     */
    public int tag;
    /**
     * Used as a prefix: unit channel strings are matched against it with startsWith, and it is the
     * key for speakerCombinations type lookups.
     */
    public String speakerNr;
    public String speakerName;
    /**
     * Written into the first channel of each picked pair; speakerNrChEven goes into the second
     * channel only when ways is 2.
     */
    public String speakerNrCh;
    public String speakerNrChEven;
    public String speakerNrCh3;
    public String speakerNrCh4;
    /**
     * Starts at 1; openSelectSpeakerDialog sets it to 2 or 4 from the speaker type info, but only
     * after the dialog returns status 1.
     */
    public int ways = 1;
    public int mode;// check what to do on mousePressed 1 tuning mode 0 setup mode 2 showmode
    /**
     * SETUP_MODE and TUNE_MODE are below SHOW_MODE, so the checks mode < SHOW_MODE let the click
     * and double-click paths run in just those two modes. ADDDEL_MODE and GROUPCHECK_MODE are
     * mostly handed to setAllUnitsMode for the units.
     */
    public final int SETUP_MODE = 0;
    public final int TUNE_MODE = 1;
    public final int SHOW_MODE = 2;
    public final int ADDDEL_MODE = 6;
    public final int GROUPCHECK_MODE = 7;
    /**
     * Name of speakerunit to show in Lable.
     */
    public String jSpeakerName1 = "";
    /**
     * Replaced in the constructor by the form's jSpeakerBackIconSelected label, so setting it
     * visible or invisible toggles the selected background.
     */
    public JLabel groupBackIconSelected = new JLabel();
    /**
     * Set by showSpeakerIsSelected on the calling thread; the release handler reads it to choose
     * between selecting and deselecting.
     */
    public boolean selected;
    /**
     * The long-press thread keeps looping while pressedGroup is true and sets pressedLong once 600
     * ms pass; the release handler clears pressedGroup, haseMoved and pressedLong.
     */
    public boolean haseMoved;
    public boolean pressedGroup;
    public boolean pressedLong;
    /**
     * x on grid where moved.
     */
    public int gridX;
    /**
     * y on grid where moved.
     */
    public int gridY;
    /**
     * MakeVisible timer.
     */
    public int makeTime;
    /**
     * time when pressed down in msec.
     */
    public long ms0 = 0;
    /**
     * time when pressed down released.
     */
    public long ms1 = 0;
    /**
     * Unit overview icon Image.
     */
    public ImageIcon unitOverlay = new ImageIcon(getClass().getResource("/Ccom/images/speaker180selected.png"));
    /**
     * Icons swapped onto jAdd: gray when idle, gray-on while the tile is selected, blue while
     * add/del is active.
     */
    public ImageIcon bigButtonGray = new ImageIcon(getClass().getResource("/Ccom/images/speakerButtonBigOff.png"));
    public ImageIcon bigButtonGrayOn = new ImageIcon(getClass().getResource("/Ccom/images/speakerButtonBigOffSelected.png"));
    public ImageIcon bigButtonBlue = new ImageIcon(getClass().getResource("/Ccom/images/speakerBigButtonBlue.png"));
    private IconPanelIconMaker iconPanelIconMaker = new IconPanelIconMaker();
    public boolean debug = false;

    /**
     * Creates new form SpeakerIconPanel.
     */
    public SpeakerIconPanel() {
        // Must run first: it creates the labels and buttons that the following lines style and
        // that the alias below points to.
        initComponents();

        groupBackIconSelected = jSpeakerBackIconSelected;

        jSpeakerNr.setForeground(Color.LIGHT_GRAY);

        tag = 1000;
        speakerNr = "000";
        speakerName = "clear";
        mode = 0;

        // The tile starts unselected, with its selected background hidden and all press flags
        // cleared.
        groupBackIconSelected.setVisible(false);
        selected = false;
        haseMoved = false;
        pressedGroup = false;
        pressedLong = false;

        // Panels co and ca share the bounds 0,0,180,30. Shrinking one to zero size leaves only the
        // other visible: ca with UiButton controls for usercode 4 and up, co with plain labels
        // otherwise.
        if (Ui.usercode >= 4) {
            co.setSize(0, 0);
            Color c1 = Ui.caGroupColor;

            uiButtonName.setUiButtonSize(1, 1, 123, 21, 2);//d s sw sh align-zentriert
            uiButtonName.setUiButtonColor(c1, Color.black);
            uiButtonName.setUiButtonText("System_w_wW", 0);

            uiButtonAdd.setUiButtonSize(1, 1, 46, 21, 2);//d s sw sh align-zentriert
            uiButtonAdd.setUiButtonColor(c1, Color.black);
            uiButtonAdd.setUiButtonText("U +/-", 0);
        } else {
            ca.setSize(0, 0);
        }
    }

    /**
     * Set mode and text.
     *
     * @param modeVal mode: SETUP_MODE, TUNE_MODE or SHOW_MODE
     */
    public void initSpeakerIcons(int modeVal) {
        // Only SETUP_MODE shows the add/del controls; TUNE_MODE, SHOW_MODE and any other value
        // hide them.
        mode = modeVal;
        final boolean show;
        boolean show_=false;
        if (mode == SETUP_MODE) {
            show_ = true;
        }
        if (mode == TUNE_MODE) {
            show_ = false;
        }
        if (mode == SHOW_MODE) {
            show_ = false;
        }
        // This final copy lets the anonymous Runnable capture the value.
        show = show_;
        // Widget changes run later on the Swing event thread. jSpeakerName1 is read back from the
        // label inside the Runnable, so it takes the label text at that later moment, while
        // revalidate below runs right away on the caller's thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                jAddToSpeaker.setVisible(show);
                jAdd.setVisible(show);
                uiButtonAdd.setVisible(show);
                
                jAdd.setIcon(bigButtonGray);
                jAddToSpeaker.setForeground(Color.LIGHT_GRAY);
                uiButtonAdd.setUiButtonText("U +/-", 0);
                jSpeakerNr.setText(speakerNr);
                jSpeakerName1 = jSpeakerName.getText();
            }
        });
        this.revalidate();
    }

    /**
     * Set the displayed speaker name.
     *
     * @param txtstr
     */
    public void setDisplayedText(String txtstr) {
        // Keeps the label, the cached jSpeakerName1 and the name button in step. Several handlers
        // restore the label from jSpeakerName1, so setting the label alone would be undone on the
        // next press.
        jSpeakerName.setText(txtstr);
        jSpeakerName1 = txtstr;
        uiButtonName.setUiButtonText(txtstr, 0);
    }

    /**
     * Click add/del button on speaker panel call and merge/diconect all selected
     * units to this speaker.
     */
    public synchronized void addOrDelUnitToSpeaker() {

        // Nothing happens while SetupPanel.mode is 1 or 100.
        if (SetupPanel.mode != 1 && SetupPanel.mode != 100) {
            // First press: enters add/del. The tile's own mode jumps to SHOW_MODE, so the next
            // press takes the else branch and finishes the edit.
            if (mode == SETUP_MODE || mode == ADDDEL_MODE) {
                
                if (Ui.ADLIB) {
                    Ui.setupPanel.checkIfAnyGroupOrSpeakerNeedsAddDelConfirmation(2);
                }
                System.out.println("SpeakerIconPanel 794 addOrDelSpeaker setupmode " + mode);
                // All units are cleared and switched to ADDDEL_MODE before those using this
                // speaker are selected again, so the user starts from exactly the current
                // assignments.
                Ui.setupPanel.deselectAllUnits();
                Ui.setupPanel.setAllUnitsMode(ADDDEL_MODE);
                jAdd.setIcon(bigButtonBlue);
                jAddToSpeaker.setForeground(Color.BLACK);
                uiButtonAdd.setUiButtonText("U +/-", 1);

                mode = SHOW_MODE;
                selectAllUnitsHavingThisSpeakersNr("fromAddell");

                // Other edit actions stay disabled, and clickSpeakerAddDel stays set, until the
                // finishing press re-enables them.
                Ui.editActionHandler.allEnabled(false);
                Ui.editActionHandler.setupDrag = true;
                Ui.editActionHandler.clickSpeakerAddDel = true;
            } else if (mode == SHOW_MODE) {
                System.out.println("SpeakerIconPanel 332 addOrDelSpeaker showmode");
                jAdd.setIcon(bigButtonGray);
                jAddToSpeaker.setForeground(Color.LIGHT_GRAY);
                uiButtonAdd.setUiButtonText("U +/-", 0);
                editAllUnitsSpeakerNr("Addel_ended");

                Ui.setupPanel.deselectAllUnits();
                Ui.setupPanel.setAllUnitsMode(SETUP_MODE);
                Ui.editActionHandler.allEnabled(true);
            }
        }
    }

    /**
     * Cancel add/del mode and deselect all.
     */
    public synchronized void cancelAddOrDelUnitToSpeakerMode() {

        System.out.println("SpeakerIconPanel 590 cancel addOrDelUnit showmode does not update view of button but works...");
        // Resets only the units' mode; this tile's mode and the add/del button look are left as
        // they are, and setBackAddOrDelButton can restore the button.
        Ui.setupPanel.setAllUnitsMode(SETUP_MODE);
    }

    /**
     * After add/del mode, back to normal.
     */
    public void setBackAddOrDelButton() {
        // Posted to the event thread, so it can be called from any thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                jAdd.setIcon(bigButtonGray);
                jAddToSpeaker.setForeground(Color.LIGHT_GRAY);
                uiButtonAdd.setUiButtonText("U +/-", 0);
            }
        });
    }

    /**
     * Write this speaker's channel numbers into the selected channels of all units.
     *
     * @param caller
     */
    public synchronized void editAllUnitsSpeakerNr(String caller) {
        System.out.println("SpeakerIconPanel change speaker in unit here");
        // Restores the name label from the cached text before any unit is touched.
        jSpeakerName.setText(jSpeakerName1);

        // The upper bound is inclusive of lastUnitTag; null slots and units with type 0 or below
        // are skipped.
        for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
            if (Ui.setupPanel.unit[i] != null) {
                if (Ui.setupPanel.unit[i].type <= 0) {
                    continue;
                }

                boolean skip = false;

                // The unit's current speaker number is the first three characters of its first
                // channel string; a string shorter than three characters throws
                // StringIndexOutOfBoundsException here.
                String speakerNrCh_ = Ui.setupPanel.unit[i].speakerNrCh1;//start always with upper channel

                String speakerName_ = speakerNrCh_;
                String speakerNr_ = speakerName_.substring(0, 3);

                String speakerNrLast_ = speakerNr_;

                // unitIs2way reflects the speaker type already on the unit and is looked up before
                // any channel is rewritten.
                boolean unitIs2way = Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(speakerNr_).contains("2WAY");

                // Unit channels change only when caller is "Addel_ended"; any other caller, such
                // as openSelectSpeakerDialog passing "", leaves every unit unchanged.
                if (Ui.setupPanel.unit[i].selectedUpperLeft) {
                    System.out.println("SpeakerIconPanel 705 editAllUnitsSpeakerNr twoway: " + ways);

                    // Upper-left rewrites only when channel 1 differs from speakerNrCh. With ways
                    // 2, channel 1 gets speakerNrCh and channel 2 gets speakerNrChEven; if the
                    // unit currently holds a 2-way speaker, both get speakerNrCh. Either case sets
                    // skip, so the upper-right branch cannot overwrite channel 2.
                    if (caller.equals("Addel_ended")) {
                        if (!speakerNrCh_.equals(speakerNrCh)) {
                            Ui.setupPanel.unit[i].speakerNrCh1 = speakerNrCh;
                            if (ways == 2) {
                                Ui.setupPanel.unit[i].speakerNrCh2 = speakerNrChEven;
                                skip = true;
                            } else if (unitIs2way) {
                                Ui.setupPanel.unit[i].speakerNrCh2 = speakerNrCh;
                                skip = true;

                            } else {
                                skip = false;
                            }

                        }
                    }
                }

                // Runs when upper-right is picked and upper-left did not already write the pair.
                // For ways 2 or a 2-way unit both upper channels are written; otherwise only
                // channel 2. For example, a 1-way speaker picked on upper-right changes only
                // speakerNrCh2.
                if (Ui.setupPanel.unit[i].selectedUpperRight && !skip) {
                    speakerNrCh_ = Ui.setupPanel.unit[i].speakerNrCh2;
                    if (caller.equals("Addel_ended")) {

                        if (ways == 2) {
                            Ui.setupPanel.unit[i].speakerNrCh2 = speakerNrChEven;
                            Ui.setupPanel.unit[i].speakerNrCh1 = speakerNrCh;
                            skip = true;
                        } else if (unitIs2way) {
                            Ui.setupPanel.unit[i].speakerNrCh2 = speakerNrCh;
                            Ui.setupPanel.unit[i].speakerNrCh1 = speakerNrCh;

                        } else {
                            Ui.setupPanel.unit[i].speakerNrCh2 = speakerNrCh;
                        }

                    }
                }

                // Lower-left always sets channel 3, then sets channel 4 the same way the
                // upper-left case does. Unlike the upper pair, it does not first compare the old
                // value.
                if (Ui.setupPanel.unit[i].selectedLowerLeft) {

                    if (caller.equals("Addel_ended")) {

                        Ui.setupPanel.unit[i].speakerNrCh3 = speakerNrCh;
                        if (ways == 2) {

                            Ui.setupPanel.unit[i].speakerNrCh4 = speakerNrChEven;
                            skip = true;

                        } else if (unitIs2way) {
                            Ui.setupPanel.unit[i].speakerNrCh4 = speakerNrCh;

                            skip = true;

                        } else {
                            skip = false;
                        }

                    }
                }

                // This branch does not test skip, so with both lower corners picked both branches
                // write. The values match, though: with ways 2 both set channel 3 to speakerNrCh
                // and channel 4 to speakerNrChEven.
                if (Ui.setupPanel.unit[i].selectedLowerRight) {
                    if (caller.equals("Addel_ended")) {
                        if (ways == 2) {
                            Ui.setupPanel.unit[i].speakerNrCh4 = speakerNrChEven;
                            Ui.setupPanel.unit[i].speakerNrCh3 = speakerNrCh;
                            skip = true;

                        } else if (unitIs2way) {
                            Ui.setupPanel.unit[i].speakerNrCh4 = speakerNrCh;

                            Ui.setupPanel.unit[i].speakerNrCh3 = speakerNrCh;

                        } else {

                            Ui.setupPanel.unit[i].speakerNrCh4 = speakerNrCh;
                        }

                    }
                }

            }
        }
    }

    /**
     * Set select for every unit, that is using this speaker.
     *
     * @param caller
     */
    private synchronized void selectAllUnitsHavingThisSpeakersNr(String caller) {

        // Restores the label and name button to the cached name before highlighting.
        jSpeakerName.setText(jSpeakerName1);
        uiButtonName.setUiButtonText(jSpeakerName1, 0);

        // Type looked up for this speaker's own number. For a 2-way speaker, a match on channel 1
        // marks both upper corners and a match on channel 3 marks both lower corners, while
        // channels 2 and 4 are not tested on their own.
        boolean is2WAY = Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(speakerNr).contains("2WAY");

        for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
            if (Ui.setupPanel.unit[i] != null) {
                if (Ui.setupPanel.unit[i].type <= 0) {
                    continue;
                }

                // Each showUnitIsSelected call follows an assignment to upperlower: 1 for channel
                // 1, 3 for channel 2, 2 for channel 3, 4 for channel 4. A unit can therefore get
                // several calls in one pass.
                if (Ui.setupPanel.unit[i].speakerNrCh1.startsWith(speakerNr)) {
                    Ui.setupPanel.unit[i].upperlower = 1;
                    Ui.setupPanel.unit[i].showUnitIsSelected(true, "showSpeaker");
                    if (is2WAY) {
                        Ui.setupPanel.unit[i].upperlower = 3;
                        Ui.setupPanel.unit[i].showUnitIsSelected(true, "showSpeaker");
                    }
                }

                if (!is2WAY)//only when not 2-way
                {
                    if (Ui.setupPanel.unit[i].speakerNrCh2.startsWith(speakerNr)) {
                        Ui.setupPanel.unit[i].upperlower = 3;
                        Ui.setupPanel.unit[i].showUnitIsSelected(true, "showSpeaker");
                    }
                }

                if (Ui.setupPanel.unit[i].speakerNrCh3.startsWith(speakerNr)) {
                    Ui.setupPanel.unit[i].upperlower = 2;
                    Ui.setupPanel.unit[i].showUnitIsSelected(true, "showSpeaker");
                    if (is2WAY) {
                        Ui.setupPanel.unit[i].upperlower = 4;
                        Ui.setupPanel.unit[i].showUnitIsSelected(true, "showSpeaker");
                    }

                }
                if (!is2WAY)//only when not 2-way
                {
                    if (Ui.setupPanel.unit[i].speakerNrCh4.startsWith(speakerNr)) {
                        Ui.setupPanel.unit[i].upperlower = 4;
                        Ui.setupPanel.unit[i].showUnitIsSelected(true, "showSpeaker");
                    }

                }
            }
        }
    }

    /**
     * Open dialog to select a speakertyp. Called from double click on speaker
     * panel.
     */
    public synchronized void openSelectSpeakerDialog() {
        Ui.editActionHandler.addSpeakerMode();
        // Defaults of 100 by 22 are overwritten in both branches below, the height only in the
        // second.
        int widthOfLabel = 100;
        int hightOfLabel = 22;

        // With usercode 4 and up the dialog takes the name button's width and a height of 22, with
        // no location or start parameters. Otherwise it is placed 6 px left of the name label,
        // sized 415x415, and given the current number, name, channels and tag.
        if (Ui.usercode >= 4) {
            widthOfLabel = uiButtonName.getWidth();
        } else {
            Ui.speakerDialog.setLocation(jSpeakerName.getLocationOnScreen().x - 6, jSpeakerName.getLocationOnScreen().y);
            widthOfLabel = 415;
            hightOfLabel = 415;
            Ui.speakerDialog.setstartparameter(speakerNr, speakerName, speakerNrCh, speakerNrChEven, tag);
        }

        Ui.speakerDialog.setSize(widthOfLabel, hightOfLabel);

        Ui.speakerDialog.setVisible(true);
        // Return status 1 copies new values from SpeakerDialog's static fields, and ways is
        // recomputed as 1, then 2 if the type contains "2WAY", then 4 if it contains "4WAY", so
        // "4WAY" wins when both appear. Any other status keeps the old values but still refreshes
        // the display below.
        if (Ui.speakerDialog.getReturnStatus() == 1) {
            ways = 1;
            speakerNr = SpeakerDialog.speakerNr;
            speakerName = SpeakerDialog.speakerName;
            speakerNrCh = SpeakerDialog.speakerNrCh;
            speakerNrChEven = SpeakerDialog.speakerNrChEven;
            
            if (Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(speakerNr).contains("2WAY")) {
                ways = 2;
            }
            if (Ui.setupPanel.speakerCombinations.getSpeakerTypeInfo(speakerNr).contains("4WAY")) {
                ways = 4;
            }

        }
        // Edit actions are re-enabled whatever the dialog returned.
        Ui.editActionHandler.allEnabled(true);
        System.out.println("SpeakerIconPanel 363 speakerNrCh " + speakerNrCh + " " + speakerNrChEven);

        setDisplayedText(speakerName);
        jSpeakerNr.setText(speakerNr);
        jSpeakerName1 = jSpeakerName.getText();

        this.revalidate();

        // Passing "" rewrites no unit channel; it only resets the name label.
        editAllUnitsSpeakerNr("");
    }

    /**
     *
     * @param show
     */
    public void showSpeakerIsSelected(final boolean show) {
        // The visual change is deferred to the event thread, while selected below is set at once,
        // so selected can already be true before the white colours appear.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                jSpeakerName.setText(jSpeakerName1);
                groupBackIconSelected.setVisible(show);
                if (show) {
                    Color sc = Color.WHITE;
                    jAddToSpeaker.setForeground(sc);
                    jAdd.setIcon(bigButtonGrayOn);

                    jSpeakerName.setForeground(sc);
                    jSpeakerNr.setForeground(sc);
                    
                    if (Ui.usercode >= 4) {
                        uiButtonName.setUiButtonText(jSpeakerName1, 1);
                    }
                } else {
                    jSpeakerName.setForeground(Color.LIGHT_GRAY);
                    jSpeakerNr.setForeground(Color.LIGHT_GRAY);

                    // Only the UiButton layout updates its buttons; the label layout relies on the
                    // colour changes above.
                    if (Ui.usercode >= 4) {
                            uiButtonAdd.setUiButtonText("U +/-", 0);
                            uiButtonName.setUiButtonText(jSpeakerName1, 0);
                    }
                }
            }
        });
        selected = show;
         // Runs on every call, for both showing and hiding.
         Ui.setupPanel.getOutputGainDelayFromUnitAndSendToGainDelay("SpeakerIconPanel");
    }

    /**
     *
     * @param show
     */
    public void tryOpenTuning(boolean show) {
        boolean fromUnit = false;
        // Tuning opens or closes only when the setup panel's mode is 1 or 2; otherwise the call
        // has no effect.
        if (Ui.setupPanel.getMode() == 1 || Ui.setupPanel.getMode() == 2) {
            Ui.setupPanel.showTuning(show, fromUnit);
        }
    }

    /**
     * MousPressed SpeakerPanel wait for long mouse pressed mode. Show all units
     * and checkboxed when pressed more than 600ms.
     */
    public void PressedCounter() {
        // Each press starts a new thread that polls every 100 ms while pressedGroup is true. run
        // is synchronized because wait needs the thread object's own monitor, which this wait uses
        // as a plain timed sleep.
        new Thread() {
            @Override
            public synchronized void run() {
                while (pressedGroup) {
                    try {
                        this.wait(100);
                        // While held, ms1 is the current time; once pressedGroup clears, both
                        // times reset so the difference cannot exceed 600.
                        if (pressedGroup) {
                            ms1 = System.currentTimeMillis();
                        } else {
                            ms0 = 0;
                            ms1 = 0;
                        }
                        // Example: with ms0 = 5000, a poll at 5700 gives 700 > 600, so the long
                        // press fires unless haseMoved is set. The highlight runs once, guarded by
                        // pressedLong; later polls still exceed 600 but skip it because
                        // pressedLong is already true.
                        if ((ms1 - ms0) > 600L && !haseMoved) {
                            if (!pressedLong) {
                                // Skipped in SHOW_MODE, which addOrDelUnitToSpeaker sets while
                                // add/del is active, and when noGroupInAddelMode returns false.
                                if (mode != SHOW_MODE) {

                                    if (Ui.setupPanel.noGroupInAddelMode()) {
                                        System.out.println("presslong do some thing start select setupPanelMode?: " + mode);
                                        Ui.setupPanel.deselectAllUnits();
                                        Ui.setupPanel.setAllUnitsMode(GROUPCHECK_MODE);
                                        selectAllUnitsHavingThisSpeakersNr("pressedLong");
                                    }
                                }
                            }

                            pressedLong = true;
                            if (mode != SHOW_MODE) {
                            }

                            // Only ms1 is reset; ms0 keeps the press time, so the next poll
                            // computes a large difference again.
                            ms1 = 0;
                        }
                    } catch (InterruptedException ex) {
                        Logger.getLogger(UnitIconPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }.start();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        co = new javax.swing.JPanel();
        jAddToSpeaker = new javax.swing.JLabel();
        jAdd = new javax.swing.JLabel();
        jSpeakerName = new javax.swing.JLabel();
        jSpeakerNr = new javax.swing.JLabel();
        jSpeakerBackIconSelected = new javax.swing.JLabel();
        jSpeakerBackIcon = new javax.swing.JLabel();
        jSpeakerBackIconUnder = new javax.swing.JLabel();
        ca = new javax.swing.JPanel();
        uiButtonAdd = new Ccom.UiComponents.UiButton();
        uiButtonName = new Ccom.UiComponents.UiButton();

        // A fixed 180x30 tile with null layouts, so every child is placed by absolute bounds.
        setMaximumSize(new java.awt.Dimension(180, 30));
        setMinimumSize(new java.awt.Dimension(180, 30));
        setPreferredSize(new java.awt.Dimension(180, 30));
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                formMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                formMouseReleased(evt);
            }
        });
        setLayout(null);

        co.setLayout(null);

        // Swing paints children added earlier above later ones, so the add/del and text labels sit
        // over the selected background, which sits over the plain background icon and the bordered
        // under label.
        jAddToSpeaker.setFont(new java.awt.Font("Helvetica Neue", 1, 12)); // NOI18N
        jAddToSpeaker.setForeground(new java.awt.Color(204, 204, 204));
        jAddToSpeaker.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jAddToSpeaker.setText("Add/Del");
        co.add(jAddToSpeaker);
        jAddToSpeaker.setBounds(5, 5, 70, 15);

        jAdd.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jAdd.setForeground(new java.awt.Color(204, 204, 204));
        jAdd.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jAdd.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/speakerButtonBigOff.png"))); // NOI18N
        jAdd.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jAddMousePressed(evt);
            }
        });
        co.add(jAdd);
        jAdd.setBounds(5, 3, 72, 24);

        jSpeakerName.setFont(new java.awt.Font("Helvetica Neue", 1, 12)); // NOI18N
        jSpeakerName.setForeground(new java.awt.Color(204, 204, 204));
        jSpeakerName.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jSpeakerName.setText("Grp");
        co.add(jSpeakerName);
        jSpeakerName.setBounds(80, 5, 77, 13);

        jSpeakerNr.setFont(new java.awt.Font("Helvetica Neue", 1, 10)); // NOI18N
        jSpeakerNr.setForeground(new java.awt.Color(204, 204, 204));
        jSpeakerNr.setText("001");
        co.add(jSpeakerNr);
        jSpeakerNr.setBounds(156, 5, 21, 13);

        // Opaque fill with a 3 px border; the constructor hides it until
        // showSpeakerIsSelected(true).
        jSpeakerBackIconSelected.setBackground(new java.awt.Color(0, 0, 153));
        jSpeakerBackIconSelected.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jSpeakerBackIconSelected.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(51, 26, 105), 3));
        jSpeakerBackIconSelected.setBounds(new java.awt.Rectangle(0, 0, 180, 30));
        jSpeakerBackIconSelected.setOpaque(true);
        co.add(jSpeakerBackIconSelected);
        jSpeakerBackIconSelected.setBounds(0, 0, 180, 30);

        jSpeakerBackIcon.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        jSpeakerBackIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Ccom/images/speakeri180off.png"))); // NOI18N
        jSpeakerBackIcon.setBounds(new java.awt.Rectangle(0, 0, 180, 30));
        co.add(jSpeakerBackIcon);
        jSpeakerBackIcon.setBounds(0, 0, 180, 30);

        jSpeakerBackIconUnder.setFont(new java.awt.Font("Helvetica Neue", 0, 13)); // NOI18N
        // White 3 px border; setIconBackUnder later recolours it.
        jSpeakerBackIconUnder.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255), 3));
        jSpeakerBackIconUnder.setBounds(new java.awt.Rectangle(0, 0, 180, 30));
        co.add(jSpeakerBackIconUnder);
        jSpeakerBackIconUnder.setBounds(0, 0, 180, 30);

        add(co);
        co.setBounds(0, 0, 180, 30);

        // Black panel with a rounded 2 px border, holding the UiButton controls used when usercode
        // is 4 or more.
        ca.setBackground(new java.awt.Color(0, 0, 0));
        ca.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 255, 102), 2, true));
        ca.setLayout(null);

        uiButtonAdd.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                uiButtonAddMousePressed(evt);
            }
        });
        ca.add(uiButtonAdd);
        uiButtonAdd.setBounds(130, 4, 47, 22);

        ca.add(uiButtonName);
        uiButtonName.setBounds(4, 4, 124, 22);

        add(ca);
        ca.setBounds(0, 0, 180, 30);
    }// </editor-fold>//GEN-END:initComponents

    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed
        Ui.deselectDialogs(1000);

        // The press records ms0, sets pressedGroup and starts the long-press thread; the release
        // clears pressedGroup, which ends that thread.
        Ui.setupPanel.setSelectedSpeaker(tag);
        ms0 = System.currentTimeMillis();
        pressedGroup = true;
        PressedCounter();

    }//GEN-LAST:event_formMousePressed

    private void formMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseReleased
        jSpeakerName.setText(jSpeakerName1);
        uiButtonName.setUiButtonText(jSpeakerName1, 0);
        
        pressedGroup = false;
        // A short click in SETUP or TUNE mode toggles selection and tuning together.
        if (!haseMoved && !pressedLong && mode < SHOW_MODE) {

            if (!selected) {
                showSpeakerIsSelected(true);
                tryOpenTuning(true);
            } else {
                showSpeakerIsSelected(false);
                tryOpenTuning(false);
            }
        }

        // After a long press the group highlight is undone and units return to SETUP_MODE.
        if (pressedLong && (mode != SHOW_MODE)) {
            Ui.setupPanel.deselectAllUnits();
            Ui.setupPanel.setAllUnitsMode(SETUP_MODE);
            if(!selected)
            {
            showSpeakerIsSelected(false);
            tryOpenTuning(false);
            }
        }
        
        if(haseMoved){

        }
        // Flags are cleared so the next press starts fresh.
        haseMoved = false;
        pressedLong = false;

        // Both clicks of a double click first run the toggle above; the second release then opens
        // the dialog, only when the setup panel's mode equals SETUP_MODE, and afterwards forces
        // the tile deselected.
        if (evt.getClickCount() == 2) {
            if (Ui.setupPanel.getMode() == SETUP_MODE && mode < SHOW_MODE) {
                openSelectSpeakerDialog();

                pressedGroup = false;
                showSpeakerIsSelected(false);
                haseMoved = false;
                pressedLong = false;
            }

        }
    }//GEN-LAST:event_formMouseReleased

    private void jAddMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jAddMousePressed

        // Acts only while the shared clickSpeakerAddDel flag is set, so entering add/del from this
        // button needs that flag set first.
        if (Ui.editActionHandler.clickSpeakerAddDel) {
            Ui.deselectDialogs(1000);

            jSpeakerName.setText(jSpeakerName1);
            uiButtonName.setUiButtonText(jSpeakerName1, 0);
        
            addOrDelUnitToSpeaker();
        }
        
    }//GEN-LAST:event_jAddMousePressed

    private void uiButtonAddMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_uiButtonAddMousePressed
        // Same guard and steps as the jAdd handler, for the UiButton layout.
        if (!Ui.editActionHandler.clickSpeakerAddDel) return;
        jSpeakerName.setText(jSpeakerName1);
        uiButtonName.setUiButtonText(jSpeakerName1, 0);
        addOrDelUnitToSpeaker();
    }//GEN-LAST:event_uiButtonAddMousePressed

    void setIconBackUnder(int night) {
        // The under-label border follows the setup panel's background colour, 3 px wide.
        jSpeakerBackIconUnder.setBorder(javax.swing.BorderFactory.createLineBorder(Ui.setupPanel.getSetupPanelBackgroundcolor(), 3));
    }

    /**
     *Make 00 - FF of second byte from 8 Bit
     * @param b
     * @return
     */
    public String toHexString(byte b)
    {

        // Turns the signed byte into 0 to 255: for b = -1 it gives 127 + 128 = 255, so "FF"; for b
        // = 10 it gives 10, padded to "0A". The result always has two uppercase hex digits.
        int value = (b&0x7F) + (b < 0? 128 :0);

        String ret = (value < 0x10) ? "0" : "";

        ret += Integer.toHexString(value).toUpperCase();

        return ret;
    }
    /**
     * Variables declaration - do not modify//GEN-BEGIN:variables
     */

    private javax.swing.JPanel ca;
    private javax.swing.JPanel co;
    private javax.swing.JLabel jAdd;
    private javax.swing.JLabel jAddToSpeaker;
    private javax.swing.JLabel jSpeakerBackIcon;
    private javax.swing.JLabel jSpeakerBackIconSelected;
    private javax.swing.JLabel jSpeakerBackIconUnder;
    private javax.swing.JLabel jSpeakerName;
    private javax.swing.JLabel jSpeakerNr;
    private Ccom.UiComponents.UiButton uiButtonAdd;
    private Ccom.UiComponents.UiButton uiButtonName;
    // End of variables declaration//GEN-END:variables

}
