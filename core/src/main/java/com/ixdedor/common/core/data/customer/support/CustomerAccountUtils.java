package com.ixdedor.common.core.data.customer.support;

/**
 * Customer IDs are seven characters drawn from KARCHARS. Zero-based positions 2 and 4 are check
 * characters derived from the other five.
 */
public class CustomerAccountUtils {

    public static final String KARCHARS = "98ZW7SBJACKELYM12PDGH6N4FTQXR35";

	/**
	 * Validate the provided customer ID by checking its length and
	 * its two embedded check characters
	 * 
	 * @param custID the customer ID to check
	 * @return true if the ID is valid
	 */
	public static boolean validateCustomerID(String custID) {
		// A null custID throws NullPointerException. Lower-case input is accepted because it is
		// upper-cased first.
		if (custID.length() == 7) {
			//first change to uppercase
			custID = custID.toUpperCase();
			// chkbit1 = position of first char in karChars, starting at 1
			int chkbit1 = KARCHARS.indexOf(custID.charAt(0)) + 1;
			int chkbit2 = KARCHARS.indexOf(custID.charAt(1)) + 1;
			int chkbit3 = KARCHARS.indexOf(custID.charAt(2)) + 1;
			int chkbit4 = KARCHARS.indexOf(custID.charAt(3)) + 1;
			int chkbit5 = KARCHARS.indexOf(custID.charAt(4)) + 1;
			int chkbit6 = KARCHARS.indexOf(custID.charAt(5)) + 1;
			int chkbit7 = KARCHARS.indexOf(custID.charAt(6)) + 1;
	
			// generate check bits and verify
			int karbase = KARCHARS.length();
			// Positions are 1-based, and the two check characters are left out of the sum.
			int intSum = (chkbit1 + chkbit2 + chkbit4 + chkbit6 + chkbit7);
			
			// The expected check value is in 1..karbase. A check character outside KARCHARS gives
			// 0 and always fails.
			if (chkbit3 != ((intSum * 193) % karbase) + 1) {
				return false; //invalid check bit
			}
			if (chkbit5 != ((intSum * 211) % karbase) + 1) {
				return false; //invalid check bit
			}
			return true;
		}			
		else {
			return false; // Invalid length
		}
	}
	
	public static String generateNewCustID(long seed) {
		// karbase = length of string variable Karchars
		int karBase = KARCHARS.length();
	
		// Only the lowest five digits are kept. Shorter values are left-padded with '9', the
		// character at index 0, which is KARCHARS' zero digit.
		String strKar = d2k(seed); // convert the seed to a karChars string
		strKar = "99999" + strKar; // pad on the left
		strKar = strKar.substring(strKar.length() - 5, strKar.length()); // keep the last 5 characters
	
		int chkbit1, chkbit2, chkbit3, chkbit4, chkbit5, chkbit6, chkbit7;
		//Get the index of the key chars starting at 0
		chkbit1 = KARCHARS.indexOf(strKar.charAt(4));
		chkbit2 = KARCHARS.indexOf(strKar.charAt(1));
		chkbit4 = KARCHARS.indexOf(strKar.charAt(2));
		chkbit6 = KARCHARS.indexOf(strKar.charAt(0));
		chkbit7 = KARCHARS.indexOf(strKar.charAt(3));
		// generate check bits
	
		int intSum = (chkbit1 + chkbit2 + chkbit4 + chkbit6 + chkbit7 + 5); // +5 matches the 1-based positions used in validation
		chkbit3 = (intSum * 193) % karBase + 1; // add 1 cos arrays start at 0
		chkbit5 = (intSum * 211) % karBase + 1;
	
		// build the 7-character ID with the check characters at positions 2 and 4
		char[] result = new char[7];		
		// Uses the same layout as validation: strKar digits 4, 1, 2, 0, 3 fill result positions 0,
		// 1, 3, 5, 6.
		result[0] = strKar.charAt(4);
		result[1] = strKar.charAt(1);
		result[2] = KARCHARS.charAt(chkbit3 - 1);
		result[3] = strKar.charAt(2);
		result[4] = KARCHARS.charAt(chkbit5 - 1);
		result[5] = strKar.charAt(0);
		result[6] = strKar.charAt(3);
		return String.valueOf(result);
	}
	
	/**
	 * Recursive function to convert a value into a base-31 string
	 * using the karChars digits
	 * @param seed the value to convert
	 * @return the converted string
	 */
	private static String d2k(long seed) {
		// used by karvar to generate check bits
		int karBase = KARCHARS.length();
		
		// For example, seed = 2 * karBase + 5 gives a = 2 and b = 5, producing KARCHARS[2]
		// followed by KARCHARS[5]. Seed 0 gives KARCHARS[0].
		int a = (int) (seed / karBase);
		int b = (int) (seed % karBase);

		String strKar = "";
		
		if (a == 0) {
			// if no higher order character exists ...
			strKar = KARCHARS.substring(b, b + 1); 
		}
		else {
			/*
			 * recursive call to d2k to decode the values of all higher order characters except the last/lowest,
			 * then append the lowest order character to the tail end
			 */
			strKar = d2k(a) + KARCHARS.substring(b, b + 1); 
		}
		return strKar;
	}
}
