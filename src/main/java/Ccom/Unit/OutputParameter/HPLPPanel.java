/*
 * Swing panel that shows and edits one output's high-pass and low-pass filter, meaning each
 * filter's type and frequency, in one of two overlapping layouts chosen once from Ui.usercode.
 * setHPLP pushes the current texts into the labels. setIDX_SIDX stores the indices that setData
 * uses to address the device and the local data model. Clicks on a type label open the shared
 * xoverPanel popup from Ui.c3UnitPanel. Clicks on a frequency label hand off to
 * SetDataValues.setButton.
 */
package Ccom.Unit.OutputParameter;

import Ccom.Ui;
import Ccom.Unit.C3UnitPanel;
import Ccom.Unit.SetDataValues;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

// @Name: HPLPPanel
// @Description: Erstellt eine grafische Nutzeroberfläche um die GUI Eingaben der Hoch- und Tiefpass Parameter einzustellen

public class HPLPPanel extends JPanel {
    private static final long serialVersionUID = 4915200000000000049L;

    /**
     * Builds all components first, because the visibility calls below need jPanelCA and jPanelCO
     * to exist.
     */
    public HPLPPanel() {
        this.initComponents();
        // Both sub-panels sit at the same bounds, so only one may be visible: usercode 4 or higher
        // gets the black jPanelCA column. Below that, jPanelCA is hidden and jPanelCO keeps its
        // default visibility.
        if (Ui.usercode >= 4) {
            this.setBackground(Color.black);
            jPanelCA.setVisible(true);
            jPanelCO.setVisible(false);
        } else jPanelCA.setVisible(false);
    }

    /**
     * Texts are copied as given, with no formatting. The standard labels are always updated. The
     * jPanelCA labels are written only for usercode 4 or higher; otherwise they keep the texts set
     * in initComponents.
     */
    public void setHPLP(String hpt, String hpf, String lpt, String lpf) {
        jLabelOutHPT.setText(hpt);
        jLabelOutHPF.setText(hpf);
        jLabelOutLPT.setText(lpt);
        jLabelOutLPF.setText(lpf);
        if (Ui.usercode >= 4) {
            jLabelOutHPTCA.setText(hpt);
            jLabelOutHPFCA.setText(hpf);
            jLabelOutLPTCA.setText(lpt);
            jLabelOutLPFCA.setText(lpf);
        }
    }

    /**
     * Group index of this output, used by setData both as the device address and as the first part
     * of the model key.
     */
    private int IDX;
    private int SIDX;
    /**
     * Derived in setIDX_SIDX: the high-pass sub-index equals SIDX and the low-pass one is SIDX +
     * 4. For example, SIDX 10 gives hpSIDX 10 and lpSIDX 14.
     */
    private int hpSIDX;
    private int lpSIDX;

    /**
     * Must run before setData. Until then IDX holds the int default 0, so data would be addressed
     * to group 0.
     */
    public void setIDX_SIDX(int valIDX, int valSIDX) {
        this.IDX = valIDX;
        this.SIDX = valSIDX;
        this.hpSIDX = this.SIDX;
        this.lpSIDX = this.SIDX + 4;
    }

    // @Name: setData
    // @Description: sendData to Connection Object
    public void setData(int val, int sidx) {
        // Sends the value to the device first, then mirrors it into c3UnitPanel. The model key is
        // the text IDX + "." + sidx, so IDX 3 and sidx 14 give "3.14", which getIByIDX turns into
        // the model position.
        C3UnitPanel.connection.sendDataToC3(this.IDX, sidx, val);
        Ui.c3UnitPanel.setDataByI(Ui.c3UnitPanel.getIByIDX(this.IDX + "." + sidx), val);
    }

    /**
     * @Name: setUsedLabel
     * @Description: OPens Popup with valid values for the Filter
     */
    public void setUsedLabel(int id, int valType, JLabel LabeltoUse, JLabel LabelValtoUse) {
        // Passes the arguments through unchanged and adds a fixed final argument 0. The handlers
        // below call it with id 1 for the high-pass frequency and id 0 for the low-pass frequency,
        // both with valType 200.
        SetDataValues.setButton(id, valType, LabeltoUse, LabelValtoUse, 0);
    }

