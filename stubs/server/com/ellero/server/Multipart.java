// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The parts of a multipart/form-data body; the boundary is the body's first line. */
public class Multipart {

    public static class Part {
        public String name;
        public String filename;
        public byte[] content;
    }

    public static List<Part> parse(byte[] body) {
        List<Part> parts = new ArrayList<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int eol = text.indexOf("\r\n");
        if (!text.startsWith("--") || eol < 0) {
            return parts;
        }
        String delimiter = "\r\n" + text.substring(0, eol);
        for (int start = eol + 2, end; (end = text.indexOf(delimiter, start)) >= 0; start = end + delimiter.length() + 2) {
            int split = text.indexOf("\r\n\r\n", start);
            Part part = new Part();
            part.name = attribute(text.substring(start, split), "name");
            part.filename = attribute(text.substring(start, split), "filename");
            part.content = Arrays.copyOfRange(body, split + 4, end);
            parts.add(part);
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        Matcher matcher = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }
}
