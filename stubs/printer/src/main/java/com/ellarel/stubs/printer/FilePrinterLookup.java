/*
 * Stand-in for a printer, which these machines lack: the chip viewer prints through
 * java.awt.print (see README). Registered in META-INF/services, it offers Java's print jobs one
 * print service, the JDK's own PostScript stream service, writing to the file that the system
 * property printer.file names (default printer.ps in the current folder).
 */
package com.ellarel.stubs.printer;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

/** The one print service; the file is opened when Java first looks for print services, and each job's pages follow. */
public class FilePrinterLookup extends PrintServiceLookup
{
    private final PrintService service;

    public FilePrinterLookup() throws FileNotFoundException
    {
        service = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0]
                .getPrintService(new FileOutputStream(System.getProperty("printer.file", "printer.ps")));
    }

    @Override
    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes)
    {
        boolean fits = (flavor == null || service.isDocFlavorSupported(flavor))
                && (attributes == null || service.getUnsupportedAttributes(flavor, attributes) == null);
        return fits ? new PrintService[] { service } : new PrintService[0];
    }

    @Override
    public PrintService[] getPrintServices()
    {
        return new PrintService[] { service };
    }

    @Override
    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes)
    {
        return new MultiDocPrintService[0];
    }

    @Override
    public PrintService getDefaultPrintService()
    {
        return service;
    }
}
