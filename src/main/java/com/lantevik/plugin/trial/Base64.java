package com.lantevik.plugin.trial;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public class Base64 {
    private static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    private static byte[] decodeTable = new byte[256];

    // reverse lookup: character -> 6-bit value, -1 for characters outside the alphabet
    static {
        for (int i = 0; i < 256; i++) {
            decodeTable[i] = -1;
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (int i = 'a'; i <= 'z'; i++) {
            decodeTable[i] = (byte) (26 + i - 'a');
        }
        for (int i = '0'; i <= '9'; i++) {
            decodeTable[i] = (byte) (52 + i - '0');
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
    }

    public static byte[] decode(char[] data) {
        int tempLen = data.length;
        // characters outside the alphabet are skipped
        for (int index = 0; index < data.length; index++) {
            if (data[index] > 255 || decodeTable[data[index]] < 0) {
                tempLen--;
            }
        }
        int len = (tempLen / 4) * 3;
        if (tempLen % 4 == 3) {
            len += 2;
        }
        if (tempLen % 4 == 2) {
            len++;
        }
        byte[] out = new byte[len];
        int shift = 0;
        int buff = 0;
        int outIndex = 0;
        for (int index = 0; index < data.length; index++) {
            byte c;
            if (data[index] > 255) {
                c = (byte) -1;
            } else {
                c = decodeTable[data[index]];
            }
            if (c >= 0) {
                buff = (buff << 6) | c;
                shift += 6;
                if (shift >= 8) {
                    shift -= 8;
                    out[outIndex] = (byte) ((buff >> shift) & 255);
                    outIndex++;
                }
            }
        }
        if (outIndex == out.length) {
            return out;
        }
        throw new Error("Miscalculated data length (wrote " + outIndex + " instead of " + out.length + ")");
    }

    public static char[] encode(byte[] data) {
        char[] out = new char[((data.length + 2) / 3) * 4];
        int i = 0;
        int outIndex = 0;
        while (i < data.length) {
            boolean quad;
            int val = (data[i] & 255) << 8;
            boolean trip = false;
            if (i + 1 < data.length) {
                val |= data[i + 1] & 255;
                trip = true;
            }
            val <<= 8;
            if (i + 2 < data.length) {
                val |= data[i + 2] & 255;
                quad = true;
            } else {
                quad = false;
            }
            out[outIndex + 3] = alphabet[quad ? val & 63 : 64];
            val >>= 6;
            out[outIndex + 2] = alphabet[trip ? val & 63 : 64];
            val >>= 6;
            out[outIndex + 1] = alphabet[val & 63];
            val >>= 6;
            out[outIndex + 0] = alphabet[val & 63];
            i += 3;
            outIndex += 4;
        }
        return out;
    }

    public static String encode(String string) {
        return new String(encode(string.getBytes()));
    }

    public static String decode(String string) {
        return new String(decode(string.toCharArray()));
    }

    public static void encode(File file) throws IOException {
        if (!file.exists()) {
            System.exit(0);
        } else {
            writeChars(file, encode(readBytes(file)));
        }
    }

    public static void decode(File file) throws IOException {
        if (!file.exists()) {
            System.exit(0);
        } else {
            writeBytes(file, decode(readChars(file)));
        }
    }

    private static char[] readChars(File file) throws IOException {
        Reader in = null;
        Reader reader = null;
        CharArrayWriter writer = new CharArrayWriter();
        try {
            in = new FileReader(file);
            reader = new BufferedReader(in);
            char[] buffer = new char[16384];
            while (true) {
                int n = reader.read(buffer);
                if (n == -1) {
                    break;
                } else if (n > 0) {
                    writer.write(buffer, 0, n);
                }
            }
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
                if (reader != null) {
                    reader.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        return writer.toCharArray();
    }

    private static byte[] readBytes(File file) throws IOException {
        InputStream in = null;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        InputStream input = null;
        try {
            in = new FileInputStream(file);
            input = new BufferedInputStream(in);
            byte[] data = new byte[16384];
            while (true) {
                int bytesRead = input.read(data);
                if (bytesRead == -1) {
                    break;
                } else if (bytesRead > 0) {
                    buffer.write(data, 0, bytesRead);
                }
            }
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (input != null) {
                    input.close();
                }
                if (buffer != null) {
                    buffer.close();
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        return buffer.toByteArray();
    }

    private static void writeChars(File file, char[] data) throws IOException {
        Writer out = null;
        Writer writer = null;
        try {
            out = new FileWriter(file);
            writer = new BufferedWriter(out);
            writer.write(data);
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void writeBytes(File file, byte[] data) throws IOException {
        OutputStream out = null;
        OutputStream writer = null;
        try {
            out = new FileOutputStream(file);
            writer = new BufferedOutputStream(out);
            writer.write(data);
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }
}
