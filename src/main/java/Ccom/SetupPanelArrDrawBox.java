/*
 * Renders a bordered white panel and washes its whole area with a translucent light blue on every
 * repaint. The panel holds no child components, and its layout only sets a preferred size that may
 * grow.
 */
package Ccom;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class SetupPanelArrDrawBox extends JPanel {

    private static final long serialVersionUID = 4915200000000000062L;
    
    /** Creates new form SetupPanelArrDrawBox */
    public SetupPanelArrDrawBox() {
        initComponents();
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        final Color ppColor = new Color(200, 200, 255, 70);
        g.setColor(ppColor);
        // The fixed 2000 by 2000 rectangle reaches past any panel up to that size, and the
        // Graphics clip keeps the paint inside the panel's bounds.
        g.fillRect(0, 0, 2000, 2000);
    }
    
    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc="Generated Code">
        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(BorderFactory.createLineBorder(new Color(204, 204, 255)));
        // An empty GroupLayout whose only gaps give a preferred size of 398 by 298 that may shrink
        // to 0 or grow without limit.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 398, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 298, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents
}
