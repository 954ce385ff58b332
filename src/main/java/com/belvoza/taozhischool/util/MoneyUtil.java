package com.belvoza.taozhischool.util;

import java.math.BigDecimal;

public class MoneyUtil {

    /**
     * Fen to yuan with two decimals, e.g. 1990 to "19.90" and 0 to "0.00".
     */
    public static String changeF2Y(int fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }
}
