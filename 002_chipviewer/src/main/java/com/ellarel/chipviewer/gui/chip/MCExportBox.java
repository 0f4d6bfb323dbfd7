/*
 * Pairs a screen rectangle with a function block and macrocell number parsed from a label, so a
 * point can be mapped to its cell.
 */
package com.ellarel.chipviewer.gui.chip;

import java.awt.Rectangle;

public class MCExportBox {
    private Rectangle m_rec;
    private int m_fb, m_mc;
    public MCExportBox(Rectangle rec,String str){
        m_rec = rec;
        m_mc = -1;
        m_fb = -1;
        if (str==null) return;
        // str has the form FB<fb>_<mc>
        int index = str.indexOf('_');
        if (index==-1) return;
        // "FB3_12" gives fb 3, mc 12; null or underscore-less labels leave both at -1.
        m_fb = Integer.parseInt(str.substring(2,index));
        m_mc = Integer.parseInt(str.substring(index+1));
    }
    public boolean Contains(int x, int y){
        return m_rec.contains(x,y);
    }
    public int RetFB(){return m_fb;}
    public int RetMC(){return m_mc;}
    
}
