/*
 * Keeps the identity of one detected system (unit count, time key and X/Y position) together with
 * a count of its units found so far. setNewSystem copies that identity from a scanned unit, and
 * isSameSystem tests another scanned unit against it. addUnitFound raises the count, and
 * missingUnits returns units minus found.
 */
package Ccom;

public class IPASelectDialogSystemList {
    public long timeKey = 0;
    public int posX = 0;
    public int posY = 0;
    
    public int units = 0;
    public int unitsFound = 0;
    public int groups = 0;

    IPASelectDialogUnitsDataFromScann unitData;
    
    public boolean isSameSystem(IPASelectDialogUnitsDataFromScann scannedUnit) {
    boolean same = false;
    int x = 0;
    
    if(scannedUnit.getSystemSize() == units) x++; 
    if(scannedUnit.getSystemTimeKey() == timeKey) x++; 
    if(scannedUnit.getSystemX() == posX) x++; 
    if(scannedUnit.getSystemY() == posY) x++; 
    
    // All four values must match. Example: the same time key at a different position counts as
    // another system.
    if(x == 4) same = true;
    return same;
}

public void addUnitFound() {
this.unitsFound++;
}

public void setNewSystem(IPASelectDialogUnitsDataFromScann scannedUnit) {
this.units = scannedUnit.getSystemSize();
this.timeKey = scannedUnit.getSystemTimeKey(); 
this.posX = scannedUnit.getSystemX();
this.posY = scannedUnit.getSystemY();
this.groups = scannedUnit.getSystemGroups();
}

public int missingUnits() {
    return this.units - this.unitsFound;
}

public int foundUnits() {
    return this.unitsFound;
}

}
