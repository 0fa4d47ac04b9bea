/*
 * Shortens a count into text using three BigDecimal bounds built from stringDecrypt strings. With
 * yearFlag, only a threshold matters. Otherwise the value is divided by the first or second
 * divisor and gets a matching unit, and the text after the separator is trimmed to at most one
 * character. The int and long overloads follow the same steps.
 */
package com.app.xkrjk18.utils;

import java.math.BigDecimal;

public class NumberFormatUtils {
    /**
     * 格式化数字
     * @param num 数
     * @param yearFlag 年份
     */
    public static StringBuffer formatNum(int num, Boolean yearFlag){
        StringBuffer sb = new StringBuffer();
        // The bounds are parsed on every call; new BigDecimal throws NumberFormatException if the
        // text is not a number.
        BigDecimal threshold = new BigDecimal(stringDecrypt("", 103));
        BigDecimal firstDivisor = new BigDecimal(stringDecrypt("", 103));
        BigDecimal secondDivisor = new BigDecimal(stringDecrypt("", 103));

        BigDecimal bigDecimal = new BigDecimal(num);
        String unit;
        if(yearFlag) {
            // compareTo == 0 || > 0 means at or above. Below the threshold, the number is returned
            // as plain digits with nothing appended.
            if(bigDecimal.compareTo(threshold) == 0 || bigDecimal.compareTo(threshold) > 0){
                unit = stringDecrypt("", 103);
            }else{
                return sb.append(num);
            }
        }else{
            String str = "";
            String units = "";
            // There are three bands. Below firstDivisor, the digits stay unscaled with no unit.
            // From firstDivisor up to secondDivisor, they are divided by firstDivisor. At or above
            // secondDivisor, they are divided by secondDivisor.
            if (bigDecimal.compareTo(firstDivisor) < 0) {
                str = bigDecimal.toString();
                units = "";
            }else if ((bigDecimal.compareTo(firstDivisor) == 0 || bigDecimal.compareTo(firstDivisor) > 0) && bigDecimal.compareTo(secondDivisor) < 0) {
                units = stringDecrypt("", 103);
                // divide without a scale gives the exact quotient and throws ArithmeticException
                // if its decimal expansion never ends.
                bigDecimal = bigDecimal.divide(firstDivisor);
                str = bigDecimal.toString();
            }else if (bigDecimal.compareTo(secondDivisor) == 0 || bigDecimal.compareTo(secondDivisor) > 0) {
                units = stringDecrypt("", 103);
                bigDecimal = bigDecimal.divide(secondDivisor);
                str = bigDecimal.toString();
            }
            if(!"".equals(str)){
                // If the character after the separator differs from the compared string, one digit
                // after the separator is kept and the rest is cut without rounding. Otherwise, the
                // separator and everything after it are dropped.
                int index = str.indexOf(stringDecrypt("", 103));
                if(index != -1){
                    if(!str.substring(index + 1, index + 2).equals(stringDecrypt("", 103))) {
                        str = str.substring(0, index + 2);
                    }else {
                        str = str.substring(0, index);
                    }
                }
                sb.append(str);
                sb.append(units);
            }

            // Once str is set, the buffer holds the number and unit, so the method returns before
            // the trailing unit is appended.
            if(sb.length() != 0) {
                return sb;
            }
            unit = stringDecrypt("", 103);
        }

        return sb.append(unit);
    }

    /**
     * Takes the same steps as the int overload; BigDecimal(long) keeps counts beyond int range
     * exact.
     */
    public static StringBuffer formatNum(long num, Boolean yearFlag){
        StringBuffer sb = new StringBuffer();
        BigDecimal threshold = new BigDecimal(stringDecrypt("", 103));
        BigDecimal firstDivisor = new BigDecimal(stringDecrypt("", 103));
        BigDecimal secondDivisor = new BigDecimal(stringDecrypt("", 103));

        BigDecimal bigDecimal = new BigDecimal(num);
        String unit;
        if(yearFlag) {
            if(bigDecimal.compareTo(threshold) == 0 || bigDecimal.compareTo(threshold) > 0){
                unit = stringDecrypt("", 103);
            }else{
                return sb.append(num);
            }

        }else{
            String str = "";
            String units = "";
            if (bigDecimal.compareTo(firstDivisor) < 0) {
                str = bigDecimal.toString();
                units = "";
            }else if ((bigDecimal.compareTo(firstDivisor) == 0 || bigDecimal.compareTo(firstDivisor) > 0) && bigDecimal.compareTo(secondDivisor) < 0) {
                units = stringDecrypt("", 103);
                bigDecimal = bigDecimal.divide(firstDivisor);
                str = bigDecimal.toString();
            }else if (bigDecimal.compareTo(secondDivisor) == 0 || bigDecimal.compareTo(secondDivisor) > 0) {
                units = stringDecrypt("", 103);
                bigDecimal = bigDecimal.divide(secondDivisor);
                str = bigDecimal.toString();
            }
            if(!"".equals(str)){
                int index = str.indexOf(stringDecrypt("", 103));
                if(index != -1){
                    if(!str.substring(index + 1, index + 2).equals(stringDecrypt("", 103))) {
                        str = str.substring(0, index + 2);
                    }else {
                        str = str.substring(0, index);
                    }
                }
                sb.append(str);
                sb.append(units);
            }

            if(sb.length() != 0) {
                return sb;
            }

            unit = stringDecrypt("", 103);
        }

        return sb.append(unit);
    }
    public static String stringDecrypt(String eStr, int key) {
        try {
            int len = eStr.length() / 2;
            char[] es = eStr.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                int value = "".indexOf(es[index]) << 4;
                index = "".indexOf(es[index + 1]);
                b[i] = (byte) (index | value);
            }
            byte k = (byte) 0x4F;
            // The chaining key is 0x4F XOR the key byte: key 103 gives 0x4F ^ 0x67 = 0x28. Byte 0
            // uses 0x22.
            k ^= (byte) key;
            b[0] ^= 0x22;
            for (int i = 1; i < len; i++) {
                b[i] ^= b[i - 1];
                b[i] ^= k;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
