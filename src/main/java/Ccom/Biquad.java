/*
 * Holds one equalizer band's type, frequency, gain and quality as integers and writes each change
 * into the shared unit panel data, at a slot found by looking up the key "IDX.SIDXbase". The four
 * parameters sit at offsets 0 to 3 from that slot. Setters clamp values, using other limits when
 * IDX is 90 or more. Only setType also sends to the device, and for units 50 to 53 it can send to
 * every unit in the same group. getC3TFGQ reads all four values back from the panel.
 */
package Ccom;

import Ccom.Unit.C3UnitPanel;

public class Biquad {

    private int type = 0;	// text biquad type (low/hi/loShelf etc
    private int frequency = 20;	// frequency
    private int gain = 0;	// gain value
    /**
     * Quality is stored in thousandths, so the default 707 reads back from getQuality as 0.707.
     */
    private int quality = 707;	// quality
    private int IDX = 50;	// unitIDX
    private final int SIDXaddT = 0;	// paranID type
    private final int SIDXaddF = 1;	// paranID frequency
    private final int SIDXaddG = 2;	// paranID gain
    private final int SIDXaddQ = 3;	// paranID quality
    private int eqNumber = 0;	// first eq = 0, etc
    /**
     * Base parameter ID of this band. setEqNumber adds four per band, so setSIDX must be called
     * first or it overwrites that shift.
     */
    private int SIDXbase = 10;	// base paramID of the eq
    private int groupBank = 100;
    /**
     * Gain is stored in tenths, so gainMax 150 and gainMin -200 give 15.0 and -20.0 from getGain.
     */
    private final int gainStep = 10;
    private final int gainMax = 150;
    private final int gainMin = -200;
    private final int qStep = 1000;
    private final int qMax  = 100000;
    private final int qMin  = 100;
    private final int fMax = 30000;
    private final int fMin = 5;

    public Biquad() {

    }

    /**
     * Reads four consecutive panel slots starting at the slot for the key, e.g. "50.10".
     */
    public void getC3TFGQ() {
        int I = Ui.c3UnitPanel.getIByIDX(IDX + "." + SIDXbase);
        type = Ui.c3UnitPanel.getDataByI(I + SIDXaddT);
        frequency = Ui.c3UnitPanel.getDataByI(I + SIDXaddF);
        gain = Ui.c3UnitPanel.getDataByI(I + SIDXaddG);
        quality = Ui.c3UnitPanel.getDataByI(I + SIDXaddQ);
        if(IDX>=90){
        }
    }

