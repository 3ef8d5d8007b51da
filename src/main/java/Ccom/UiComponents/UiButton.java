/*
 * Draws a button or rotary knob as an image inside a Swing panel: one label holds the text, and a
 * second label behind it shows a BufferedImage sized from the first label's bounds plus the stroke
 * width and drawn in the shared colour fields. The setters change colours, stroke and bounds, but
 * apart from the constructor the image is only redrawn by setUiButtonText or
 * setUiButtonRotaryValue, so those setters must come first. The rotary path reads a number from
 * the label text, maps it onto a 270-degree arc and then clears the text. scaleImage is a
 * standalone helper that fits an image into a box while keeping its aspect ratio.
 */
package Ccom.UiComponents;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class UiButton extends JPanel {
	private static final long serialVersionUID = 4915200000000000022L;
		
	Color fgColor = new Color(1.0f, 0.49411765f, 0.0f);
	Color bgColor = Color.BLACK;
	/**
	 * Stroke width in pixels; every drawn image is also this much wider and taller than the text
	 * label, which leaves room for the outline on the right and bottom edges.
	 */
	int strockeSize = 2;
	
	private JLabel jLabel1;
	private JLabel jLabel2;
	
	public UiButton() {
		initComponents();
      // Uses the default 28x28 label bounds and stroke 2, so the first image is 30x30.
      ImageIcon ic = new ImageIcon( setLabelImage() );
      jLabel2.setIcon( ic );
	}
   
	/**
	 * For types F, Q, S, X and T the label must already hold a number followed by two trailing
	 * characters; the label text is cleared afterwards, so a second call with one of those types
	 * hits substring on empty text and throws.
	 */
	public void setUiButtonRotaryValue(String type, int value) {		
    	jLabel1.setForeground( fgColor );
      ImageIcon ic = new ImageIcon( setLabelImageRotary( type, value ) );
      jLabel2.setIcon( ic );
	}

	public void setUiButtonText(String text, int style) {		// style 0 draws an outline, style 1 a filled button with text in the background colour
		jLabel1.setText( text );
		if (style == 0) {
	    	jLabel1.setForeground( fgColor );
	      ImageIcon ic = new ImageIcon( setLabelImage() );
	      jLabel2.setIcon( ic );
		} else if (style == 1) {
	    	jLabel1.setForeground( fgColor );
	      ImageIcon ic = new ImageIcon( setLabelImageFill() );
	      jLabel2.setIcon( ic );
	    	// The image has already been drawn in fgColor, so switching the text to bgColor
	    	// afterwards makes the text readable on the filled shape.
	    	jLabel1.setForeground( bgColor );
		}
	}

	public String getUiButtonText() {
		return jLabel1.getText();
	}
	
	/**
	 * Only moves and sizes the labels and does not redraw, so the icon keeps its old size until
	 * the next text or rotary call.
	 */
	public void setUiButtonSize(int x, int y, int w, int h, int stroke) {	// JLabel relative to panel, panel height width
		strockeSize = stroke;
		jLabel1.setBounds(x, y, w, h);
		jLabel2.setBounds(0, 0, w + stroke, h + stroke);
	}

	/**
	 * A null bgcolor keeps the current background and changes only the text colour.
	 */
	public void setUiButtonColor(Color color, Color bgcolor) {
		jLabel1.setForeground( color );
		fgColor = color;
		
		if (bgcolor != null) {
			bgColor = bgcolor;
			this.setBackground(bgColor);
			this.setForeground(bgColor);
		}
	}
	
	public void setUiButtonBackgroundColor(Color color) {
		bgColor = color;
		this.setBackground(bgColor);
	}
	
	public void setUiButtonFontZise(int zise) {
		jLabel1.setFont(new java.awt.Font("Helvetica Neue", 0, zise) );
	}


	private BufferedImage setLabelImage() {
		int biW = jLabel1.getWidth();
		int biH = jLabel1.getHeight();
		int strokePixel = strockeSize;
		BufferedImage bi = new BufferedImage(biW+strokePixel, biH+strokePixel, BufferedImage.TYPE_INT_RGB );
		Graphics2D g2d = bi.createGraphics();
		g2d.setColor( bgColor );
        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON ); 
        g2d.fillRect(0, 0, biW+strokePixel, biH+strokePixel);		   
		BasicStroke bs = new BasicStroke(strokePixel); 
       g2d.setStroke(bs);        
		
    int X = 0;
    int Y = 0;
    int W = biW - ( strokePixel*2 ); 
    int H = biH - ( strokePixel*2 );
    int cW = 10;
    int cH = 10;

    g2d.setColor( jLabel1.getForeground() );
    // Outline is drawn at the text label's full size starting at 0,0 with fixed 10-pixel corner
    // arcs.
    g2d.drawRoundRect(X, Y, jLabel1.getWidth(), jLabel1.getHeight(), cW, cH);	    
	    g2d.dispose();
	    return bi;
	}	

	private BufferedImage setLabelImageFill() {
		int biW = jLabel1.getWidth();
		int biH = jLabel1.getHeight();
		int strokePixel = strockeSize;
		BufferedImage bi = new BufferedImage(biW+strokePixel, biH+strokePixel, BufferedImage.TYPE_INT_RGB );
		Graphics2D g2d = bi.createGraphics();
		BasicStroke bs = new BasicStroke(strokePixel);   
		
		g2d.setColor( bgColor );
      g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON ); 
      g2d.fillRect(0, 0, biW+strokePixel, biH+strokePixel);		   
      g2d.setStroke(bs);
      
      int X = 0;
	   int Y = 0;
	   int W = biW - ( strokePixel*2 ); 
	   int H = biH - ( strokePixel*2 );
	   int cW = 10;
	   int cH = 10;

	   g2d.setColor( jLabel1.getForeground() );
	   g2d.drawRoundRect(X, Y, jLabel1.getWidth(), jLabel1.getHeight(), cW, cH);	    
	   // Filling over the outline in the same colour turns it into a solid button.
	   g2d.fillRoundRect(X, Y, jLabel1.getWidth(), jLabel1.getHeight(), cW, cH);	    
	   g2d.dispose();
	   return bi;
	}
	

	private BufferedImage setLabelImageRotary(String type, int valueIn) {
		int biW = jLabel1.getWidth();
		int biH = jLabel1.getHeight();
		int strokePixel = strockeSize;
		BufferedImage bi = new BufferedImage(biW+strokePixel, biH+strokePixel, BufferedImage.TYPE_INT_RGB );
		Graphics2D g2d = bi.createGraphics();
      g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON ); 
		
		BasicStroke bs = new BasicStroke(strokePixel);
		
		g2d.setColor( bgColor );
		g2d.fillRect(0, 0, biW+strokePixel, biH+strokePixel);		   
		g2d.setStroke(bs);        

		int X = 0;
		int Y = 0;
		int W = biW - ( strokePixel*2 ); 
		int H = biH - ( strokePixel*2 );
		int cW = 10;
		int cH = 10;
	    
		g2d.setColor( jLabel1.getForeground() );
		// Knob diameter is fixed at 23 pixels regardless of the label size.
		int rotarySize = 23;

		int val = valueIn;
		int maxval = 0;
		int minval = 0;	

		// G and D use the passed value, while the other types ignore it and parse the label text
		// instead.
		if (type.equals("G")) {
		    maxval = 120;
		    minval = -120;
		} 
		if (type.equals("F")) {
			val = (int) Double.parseDouble(jLabel1.getText().substring(0, jLabel1.getText().length()-2).trim() );
			maxval = 20000;
			minval = 20;
		} 
		if (type.equals("Q")) {
			// Scaled by 1000, so text values from 0.5 to 10 fall inside 500 to 10000.
			val = (int) (Double.parseDouble(jLabel1.getText().substring(0, jLabel1.getText().length()-2).trim() ) * 1000);
			maxval = 10000;
			minval = 500;
		} 
		if (type.equals("D")) {
			minval = 0;
			maxval = 2880;
		} 
		if (type.equals("S")) {
			val = (int) (Double.parseDouble(jLabel1.getText().substring(0, jLabel1.getText().length()-2).trim() ) * 10);
			minval = 0;
			maxval = 20;
		} 
		if (type.equals("X")) {
			val = (int) Double.parseDouble(jLabel1.getText().substring(0, jLabel1.getText().length()-2).trim() );
			minval = 0;
			maxval = 24;
		} 
		if (type.equals("T")) {
			val = (int) (Double.parseDouble(jLabel1.getText().substring(0, jLabel1.getText().length()-2).trim() ) * 10);
			maxval = 120;
			minval = -120;
		} 
		jLabel1.setText("");

		int range = maxval - minval;
		// Linear case, for example G with value 0: (0 + 120) * 270 / 240 = 135 degrees, which
		// fills half the arc.
		int value = (int)Math.round(270.0/(range)*(val-minval));		
				
		// frequency uses a logarithmic scale
		if (type.equals("F")) {
			// Clamped first because log10 needs a positive value; for example F with 1000 gives r
			// = 300 and 270 / 300 * 169.9, which rounds to 153 degrees.
			if (val < minval) val = minval;
			if (val > maxval) val = maxval;
			double r = (Math.log10(maxval) - Math.log10(minval)) * 100;
			value = (int)Math.round(270.0/(r)*((Math.log10(val) - Math.log10(minval)) * 100));		
		} 
		
		// Track arc starts at -45 degrees and sweeps 270 counterclockwise, leaving a gap at the
		// bottom.
		g2d.drawArc(0, 0, rotarySize, rotarySize, -45, 270);	//X, Y, W, H	                   
		// The wedge always ends at 225 degrees, the lowest point of the scale, and grows clockwise
		// toward -45 as value rises.
		g2d.fillArc(0, 0, rotarySize, rotarySize, 270-value-45, value);	//X, Y, W, H , start, length	
		g2d.setColor( Color.BLACK );
		// Black centre disc with half the knob's diameter turns the filled wedge into a ring.
		g2d.fillArc(rotarySize/4, rotarySize/4, rotarySize/2, rotarySize/2, 0, 360);	//X, Y, W, H , start, length	       
		g2d.dispose();
		return bi;
	}
	
	/**
	 * Shrinks one target side to keep the aspect ratio using integer division; for example,
	 * 200x100 into 100x100 keeps width 100 and sets height to 100 * 100 / 200 = 50.
	 */
	public BufferedImage scaleImage(BufferedImage img, int width, int height, Color background) {
	        int imgWidth = img.getWidth();
	        int imgHeight = img.getHeight();
	        if (imgWidth*height < imgHeight*width)
	            width = imgWidth*height/imgHeight; 
	        else
	            height = imgHeight*width/imgWidth;
	        BufferedImage newImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
	        Graphics2D g = newImage.createGraphics();
		        g.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON ); 
	        try {
	            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
	            g.setBackground(background);
	            // Clears to the background colour before drawing, so transparent pixels in the
	            // source show that colour.
	            g.clearRect(0, 0, width, height);
	            g.drawImage(img, 0, 0, width, height, null);
	        } finally {
	            g.dispose();
	        }
	        return newImage;
	    }	

	    private void initComponents() {

	        jLabel1 = new JLabel();
	        jLabel2 = new JLabel();

	        setForeground(new Color(255, 255, 255));
	        // With no layout manager the setBounds calls place the labels, and jLabel1, added
	        // first, is painted on top of the image label.
	        setLayout(null);

	        jLabel1.setFont(new java.awt.Font("Helvetica Neue", 0, 14));
	        jLabel1.setForeground(new Color(255, 153, 0));
	        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
	        jLabel1.setText("B");
	        add(jLabel1);
	        jLabel1.setBounds(1, 1, 28, 28);
	        
	        jLabel2.setFont(new java.awt.Font("Helvetica Neue", 0, 12));
	        jLabel2.setForeground(new Color(255, 153, 0));
	        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
	        add(jLabel2);
	        jLabel2.setBounds(1, 1, 30, 30);	        

	    }

}
