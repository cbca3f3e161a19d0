/*
 * Builds a numeric UPC string from a point-of-sale number and a size code. generate drops one
 * leading zero from the POS number and picks a prefix digit by whether the remainder has six
 * digits. It then appends the POS number and size code, adds an extra computed digit when the POS
 * number is not six digits long, and appends an EAN-13 check digit over everything built so far.
 */
package com.valvirex.commerce.services.model;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.routines.checkdigit.CheckDigitException;
import org.apache.commons.validator.routines.checkdigit.EAN13CheckDigit;

public class UPCGenerator {
    public static final String ONE = "1";
    public static final String FOUR = "4";
    public static final int TEN = 10;
    public static final int SIX = 6;

    public String generate(String posNumber, String sizeCode) {
        StringBuilder upc = new StringBuilder();
        String trimmedPosNumber = StringUtils.removeStart(posNumber, "0");
        upc.append(oneOrFour(trimmedPosNumber));
        upc.append(trimmedPosNumber).append(sizeCode);

        // Example: POS "0123456" and size "78" trim to six digits, giving "112345678" with no
        // extra digit before the EAN-13 check digit.
        if (!isPosNumberSixDigit(trimmedPosNumber)) {
            upc.append(getGAPCheckDigit(trimmedPosNumber, sizeCode));
        }
        upc.append(checkDigit(upc));
        return upc.toString();
    }

    private String checkDigit(StringBuilder upc) {
        try {
            return new EAN13CheckDigit().calculate(upc.toString());
        } catch (CheckDigitException e) {
            // Non-digit characters in the built string surface here as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    private String oneOrFour(String posNumber) {
        return isPosNumberSixDigit(posNumber) ? ONE : FOUR;
    }

    boolean isPosNumberSixDigit(String posNumber)  {
        return posNumber.length() == SIX;
    }

    int getGAPCheckDigit(String posNumber, String sizeCode) {
        // Non-digit input throws NumberFormatException; digits are then read right to left,
        // doubling every other one starting with the rightmost.
        long input = Long.parseLong(posNumber + sizeCode);

        long sum = 0;
        int counter = 0;
        while (input > 0) {
            long positionDigit = input % TEN;
            int factor = 1;

            if (counter % 2 == 0) {
                factor = 2;
            }

            sum += sumDigits(positionDigit * factor);

            input = input / TEN;
            counter++;
        }

        // Example: "123" and "45" give 12345; digits 5,4,3,2,1 weighted 2,1,2,1,2 contribute
        // 1,4,6,2,2, sum 15, result (10-5)%10 = 5.
        return (int) (TEN - (sum % TEN)) % TEN;
    }

    private int sumDigits(long input) {
        int sum = 0;
        long inputNumber = input;
        while (inputNumber > 0) {
            sum += inputNumber % TEN;
            inputNumber = inputNumber / TEN;
        }
        return sum;
    }
}
