/*
 * Offers static input checks for a password, a username, a mobile number and a non-blank TextView,
 * plus a generator for a random digit string.
 */
package com.belvoza.taozhischool.util;

import android.widget.TextView;

import java.util.regex.Pattern;

public class SafeUtil {
    public static boolean isPassCode(String s) {
        // matches() needs the whole string to fit, so the password must be 6 to 20 of the listed
        // characters.
        return Pattern.compile("^[0-9a-zA-Z@*%#()><?!_~]{6,20}").matcher(s).matches();
    }

    public static boolean isUsername(String s) {
        // The first character must be a letter or underscore and 3 to 19 word characters follow,
        // so names are 4 to 20 long.
        return Pattern.compile("^[a-zA-Z_]\\w{3,19}$").matcher(s).matches();
    }

    public static boolean hasText(TextView view) {
        // Trimming first makes whitespace-only input count as empty.
        String input = view.getText().toString().trim();
        boolean flag=true;
        if (input.equals("")) {
            flag=false;
        }
        return flag;
    }

    public static boolean isMobileNO(String mobile){
        boolean flag = false;
        if (mobile == null || mobile.length() != 11) {
            return false;
        }

        try {
            // Accepts exactly a 1 followed by ten digits; the length check above has already
            // rejected null and wrong lengths.
            flag = Pattern.compile("^1[0-9]{10}$").matcher(mobile).matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public static char[] generateRandomArray(int length) {
        String sources = "0123456789";
        char[] rands = new char[length];
        for (int i = 0; i < length; i++) {
            // Math.random() is below 1, so index stays in 0 to 9.
            int index = (int) (Math.random() * 10);
            rands[i] = sources.charAt(index);
        }
        return rands;
    }
}
