package Ccom;

public class StoreOrLoadRecontructGroupTagXYTime {
    /**
     * Every diagnostic print is gated by this flag, so with false the loops that only print run
     * without any visible effect.
     */
    boolean debug = false;
    /**
     * Fills grp1x/grp1y/grp1time/grp1tag (and the grp2 equivalents for type 2 units) slot by slot
     * from the group table, then hands off to copyDatafromFile; the resolution loop finishes for
     * all units before that copy starts.
     */
    public void startWork(){
        int nrOfGroups = 0;
        if (Ui.setupPanel.lastUnitTag > -1) { //dann macht tag sinn!!! nach rekonstruktion
            // The bound is inclusive, so lastUnitTag is the highest used index, not a count; with
            // 0 exactly one unit is checked.
            for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
                if (Ui.setupPanel.unit[i] != null) {
                    // Units with type 0 or below are skipped entirely and keep whatever
                    // coordinates they already hold.
                    if (Ui.setupPanel.unit[i].type > 0) {
                        if (debug) {
                            System.out.println(i + "upper x" + Ui.setupPanel.unit[i].gridX + " y" + Ui.setupPanel.unit[i].gridY + " name" + Ui.setupPanel.unit[i].userName + " tag" + Ui.setupPanel.unit[i].tag);
                        }
                        // The slot count comes from grp1 alone, and the same index g is used for
                        // grp2 and all the x/y/time/tag arrays, so those must be at least as long
                        // as grp1.
                        for (int g = 0; g < Ui.setupPanel.unit[i].grp1.length; g++) {
                            // The name is trimmed before matching, so " Bass " finds a group named
                            // "Bass"; a name with no match writes 0 into all four target arrays.
                            int[] d = checkGroups(Ui.setupPanel.unit[i].grp1[g].trim());
                            String s = Ui.setupPanel.unit[i].grp1[g].trim();
                            Ui.setupPanel.unit[i].grp1x[g] = d[0];
                            Ui.setupPanel.unit[i].grp1y[g] = d[1];
                            Ui.setupPanel.unit[i].grp1time[g] = d[2];
                            Ui.setupPanel.unit[i].grp1tag[g] = d[3];
                            if (debug) {
                                System.out.println(g + "upper " + s + " x" + Ui.setupPanel.unit[i].grp1x[g] + " y" + Ui.setupPanel.unit[i].grp1y[g] + " time" + Ui.setupPanel.unit[i].grp1time[g] + " tag" + Ui.setupPanel.unit[i].grp1tag[g]);
                            }
                            // Type 2 units carry a second set of group slots, labelled "lower" in
                            // the debug output, resolved the same way.
                            if (Ui.setupPanel.unit[i].type == 2) {
                                d = checkGroups(Ui.setupPanel.unit[i].grp2[g].trim());
                                s = Ui.setupPanel.unit[i].grp2[g].trim();
                                Ui.setupPanel.unit[i].grp2x[g] = d[0];
                                Ui.setupPanel.unit[i].grp2y[g] = d[1];
                                Ui.setupPanel.unit[i].grp2time[g] = d[2];
                                Ui.setupPanel.unit[i].grp2tag[g] = d[3];
                                if (debug) {
                                    System.out.println(g + "lower " + s + " x" + Ui.setupPanel.unit[i].grp2x[g] + " y" + Ui.setupPanel.unit[i].grp2y[g] + " time" + Ui.setupPanel.unit[i].grp2time[g] + " tag" + Ui.setupPanel.unit[i].grp2tag[g]);
                                }
                            }
                        }
                        // Assumes the four corner arrays have at least 10 entries; the joined
                        // string is built only for the debug print.
                        for (int g = 0; g < 10; g++) {
                            String s = Ui.setupPanel.unit[i].grpUpperLeft[g] + Ui.setupPanel.unit[i].grpUpperRight[g] + Ui.setupPanel.unit[i].grpLowerLeft[g] + Ui.setupPanel.unit[i].grpLowerRight[g];
                            if (debug) {
                                System.out.println(s);
                            }
                        }
                        for (int x = 0; x < Ui.setupPanel.unit[i].inCh; x++) {
                            // The group count used here is inGrps minus 12; with inGrps of 12 or
                            // less the inner loops do not run.
                            for (int g = 0; g < Ui.setupPanel.unit[i].inGrps - 12; g++) {
                                if (debug) {
                                    System.out.print("groupU " + g + " data: ");
                                }
                                for (int p = 0; p < Ui.setupPanel.unit[i].grpParam; p++) {
                                    if (debug) {
                                        System.out.print(Ui.setupPanel.unit[i].virtualPCGroupParam_1[x][g][p] + " ");
                                    }
                                }
                                if (debug) {
                                    System.out.println();
                                }
                            }
                        }
                        if (debug) {
                            System.out.println();
                        }
                        // The second parameter array is dumped only for type 2 units, matching the
                        // grp2 handling above.
                        if (Ui.setupPanel.unit[i].type == 2) {
                            for (int x = 0; x < Ui.setupPanel.unit[i].inCh; x++) {
                                for (int g = 0; g < Ui.setupPanel.unit[i].inGrps - 12; g++) {
                                    if (debug) {
                                        System.out.print("groupL " + g + " data: ");
                                    }
                                    for (int p = 0; p < Ui.setupPanel.unit[i].grpParam; p++) {
                                        if (debug) {
                                            System.out.print(Ui.setupPanel.unit[i].virtualPCGroupParam_2[x][g][p] + " ");
                                        }
                                    }
                                    if (debug) {
                                        System.out.println();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        copyDatafromFile(); //here xy and time from console loaded data copy into snapshot and bufferconsole format
    }
    /**
     * Returns {gridX, gridY, makeTime, tag} of the group whose name equals gn, or {0,0,0,0} when
     * no group matches or lastGroupTag is -1.
     */
    private int[] checkGroups(String gn) {
        int[] r = {0, 0, 0, 0};
        if (Ui.setupPanel.lastGroupTag > -1) { //dann macht tag sinn!!! nach rekonstruktion
            // The loop does not stop at a match, so when groups 2 and 5 share a name the values of
            // group 5 are returned.
            for (int i = 0; i <= Ui.setupPanel.lastGroupTag; i++) {
                if (Ui.setupPanel.group[i] != null) {
                    // String.equals is case-sensitive, so "bass" does not match "Bass".
                    if (Ui.setupPanel.group[i].groupName.equals(gn)) {
                        r[0] = Ui.setupPanel.group[i].gridX;
                        r[1] = Ui.setupPanel.group[i].gridY;
                        r[2] = Ui.setupPanel.group[i].makeTime;
                        r[3] = Ui.setupPanel.group[i].tag;
                    }
                }
            }
        }
        return r;
    }

    /**
     * Synchronized on this instance, so two calls on the same object cannot interleave their
     * snapshot copies.
     */
    public synchronized void copyDatafromFile() {
        if (Ui.setupPanel.lastUnitTag > -1) { //dann macht tag sinn!!! nach rekonstruktion
            for (int i = 0; i <= Ui.setupPanel.lastUnitTag; i++) {
                // Same filter as startWork: null slots and units with type 0 or below are not
                // copied.
                if ((Ui.setupPanel.unit[i] != null)&&(Ui.setupPanel.unit[i].type > 0)) {
                        // Only the "upper" label is passed, also for type 2 units; the second
                        // string is a caller description.
                        Ui.setupPanel.unit[i].copyUnitDataToSnapShotCopy("upper","StoreOrLoadRecontructGroupTagXYTime 97 copyDatafromFile");
                }
            }
        }
        // Called even when lastUnitTag is -1 and nothing was copied, so the start view is reset in
        // every case.
        Ui.setupPanel.setStartView();
    }
    /**
     * Works on unit 0 alone and does the dumps before the group resolution, the reverse of
     * startWork's order.
     */
    public void fasttest() { //only for testing
        if (debug) System.out.println("StoreOrLoadRecontructGroupTagXYTime 68 called by FaderPanel line 39.... for testing only");
        // Only index 0 is inspected; other units are left untouched.
        int i=0; //only first unit
        if (Ui.setupPanel.unit[i] != null) {
            for (int x = 0; x < Ui.setupPanel.unit[i].inCh; x++) {
                for (int g = 0; g < Ui.setupPanel.unit[i].inGrps - 12; g++) {
                    if (debug) {
                        System.out.print("group " + g + " data: ");
                    }
                    for (int p = 0; p < Ui.setupPanel.unit[i].grpParam; p++) {
                        if (debug) {
                            System.out.print(Ui.setupPanel.unit[i].virtualPCGroupParam_1[x][g][p] + " ");
                        }
                    }
                    if (debug) {
                        System.out.println();
                    }
                }
            }
            // Here the type 2 test sits inside the parameter loop, so for other types the loops
            // still run but print only the labels.
            for (int x = 0; x < Ui.setupPanel.unit[i].inCh; x++) {
                for (int g = 0; g < Ui.setupPanel.unit[i].inGrps - 12; g++) {
                    if (debug) {
                        System.out.print("group " + g + " data: ");
                    }
                    for (int p = 0; p < Ui.setupPanel.unit[i].grpParam; p++) {
                        if (Ui.setupPanel.unit[i].type == 2) {
                            if (debug){
                                System.out.print(Ui.setupPanel.unit[i].virtualPCGroupParam_2[x][g][p] + " ");
                            }
                        }
                    }
                    if (debug) {
                        System.out.println();
                    }
                }
            }
            for (int g = 0; g < 10; g++) {
                String s = Ui.setupPanel.unit[i].grpUpperLeft[g] + Ui.setupPanel.unit[i].grpUpperRight[g] + Ui.setupPanel.unit[i].grpLowerLeft[g] + Ui.setupPanel.unit[i].grpLowerRight[g];
                if (debug) {
                    System.out.println(s);
                }
            }
            // Resolves grp1 (and grp2 for type 2) of unit 0 the same way startWork does, but
            // neither copyDatafromFile nor setStartView is called afterwards.
            if (Ui.setupPanel.unit[i] != null) {
                if (Ui.setupPanel.unit[i].type > 0) {
                    if (debug) {
                        System.out.println(i + "upper x" + Ui.setupPanel.unit[i].gridX + " y" + Ui.setupPanel.unit[i].gridY + " name" + Ui.setupPanel.unit[i].userName + " tag" + Ui.setupPanel.unit[i].tag);
                    }
                    for (int g = 0; g < Ui.setupPanel.unit[i].grp1.length; g++) {
                        int[] d = checkGroups(Ui.setupPanel.unit[i].grp1[g].trim());
                        String s = Ui.setupPanel.unit[i].grp1[g].trim();
                        Ui.setupPanel.unit[i].grp1x[g] = d[0];
                        Ui.setupPanel.unit[i].grp1y[g] = d[1];
                        Ui.setupPanel.unit[i].grp1time[g] = d[2];
                        Ui.setupPanel.unit[i].grp1tag[g] = d[3];
                        if (debug) {
                            System.out.println(g + "upper " + s + " x" + Ui.setupPanel.unit[i].grp1x[g] + " y" + Ui.setupPanel.unit[i].grp1y[g] + " time" + Ui.setupPanel.unit[i].grp1time[g] + " tag" + Ui.setupPanel.unit[i].grp1tag[g]);
                        }
                        if (Ui.setupPanel.unit[i].type == 2) {
                            d = checkGroups(Ui.setupPanel.unit[i].grp2[g].trim());
                            s = Ui.setupPanel.unit[i].grp2[g].trim();
                            Ui.setupPanel.unit[i].grp2x[g] = d[0];
                            Ui.setupPanel.unit[i].grp2y[g] = d[1];
                            Ui.setupPanel.unit[i].grp2time[g] = d[2];
                            Ui.setupPanel.unit[i].grp2tag[g] = d[3];
                            if (debug) {
                                System.out.println(g + "lower " + s + " x" + Ui.setupPanel.unit[i].grp2x[g] + " y" + Ui.setupPanel.unit[i].grp2y[g] + " time" + Ui.setupPanel.unit[i].grp2time[g] + " tag" + Ui.setupPanel.unit[i].grp2tag[g]);
                            }
                        }
                    }
                }
            }
        }
    }
}
