package com.ellarel.chipviewer.inout.chpfile;

import com.ellarel.chipviewer.utility.inout.OutStream;
import com.ellarel.chipviewer.utility.string.StringArray;

import java.io.IOException;

public class ImuxData {
    protected int          m_inputs;
    protected int          m_feedback;
    protected int          m_outputs;
    protected StringArray  m_label;
    protected StringArray[] m_out;
    private   int           m_index;
    public ImuxData(int inputs, int feedback, int outputs) {
        m_label = null;
        m_index = 0;
        m_inputs   = inputs;
        m_feedback = feedback;
        m_outputs  = outputs;
        m_out      = new StringArray[outputs];
    }
    public int RetNumOfInputs() { return m_inputs; }
    public int RetNumOfFeedBack() { return m_feedback; }
    public int RetNumOfOutputs() { return m_outputs; }
    public void SetLabel(StringArray label) { m_label = label; }
    public StringArray RetLabel() { return m_label; }

    public void AddImuxLine(StringArray line) { m_out[m_index++] = line; }
    public void WriteOneImux(OutStream os, StringArray imux) {
    if (os == null) return;
        try {
            for (int i=0;   i < imux.size();   i++) {
                os.Write("<G>" + imux.ElementAt(i) + "</G>");
            }
        } catch(IOException e) {
            System.out.println("ImuxData:WriteOneImux() ==> " + e);
        }
    }
    public void Dump(OutStream os)
    {
        if (os == null) return;
        try {
            os.Write("<imux");
            os.Write(" inputs='" + m_inputs + "'");
            os.Write(" feedback='" + m_feedback + "'");
            os.Write(" outputs='" + m_outputs + "'");
            if (m_label != null) {
                os.Write(" label='");
                for (int i=0;   i < m_label.size();   i++) {
                    if (i != 0) os.Write(" ");
                    os.Write(m_label.ElementAt(i));
                }
                os.Write("'");
            }
            os.Write(">\n");
            for (int i=0;   i < m_outputs;   i++) {
                os.Write("<out>");
                WriteOneImux(os, m_out[i]);
                os.Write("</out>\n");;
            }
            os.Write("</imux>\n");
        } catch (IOException e) {
            System.out.println("ImuxData:Dump() ==> " + e);
        }
    }
}
