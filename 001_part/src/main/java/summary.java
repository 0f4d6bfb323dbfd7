import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

/**
 * XSLTC translet class.
 */
public class summary extends AbstractTranslet
{
    
    /**
     * Document that buildKeys reads. It is taken from this field rather than from the method's
     * document parameter, so it must be set before buildKeys runs.
     */
    public DOM _dom;
    
    /**
     * Declared as Object rather than DOM, so any value can be stored here. Code that reads sumOn,
     * optOn or legendOn must check the runtime type before using it.
     */
    public Object sumOn;
    
    public Object optOn;
    
    public Object legendOn;
        
    /**
     * Each field from here on is typed DOM, so its content is reached through the DOM interface
     * and not as a Java String. All are public and can be replaced from outside the class at any
     * time.
     */
    public DOM topStr;
    
    public DOM printStr;
    
    public DOM nextStr;
    
    public DOM prevStr;
    
    public DOM showNextFBStr;
    
    public DOM showPrevFBStr;
    
    public DOM toTopStr;
    
    public DOM toPrintStr;
    
    public DOM toLegendStr;
    
    public DOM legendStr;
    
    public DOM xc95PreStr;
    
    public DOM xa95PreStr;
    
    public DOM xlPreStr;
    
    public DOM xvPreStr;
    
    public DOM xbrPreStr;
    
    public DOM acr2PreStr;
    
    public DOM xpla3PreStr;
    
    public DOM sPreStr;
    
    public DOM sumStr;
    
    public DOM dsgnNameStr;
    
    public DOM fitStatStr;
    
    public DOM swVerStr;
    
    public DOM devUsedStr;
    
    public DOM comTimeStr;
    
    public DOM resStr;
    
    public DOM mcUsedStr;
    
    public DOM regUsedStr;
    
    public DOM ptUsedStr;
    
    public DOM pinUsedStr;
    
    public DOM fbiUsedStr;
    
    public DOM buyStr;
    
    public DOM showDocStr;
    
    public DOM priceDevStr;
    
    public DOM lctresStr;
    
    public DOM lct0Str;
    
    public DOM lct1Str;
    
    public DOM lct2Str;
    
    public DOM lct3Str;
    
    public DOM lct4Str;
    
    public DOM lct5Str;
    
    public DOM lct6Str;
    
    public DOM lct7Str;
    
    public DOM ceStr;
    
    public DOM clkStr;
    
    public DOM oeStr;
    
    public DOM srStr;
    
    public DOM uct1Str;
    
    public DOM uct2Str;
    
    public DOM uct3Str;
    
    public DOM uct4Str;
    
    public DOM pinresStr;
    
    public DOM sigTypeStr;
    
    public DOM requireStr;
    
    public DOM mapStr;
    
    public DOM inStr;
    
    public DOM outStr;
    
    public DOM biStr;
    
    public DOM pingckStr;
    
    public DOM pingtsStr;
    
    public DOM pingsrStr;
    
    public DOM pinvrefStr;
    
    public DOM pinTypeStr;
    
    public DOM useStr;
    
    public DOM totalStr;
    
    public DOM iStr;
    
    public DOM ioStr;
    
    public DOM gckiStr;
    
    public DOM gckioStr;
    
    public DOM gtsioStr;
    
    public DOM gsrioStr;
    
    public DOM cdrioStr;
    
    public DOM dgeioStr;
    
    public DOM glbresStr;
    
    public DOM nogckresStr;
    
    public DOM nogtsresStr;
    
    public DOM nogsrresStr;
    
    public DOM glbgckresStr;
    
    public DOM glbgtsresStr;
    
    public DOM glbgsrresStr;
    
    public DOM uctStr;
    
    public DOM pwrresStr;
    
    public DOM mchpStr;
    
    public DOM mclpStr;
    
    public DOM mcuseStr;
    
    public DOM blkresStr;
    
    public DOM blkbctStr;
    
    public DOM blkfbnStr;
    
    public DOM divbyStr;
    
    public DOM withStr;
    
    public DOM withoutStr;
    
    public DOM delayStr;
    
    public DOM glbcdrresStr;
    
    public DOM reservedStr;
    
    public DOM comOptStr;
    
    public DOM optionStr;
    
    public DOM defaultStr;
    
    public DOM valueStr;
    
    public DOM devSpecStr;
    
    public DOM optMedStr;
    
    public DOM multiOptStr;
    
    public DOM timeConstStr;
    
    public DOM initStr;
    
    public DOM locStr;
    
    public DOM wysiStr;
    
    public DOM ptLimitStr;
    
    public DOM inLimitStr;
    
    public DOM keepioStr;
    
    public DOM exhaustStr;
    
    public DOM unusedStr;
    
    public DOM slewStr;
    
    public DOM unusedXLStr;
    
    public DOM pwrStr;
    
    public DOM termXLStr;
    
    public DOM gclkStr;
    
    public DOM gsrStr;
    
    public DOM gtsStr;
    
    public DOM uimStr;
    
    public DOM lfbkStr;
    
    public DOM pfbkStr;
    
    public DOM inregStr;
    
    public DOM blkfanStr;
    
    public DOM nouctStr;
    
    public DOM termXPLA3Str;
    
    public DOM fbnStr;
    
    public DOM ispStr;
    
    public DOM datagateStr;
    
    public DOM termStr;
    
    public DOM iostdStr;
    
    public DOM tckTermStr;
    
    /**
     * The dash fields follow the same rule as the fields above. They are typed DOM and are public.
     */
    public DOM dashp;
    
    public DOM dashopt;
    
    public DOM dashmlopt;
    
    public DOM dashtspec;
    
    public DOM dashinit;
    
    public DOM dashloc;
    
    public DOM dashwys;
    
    public DOM dashexh;
    
    public DOM dashkeep;
    
    public DOM dashpt;
    
    public DOM dashinp;
    
    public DOM dashslew;
    
    public DOM dashpwr;
    
    public DOM dashunused;
    
    public DOM dashgclk;
    
    public DOM dashgsr;
    
    public DOM dashgts;
    
    public DOM dashnouim;
    
    public DOM dashlocalfbk;
    
    public DOM dashpinfbk;
    
    public DOM dashnouct;
    
    public DOM dashinreg;
    
    public DOM dashblkfanin;
    
    public DOM dashnofbnand;
    
    public DOM dashnoisp;
    
    public DOM dashignoredatagate;
    
    public DOM dashterminate;
    
    public DOM dashiostd;
    
    public DOM dashtckterminate;

    
    /**
     * Parameters document, iterator, handler and node are accepted but not read in this body. Any
     * TransletException it declares will reach the caller unchanged.
     */
    public void buildKeys(DOM document, NodeIterator iterator, TransletOutputHandler handler, int node) throws TransletException
{
    
    // Copies the field once into a local. If _dom is reassigned later, the value already read here
    // does not change.
    DOM input = _dom;
}
}
