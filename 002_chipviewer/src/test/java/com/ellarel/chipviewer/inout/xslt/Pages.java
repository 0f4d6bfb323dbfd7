package com.ellarel.chipviewer.inout.xslt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper for the XSLTProcess jobs: the test data copied to the project folder, XSLTProcess run as
 * a user runs it, and the pages it writes read back.
 */
class Pages
{
    /** Copies the test resources folder/name (folder as "/xsltprocess/") to dir. */
    static void copy(Path dir, String folder, String... names) throws Exception
    {
        for (String name : names)
        {
            try (InputStream in = Pages.class.getResourceAsStream(folder + name))
            {
                Files.copy(in, dir.resolve(name));
            }
        }
    }

    /** XSLTProcess -f config -mode mode, started in dir, in a JVM of its own (it ends with System.exit on errors). */
    static Result run(Path dir, String config, int mode) throws Exception
    {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), XSLTProcess.class.getName(),
                "-f", config, "-mode", String.valueOf(mode))
                .directory(dir.toFile()).redirectErrorStream(true).start();
        try (InputStream out = process.getInputStream())
        {
            String output = new String(out.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(process.waitFor(60, TimeUnit.SECONDS));
            return new Result(process.exitValue(), output);
        }
    }

    /** The same, for a run that must end with exit code 0. */
    static void runWell(Path dir, String config, int mode) throws Exception
    {
        Result run = run(dir, config, mode);
        assertEquals(0, run.exitCode(), run.output());
    }

    static String page(Path fit, String name) throws Exception
    {
        return Files.readString(fit.resolve(name), StandardCharsets.UTF_8);
    }

    /** The cell texts of each table row, tags left out; with noBreakAsSpace, a no-break space counts as a space. */
    static List<List<String>> rows(String page, boolean noBreakAsSpace)
    {
        List<List<String>> rows = new ArrayList<>();
        Matcher row = Pattern.compile("<tr[^>]*>(.*?)</tr>", Pattern.DOTALL).matcher(page);
        while (row.find())
        {
            List<String> cells = new ArrayList<>();
            Matcher cell = Pattern.compile("<t[hd][^>]*>(.*?)</t[hd]>", Pattern.DOTALL).matcher(row.group(1));
            while (cell.find())
            {
                String text = cell.group(1).replaceAll("<[^>]*>", "");
                cells.add((noBreakAsSpace ? text.replace('\u00a0', ' ') : text).trim());
            }
            rows.add(cells);
        }
        return rows;
    }

    record Result(int exitCode, String output)
    {
    }
}