    // @Name: usedButtonXoverType
    // @Description: OPens Popup with valid values for the HPLP Type
    private void usedButtonXoverType(JLabel useButton, JLabel useLabel, String HPLP) {
        // Both labels of the shared xoverPanel are set to "HP" or "LP" before any visibility
        // check, so this text changes even when no popup is shown.
        Ui.c3UnitPanel.xoverPanel.jLabelxHPLP1CA.setText(HPLP);
        Ui.c3UnitPanel.xoverPanel.jLabelxHPLP1.setText(HPLP);
        // For usercode 4 or higher, the popup appears only if Ui.caCanMakeSpeaker; it is 75x190
        // and placed 80 px left of and 26 px above the clicked label. Otherwise it is 75x288 and
        // placed 356 px above. For a label at screen point (500, 600), that gives (420, 574) or
        // (420, 244).
        if (Ui.usercode >= 4) {
            if (Ui.caCanMakeSpeaker) {
                Ui.c3UnitPanel.xoverPanel.setSize(75, 190);
                Ui.c3UnitPanel.xoverPanel.setLocation(useLabel.getLocationOnScreen().x - 80, useLabel.getLocationOnScreen().y - 26);
                Ui.c3UnitPanel.xoverPanel.setVisible(true);
            }
        } else {
            Ui.c3UnitPanel.xoverPanel.setSize(75, 288);
            Ui.c3UnitPanel.xoverPanel.setLocation(useLabel.getLocationOnScreen().x - 80, useLabel.getLocationOnScreen().y - 356);
            Ui.c3UnitPanel.xoverPanel.setVisible(true);
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanelCA = new JPanel();
        jLabelXover = new JLabel();
        jLabelOutHPTCA = new JLabel();
        jLabelOutHPFCA = new JLabel();
        jLabelOutLPTCA = new JLabel();
        jLabelOutLPFCA = new JLabel();
        jPanelCO = new JPanel();
        jLabelOutHPLP = new JLabel();
        jOutHPLP = new JLabel();
        jLabelOutHPT = new JLabel();
        jLabelOutHPF = new JLabel();
        jLabelOutLPT = new JLabel();
        jLabelOutLPF = new JLabel();
        jOutHPT = new JLabel();
        jOutHPF = new JLabel();
        jOutLPT = new JLabel();
        jOutLPF = new JLabel();

        // Null layout means every child's position and size come only from the setBounds calls
        // that follow each add.
        setLayout(null);

        jPanelCA.setBackground(new Color(0, 0, 0));
        jPanelCA.setLayout(null);

        jLabelXover.setFont(new Font("Helvetica Neue", 1, 13)); // NOI18N
        jLabelXover.setForeground(new Color(129, 129, 129));
        jLabelXover.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelXover.setText("X-Over");
        jPanelCA.add(jLabelXover);
        jLabelXover.setBounds(0, 0, 68, 18);

        jLabelOutHPTCA.setBackground(new Color(29, 29, 29));
        jLabelOutHPTCA.setFont(new Font("Helvetica Neue", 1, 13)); // NOI18N
        jLabelOutHPTCA.setForeground(new Color(129, 129, 129));
        jLabelOutHPTCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutHPTCA.setText("Hard HP48");
        jLabelOutHPTCA.setOpaque(true);
        // Labels in jPanelCA react on mousePressed, while the jPanelCO buttons react on
        // mouseReleased.
        jLabelOutHPTCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelOutHPTCAMousePressed(evt);
            }
        });
        jPanelCA.add(jLabelOutHPTCA);
        jLabelOutHPTCA.setBounds(0, 20, 68, 18);

        jLabelOutHPFCA.setBackground(new Color(45, 5, 5));
        jLabelOutHPFCA.setFont(new Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelOutHPFCA.setForeground(new Color(208, 29, 29));
        jLabelOutHPFCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutHPFCA.setText("20 Hz");
        jLabelOutHPFCA.setOpaque(true);
        jLabelOutHPFCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelOutHPFCAMousePressed(evt);
            }
        });
        jPanelCA.add(jLabelOutHPFCA);
        jLabelOutHPFCA.setBounds(0, 40, 68, 18);

        jLabelOutLPTCA.setBackground(new Color(29, 29, 29));
        jLabelOutLPTCA.setFont(new Font("Helvetica Neue", 1, 13)); // NOI18N
        jLabelOutLPTCA.setForeground(new Color(129, 129, 129));
        jLabelOutLPTCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutLPTCA.setText("Bes LP18");
        jLabelOutLPTCA.setOpaque(true);
        jLabelOutLPTCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelOutLPTCAMousePressed(evt);
            }
        });
        jPanelCA.add(jLabelOutLPTCA);
        jLabelOutLPTCA.setBounds(0, 60, 68, 18);

        jLabelOutLPFCA.setBackground(new Color(45, 5, 5));
        jLabelOutLPFCA.setFont(new Font("Helvetica Neue", 0, 13)); // NOI18N
        jLabelOutLPFCA.setForeground(new Color(208, 29, 29));
        jLabelOutLPFCA.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutLPFCA.setText("20000 Hz");
        jLabelOutLPFCA.setOpaque(true);
        jLabelOutLPFCA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabelOutLPFCAMousePressed(evt);
            }
        });
        jPanelCA.add(jLabelOutLPFCA);
        jLabelOutLPFCA.setBounds(0, 80, 68, 18);

        // jPanelCA and jPanelCO are both placed at 0,0,90,170 and overlap completely; the
        // constructor decides which one is seen.
        add(jPanelCA);
        jPanelCA.setBounds(0, 0, 90, 170);

        jPanelCO.setLayout(null);

        // The title text label and the black button image below share the area at 0,2. With a null
        // layout, components added earlier are painted on top, so the text appears over the image.
        jLabelOutHPLP.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
        jLabelOutHPLP.setForeground(new Color(240, 240, 240));
        jLabelOutHPLP.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutHPLP.setText("HP / LP");
        jPanelCO.add(jLabelOutHPLP);
        jLabelOutHPLP.setBounds(0, 2, 75, 20);

        jOutHPLP.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
        jOutHPLP.setForeground(new Color(240, 240, 240));
        jOutHPLP.setHorizontalAlignment(SwingConstants.CENTER);
        // The button images are loaded from the classpath under /Ccom/images while the panel is
        // being built.
        jOutHPLP.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButtonBlack.png"))); // NOI18N
        jPanelCO.add(jOutHPLP);
        jOutHPLP.setBounds(0, 2, 75, 30);

        // Each text label has the same bounds as the clickable image label added after it. The
        // text label has no mouse listener, so clicks fall through to the image label underneath.
        jLabelOutHPT.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
        jLabelOutHPT.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutHPT.setText("Hard HP48");
        jPanelCO.add(jLabelOutHPT);
        jLabelOutHPT.setBounds(0, 34, 75, 30);

        jLabelOutHPF.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
        jLabelOutHPF.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutHPF.setText("20 Hz");
        jPanelCO.add(jLabelOutHPF);
        jLabelOutHPF.setBounds(0, 66, 75, 30);

        jLabelOutLPT.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
        jLabelOutLPT.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutLPT.setText("Bes LP18");
        jPanelCO.add(jLabelOutLPT);
        jLabelOutLPT.setBounds(0, 98, 75, 30);

        jLabelOutLPF.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
        jLabelOutLPF.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelOutLPF.setText("20000 Hz");
        jPanelCO.add(jLabelOutLPF);
        jLabelOutLPF.setBounds(0, 130, 75, 30);

        // The four image labels carry the click handlers for the jPanelCO layout. Their y
        // positions step by 32 px (34, 66, 98, 130), matching the text labels above.
        jOutHPT.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
        jOutHPT.setHorizontalAlignment(SwingConstants.CENTER);
        jOutHPT.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jOutHPT.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jOutHPTMouseReleased(evt);
            }
        });
        jPanelCO.add(jOutHPT);
        jOutHPT.setBounds(0, 34, 75, 30);

        jOutHPF.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
        jOutHPF.setHorizontalAlignment(SwingConstants.CENTER);
        jOutHPF.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jOutHPF.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jOutHPFMouseReleased(evt);
            }
        });
        jPanelCO.add(jOutHPF);
        jOutHPF.setBounds(0, 66, 75, 30);

        jOutLPT.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
        jOutLPT.setHorizontalAlignment(SwingConstants.CENTER);
        jOutLPT.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jOutLPT.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jOutLPTMouseReleased(evt);
            }
        });
        jPanelCO.add(jOutLPT);
        jOutLPT.setBounds(0, 98, 75, 30);

        jOutLPF.setFont(new Font("Lucida Grande", 0, 14)); // NOI18N
        jOutLPF.setHorizontalAlignment(SwingConstants.CENTER);
        jOutLPF.setIcon(new ImageIcon(getClass().getResource("/Ccom/images/bigButton.png"))); // NOI18N
        jOutLPF.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jOutLPFMouseReleased(evt);
            }
        });
        jPanelCO.add(jOutLPF);
        jOutLPF.setBounds(0, 130, 75, 30);

        add(jPanelCO);
        jPanelCO.setBounds(0, 0, 90, 170);
    }// </editor-fold>//GEN-END:initComponents

    private void jOutHPTMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jOutHPTMouseReleased
        // Opens the type popup for high-pass, anchored at the text label so the popup is
        // positioned relative to it.
        usedButtonXoverType(jOutHPT, jLabelOutHPT, "HP");
    }//GEN-LAST:event_jOutHPTMouseReleased

    private void jOutHPFMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jOutHPFMouseReleased
        // The frequency dialog gets the image label as the button and the text label as the value
        // label that shows the result.
        setUsedLabel(1, 200, jOutHPF, jLabelOutHPF);
    }//GEN-LAST:event_jOutHPFMouseReleased

    private void jOutLPTMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jOutLPTMouseReleased
        usedButtonXoverType(jOutLPT, jLabelOutLPT, "LP");
    }//GEN-LAST:event_jOutLPTMouseReleased

    private void jOutLPFMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jOutLPFMouseReleased
        setUsedLabel(0, 200, jOutLPF, jLabelOutLPF);
    }//GEN-LAST:event_jOutLPFMouseReleased

    private void jLabelOutHPTCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelOutHPTCAMousePressed
        // Same popup as in jPanelCO, but anchored at the jPanelCA label, so the offsets are
        // measured from where that label is on screen.
        usedButtonXoverType(jOutHPT, jLabelOutHPTCA, "HP");
    }//GEN-LAST:event_jLabelOutHPTCAMousePressed

    private void jLabelOutHPFCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelOutHPFCAMousePressed
        // In jPanelCA a frequency can only be edited when Ui.caCanMakeSpeaker. The call mixes the
        // jPanelCO image label with the jPanelCA text label, so the chosen value is shown in the
        // visible jPanelCA column.
        if (Ui.caCanMakeSpeaker) {
            setUsedLabel(1, 200, jOutHPF, jLabelOutHPFCA);
        }
    }//GEN-LAST:event_jLabelOutHPFCAMousePressed

    private void jLabelOutLPTCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelOutLPTCAMousePressed
        usedButtonXoverType(jOutLPT, jLabelOutLPTCA, "LP");
    }//GEN-LAST:event_jLabelOutLPTCAMousePressed

    private void jLabelOutLPFCAMousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabelOutLPFCAMousePressed
        // Low-pass counterpart of the handler above, with id 0 instead of 1.
        if (Ui.caCanMakeSpeaker) {
            setUsedLabel(0, 200, jOutLPF, jLabelOutLPFCA);
        }
    }//GEN-LAST:event_jLabelOutLPFCAMousePressed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabelOutHPF;
    /**
     * Labels ending in CA belong to the compact jPanelCA column and mirror the texts of their
     * counterparts without that ending.
     */
    private JLabel jLabelOutHPFCA;
    private JLabel jLabelOutHPLP;
    private JLabel jLabelOutHPT;
    private JLabel jLabelOutHPTCA;
    private JLabel jLabelOutLPF;
    private JLabel jLabelOutLPFCA;
    private JLabel jLabelOutLPT;
    private JLabel jLabelOutLPTCA;
    private JLabel jLabelXover;
    private JLabel jOutHPF;
    private JLabel jOutHPLP;
    private JLabel jOutHPT;
    private JLabel jOutLPF;
    private JLabel jOutLPT;
    /**
     * Only one of the two overlapping layout panels is made visible, chosen in the constructor.
     */
    private JPanel jPanelCA;
    private JPanel jPanelCO;
    // End of variables declaration//GEN-END:variables
}
