// Stand-in for the IR-code SDK: turns a learnt pattern (on/off durations in microseconds) into
// the text an Infrared stores, and that text back into the pattern to transmit.
package com.ixtetro.irdnasdk;

public class IrDnaSdkHelper {
    // The durations of buffer, comma-separated; freq is the carrier it was learnt on.
    public static String a(int freq, int[] buffer) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < buffer.length; i++) {
            data.append(i == 0 ? "" : ",").append(buffer[i]);
        }
        return data.toString();
    }

    // The pattern an Infrared's data holds; freq is the carrier it is sent on.
    public static int[] b(int freq, String data) {
        if (data == null || data.trim().isEmpty()) {
            return new int[0];
        }
        String[] parts = data.split(",");
        int[] pattern = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            pattern[i] = Integer.parseInt(parts[i].trim());
        }
        return pattern;
    }
}
