package Ccom;
import java.awt.event.MouseEvent;
import javax.swing.JPanel;

public class SetupPanel extends JPanel {

    public UnitIconPanel[] unit = new UnitIconPanel[Ui.maxunits];
    public GroupIconPanel[] group = new GroupIconPanel[Ui.maxgroups];
    public SpeakerIconPanel[] speaker = new SpeakerIconPanel[Ui.maxspeakers];

    public static UnitIconPanel theUnit;
    public static GroupIconPanel theGroup;
    public static SpeakerIconPanel theSpeaker;
    int lastX = 0;
    int lastY = 0;
    int deltaX = 0;
    int deltaY = 0;
    int XtoLR = 0;
    int XTOL = 1;
    int XTOR = 2;

    int haltX = 0;

    int YtoUD = 0;
    int YTOU = 1;
    int YTOD = 2;

    boolean inprocess = false;
    boolean movebyrobot = false;

    public int lastUnitTag = -1;
    public int lastGroupTag = -1;
    public int lastSpeakerTag = -1;

    String iconType;

    public static boolean debug = false;

    private synchronized void unitIconPanelmouseDragged(MouseEvent e) {
        deltaX += lastX - e.getXOnScreen();
        deltaY += lastY - e.getYOnScreen();
        int UNIT = 0, GRP = 1, SPK = 2;
        if (Math.abs(deltaX) >= 18)
        {
            inprocess = true;
            // moveList holds the direction prefix followed by the tags to move ("G" = group, "S" = speaker),
            // each ended by ';'; a "halt" entry means one of the selected icons is blocked.
            String moveList = "";
            if (deltaX >= 18) {
                XtoLR = XTOL;
                deltaX = 18;
                moveList += "+X;";
            }
            if (deltaX <= -18) {
                XtoLR = XTOR;
                deltaX = -18;
                moveList += "-X;";
            }

            if (iconType.equals("unit"))
            {
                if (!theUnit.selectedUpperLeft && !theUnit.selectedLowerLeft && !theUnit.selectedUpperRight && !theUnit.selectedLowerRight) {
                     if (debug) System.out.println("SetupPanel 361 move single unit with tag "+theUnit.tag);

                    int mX = 0, mY = 0;
                    if (moveList.startsWith("+X;")) {
                        mX = 1;
                    } else if (moveList.startsWith("-X;")) {
                        mX = -1;
                    }
                    int newX = theUnit.gridX - deltaX / 18;
                    int newY = theUnit.gridY;
                    if (freeposition(newX, newY, theUnit.tag, 0, false, UNIT)) {
                        moveUnitOrGroup(mX, mY, theUnit.tag, UNIT);
                        haltX = 0;
                    } else {
                        haltX++;
                        // after repeated blocking, try to jump over the obstacle
                        if (haltX > 6) {
                            mX = mX * 20;
                            newX = theUnit.gridX - mX;
                            if (debug) {
                                System.out.println("SetupPanel 361 move single newX: " + newX);
                            }
                            if (freeposition(newX, newY, theUnit.tag, 0, false, UNIT)) {
                                moveUnitOrGroup(mX, mY, theUnit.tag, UNIT);
                                haltX = 0;
                            }
                        }
                    }
                } else {

                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0 && (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)) {
                                int newX = unit[i].gridX - (deltaX / 18);
                                int newY = unit[i].gridY;
                                if( freeposition(newX, newY, i, 0, true, UNIT)) 
                                {
                                    moveList += i + ";";
                                    haltX=0;
                                    
                                }
                                else
                                {
                                   moveList += "halt;";
                                   haltX++;  
                                }
                            }
                        }
                    }
                    for (int i = 0; i <= lastGroupTag; i++) {
                        if (group[i] != null) {
                            if (group[i].selected) {
                                int newX = group[i].gridX - (deltaX / 18);
                                int newY = group[i].gridY;
                               if (freeposition(newX, newY, i, 0, true, GRP)) 
                                {
                                    moveList += "G"+i + ";";
                                    haltX=0;
                                    }
                                else
                                {
                                   moveList += "halt;";
                                   haltX++;  
                                }
                            }
                        }
                    }

                    for (int i = 0; i <= lastSpeakerTag; i++) {
                        if (speaker[i] != null) {
                            if (speaker[i].selected) {
                                int newX = speaker[i].gridX;
                                int newY = speaker[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, SPK)) 
                                {
                                    moveList += "S"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }
                            }
                        }
                    }

