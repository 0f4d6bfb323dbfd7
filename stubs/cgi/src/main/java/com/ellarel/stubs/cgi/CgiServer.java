/*
 * Stand-in for the web server and its CGI script that the chip viewer applet names with
 * -CGISCRIPT; that server cannot be had. Written from its caller, URLOutStream (see README).
 * It listens on loopback only.
 */
package com.ellarel.stubs.cgi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Does what each post asks. A post is one line, "New=file&amp;text=t", "Append=file&amp;text=t",
 * "Exec=program&amp;text=arguments" or "Del=file&amp;text=...", its values URL-encoded: New writes
 * the file with t as its first line, Append adds t as a line, Del deletes the file, and Exec runs
 * &lt;install&gt;/bin/lin/program with the space-separated arguments and answers once it has ended.
 */
public class CgiServer
{
    private final HttpServer server;
    private final File bin;

    /** Port 0 takes a free port; install is the root whose bin/lin holds the programs Exec names. */
    public CgiServer(int port, String install) throws IOException
    {
        bin = new File(install, "bin" + File.separator + "lin");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The URL to give the applet as -CGISCRIPT. */
    public String url()
    {
        return "http://localhost:" + server.getAddress().getPort() + "/cgi-bin/chipviewer";
    }

    public void stop()
    {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        Charset cs = Charset.defaultCharset();
        String post = new String(exchange.getRequestBody().readAllBytes(), cs).strip();
        String[] fields = post.split("&", 2);
        String[] request = fields[0].split("=", 2);
        String text = fields.length > 1 && fields[1].startsWith("text=") ? fields[1].substring(5) : "";
        int status = 200;
        String reply = "OK";
        try
        {
            String kind = request[0];
            String name = URLDecoder.decode(request.length > 1 ? request[1] : "", cs);
            text = URLDecoder.decode(text, cs);
            if (kind.equals("New") || kind.equals("Append"))
            {
                String line = text.isEmpty() || text.endsWith("\n") ? text : text + "\n";
                Files.writeString(Path.of(name), line, cs, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
                        kind.equals("New") ? StandardOpenOption.TRUNCATE_EXISTING : StandardOpenOption.APPEND);
            }
            else if (kind.equals("Del"))
            {
                Files.deleteIfExists(Path.of(name));
            }
            else if (kind.equals("Exec"))
            {
                List<String> cmd = new ArrayList<>();
                cmd.add(new File(bin, name).getPath());
                if (!text.isBlank())
                {
                    cmd.addAll(Arrays.asList(text.trim().split("\\s+")));
                }
                int exit = new ProcessBuilder(cmd).inheritIO().start().waitFor();
                reply = "exit " + exit;
            }
            else
            {
                status = 400;
                reply = "unknown request " + kind;
            }
        }
        catch (IOException | InterruptedException | IllegalArgumentException e)
        {
            status = 500;
            reply = e.toString();
        }
        byte[] bytes = (reply + "\n").getBytes(cs);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody())
        {
            os.write(bytes);
        }
    }

    /** Usage: CgiServer port install-root; prints the -CGISCRIPT URL and serves until stopped. */
    public static void main(String[] args) throws IOException
    {
        if (args.length != 2)
        {
            System.out.println("Usage: CgiServer <port> <install root>");
            System.exit(1);
        }
        System.out.println(new CgiServer(Integer.parseInt(args[0]), args[1]).url());
    }
}
