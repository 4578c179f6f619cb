/*
 * Converts byte arrays to standard Base64 text (A-Z, a-z, 0-9, '+', '/', with '=' padding) and
 * back, using two lookup tables filled once in the static block. encode takes the input three
 * bytes at a time and writes four characters per group, plus one padded group for a one- or
 * two-byte tail. decode first compacts out spaces, tabs and line breaks in place, then decodes
 * every group but the last in a loop. It handles the last group on its own so that padding can
 * shorten the result. It returns null for a length not divisible by four and for padding whose
 * leftover bits are not zero, among other rejected inputs.
 */
package com.lorvito.wannengxiaoge.utils;

/**
 * <p>
 * Base64 编码与解码工具
 * </p>
 */
public final class Base64Codec {
    private static char PAD_CHAR = '=';
    /**
     * Maps a character code below 128 to its 6-bit value; -1 marks characters outside the
     * alphabet.
     */
    private static byte[] DECODE_TABLE = new byte[128];
    private static char[] ENCODE_TABLE = new char[64];
    private static final int DECODE_TABLE_SIZE = 128;
    private static final int ENCODE_TABLE_SIZE = 64;
    private static final int BITS_PER_GROUP = 24;
    private static final int BITS_PER_BYTE = 8;
    private static final int HEX_BASE = 16;
    private static final int CHARS_PER_GROUP = 4;
    /**
     * As a byte, -128 has only the top bit set, so (b & HIGH_BIT_MASK) == 0 tests whether a byte
     * is non-negative.
     */
    private static final int HIGH_BIT_MASK = -128;

