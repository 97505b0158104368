/*
 * Static helpers for byte arrays: several ways to turn bytes into lowercase two-digit hex text, a
 * parser from hex text back to bytes, conversion between a long and four little-endian bytes, and
 * slicing, joining, reversing and 4096-byte chunking. None of the methods keep state, so they can
 * be called in any order, and interceptByteToList uses interceptByte for its slices.
 */
package com.wellara.air.common.encrypt;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>字节位操作工具类</p>
 *
 */

public class ByteFormatUtil {

	/**
	 * 二进制转换成16进制方法一 自动将字节变为正数
	 * 
	 * @param bytes
	 * @return
	 */
	public static String byte2hex(byte[] bytes) {
		StringBuffer mkstring = new StringBuffer("");
		for (int i = 0; i < bytes.length; i++) {
			int tempInt = bytes[i];
			// Bytes are signed, so -1 becomes 255 here and prints as "ff"; values below 16 get a
			// leading zero, so 10 prints as "0a".
			if (tempInt < 0)
				tempInt += 256;
			if (tempInt < 16)
				mkstring.append("0");
			mkstring.append(Integer.toHexString(tempInt));
		}
		return mkstring.toString();
	}

	/**
	 * 二进制转换成16进制方法二
	 * 
	 * @param buf
	 * @return
	 * @throws NoSuchAlgorithmException
	 */
	public static String byte2hex1(byte[] buf) throws NoSuchAlgorithmException {
		String retStr = "";
		for (int i = 0; i < buf.length; i++) {
			// Masking with 0xFF gives 0 to 255, so only single-digit results need the zero pad;
			// the text is also printed to standard output before it is returned.
			String tempStr = Integer.toHexString(buf[i] & 0xFF);
			if (tempStr.length() == 1) {
				retStr += "0" + tempStr;
			} else {
				retStr += tempStr;
			}
		}
		System.out.println(retStr);
		return retStr;
	}

