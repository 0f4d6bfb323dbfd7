/*
 * Tests CreateChpFile's command-line entry point in two ways. The first test calls main in-process
 * on two device texts from the report test resources and reads each output back with a validating
 * XML parser against chip.dtd. The second starts the command in a child JVM with -dtd left out and
 * expects the usage text and no output file. The create helper writes every .chp into the JUnit
 * temp directory, and pads turns each pad element into one string so that whole tables compare as
 * lists.
 */
package com.ellarel.chipviewer.inout.chpfile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/** CreateChpFile's command turns a device's text into the device file that the fit reports load. */
class CreateChpFileTest
{
    /**
     * JUnit gives each test a new empty directory; create writes the .chp files here, and the
     * child process of the usage test runs with it as its working directory.
     */
    @TempDir
    Path dir;

    @Test
    void writesTheDeviceFileOfEachFamilyWithThePadsAndPinsOfItsText() throws Exception
    {
        // The resource folder is found through chip.dtd's URL; Path.of on that URI works only
        // while the test resources are plain files, not packed in a jar.
        Path report = Path.of(getClass().getResource("/report/chip.dtd").toURI()).getParent();
        // create passes "-dtd chip.dtd", and the validating parse reads the output from dir, so a
        // copy of the DTD has to sit beside it.
        Files.copy(report.resolve("chip.dtd"), dir.resolve("chip.dtd"));

        // XC2C: the device file of the report's design.
        Element xbr = create(report, "xc2c32a");
        // The output must equal the stored report/xc2c32a.chp exactly, so any change in the
        // written formatting needs that file updated too.
        assertEquals(Files.readString(report.resolve("xc2c32a.chp")), Files.readString(dir.resolve("xc2c32a.chp")));
        assertEquals("4", xbr.getAttribute("bct_per_fb"));
        List<String> pads = pads(xbr);
        // The device text gives 16 pads, and each becomes one pad element.
        assertEquals(16, pads.size());
        // A pad whose type the text gives as I/O has none in the file: the DTD supplies it.
        assertEquals("1 I/O VQ44=1", pads.get(0));
        // Index 2 is the third pad, padNo 3, with the combined type I/O/GCK0 on VQ44 pin 3.
        assertEquals("3 I/O/GCK0 VQ44=3", pads.get(2));
        assertEquals("11 VCCIO VQ44=35", pads.get(10));
        // The last pad has the type written as a bare "." and sits on pin 44.
        assertEquals("16 . VQ44=44", pads.get(15));

        // XCR3: three more counts, and a pin in each of two packages.
        Element xpla3 = create(report, "xcr3032xl");
        // The three counts are read in the order num_of_uct, fbn_per_fb, bct_per_fb and must be 4,
        // 8 and 8.
        assertEquals(List.of("4", "8", "8"), List.of(xpla3.getAttribute("num_of_uct"), xpla3.getAttribute("fbn_per_fb"),
                xpla3.getAttribute("bct_per_fb")));
        // Each pad lists its pins in document order, so the PC44 pin comes before the VQ44 pin.
        assertEquals(List.of("1 I/O PC44=4 VQ44=42", "2 I/O/CLK0 PC44=5 VQ44=43", "3 GND PC44=10 VQ44=4"), pads(xpla3));
    }

    @Test
    void stopsWithItsUsageWhenAnArgumentIsMissing() throws Exception
    {
        // A child JVM from java.home with the test's class path runs the command, so an exit from
        // main ends only the child; relative names resolve against dir, where the missing-file
        // check looks.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), CreateChpFile.class.getName(),
                "-d", "xc2c32a", "-in", "xc2c32a.txt", "-out", "xc2c32a.chp")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        // redirectErrorStream joins stderr to stdout, so the usage text is caught whichever stream
        // it is printed on.
        try (InputStream out = process.getInputStream())
        {
            // The output is read to its end before waitFor, so the child cannot stall on a full
            // pipe.
            String output = new String(out.readAllBytes(), StandardCharsets.UTF_8);
            // waitFor returns false after 60 seconds, which fails the test instead of hanging it.
            assertTrue(process.waitFor(60, TimeUnit.SECONDS));
            assertTrue(output.startsWith("Usage: CreateChpFile -d <deviceName> -in <inputName> -dtd <dtdName>"), output);
        }
        // A missing argument still ends with exit value 0.
        assertEquals(0, process.exitValue());
        assertFalse(Files.exists(dir.resolve("xc2c32a.chp")));
    }

    /** Runs the command on report/<device>.txt and reads its output, checked against chip.dtd. */
    private Element create(Path report, String device) throws Exception
    {
        Path out = dir.resolve(device + ".chp");
        CreateChpFile.main(new String[] {"-d", device, "-in", report.resolve(device + ".txt").toString(), "-dtd", "chip.dtd",
                "-out", out.toString()});

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Validation alone only reports errors; the handler below turns errors and fatal errors
        // into exceptions, so a file that breaks chip.dtd fails the test, while warnings are
        // dropped.
        factory.setValidating(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new ErrorHandler()
        {
            public void warning(SAXParseException e)
            {
            }

            public void error(SAXParseException e) throws SAXParseException
            {
                throw e;
            }

            public void fatalError(SAXParseException e) throws SAXParseException
            {
                throw e;
            }
        });
        // If no chip element exists, item(0) is null and the next line fails with a
        // NullPointerException.
        Element chip = (Element) builder.parse(out.toFile()).getElementsByTagName("chip").item(0);
        assertEquals(device, chip.getAttribute("device"));
        return chip;
    }

    /** Each pad as "padNo pinType package=pin ...". */
    private static List<String> pads(Element chip)
    {
        List<String> pads = new ArrayList<>();
        // getElementsByTagName searches all descendants in document order, so pads come out in
        // file order.
        NodeList list = chip.getElementsByTagName("pad");
        for (int i = 0; i < list.getLength(); i++)
        {
            Element pad = (Element) list.item(i);
            StringBuilder text = new StringBuilder(pad.getAttribute("padNo") + " " + pad.getAttribute("pinType"));
            NodeList pkgs = pad.getElementsByTagName("pkg");
            for (int j = 0; j < pkgs.getLength(); j++)
            {
                Element pkg = (Element) pkgs.item(j);
                // Each pkg's text is the package name and its pinNum attribute the pin, giving
                // parts such as "PC44=4".
                text.append(" ").append(pkg.getTextContent()).append("=").append(pkg.getAttribute("pinNum"));
            }
            pads.add(text.toString());
        }
        return pads;
    }
}