    static {
        int i;
        // Every entry starts at -1, so '=', whitespace and anything not set below fail
        // isBase64Char.
        for (i = 0; i < DECODE_TABLE_SIZE; ++i) {
            DECODE_TABLE[i] = -1;
        }
        // Values run 'A' = 0 to 'Z' = 25, then 'a' = 26, then '0' = 52; for example 'T' maps to
        // 19.
        for (i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
        int j = 0;
        // ENCODE_TABLE is the inverse of DECODE_TABLE, turning a 6-bit value 0..63 into its
        // character.
        for (i = 0; i <= 25; ++i) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Default constructor
     */
    public Base64Codec() {
    }

    /**
     * 看的是字符码
     */
    private static boolean isWhitespace(char ch) {
        return (ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t');
    }

    /**
     * 就是看有没有需要填充的
     */
    private static boolean isPadChar(char ch) {
        return (ch == PAD_CHAR);
    }

    /**
     * 字符码是否在符合的范围内，同时和其在解码表中的编码值是否有对应
     */
    private static boolean isBase64Char(char ch) {
        // The range check comes first so that a char of 128 or more never indexes past the
        // 128-entry table.
        return (ch < DECODE_TABLE_SIZE) && ((DECODE_TABLE[ch]) != -1);
    }

    public static String encode(final byte[] in) {
        if (in == null) {
            return null;
        }

        // Example: 4 input bytes give 32 bits, one full triplet and a remainder of 8, so outCount
        // is 2 and the output has 8 characters.
        final int bitsCount = in.length * BITS_PER_BYTE;
        if (bitsCount == 0) {
            return "";
        }

        final int outCount; // 算上剩余字节有多少组完整的4个字符组
        int remaining = bitsCount % BITS_PER_GROUP;
        final int numberTriplets = bitsCount / BITS_PER_GROUP; // 完整的3字节组数
        if (remaining != 0) {
            outCount = (bitsCount / BITS_PER_GROUP) + 1;
        } else {
            outCount = bitsCount / BITS_PER_GROUP;
        }

        final int outArrSize = outCount * CHARS_PER_GROUP;
        final char[] base64Chars = new char[outArrSize];

        byte k;
        byte l;
        byte b1;
        byte b2;
        byte b3;

        int inIndex = 0;
        int outIndex = 0;
        for (int i = 0; i < numberTriplets; i++) {
            b1 = in[inIndex++];
            b2 = in[inIndex++];
            b3 = in[inIndex++];

            // l keeps the low four bits of b2 and k the low two bits of b1; each is carried into
            // the following 6-bit character.
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            // Shifting a negative byte copies its sign bit in, and the XOR clears those copies;
            // for b1 = -1 (0xFF) val1 becomes 63 instead of -1, which would not be a valid table
            // index.
            byte val1 = ((b1 & HIGH_BIT_MASK) == 0) ? (byte) (b1 >> 2)
                    : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & HIGH_BIT_MASK) == 0) ? (byte) (b2 >> 4)
                    : (byte) ((b2) >> 4 ^ 0xf0);
            byte val3 = ((b3 & HIGH_BIT_MASK) == 0) ? (byte) (b3 >> 6)
                    : (byte) ((b3) >> 6 ^ 0xfc);

            // Trace for bytes 77, 97, 110: val1 19 gives 'T', 6 | (1 << 4) = 22 gives 'W', (1 <<
            // 2) | 1 = 5 gives 'F', and 110 & 0x3f = 46 gives 'u', so the output is "TWFu".
            base64Chars[outIndex++] = ENCODE_TABLE[val1];
            base64Chars[outIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            base64Chars[outIndex++] = ENCODE_TABLE[(l << 2) | val3];
            base64Chars[outIndex++] = ENCODE_TABLE[b3 & 0x3f];
        }

        // form integral number of 6-bit groups
        byte d1;
        byte d2;
        // With one leftover byte, two characters carry its 8 bits plus four zero bits, followed by
        // two pad characters; byte 77 becomes "TQ==".
        if (remaining == 8) {
            d1 = in[inIndex];
            k = (byte) (d1 & 0x03);
            d2 = ((d1 & HIGH_BIT_MASK) == 0) ? (byte) (d1 >> 2)
                    : (byte) ((d1) >> 2 ^ 0xc0);
            base64Chars[outIndex++] = ENCODE_TABLE[d2];
            base64Chars[outIndex++] = ENCODE_TABLE[k << 4];
            base64Chars[outIndex++] = PAD_CHAR;
            base64Chars[outIndex++] = PAD_CHAR;
        } else if (remaining == 16) {
            // With two leftover bytes, three characters carry 16 bits plus two zero bits, followed
            // by one pad character; bytes 77, 97 become "TWE=".
            d1 = in[inIndex++];
            d2 = in[inIndex];
            l = (byte) (d2 & 0x0f);
            k = (byte) (d1 & 0x03);

            byte val1 = ((d1 & HIGH_BIT_MASK) == 0) ? (byte) (d1 >> 2)
                    : (byte) ((d1) >> 2 ^ 0xc0);
            byte val2 = ((d2 & HIGH_BIT_MASK) == 0) ? (byte) (d2 >> 4)
                    : (byte) ((d2) >> 4 ^ 0xf0);

            base64Chars[outIndex++] = ENCODE_TABLE[val1];
            base64Chars[outIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            base64Chars[outIndex++] = ENCODE_TABLE[l << 2];
            base64Chars[outIndex++] = PAD_CHAR;
        }

        return new String(base64Chars);
    }

    /**
     * 开始解码
     */
    public static byte[] decode(final String string) {
        if (string == null) {
            return null;
        }

        final char[] base64Data = string.toCharArray();

        // Only the first len characters are meaningful after compaction; the rest of the array is
        // left as it was and is ignored.
        final int len = stripWhitespace(base64Data); // 去除空白字符

        if (len % CHARS_PER_GROUP != 0) {
            return null; // 输入数组必须是4的倍数，按编码规则应该
        }

        final int numberQuadruple = (len / CHARS_PER_GROUP);
        // Empty or all-whitespace input returns an empty array, not null.
        if (numberQuadruple == 0) {
            return new byte[0];
        }

        final byte[] decodedData; // 解码出来的原始字节数组
        byte b1;
        byte b2;
        byte b3;
        byte b4;
        char d1;
        char d2;
        char d3;
        char d4; // 每四个字符的测试字符

        int i = 0;
        int j = 0;

        // Sized for all groups decoding to full triplets; a padded last group is copied into a
        // shorter array below.
        decodedData = new byte[numberQuadruple * 3];

        // The loop stops before the last group, the only place padding is accepted; an '=' in an
        // earlier group fails isBase64Char and gives null.
        for (; i < numberQuadruple - 1; i++) {

            d1 = base64Data[j++];
            d2 = base64Data[j++];
            d3 = base64Data[j++];
            d4 = base64Data[j++];
            if (!isBase64Char(d1) || !isBase64Char(d2)
                    || !isBase64Char(d3) || !isBase64Char(d4)) {
                return null;// 字符码在编码表中不存在
            }

            b1 = DECODE_TABLE[d1];
            b2 = DECODE_TABLE[d2];
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];

            // Four 6-bit values rebuild three bytes; the (byte) casts drop bits above eight, for
            // example the high bits of b3 << 6.
            decodedData[i * 3] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[i * 3 + 1] = (byte) ((b2 & 0xf) << 4 | ((b3 >> 2) & 0xf));
            decodedData[i * 3 + 2] = (byte) (b3 << 6 | b4);
        }

        d1 = base64Data[j++];
        d2 = base64Data[j++];
        d3 = base64Data[j++];
        d4 = base64Data[j++];

        // Only d1 and d2 are checked here because d3 and d4 may legitimately be padding.
        if (!isBase64Char(d1) || !isBase64Char(d2)) {
            return null;
        }

        b1 = DECODE_TABLE[d1];
        b2 = DECODE_TABLE[d2];

        // One pad means two bytes; the low two bits of b3 have no byte to land in, so they must be
        // zero. For "TWE=", 'E' is 4 and 4 & 3 == 0, giving bytes 77, 97.
        if (!isPadChar(d3) && isPadChar(d4)) {
            b3 = DECODE_TABLE[d3];
            if ((b3 & 0x03) != 0) {
                return null;
            }

            final byte[] tmp = new byte[i * 3 + 2];

            System.arraycopy(decodedData, 0, tmp, 0, i * 3);

            tmp[i * 3] = (byte) (b1 << 2 | b2 >> 4);
            tmp[i * 3 + 1] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2) & 0xf);

            return tmp;
        } else if (isPadChar(d3) && isPadChar(d4)) {
            // Two pads mean one byte, so b2's low four bits must be zero. For "TQ==", 'Q' is 16,
            // which passes, and 19 << 2 | 16 >> 4 yields 77.
            if ((b2 & 0xf) != 0) {//  判断后4位是否是零
                return null;
            }

            final byte[] tmp = new byte[i * 3 + 1];

            System.arraycopy(decodedData, 0, tmp, 0, i * 3);

            tmp[i * 3] = (byte) (b1 << 2 | b2 >> 4);

            return tmp;
        } else if (isBase64Char(d3) && isBase64Char(d4)) {
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];

            decodedData[i * 3] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[i * 3 + 1] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2) & 0xf);
            decodedData[i * 3 + 2] = (byte) (b3 << 6 | b4);

            return decodedData;
        } else {
            // Any other mix, such as a pad followed by a data character, is rejected.
            return null;
        }
    }

    /**
     * Moves every non-whitespace char to the front of the array in its original order and returns
     * how many there are; a null array counts as 0.
     */
    private static int stripWhitespace(final char[] base64Data) {
        int cnt = 0;

        if (base64Data != null) {
            for (final char ch : base64Data) {
                if (!isWhitespace(ch)) {
                    base64Data[cnt++] = ch;
                }
            }
        }

        return cnt;
    }
}
