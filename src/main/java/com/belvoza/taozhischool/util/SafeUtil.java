package com.belvoza.taozhischool.util;

import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SafeUtil {
    public static boolean isPassCode(String s) {
        // matches() must cover the whole string, so no trailing $ is needed: 6 to 20 of the listed
        // characters.
        Pattern pattern_passcode = Pattern.compile("^[0-9a-zA-Z@*%#()><?!_~]{6,20}");
        return pattern_passcode.matcher(s).matches();
    }

    public static boolean isUsername(String s) {
        // The first char is a letter or underscore, then 3 to 19 word chars, 4 to 20 in all.
        Pattern pattern_username=Pattern.compile("^[a-zA-Z_]\\w{3,19}$");
        return pattern_username.matcher(s).matches();
    }

    /**
     * True when the trimmed text is non-empty.
     */
    public static boolean isTextNull(TextView view) {
        String input = view.getText().toString().trim();
        boolean flag=true;
        if (input.equals("")) {
            flag=false;
        }
        return flag;
    }

    public static boolean isMobileNO(String mobiles){
        boolean flag = false;
        if (mobiles == null || mobiles.length() != 11) {
            return false;
        }

        try {
            Pattern p = Pattern.compile("^1[0-9]{10}$");
            Matcher m = p.matcher(mobiles);
            flag = m.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * Each char is a digit 0-9. A negative length throws.
     */
    public static char[] generateRandomArray(int length) {
        String sources = "0123456789";
        char[] rands = new char[length];
        for (int i = 0; i < length; i++) {
            int index = (int) (Math.random() * 10);
            rands[i] = sources.charAt(index);
        }
        return rands;
    }
}
