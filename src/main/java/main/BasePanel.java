/*
 * Serves as the base for mouse-driven screens: it sets a 700 by 700 preferred size and registers
 * itself as its own mouse listener, so subclasses supply the MouseListener callbacks.
 */
package main;

import java.awt.Dimension;
import java.awt.event.MouseListener;

import javax.swing.JPanel;

/**
 * マウス操作を受け付ける画面Panelの基底クラス
 */
public abstract class BasePanel extends JPanel implements MouseListener {
    private static final long serialVersionUID = 1L;

    //横幅
    private final int WIDTH = 700;
    //縦幅
    private final int HEIGHT = 700;

    /**
     * Registration happens here, so every subclass gets mouse events without adding a listener
     * itself.
     */
    public BasePanel() {
        //サイズ指定
        this.setPreferredSize(new Dimension(WIDTH, HEIGHT));

        //リスナの登録
        this.addMouseListener(this);
    }

    public int getWIDTH() {
        return WIDTH;
    }

    public int getHEIGHT() {
        return HEIGHT;
    }
}
