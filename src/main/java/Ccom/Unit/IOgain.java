/*
 * Converts integer gain values to display labels by dividing by ten, and back by multiplying by
 * ten.
 */
package Ccom.Unit;

public class IOgain {
    int max, min;
    double factor=10;
    public IOgain(){
      max = 120; min = -1500;
    }
    
    public double covertToLabel( int valGain ){
        double res = valGain/factor;  
       return res;
      }
    
    public int covertFromLabel( double valGain ){
       // The cast truncates toward zero, so 12.57 gives 125.
       int res = (int)( valGain*factor );
    return res;
    }
}
