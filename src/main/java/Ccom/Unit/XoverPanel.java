/*
 * Lets the user pick a crossover filter family (LR, Bes or But), then a slope (6 to 48 dB) or Off.
 * The result becomes a text key that Ui.c3UnitPanel.xoverTypes turns into a type number. Two
 * control sets are built at the same origin, and the constructor hides one based on Ui.usercode: 4
 * or more shows the flat CA labels, lower shows the icon CO buttons. Every handler branches on
 * that same test. A family click must come before a slope click so that theXoverType holds the
 * padded family name that begins the key. A valid slope click writes the HP or LP type into
 * c3UnitPanel, refreshes its output panel, hides this panel, flips one curve's draw flag and
 * redraws the spectrum.
 */
package Ccom.Unit;

import Ccom.Ui;
import Ccom.Unit.OutputParameter.OutPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class XoverPanel
  extends JPanel
{
  private static final long serialVersionUID = 4915200000000000032L;
  /**
   * Family name padded to five characters, e.g. "LR   ". It is null until the first family click,
   * and until then Java string concatenation makes the key built in selectXoverdB start with the
   * text "null".
   */
  private String theXoverType;
  /**
   * Full lookup key built by selectXoverdB from family, HP/LP text and slope, e.g. "But  HP12".
   * The same string is then stored in theXoverHPLP.
   */
  private String theXoverdB;
  private String theXoverHPLP;
  /**
   * Public alias of the CO HP/LP text label, assigned in the constructor. The label's text ("HP"
   * as built) decides whether a slope click writes the high-pass or the low-pass type.
   */
  public JLabel jLabelxHPLP1;
  /**
   * Public alias of the CA HP/LP label, plus theXTLS, the family control currently highlighted.
   * selectXoverType un-highlights theXTLS before highlighting the new control.
   */
  public JLabel jLabelxHPLP1CA; public JLabel theXTLS;
  private JLabel jLabelx12dB;
  /**
   * Names ending in CA belong to the flat text panel jPanelXoverTypeCA; the rest belong to the
   * icon panel jPanelXoverTypeCO. There, each jx... icon button shares its bounds with a
   * jLabelx... text caption.
   */
  private JLabel jLabelx12dBCA; private JLabel jLabelx18dB; private JLabel jLabelx18dBCA; private JLabel jLabelx24dB; private JLabel jLabelx24dBCA; private JLabel jLabelx6dB; private JLabel jLabelx6dBCA; private JLabel jLabelx8th; private JLabel jLabelx8thCA; private JLabel jLabelxBes; private JLabel jLabelxBesCA; private JLabel jLabelxBut; private JLabel jLabelxButCA; private JLabel jLabelxHPLP; private JLabel jLabelxHPLPCA; private JLabel jLabelxLR; private JLabel jLabelxLRCA; private JPanel jPanelXoverTypeCA; private JPanel jPanelXoverTypeCO; private JLabel jx12dB; private JLabel jx18dB; private JLabel jx24dB; private JLabel jx6dB; private JLabel jx8th; private JLabel jxBes;
  private JLabel jxBut; private JLabel jxHPLP; private JLabel jxLR;
  
  public XoverPanel()
  {
    // The components must exist before the aliases below copy their references, or the aliases
    // would hold null.
    this.initComponents();
    this.jLabelxHPLP1 = this.jLabelxHPLP;
    this.jLabelxHPLP1CA = this.jLabelxHPLPCA;
    
    // theXTLS starts on the CO LR button in both modes. The first family click therefore resets
    // that button's background (CA mode) or its icon (CO mode).
    this.theXTLS = this.jxLR;
    // The three family buttons get the blue icon, the same unselected look that selectXoverType
    // restores.
    this.jxLR.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png")));
    this.jxBut.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png")));
    this.jxBes.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png")));
    
    // Only one panel is shown: usercode 4 or higher gets the CA labels, anything lower gets the CO
    // buttons. Both panels sit at (0,0) and would otherwise overlap.
    if (Ui.usercode >= 4) {
      this.jPanelXoverTypeCO.setVisible(false);
    } else {
      this.jPanelXoverTypeCA.setVisible(false);
    }
  }
  
  /**
   * Records the chosen family and moves the highlight to theXTL. CA mode marks selection with
   * background colour (grey to yellow); CO mode swaps the icon image (blue to yellow). Choosing LR
   * disables and greys the 6dB and 18dB slopes, and any other family re-enables them, so the slope
   * state always follows the last family clicked.
   */
  private void selectXoverType(String theXType, JLabel theXTL)
  {
    // Pads with spaces to at least five characters so the family part of the key has a fixed
    // width: "LR" becomes "LR   ". Longer strings are kept as they are.
    while (theXType.length() < 5) {
      theXType = theXType + " ";
    }
    
    this.theXoverType = theXType;
    
    if (Ui.usercode >= 4)
    {
      this.theXTLS.setBackground(new Color(153, 153, 153));
      theXTL.setBackground(Color.yellow);
    }
    else
    {
      this.theXTLS.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png")));
      theXTL.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonYellow.png")));
    }
    
    // This must come after the un-highlight above, which still needs the old selection.
    this.theXTLS = theXTL;
    
    // The trailing space limits the match to the padded LR name itself, not any longer name that
    // merely begins with LR.
    if (this.theXoverType.startsWith("LR "))
    {
      this.jx6dB.setEnabled(false);
      this.jx18dB.setEnabled(false);
      this.jLabelx6dB.setForeground(Color.GRAY);
      this.jLabelx18dB.setForeground(Color.GRAY);
      // The CA slope labels are disabled only in CA mode; the CA 6dB and 18dB handlers test
      // exactly this enabled state.
      if (Ui.usercode >= 4) {
        this.jLabelx6dBCA.setEnabled(false);
        this.jLabelx18dBCA.setEnabled(false);
      }
    }
    else
    {
      this.jx6dB.setEnabled(true);
      this.jx18dB.setEnabled(true);
      this.jLabelx6dB.setForeground(Color.BLACK);
      this.jLabelx18dB.setForeground(Color.BLACK);
      if (Ui.usercode >= 4) {
        this.jLabelx6dBCA.setEnabled(true);
        this.jLabelx18dBCA.setEnabled(true);
      }
    }
  }
  

  /**
   * Builds the lookup key from family, current HP/LP text and slope. Example: with LR chosen and
   * the label showing "HP", a 24dB click gives "LR   HP24", and the HP/LP button gives "LR
   * HPOff".
   */
  private void selectXoverdB(String theXdB)
  {
    this.theXoverdB = (this.theXoverType + "" + this.jLabelxHPLP.getText() + "" + theXdB);
    
    // In CA mode the CA label's text replaces the CO label's text in the key.
    if (Ui.usercode >= 4) {
      this.theXoverdB = (this.theXoverType + "" + this.jLabelxHPLPCA.getText() + "" + theXdB);
    }
    selectXoverHPLP(this.theXoverdB);
  }
  /**
   * Applies a key by looking up its type number. If the number is positive, or the key ends in
   * Off, the method writes it to the HP or LP slot of c3UnitPanel, refreshes the output panel,
   * closes this picker and redraws the spectrum. A key whose lookup gives zero or less and does
   * not end in Off changes nothing, and the picker stays open.
   */
  private void selectXoverHPLP(String theXHLP) {
    this.theXoverHPLP = theXHLP;
    // The HP/LP text comes from the label of the visible mode and selects which side is written
    // below.
    String jLabelxHPLPStr = this.jLabelxHPLP.getText();
    if (Ui.usercode >= 4) {
      jLabelxHPLPStr = this.jLabelxHPLPCA.getText();
    }
    // The type number for the key comes from the shared xoverTypes table and is printed to stdout
    // for tracing.
    int VAL = Ui.c3UnitPanel.xoverTypes.GetXoverTypeNr(this.theXoverHPLP);
    System.out.println("XoverPanel 131 val:" + VAL + this.theXoverHPLP);
    
    // Off is forced to the marker 100 so it passes the positive test whatever the lookup returned.
    if (this.theXoverHPLP.endsWith("Off"))
    {
      VAL = 100;
    }
    
    if (VAL > 0)
    {
      Ui.c3UnitPanel.getXoverIDX();
      // SIDX defaults to the HP index, and only the text "LP" switches it to the LP index. Text
      // other than HP or LP writes neither type but still refreshes and closes.
      int SIDX = Ui.c3UnitPanel.getXoverSIDXHP();
      if (jLabelxHPLPStr.equals("LP"))
      {
        SIDX = Ui.c3UnitPanel.getXoverSIDXLP();
        // The HP and LP setters receive VAL before the Off marker is cleared, so an Off click
        // stores 100 in the type slot.
        Ui.c3UnitPanel.setXoverLPType(VAL);
      }
      else if (jLabelxHPLPStr.equals("HP"))
      {
        Ui.c3UnitPanel.setXoverHPType(VAL);
      }
      
      Ui.c3UnitPanel.setHPLPPanel();
      // Off becomes 0 only for the output panel. Example: key "LR   LPOff" sets LP type 100, then
      // calls setDatainHPLPPanel(0, LP index).
      if (VAL == 100) {
        VAL = 0;
      }
      Ui.c3UnitPanel.outPanel.setDatainHPLPPanel(VAL, SIDX);
      // Zero bounds plus setVisible(false) closes the picker held in c3UnitPanel.xoverPanel.
      Ui.c3UnitPanel.xoverPanel.setBounds(0, 0, 0, 0);
      Ui.c3UnitPanel.xoverPanel.setVisible(false);
      
      OutPanel out = Ui.c3UnitPanel.outPanel;
      
      // IDX_SIDXadd picks one of four curves, 0 to 3: that curve's draw flag is flipped and drawS
      // is set to "1" through "4". Any other value leaves every flag and drawS unchanged, so the
      // redraw below uses the previous drawS.
      if (out.IDX_SIDXadd == 0) {
        out.isDraw1 = (!out.isDraw1);
        out.drawS = "1";
      }
      if (out.IDX_SIDXadd == 1) { 
        out.isDraw2 = (!out.isDraw2);
        out.drawS = "2";
      }
      if (out.IDX_SIDXadd == 2) {
        out.isDraw3 = (!out.isDraw3);
        out.drawS = "3";
      }
      if (out.IDX_SIDXadd == 3) {
        out.isDraw4 = (!out.isDraw4);
        out.drawS = "4";
      }
      
      Ui.c3UnitPanel.spectrumPanel.draw_Spectrum(out.drawS, false, "XoverPanel 96 selectXoverHPLP");
    }
  }
  
  /**
   * Builds both panels with null layouts and fixed pixel bounds, so moving a control means editing
   * its setBounds call. The CA panel (70 by 190) holds opaque labels 18 px high on a 20 px pitch,
   * with the slope group starting at y 90. The CO panel (75 by 290) uses 30 px rows on a 32 px
   * pitch. CA labels react on mouse press, CO buttons on mouse release.
   */
  private void initComponents() {
    this.jPanelXoverTypeCA = new JPanel();
    this.jLabelxHPLPCA = new JLabel();
    this.jLabelxLRCA = new JLabel();
    this.jLabelxBesCA = new JLabel();
    this.jLabelxButCA = new JLabel();
    this.jLabelx6dBCA = new JLabel();
    this.jLabelx12dBCA = new JLabel();
    this.jLabelx18dBCA = new JLabel();
    this.jLabelx24dBCA = new JLabel();
    this.jLabelx8thCA = new JLabel();
    this.jPanelXoverTypeCO = new JPanel();
    this.jLabelxHPLP = new JLabel();
    this.jxHPLP = new JLabel();
    this.jLabelxLR = new JLabel();
    this.jLabelxBes = new JLabel();
    this.jLabelxBut = new JLabel();
    this.jxLR = new JLabel();
    this.jxBes = new JLabel();
    this.jxBut = new JLabel();
    this.jLabelx6dB = new JLabel();
    this.jLabelx12dB = new JLabel();
    this.jLabelx18dB = new JLabel();
    this.jLabelx24dB = new JLabel();
    this.jLabelx8th = new JLabel();
    this.jx6dB = new JLabel();
    this.jx12dB = new JLabel();
    this.jx18dB = new JLabel();
    this.jx24dB = new JLabel();
    this.jx8th = new JLabel();
    
    setLayout(null);
    
    this.jPanelXoverTypeCA.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
    this.jPanelXoverTypeCA.setLayout(null);
    
    // This grey (153,153,153) is the same unselected colour selectXoverType restores, and
    // setOpaque(true) is required for a JLabel background to paint at all.
    this.jLabelxHPLPCA.setBackground(new Color(153, 153, 153));
    this.jLabelxHPLPCA.setFont(new Font("Helvetica Neue", 0, 13));
    this.jLabelxHPLPCA.setHorizontalAlignment(0);
    this.jLabelxHPLPCA.setText("HP");
    this.jLabelxHPLPCA.setOpaque(true);
    // Pressing the HP/LP label in CA mode sends Off, the same as the CO HP/LP button.
    this.jLabelxHPLPCA.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        XoverPanel.this.jLabelxHPLPCAMousePressed(evt);
      }
      
    });
    this.jPanelXoverTypeCA.add(this.jLabelxHPLPCA);
    this.jLabelxHPLPCA.setBounds(1, 1, 68, 18);

    this.jLabelxLRCA.setBackground(new Color(153, 153, 153));
    this.jLabelxLRCA.setFont(new Font("Helvetica Neue", 0, 13));
    this.jLabelxLRCA.setHorizontalAlignment(0);
    this.jLabelxLRCA.setText("LR");
    this.jLabelxLRCA.setOpaque(true);
    this.jLabelxLRCA.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        XoverPanel.this.jLabelxLRCAMousePressed(evt);
      }
      
    });
    this.jPanelXoverTypeCA.add(this.jLabelxLRCA);
    this.jLabelxLRCA.setBounds(1, 21, 68, 18);
    
    this.jLabelxBesCA.setBackground(new Color(153, 153, 153));
    this.jLabelxBesCA.setFont(new Font("Helvetica Neue", 0, 13));
    this.jLabelxBesCA.setHorizontalAlignment(0);
    this.jLabelxBesCA.setText("Bes");
    this.jLabelxBesCA.setOpaque(true);
    this.jLabelxBesCA.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        XoverPanel.this.jLabelxBesCAMousePressed(evt);
      }
      
    });
    this.jPanelXoverTypeCA.add(this.jLabelxBesCA);
    this.jLabelxBesCA.setBounds(1, 41, 68, 18);

    this.jLabelxButCA.setBackground(new Color(153, 153, 153));
    this.jLabelxButCA.setFont(new Font("Helvetica Neue", 0, 13));
    this.jLabelxButCA.setHorizontalAlignment(0);
    this.jLabelxButCA.setText("But");
    this.jLabelxButCA.setOpaque(true);
    this.jLabelxButCA.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        XoverPanel.this.jLabelxButCAMousePressed(evt);
      }
      
    });
    this.jPanelXoverTypeCA.add(this.jLabelxButCA);
    this.jLabelxButCA.setBounds(1, 61, 68, 18);
    
    this.jLabelx6dBCA.setBackground(new Color(153, 153, 153));
    this.jLabelx6dBCA.setFont(new Font("Helvetica Neue", 0, 13));
    this.jLabelx6dBCA.setHorizontalAlignment(0);
    this.jLabelx6dBCA.setText("6dB");
    this.jLabelx6dBCA.setOpaque(true);
    this.jLabelx6dBCA.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        XoverPanel.this.jLabelx6dBCAMousePressed(evt);
      }
      
    });
    this.jPanelXoverTypeCA.add(this.jLabelx6dBCA);
    this.jLabelx6dBCA.setBounds(0, 90, 68, 18);
    
    this.jLabelx12dBCA.setBackground(new Color(153, 153, 153));
    this.jLabelx12dBCA.setFont(new Font("Helvetica Neue", 0, 13));
    this.jLabelx12dBCA.setHorizontalAlignment(0);
    this.jLabelx12dBCA.setText("12dB");
    this.jLabelx12dBCA.setOpaque(true);
    this.jLabelx12dBCA.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        XoverPanel.this.jLabelx12dBCAMousePressed(evt);
      }
      
    });
    this.jPanelXoverTypeCA.add(this.jLabelx12dBCA);
    this.jLabelx12dBCA.setBounds(0, 110, 68, 18);
    
    this.jLabelx18dBCA.setBackground(new Color(153, 153, 153));
    this.jLabelx18dBCA.setFont(new Font("Helvetica Neue", 0, 13));
    this.jLabelx18dBCA.setHorizontalAlignment(0);
    this.jLabelx18dBCA.setText("18dB");
    this.jLabelx18dBCA.setOpaque(true);
    this.jLabelx18dBCA.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        XoverPanel.this.jLabelx18dBCAMousePressed(evt);
      }
      
    });
    this.jPanelXoverTypeCA.add(this.jLabelx18dBCA);
    this.jLabelx18dBCA.setBounds(0, 130, 68, 18);
    
    this.jLabelx24dBCA.setBackground(new Color(153, 153, 153));
    this.jLabelx24dBCA.setFont(new Font("Helvetica Neue", 0, 13));
    this.jLabelx24dBCA.setHorizontalAlignment(0);
    this.jLabelx24dBCA.setText("24dB");
    this.jLabelx24dBCA.setOpaque(true);
    this.jLabelx24dBCA.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        XoverPanel.this.jLabelx24dBCAMousePressed(evt);
      }
      
    });
    this.jPanelXoverTypeCA.add(this.jLabelx24dBCA);
    this.jLabelx24dBCA.setBounds(0, 150, 68, 18);
    
    this.jLabelx8thCA.setBackground(new Color(153, 153, 153));
    this.jLabelx8thCA.setFont(new Font("Helvetica Neue", 0, 13));
    this.jLabelx8thCA.setHorizontalAlignment(0);
    // This label carries the 48dB slope, and its handler sends "48".
    this.jLabelx8thCA.setText("48dB");
    this.jLabelx8thCA.setOpaque(true);
    this.jLabelx8thCA.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
        XoverPanel.this.jLabelx8thCAMousePressed(evt);
      }
      
    });
    this.jPanelXoverTypeCA.add(this.jLabelx8thCA);
    this.jLabelx8thCA.setBounds(0, 170, 68, 18);
    
    add(this.jPanelXoverTypeCA);
    this.jPanelXoverTypeCA.setBounds(0, 0, 70, 190);
    
    this.jPanelXoverTypeCO.setLayout(null);
    
    this.jLabelxHPLP.setFont(new Font("Lucida Grande", 0, 14));
    this.jLabelxHPLP.setForeground(new Color(240, 240, 240));
    this.jLabelxHPLP.setHorizontalAlignment(0);
    this.jLabelxHPLP.setText("HP");
    // The caption is added before the icon button that shares its bounds. In Swing the
    // earlier-added child is painted on top, so the text shows over the icon.
    this.jPanelXoverTypeCO.add(this.jLabelxHPLP);
    this.jLabelxHPLP.setBounds(0, 2, 75, 30);
    
    this.jxHPLP.setFont(new Font("Lucida Grande", 0, 14));
    this.jxHPLP.setForeground(new Color(240, 240, 240));
    this.jxHPLP.setHorizontalAlignment(0);
    // The CO HP/LP button; its release sends Off through selectXoverdB.
    this.jxHPLP.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png")));
    this.jxHPLP.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent evt) {
        XoverPanel.this.jxHPLPMouseReleased(evt);
      }
      
    });
    this.jPanelXoverTypeCO.add(this.jxHPLP);
    this.jxHPLP.setBounds(0, 2, 75, 30);
    
    this.jLabelxLR.setFont(new Font("Lucida Grande", 0, 14));
    this.jLabelxLR.setForeground(new Color(255, 255, 255));
    this.jLabelxLR.setHorizontalAlignment(0);
    this.jLabelxLR.setText("LR");
    this.jPanelXoverTypeCO.add(this.jLabelxLR);
    this.jLabelxLR.setBounds(0, 34, 75, 30);
    
    this.jLabelxBes.setFont(new Font("Lucida Grande", 0, 14));
    this.jLabelxBes.setForeground(new Color(255, 255, 255));
    this.jLabelxBes.setHorizontalAlignment(0);
    this.jLabelxBes.setText("Bes");
    this.jPanelXoverTypeCO.add(this.jLabelxBes);
    this.jLabelxBes.setBounds(0, 66, 75, 30);
    
    this.jLabelxBut.setFont(new Font("Lucida Grande", 0, 14));
    this.jLabelxBut.setForeground(new Color(255, 255, 255));
    this.jLabelxBut.setHorizontalAlignment(0);
    this.jLabelxBut.setText("But");
    this.jPanelXoverTypeCO.add(this.jLabelxBut);
    this.jLabelxBut.setBounds(0, 98, 75, 30);
    
    this.jxLR.setFont(new Font("Lucida Grande", 0, 14));
    this.jxLR.setHorizontalAlignment(0);
    // Family buttons start blue (unselected), and selectXoverType swaps in the yellow image on
    // selection.
    this.jxLR.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png")));
    this.jxLR.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent evt) {
        XoverPanel.this.jxLRMouseReleased(evt);
      }
      
    });
    this.jPanelXoverTypeCO.add(this.jxLR);
    this.jxLR.setBounds(0, 34, 75, 30);
    
    this.jxBes.setFont(new Font("Lucida Grande", 0, 14));
    this.jxBes.setHorizontalAlignment(0);
    this.jxBes.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png")));
    this.jxBes.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent evt) {
        XoverPanel.this.jxBesMouseReleased(evt);
      }
      
    });
    this.jPanelXoverTypeCO.add(this.jxBes);
    this.jxBes.setBounds(0, 66, 75, 30);
    
    this.jxBut.setFont(new Font("Lucida Grande", 0, 14));
    this.jxBut.setHorizontalAlignment(0);
    this.jxBut.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlue.png")));
    this.jxBut.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent evt) {
        XoverPanel.this.jxButMouseReleased(evt);
      }
      
    });
    this.jPanelXoverTypeCO.add(this.jxBut);
    this.jxBut.setBounds(0, 98, 75, 30);
    
    this.jLabelx6dB.setFont(new Font("Lucida Grande", 0, 14));
    this.jLabelx6dB.setHorizontalAlignment(0);
    this.jLabelx6dB.setText("6dB");
    this.jPanelXoverTypeCO.add(this.jLabelx6dB);
    this.jLabelx6dB.setBounds(0, 130, 75, 30);
    
    this.jLabelx12dB.setFont(new Font("Lucida Grande", 0, 14));
    this.jLabelx12dB.setHorizontalAlignment(0);
    this.jLabelx12dB.setText("12dB");
    this.jPanelXoverTypeCO.add(this.jLabelx12dB);
    this.jLabelx12dB.setBounds(0, 162, 75, 30);
    
    this.jLabelx18dB.setFont(new Font("Lucida Grande", 0, 14));
    this.jLabelx18dB.setHorizontalAlignment(0);
    this.jLabelx18dB.setText("18dB");
    this.jPanelXoverTypeCO.add(this.jLabelx18dB);
    this.jLabelx18dB.setBounds(0, 194, 75, 30);
    
    this.jLabelx24dB.setFont(new Font("Lucida Grande", 0, 14));
    this.jLabelx24dB.setHorizontalAlignment(0);
    this.jLabelx24dB.setText("24dB");
    this.jPanelXoverTypeCO.add(this.jLabelx24dB);
    this.jLabelx24dB.setBounds(0, 226, 75, 30);
    
    this.jLabelx8th.setFont(new Font("Lucida Grande", 0, 14));
    this.jLabelx8th.setHorizontalAlignment(0);
    this.jLabelx8th.setText("48dB");
    this.jPanelXoverTypeCO.add(this.jLabelx8th);
    this.jLabelx8th.setBounds(0, 258, 75, 30);
    
    this.jx6dB.setFont(new Font("Lucida Grande", 0, 14));
    this.jx6dB.setHorizontalAlignment(0);
    // Slope buttons use a dark grey icon and have no selected look. Only the 6dB and 18dB buttons
    // are ever disabled, and only by choosing the LR family.
    this.jx6dB.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonDarkGray.png")));
    this.jx6dB.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent evt) {
        XoverPanel.this.jx6dBMouseReleased(evt);
      }
      
    });
    this.jPanelXoverTypeCO.add(this.jx6dB);
    this.jx6dB.setBounds(0, 130, 75, 30);
    
    this.jx12dB.setFont(new Font("Lucida Grande", 0, 14));
    this.jx12dB.setHorizontalAlignment(0);
    this.jx12dB.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonDarkGray.png")));
    this.jx12dB.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent evt) {
        XoverPanel.this.jx12dBMouseReleased(evt);
      }
      
    });
    this.jPanelXoverTypeCO.add(this.jx12dB);
    this.jx12dB.setBounds(0, 162, 75, 30);
    
    this.jx18dB.setFont(new Font("Lucida Grande", 0, 14));
    this.jx18dB.setHorizontalAlignment(0);
    this.jx18dB.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonDarkGray.png")));
    this.jx18dB.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent evt) {
        XoverPanel.this.jx18dBMouseReleased(evt);
      }
      
    });
    this.jPanelXoverTypeCO.add(this.jx18dB);
    this.jx18dB.setBounds(0, 194, 75, 30);
    
    this.jx24dB.setFont(new Font("Lucida Grande", 0, 14));
    this.jx24dB.setHorizontalAlignment(0);
    this.jx24dB.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonDarkGray.png")));
    this.jx24dB.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent evt) {
        XoverPanel.this.jx24dBMouseReleased(evt);
      }
      
    });
    this.jPanelXoverTypeCO.add(this.jx24dB);
    this.jx24dB.setBounds(0, 226, 75, 30);
    
    this.jx8th.setFont(new Font("Lucida Grande", 0, 14));
    this.jx8th.setHorizontalAlignment(0);
    this.jx8th.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonDarkGray.png")));
    this.jx8th.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent evt) {
        XoverPanel.this.jx8thMouseReleased(evt);
      }
      
    });
    this.jPanelXoverTypeCO.add(this.jx8th);
    this.jx8th.setBounds(0, 258, 75, 30);
    
    add(this.jPanelXoverTypeCO);
    this.jPanelXoverTypeCO.setBounds(0, 0, 75, 290);
  }
  
  private void jxHPLPMouseReleased(MouseEvent evt) {
    selectXoverdB("Off");
  }
  
  private void jxLRMouseReleased(MouseEvent evt) {
    // These strings are already five characters long, so the padding loop in selectXoverType adds
    // nothing.
    selectXoverType("LR   ", this.jxLR);
  }
  
  private void jxBesMouseReleased(MouseEvent evt) {
    selectXoverType("Bes  ", this.jxBes);
  }
  
  private void jxButMouseReleased(MouseEvent evt) {
    selectXoverType("But  ", this.jxBut);
  }
  
  private void jx6dBMouseReleased(MouseEvent evt) {
    // The enabled check makes this button do nothing while LR is the chosen family.
    if (this.jx6dB.isEnabled()) selectXoverdB("6");
  }
  
  /**
   * Nothing in this class disables 12dB, 24dB or 48dB, so their CO handlers send the slope
   * unconditionally.
   */
  private void jx12dBMouseReleased(MouseEvent evt) { selectXoverdB("12"); }
  
  private void jx18dBMouseReleased(MouseEvent evt)
  {
    if (this.jx18dB.isEnabled()) selectXoverdB("18");
  }
  
  private void jx24dBMouseReleased(MouseEvent evt) {
    selectXoverdB("24");
  }
  
  private void jx8thMouseReleased(MouseEvent evt) {
    selectXoverdB("48");
  }
  
  /**
   * CA handlers mirror the CO ones, passing the CA label to be highlighted instead of the icon
   * button.
   */
  private void jLabelxHPLPCAMousePressed(MouseEvent evt) {
    selectXoverdB("Off");
  }
  
  private void jLabelxLRCAMousePressed(MouseEvent evt) {
    selectXoverType("LR   ", this.jLabelxLRCA);
  }
  
  private void jLabelxBesCAMousePressed(MouseEvent evt) {
    selectXoverType("Bes  ", this.jLabelxBesCA);
  }
  
  private void jLabelxButCAMousePressed(MouseEvent evt) {
    selectXoverType("But  ", this.jLabelxButCA);
  }
  
  private void jLabelx6dBCAMousePressed(MouseEvent evt) {
    if (this.jLabelx6dBCA.isEnabled()) selectXoverdB("6");
  }
  
  /**
   * These labels are checked like the 6dB and 18dB ones, though nothing in this class disables
   * 12dB or 24dB.
   */
  private void jLabelx12dBCAMousePressed(MouseEvent evt) {
    if (this.jLabelx12dBCA.isEnabled()) selectXoverdB("12");
  }
  
  private void jLabelx18dBCAMousePressed(MouseEvent evt) {
    if (this.jLabelx18dBCA.isEnabled()) selectXoverdB("18");
  }
  
  private void jLabelx24dBCAMousePressed(MouseEvent evt) {
    if (this.jLabelx24dBCA.isEnabled()) selectXoverdB("24");
  }
  
  /**
   * No enabled check here, matching the CO 48dB handler.
   */
  private void jLabelx8thCAMousePressed(MouseEvent evt) {
    selectXoverdB("48");
  }
}