                    if (moveList.contains("halt")) {
                    } else {
                        int mX = 0, mY = 0;
                        if (moveList.startsWith("+X;")) {
                            mX = 1;
                        } else if (moveList.startsWith("-X;")) {
                            mX = -1;
                        }
                        int ugi;
                        int nextSemi;
                        moveList = moveList.substring(3);
                        while (moveList.length() > 0) {
                            nextSemi = moveList.indexOf(";");
                            if( moveList.startsWith("G")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("G", ""));
                            moveUnitOrGroup(mX, mY, ugi,GRP);
                            }
                            else if( moveList.startsWith("S")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("S", ""));
                            moveUnitOrGroup(mX, mY, ugi,SPK);
                             }
                            else
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi));
                            moveUnitOrGroup(mX, mY, ugi,UNIT);
                            }    
                            moveList = moveList.substring(nextSemi + 1);
                        }
                    }
                }

            }
            if (iconType.equals("group"))
            {
                if (theGroup.selected) {
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0 && (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)) {
                                int newX = unit[i].gridX - (deltaX / 18);
                                int newY = unit[i].gridY;
                                if (freeposition(newX, newY, i, 0, true, UNIT)) 
                                {
                                    moveList += i + ";";
                                    haltX=0;
                                    
                                }
                                else
                                {
                                   moveList += "halt;";
                                   haltX++;  
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastGroupTag; i++) {
                        if (group[i] != null) {
                            if (group[i].selected) {
                                int newX = group[i].gridX - (deltaX / 18);
                                int newY = group[i].gridY;
                               if (freeposition(newX, newY, i, 0, true, GRP)) 
                                {
                                    moveList += "G"+i + ";";
                                    haltX=0;
                                    }
                                 else
                                {
                                   moveList += "halt;";
                                   haltX++;  
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastSpeakerTag; i++) {
                        if (speaker[i] != null) {
                            if (speaker[i].selected) {
                                int newX = speaker[i].gridX;
                                int newY = speaker[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, SPK)) {
                                    moveList += "S"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }
                            }
                        }
                    }
                    if (moveList.contains("halt")) {
                    } else {
                        int mX = 0, mY = 0;
                        if (moveList.startsWith("+X;")) {
                            mX = 1;
                        } else if (moveList.startsWith("-X;")) {
                            mX = -1;
                        }
                        int ugi;
                        int nextSemi;
                        moveList = moveList.substring(3);
                        while (moveList.length() > 0) {
                            nextSemi = moveList.indexOf(";");
                            if( moveList.startsWith("G")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("G", ""));
                            moveUnitOrGroup(mX, mY, ugi,GRP);
                            }
                            else if( moveList.startsWith("S")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("S", ""));
                            moveUnitOrGroup(mX, mY, ugi,SPK);
                             }
                            else
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi));
                            moveUnitOrGroup(mX, mY, ugi,UNIT);
                            }    
                            moveList = moveList.substring(nextSemi + 1);
                        }
                           }

                } 
                else 
                {
                    int mX = 0, mY = 0;
                    if (moveList.startsWith("+X;")) {
                        mX = 1;
                    } else if (moveList.startsWith("-X;")) {
                        mX = -1;
                    }
                    int newX = theGroup.gridX - (deltaX / 18);
                    int newY = theGroup.gridY;
                    if (freeposition(newX, newY, theGroup.tag, 0, false, GRP)) {
                        moveUnitOrGroup(mX, mY, theGroup.tag, GRP);
                        haltX = 0;
                    } 
                    else {
                            haltX++;
                            if( haltX>6)
                            {
                             mX = mX * 20;
                             newX = theGroup.gridX - mX;
                             if (freeposition(newX, newY, theGroup.tag, 0, false, GRP))
                             { 
                              moveUnitOrGroup(mX, mY, theGroup.tag, GRP);
                              haltX=0;
                             }    
                            }
                        }
                    }
                }

            if (iconType.equals("speaker"))
            {
                if (theSpeaker.selected) {
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0 && (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)) {
                                int newX = unit[i].gridX - (deltaX / 18);
                                int newY = unit[i].gridY;
                                if (freeposition(newX, newY, i, 0, true, UNIT)) 
                                {
                                    moveList += i + ";";
                                    haltX=0;
                                    }
                                 else
                                {
                                   moveList += "halt;";
                                   haltX++;  
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastGroupTag; i++) {
                        if (group[i] != null) {
                            if (group[i].selected) {
                                int newX = group[i].gridX - (deltaX / 18);
                                int newY = group[i].gridY;
                                if (freeposition(newX, newY, i, 0, true, GRP)) {
                                    moveList += "G"+i + ";";
                                    haltX=0;
                                    }
                                else
                                {
                                   moveList += "halt;";
                                   haltX++;  
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastSpeakerTag; i++) {
                        if (speaker[i] != null) {
                            if (speaker[i].selected) {
                                int newX = speaker[i].gridX;
                                int newY = speaker[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, SPK)) {
                                    moveList += "S"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }
                            }
                        }
                    }
                    if (moveList.contains("halt")) {
                    } else {
                        int mX = 0, mY = 0;
                        if (moveList.startsWith("+X;")) {
                            mX = 1;
                        } else if (moveList.startsWith("-X;")) {
                            mX = -1;
                        }
                        int ugi;
                        int nextSemi;
                        moveList = moveList.substring(3);
                        while (moveList.length() > 0) {
                            nextSemi = moveList.indexOf(";");
                            if( moveList.startsWith("G")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("G", ""));
                            moveUnitOrGroup(mX, mY, ugi,GRP);
                            }
                            else if( moveList.startsWith("S")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("S", ""));
                            moveUnitOrGroup(mX, mY, ugi,SPK);
                             }
                            else
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi));
                            moveUnitOrGroup(mX, mY, ugi,UNIT);
                            }
                            moveList = moveList.substring(nextSemi + 1);
                        }
                      
                    }

                } 
                else
                {
                    int mX = 0, mY = 0;
                    if (moveList.startsWith("+X;")) {
                        mX = 1;
                    } else if (moveList.startsWith("-X;")) {
                        mX = -1;
                    }
                    int newX = theSpeaker.gridX - (deltaX / 18);
                    int newY = theSpeaker.gridY;
                    if (freeposition(newX, newY, theSpeaker.tag, 0, false, SPK)) {
                        moveUnitOrGroup(mX, mY, theSpeaker.tag, SPK);
                        haltX = 0;
                    } 
                     else {
                            haltX++;
                            if( haltX>6)
                            {
                             mX = mX * 20;
                             newX = theSpeaker.gridX - mX;
                             if (freeposition(newX, newY, theSpeaker.tag, 0, false, SPK))
                             { 
                              moveUnitOrGroup(mX, mY, theSpeaker.tag, SPK);
                              haltX=0;
                             }    
                            }
                        }
                    }
                }

            if (!movebyrobot) {
                deltaX = 0;
            }

        }
        if (Math.abs(deltaY) > 16)
        {
            inprocess = true;
            String moveList = "";
            if (deltaY > 15) {
                YtoUD = YTOU;
                deltaY = 15;
                moveList += "+Y;";
            }
            if (deltaY < -15) {
                YtoUD = YTOD;
                deltaY = -15;
                moveList += "-Y;";
            }

            if (iconType.equals("unit"))
            {
                if (!theUnit.selectedUpperLeft && !theUnit.selectedLowerLeft && !theUnit.selectedUpperRight && !theUnit.selectedLowerRight) {
                    int mX = 0, mY = 0;
                    if (moveList.startsWith("+Y;")) {
                        mY = 1;
                    } else if (moveList.startsWith("-Y;")) {
                        mY = -1;
                    }
                    int newX = theUnit.gridX;
                    int newY = theUnit.gridY - (deltaY / 15);
                    if (freeposition(newX, newY, theUnit.tag, 1, false, UNIT)) {
                        moveUnitOrGroup(mX, mY, theUnit.tag, UNIT);
                    }
                } 
                else {

                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0 && (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)) {
                                int newX = unit[i].gridX;
                                int newY = unit[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, UNIT)) {
                                    moveList += i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }
                            }
                        }
                    }
                    for (int i = 0; i <= lastGroupTag; i++) {
                        if (group[i] != null) {
                            if (group[i].selected) {
                                int newX = group[i].gridX;
                                int newY = group[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, GRP)) {
                                    moveList += "G"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }

                            }

                        }
                    }
                    for (int i = 0; i <= lastSpeakerTag; i++) {
                        if (speaker[i] != null) {
                            if (speaker[i].selected) {
                                int newX = speaker[i].gridX;
                                int newY = speaker[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, SPK)) {
                                    moveList += "S"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }
                            }
                        }
                    }
                    if (moveList.contains("halt")) {
                    } else {
                        int mX = 0, mY = 0;
                        if (moveList.startsWith("+Y;")) {
                            mY = 1;
                        } else if (moveList.startsWith("-Y;")) {
                            mY = -1;
                        }
                        int ugi;
                        int nextSemi;
                        moveList = moveList.substring(3);
                        while (moveList.length() > 0) {
                            nextSemi = moveList.indexOf(";");
                            if( moveList.startsWith("G")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("G", ""));
                            moveUnitOrGroup(mX, mY, ugi,GRP);
                            }
                            else if( moveList.startsWith("S")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("S", ""));
                            moveUnitOrGroup(mX, mY, ugi,SPK);
                             }
                            else
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi));
                            moveUnitOrGroup(mX, mY, ugi,UNIT);
                            }
                            moveList = moveList.substring(nextSemi + 1);
                        }
                       
                    }
                }

            }
            if (iconType.equals("group"))
            {
                if (theGroup.selected) {
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0 && (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)) {
                                int newX = unit[i].gridX;
                                int newY = unit[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, UNIT)) {
                                    moveList += i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }

                            }
                        }
                    }

                    for (int i = 0; i <= lastGroupTag; i++) {
                        if (group[i] != null) {
                            if (group[i].selected) {
                                int newX = group[i].gridX;
                                int newY = group[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, GRP)) {
                                    moveList += "G"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastSpeakerTag; i++) {
                        if (speaker[i] != null) {
                            if (speaker[i].selected) {
                                int newX = speaker[i].gridX;
                                int newY = speaker[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, SPK)) {
                                    moveList += "S"+i + ";";
                                }
                                 else
                                {
                                    moveList += "halt;";
                                }
                           }
                        }
                    }

                    if (moveList.contains("halt")) {
                    } else {
                        int mX = 0, mY = 0;
                        if (moveList.startsWith("+Y;")) {
                            mY = 1;
                        } else if (moveList.startsWith("-Y;")) {
                            mY = -1;
                        }
                        int ugi;
                        int nextSemi;
                        moveList = moveList.substring(3);
                        while (moveList.length() > 0) {
                            nextSemi = moveList.indexOf(";");
                            if( moveList.startsWith("G")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("G", ""));
                            moveUnitOrGroup(mX, mY, ugi,GRP);
                            }
                            else if( moveList.startsWith("S")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("S", ""));
                            moveUnitOrGroup(mX, mY, ugi,SPK);
                             }
                            else
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi));
                            moveUnitOrGroup(mX, mY, ugi,UNIT);
                            }
                            moveList = moveList.substring(nextSemi + 1);
                        }
                    }

                } else
                {
                    int mX = 0, mY = 0;
                    if (moveList.startsWith("+Y;")) {
                        mY = 1;
                    } else if (moveList.startsWith("-Y;")) {
                        mY = -1;
                    }
                    int newX = theGroup.gridX;
                    int newY = theGroup.gridY - (deltaY / 15);
                    if (freeposition(newX, newY, theGroup.tag, 1, false, GRP)) {
                        moveUnitOrGroup(mX, mY, theGroup.tag, GRP);
                    }
                }

            }
            if (iconType.equals("speaker"))
            {
                if (theSpeaker.selected) {
                    for (int i = 0; i <= lastUnitTag; i++) {
                        if (unit[i] != null) {
                            if (unit[i].type > 0 && (unit[i].selectedUpperLeft || unit[i].selectedLowerLeft || unit[i].selectedUpperRight || unit[i].selectedLowerRight)) {
                                int newX = unit[i].gridX;
                                int newY = unit[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, UNIT)) {
                                    moveList += i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastGroupTag; i++) {
                        if (group[i] != null) {
                            if (group[i].selected) {
                                int newX = group[i].gridX;
                                int newY = group[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, GRP)) {
                                    moveList += "G"+i + ";";
                                }
                                else
                                {
                                    moveList += "halt;";
                                }

                            }
                        }
                    }
                    for (int i = 0; i <= lastSpeakerTag; i++) {
                        if (speaker[i] != null) {
                            if (speaker[i].selected) {
                                int newX = speaker[i].gridX;
                                int newY = speaker[i].gridY - (deltaY / 15);
                                if (freeposition(newX, newY, i, 1, true, SPK)) {
                                    moveList += "S"+i + ";";
                                }
                                 else
                                {
                                    moveList += "halt;";
                                }
                            }
                        }
                    }
                    if (moveList.contains("halt")) {
                    } else {
                        int mX = 0, mY = 0;
                        if (moveList.startsWith("+Y;")) {
                            mY = 1;
                        } else if (moveList.startsWith("-Y;")) {
                            mY = -1;
                        }
                        int ugi;
                        int nextSemi;
                        moveList = moveList.substring(3);
                        while (moveList.length() > 0) {
                            nextSemi = moveList.indexOf(";");
                            if( moveList.startsWith("G")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("G", ""));
                            moveUnitOrGroup(mX, mY, ugi,GRP);
                            }
                            else if( moveList.startsWith("S")) 
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi).replaceFirst("S", ""));
                            moveUnitOrGroup(mX, mY, ugi,SPK);
                             }
                            else
                            {
                            ugi = Integer.parseInt(moveList.substring(0, nextSemi));
                            moveUnitOrGroup(mX, mY, ugi,UNIT);
                            }
                            moveList = moveList.substring(nextSemi + 1);
                        }
                    }

                } else
                {
                    int mX = 0, mY = 0;
                    if (moveList.startsWith("+Y;")) {
                        mY = 1;
                    } else if (moveList.startsWith("-Y;")) {
                        mY = -1;
                    }
                    int newX = theSpeaker.gridX;
                    int newY = theSpeaker.gridY - (deltaY / 15);
                    if (freeposition(newX, newY, theSpeaker.tag, 1, false, SPK)) {
                        moveUnitOrGroup(mX, mY, theSpeaker.tag, SPK);
                    }
                }
            }

            if (!movebyrobot) {
                deltaY = 0;
            }
        }
        
        if (!movebyrobot) {
            lastY = e.getYOnScreen();
        }

        if (!movebyrobot) {
            lastX = e.getXOnScreen();
        }
        
        if( iconType.equals("unit")) theUnit.hasMoved = true;
        if( iconType.equals("group")) theGroup.haseMoved = true;
        if( iconType.equals("speaker")) theSpeaker.haseMoved = true;
        
        fillUpGrid();
    }
}
