/*
 * Converts between sample counts at 96 kHz and milliseconds, 1000 / 96000 ms per sample, so 96
 * samples are 1 ms, and converting back truncates toward zero.
 */
package Ccom.Unit;

public class IOdelay {
    int min, maxIn, maxOut;
    double fs = 96000.0;
    
    double factor=1000.0/fs;
    
    public IOdelay(){
        maxIn = 9599; maxOut = 2879; min = 0;
    }
    
    public double covertToLabel( int valGain ){
        double res = valGain*factor;  
       return res;
      }
    
    public int covertFromLabel( double valGain ){
       int res = (int)( valGain/factor );
    return res;
    }
    
    
}
