/*
 * Pulls single fields out of a file-version info string. One method reads the text after a leading
 * "version:" marker; the others walk the ';'-separated fields after the first "lib:" marker and
 * return the first through fifth of them. The methods keep no state, and a null string, a missing
 * marker or too few fields all give an empty string. A field that has no trailing ';' is returned
 * up to the end of the string.
 */
package Ccom;

public class UnitIconPanelFileVersionInfo {

  
  
  //fileVersionInfos "version:" ui_appVersion
  public String getUi_appVersion(String Unit_fileVersionInfos) {
    // Stays empty unless the string begins with the marker, and "version:" is 8 characters, hence
    // substring(8). Example: "version:2.1;lib:..." gives "2.1", and "version:2.1" with no ';' also
    // gives "2.1".
    String s = "";

    if (Unit_fileVersionInfos != null && Unit_fileVersionInfos.startsWith("version:")) {
        if (Unit_fileVersionInfos.contains(";")) {
            s = Unit_fileVersionInfos.substring(8, Unit_fileVersionInfos.indexOf(";"));    
        } else {
            s = Unit_fileVersionInfos.substring(8);
        }
    }
    return s;
  }
  
  //fileVersionInfos "lib:" holds ';'-separated fields, the first one is the lib version
  public String getUi_defaultLibVersion(String Unit_fileVersionInfos) {
    String s = "";

    if (Unit_fileVersionInfos != null && Unit_fileVersionInfos.contains("lib:")) {
        // Only the first "lib:" counts, and it may sit anywhere in the string, not just at the
        // start; the 4 skips the marker itself.
        s = Unit_fileVersionInfos.substring((Unit_fileVersionInfos.indexOf("lib:") + 4));
        if (s.contains(";")) {
           s = s.substring(0, s.indexOf(";"));    
        }
    }
    return s;
  }

  public String getUi_uiPreferences_lastBetaLUpdate(String Unit_fileVersionInfos) {
    String s = "";

    if (Unit_fileVersionInfos != null && Unit_fileVersionInfos.contains("lib:")) {
        s = Unit_fileVersionInfos.substring((Unit_fileVersionInfos.indexOf("lib:") + 4));
        if (s.contains(";")) {
            s = s.substring((s.indexOf(";") + 1));  //skip one field
            if (s.contains(";")) {
                s = s.substring(0, s.indexOf(";"));    
            }
        } else {
            // With no ';' after "lib:" there is no second field, so the result is reset to empty
            // rather than left as the whole tail.
            s = "";
        }
    }
    return s;
  }
  
  
  /**
   * Returns the third field after "lib:". Example: "lib:A;B;C;D;E" walks "A;B;C;D;E" to "B;C;D;E"
   * to "C;D;E", then cuts at the next ';' to "C".
   */
  String getUi_uiPreferences_lastUserLibCopy(String Unit_fileVersionInfos) {
    String s = "";

    if (Unit_fileVersionInfos != null && Unit_fileVersionInfos.contains("lib:")) {
        s = Unit_fileVersionInfos.substring((Unit_fileVersionInfos.indexOf("lib:") + 4));
        if (s.contains(";")) {
            s = s.substring((s.indexOf(";") + 1));  //skip one field
            if (s.contains(";")) {
                s = s.substring((s.indexOf(";") + 1));  //skip one field
                if (s.contains(";")) {
                    s = s.substring(0, s.indexOf(";"));    
                }
            } else {
                s = "";
            }
        } else {
            s = "";
        }
    }
    return s;
  }
  
  
  String getUi_uiPreferences_lastUserLibRun(String Unit_fileVersionInfos) {
    String s = "";

    if (Unit_fileVersionInfos != null && Unit_fileVersionInfos.contains("lib:")) {
        s = Unit_fileVersionInfos.substring((Unit_fileVersionInfos.indexOf("lib:") + 4));
        if (s.contains(";")) {
            s = s.substring((s.indexOf(";") + 1));  //skip one field
            if (s.contains(";")) {
                s = s.substring((s.indexOf(";") + 1));  //skip one field
                if (s.contains(";")) {
                    s = s.substring((s.indexOf(";") + 1));  //skip one field
                    if (s.contains(";")) {
                        s = s.substring(0, s.indexOf(";"));    
                    } 
                } else {
                    s = "";
                }
            } else {
                s = "";
            }
        } else {
            s = "";
        }
    }
    return s;
  }
  
          
          
  /**
   * Returns the fifth field by the same walk with four skips: "lib:A;B;C;D;E" gives "E" because no
   * ';' follows it, while "lib:A;B;C;D" gives an empty string.
   */
  String getUi_uiPreferences_fileVersion(String Unit_fileVersionInfos) {
    String s = "";

    if (Unit_fileVersionInfos != null && Unit_fileVersionInfos.contains("lib:")) {
        s = Unit_fileVersionInfos.substring((Unit_fileVersionInfos.indexOf("lib:") + 4));
        if (s.contains(";")) {
            s = s.substring((s.indexOf(";") + 1));  //skip one field
            if (s.contains(";")) {
                s = s.substring((s.indexOf(";") + 1));  //skip one field
                if (s.contains(";")) {
                    s = s.substring((s.indexOf(";") + 1));  //skip one field
                    if (s.contains(";")) {
                        s = s.substring((s.indexOf(";") + 1));  //skip one field
                        if (s.contains(";")) {
                            s = s.substring(0, s.indexOf(";"));    
                        } 
                    } else {
                        s = "";
                    }
                } else {
                    s = "";
                }
            } else {
                s = "";
            }
        } else {
            s = "";
        }
    }
    return s;
  }
  
}
