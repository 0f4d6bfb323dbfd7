package com.ellarel.chipviewer.netlist.macrocell;

import com.ellarel.chipviewer.utility.inout.OutStream;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.io.IOException;

/**
 * Terminator class represents the terminators of an entire chip.
 *
 */
public class TerminatorNetList {
    public static final int CLKTERM  = 0;
    public static final int SETTERM  = 1;
    public static final int TRSTTERM = 2;
    public static final int RSTTERM  = 3;

    /**
     * These fields are static, so every TerminatorNetList shares one array and one pair of
     * transforms. Constructing another instance replaces the array and resets both transforms,
     * which drops any terminators set before.
     */
    private static int NUMBER_OF_TERMINATORS = 4;
    private static Ellipse2D   []m_terminators = null;
    private static AffineTransform  m_translate;
    private static AffineTransform  m_scale;

    /**
     * TerminatorNetList is used to represent all of the terminators for the entire chip.
     */
  public TerminatorNetList(){
    m_terminators = new Ellipse2D[NUMBER_OF_TERMINATORS];
    for(int i = 0; i < NUMBER_OF_TERMINATORS; i++)
        m_terminators[i] = null;
    m_scale = new AffineTransform();
    m_translate = new AffineTransform();
  }

    /**
     * SetTerminator is used to set one of the terminators for the entire chip.
     * @param type is the type of terminator to set.
     * @param term is the terminator to set.
     */
    public static void SetTerminator(int type, Ellipse2D term){
        // An instance must have been constructed first, otherwise the array is still null. The
        // type must be 0 to 3.
        m_terminators[type] = term;
    }

   /**
     * RetTerminator is used to return one of the terminators for the entire chip.
     * @param type is the type of terminator to return.
     */
    public static Ellipse2D RetTerminator(int type){
        return(m_terminators[type]);
    }

   /**
     * Scale will set the scale applied to the terminators in the x and y direction.
     * @param horizontal is the scale factor to apply in the x direction.
     * @param vertical is the scale factor to apply in the y direction.
     */
    public void Scale(int horizontal, int vertical){
      // Replaces the stored scale for all instances, so calls do not accumulate. Scale(2, 2)
      // followed by Scale(3, 3) leaves a factor of 3.
      m_scale.setToScale(horizontal, vertical);
    }

   /**
     * Translate will set the translation applied to the terminators in the x and y direction.
     * @param horizontal is the factor to shift in the x direction.
     * @param vertical is the factor to shift in the y direction.
     */
    public void Translate(int horizontal, int vertical){
      m_translate.setToTranslation(horizontal, vertical);
    }

   /**
     * Draw will draw one of the terminators on the graphics pad.
     * @param type is the type of terminator to display.
     */
    public void Draw(int type, Graphics2D g){
        // The scale is applied before the translation. With a factor of 2 and a shift of 10, an
        // edge at x = 3 is drawn at 3 * 2 + 10 = 16. A terminator must have been set for this
        // type.
        Shape scaled = m_scale.createTransformedShape(m_terminators[type]);
        Shape scaletrans = m_translate.createTransformedShape(scaled);
        g.fill(scaletrans);
        // Drawing after filling puts the stroke outline on top of the filled interior.
        g.draw(scaletrans);
    }

    /**
     * Dump is used to display the information of the netlist.
     * @param os is the OutStream to dump the information to.
     */
    public void Dump(OutStream os){
        if(os == null)
            return;
        try{
            os.Write("Buffer: ");
            // Writes only one marker for each set terminator, with no coordinates.
            for(int i = 0; i < NUMBER_OF_TERMINATORS; i++){
                if(m_terminators[i] != null)
                    os.Write("Terminators ");
            }
        }
        catch (IOException e){
            System.out.println("ChipNetList:Dump() ==> " + e);
        }
    }
}