    /**
     *
     * @param valType get TextualVal from recall value
     */
    public void setType(int valType) {
	type = valType;

    boolean updateQ=false;
    // Types 2 to 7 reset quality to 707, and updateQ makes the reset value go out together with
    // the type.
    if(type>1 && type<8){
        quality=707;
        updateQ=true;
    }

	int I = Ui.c3UnitPanel.getIByIDX(IDX + "." + SIDXbase);
        // Group fan-out applies only to units 50 to 53, and only when preset entry 7 is "D3" or
        // starts with "C3".
        if ((IDX == 50 || IDX == 51 || IDX == 52 || IDX== 53)
                && (C3UnitPanel.presetl[7].equals("D3") || C3UnitPanel.presetl[7].startsWith("C3"))) {
	int VAL = type;
        // Group-name slot of this unit: IDX 52 gives (2*10)+1 = 21, one of the slots 1, 11, 21 and
        // 31 compared below. The unit's own slot always matches, so it receives the value too.
        int checkGrp = ((IDX-50)*10)+1;
        String found="";
        String checkForSameGroup = C3UnitPanel.grpl[checkGrp].trim();
        if(C3UnitPanel.grpl[1].trim().equals(checkForSameGroup)){
            C3UnitPanel.connection.sendDataToC3(50, SIDXbase, VAL);
            found += "50; ";
            Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX("50." + SIDXbase), VAL);
            if (updateQ) {
                C3UnitPanel.connection.sendDataToC3(50, SIDXbase + SIDXaddQ, quality);
			    Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX("50." + SIDXbase) + SIDXaddQ, quality);
            }
        }
        if(C3UnitPanel.grpl[11].trim().equals(checkForSameGroup)){
            C3UnitPanel.connection.sendDataToC3(51, SIDXbase, VAL);
            found += "51; ";
            Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX("51." + SIDXbase), VAL);
            if (updateQ) {
                C3UnitPanel.connection.sendDataToC3(51, SIDXbase + SIDXaddQ, quality);
			    Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX("51." + SIDXbase) + SIDXaddQ, quality);
            }
        }
        if(C3UnitPanel.grpl[21].trim().equals(checkForSameGroup)){
            C3UnitPanel.connection.sendDataToC3(52, SIDXbase, VAL);
            found += "52; ";
            Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX("52." + SIDXbase), VAL);
            if (updateQ) {
                C3UnitPanel.connection.sendDataToC3(52, SIDXbase + SIDXaddQ, quality);
			    Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX("52." + SIDXbase) + SIDXaddQ, quality);
            }
        }
        if(C3UnitPanel.grpl[31].trim().equals(checkForSameGroup)){
            C3UnitPanel.connection.sendDataToC3(53, SIDXbase, VAL);
            found += "53; ";
            Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX("53." + SIDXbase), VAL);
            if (updateQ) {
                C3UnitPanel.connection.sendDataToC3(53, SIDXbase + SIDXaddQ, quality);
			    Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX("53." + SIDXbase) + SIDXaddQ, quality);
            }
        }
        System.out.println("Biquad 104 IDX" + IDX + " SIDX" + SIDXbase + " VAL" + VAL + " GroupName: " + checkForSameGroup + " found: " + found );
	} else {
        // Any other unit or preset sends and stores the type for this unit alone.
        C3UnitPanel.connection.sendDataToC3(IDX, SIDXbase, type);
        Ui.c3UnitPanel.setDataByI(I + SIDXaddT, type);
        if (updateQ) {
                C3UnitPanel.connection.sendDataToC3(IDX, SIDXbase + SIDXaddQ, quality);
			    Ui.c3UnitPanel.setDataByI(I + SIDXaddQ, quality);
            }
    }
    }

    public int getType() {
	return type;
    }

    public void setFrequency(int valFrequency) {
	frequency = valFrequency;
        int minadd=0;
        int maxadd=0;
        // For IDX 90 and above the frequency range narrows from 5..30000 to 20..20000.
        if(IDX>=90){
            minadd = 15;
            maxadd = -10000;
        }

        if (frequency > fMax+maxadd) {
		frequency = fMax+maxadd;
	}
	if (frequency < fMin+minadd) {
		frequency = fMin+minadd;
	}
	// Frequency, gain and quality setters update the panel only and send nothing to the device.
	int I = Ui.c3UnitPanel.getIByIDX(IDX + "." + SIDXbase);
	Ui.c3UnitPanel.setDataByI(I + SIDXaddF, frequency);
    }

    public int getFrequency() {
	return frequency;
    }

    public void setGain(int valGain) {
        gain = valGain;
        int minadd=0;
        // For IDX 90 and above the lower gain limit drops to -1000, which is -100.0 from getGain.
        if(IDX>=90){
            minadd = -800;
        }
        if (gain > gainMax) {
            gain = gainMax;
        }
        if (gain < gainMin+minadd) {
            gain = gainMin+minadd;
        }
        int I = Ui.c3UnitPanel.getIByIDX(IDX + "." + SIDXbase);
        Ui.c3UnitPanel.setDataByI(I + SIDXaddG, gain);
    }

    public double getGain() {
	return (1.0 * gain) / gainStep * 1.0;
    }

    public void setQuality(int valQuality) {
	quality = valQuality;
        int minadd=0;
        int maxadd=0;
        // For IDX 90 and above quality is limited to 500..20000 (0.5 to 20.0). For eqNumber 0 the
        // upper limit is 2000 (2.0).
        if(IDX>=90){
            minadd = 400;
            maxadd = -80000;
            if(eqNumber==0)
                maxadd=-98000;
        }
        if (quality > qMax+maxadd) {
		quality = qMax+maxadd;
	}
	if (quality < qMin+minadd) {
		quality = qMin+minadd;
	}
	int I = Ui.c3UnitPanel.getIByIDX(IDX + "." + SIDXbase);
	Ui.c3UnitPanel.setDataByI(I + SIDXaddQ, quality);
    }

    public double getQuality() {
	return (1.0 * quality) / qStep * 1.0;
    }

    public void setIDX(int valIDX) {
	IDX = valIDX;
    }

    public int getIDX() {
	return IDX;
    }

    public void setSIDX(int valSIDX) {
	SIDXbase = valSIDX;
        if(IDX>=90){
        }
    }

    public int getSIDX() {
	return SIDXbase;
    }

    public void setEqNumber(int valEqNumber) {
	// eq1 = 0, eq2 = 1, etc
	eqNumber = valEqNumber;
	// The shift adds to the current base, so a second call shifts again. For example, eqNumber 2
	// on base 10 gives 18.
	SIDXbase += (eqNumber * 4);
    }

    public double getEqNumber() {
	return eqNumber;
    }

    public void setGroupBank(int valGroupBank) {
	groupBank = valGroupBank;
    }

    public double getGroupBank() {
	return groupBank;
    }
}