	/**
	 * 二进制转换成16进制方法三
	 * 
	 * @param buf
	 * @return
	 * @throws NoSuchAlgorithmException
	 */
	public static String byte2hex2(byte[] buf) throws NoSuchAlgorithmException {
		char[] digits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
			'd', 'e', 'f' };
		char[] temp = new char[buf.length * 2];
		for (int i = 0, k = 0; i < buf.length; i++) { // 循环字节数组
			byte byte0 = buf[i]; // 获取一个字节
			// The byte is sign-extended to int, but the mask after the shift keeps only the high
			// nibble, so 0xAB gives 'a' here and 'b' on the next line.
			temp[k++] = digits[(byte0 >>> 4) & 0xf];
			temp[k++] = digits[byte0 & 0xf];
		}
		String s = new String(temp);
		System.out.println(s);
		return s;
	}

	public static String bytesToHexString(byte[] src) {
		StringBuilder stringBuilder = new StringBuilder("");
		// Unlike the other hex methods, a null or empty array gives null rather than text.
		if (src == null || src.length <= 0) {
			return null;
		}
		for (int i = 0; i < src.length; i++) {
			int v = src[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}
		return stringBuilder.toString();
	}

	/**
	 * Convert hex string to byte[]
	 * 
	 * @param hexString
	 *            the hex string
	 * @return byte[]
	 */
	public static byte[] hexStringToBytes(String hexString) {
		if (hexString == null || hexString.equals("")) {
			return null;
		}
		// Upper-casing lets lowercase input match the digit string in charToByte; two characters
		// make one byte, so with an odd length the last character is ignored.
		hexString = hexString.toUpperCase();
		int length = hexString.length() / 2;
		char[] hexChars = hexString.toCharArray();
		byte[] d = new byte[length];
		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			// The high digit is shifted left four bits and ORed with the low digit, so "1F" gives
			// 16 | 15 = 31.
			d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
		}
		return d;
	}

	/**
	 * Convert char to byte
	 * 
	 * @param c
	 *            char
	 * @return byte
	 */
	private static byte charToByte(char c) {
		// A digit's position in the string is its value, so 'C' maps to 12.
		return (byte) "0123456789ABCDEF".indexOf(c);
	}
	
	/**
	 * 将一个Long值转化为一个四个字节数字的字节数组，相当于4字节的C语言Dword
	 * 
	 * @param dword
	 *            Long值
	 * @return byte[]字节数组
	 */
	public static byte[] longToDword(long dword) {
		byte[] dwordByte = new byte[4];
		for (int i = 0; i < dwordByte.length; i++) {
			// The least significant byte comes first and only the low 32 bits are kept, so
			// 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}.
			dwordByte[i] = (byte) (dword >> (8 * i));
		}
		return dwordByte;
	}

	/**
	 * 将指定位置的字节转化为Long类型
	 * 
	 * @param byteData
	 *            源byte[]
	 * @param pos
	 *            切分点
	 * @return Long
	 */
	public static long dwordToLong(byte[] byteData, int pos) {
		// 避免出现负数情况的发生
		int b0 = byteData[pos] & 0xFF;
		int b1 = byteData[pos + 1] & 0xFF;
		int b2 = byteData[pos + 2] & 0xFF;
		int b3 = byteData[pos + 3] & 0xFF;
		// Reads back the order longToDword writes, using the four bytes from pos; the long mask
		// keeps the result unsigned, so four 0xFF bytes give 4294967295, not -1.
		return ((b3 << 24) | (b2 << 16) | (b1 << 8) | b0) & 0XFFFFFFFFL;
	}


	/**
	 * 截取一段在原byte[]对象pos位置的value长度byte[]
	 * 
	 * @param content
	 *            源byte[]
	 * @param pos
	 *            开始的位置
	 * @param value
	 *            截取的长度
	 * @return byte[] 截取的字节数组
	 */
	public static byte[] interceptByte(byte[] content, int pos, int value) {
		// A negative start or a length of zero or less gives null; a range past the end of content
		// makes arraycopy throw.
		if (pos >= 0 && value > 0) {
			// 参数合法，处理
			byte[] dest = new byte[value];
			System.arraycopy(content, pos, dest, 0, dest.length);
			return dest;
		}
		return null;
	}

	/**
	 * 按顺序合并两个字节数组，返回一个新的字节数组
	 * 
	 * @param first
	 *            前面数组
	 * @param second
	 *            后面数组
	 * @return 合并后的数组
	 */
	public static byte[] appendByte(byte[] first, byte[] second) {
		// 处理数组为null的情况
		int lenFirst = (first != null ? first.length : 0);
		int lenSecond = (second != null ? second.length : 0);
		byte[] dest = null;
		try {
			// A null array counts as empty, so two nulls give a zero-length array.
			dest = new byte[lenFirst + lenSecond];
			if (lenFirst > 0) {
				System.arraycopy(first, 0, dest, 0, lenFirst);
			}
			if (lenSecond > 0) {
				System.arraycopy(second, 0, dest, lenFirst, lenSecond);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dest;
	}

	/**
	 * 将字节数组的顺序反转，返回一个新的字节数组
	 * 
	 * @param source
	 *            源数组
	 * @return 调整后的数组
	 */
	public static byte[] orderChange(byte[] source) {
		// A null source gives a zero-length array.
		int len = (source != null ? source.length : 0);
		byte[] dest = null;
		try {
			dest = new byte[len];
			for (int i = 0; i < len; i++) {
				dest[i] = source[len - 1 - i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dest;
	}

	/**
	 * 将一个字节数组按4096字节拆分成一个字节数组列表
	 * 
	 * @param source
	 *            源数组
	 * @return 拆分后的数组
	 */
	public static List<byte[]> interceptByteToList(byte[] source) {
		List<byte[]> list = new ArrayList<byte[]>();
		if (source != null) {
			int len = source.length;
			// A source of at most 4096 bytes is added as the same array, not a copy; a null source
			// leaves the list empty.
			if (len > 4096) {
				int lastRemainLen = len % 4096;
				// For example, 10000 bytes give two full 4096-byte chunks and a 1808-byte tail,
				// while 8192 bytes give exactly two chunks and no tail.
				int arrayLen = (len - lastRemainLen) / 4096;
				for (int i = 0; i < arrayLen; i++) {
					list.add(interceptByte(source, i * 4096, 4096));
				}
				if (0 < lastRemainLen) {
					list.add(interceptByte(source, arrayLen * 4096, lastRemainLen));
				}
			} else {
				list.add(source);
			}
		}
		return list;
	}

}
