/*
 * Checks that starting the applet with a build XML file URL sets up its environment from that
 * file. The file names the design, the project folder and the install roots. The test expects the
 * roots and the working folder to be taken from it and the named design to be opened.
 */
package com.ellarel.examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ellarel.chipviewer.utility.environment.Environment;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AppletBuildXmlTest
{
    @Test
    void queryBuildXmlOpensTheDesignItNames(@TempDir Path dir) throws Exception
    {
        Page.designs(dir, "nds/cnt9500.vm6", "nds/cnt9500.mfd");
        Path build = dir.resolve("cnt9500_build.xml");
        Files.writeString(build, "<run><design name=\"cnt9500\"/><projDir path=\"" + dir + "\"/><ellarel path=\""
                + Page.ROOTS + "\"/><xmlFileGroup id=\"1\"><xmlFile file=\"cnt9500.xml\"/></xmlFileGroup></run>");
        // The build XML is the only source of the design here: no -f parameter is given.
        Page.start(dir, "-QUERYBUILDXML", "file://" + build);

        // the install roots and the project folder come from the build XML, and its design is open
        assertEquals(Page.ROOTS, Environment.RetEnv(Environment.ELLAREL));
        assertEquals(dir.toString(), Environment.RetEnv(Environment.WORKINGDIR));
        // The layout window may stay hidden, so shown is false.
        assertNotNull(Page.window("cnt9500.vm6 Layout XC9536-5-PC44", false));
        Page.cgi.stop();
    }
}
