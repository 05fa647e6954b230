package com.ixdedor.common.core.utils;

import com.ixdedor.common.core.CommonFormats;
import com.ixdedor.common.core.CommonValues;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public abstract class IQUtils {
	
	private static String PHONE_NUMBER_FORMAT = "%s-%s-%s";

	/**
	 * Fields copied by getLocaleFormattedDate. HOUR is the 12-hour field, so AM_PM must be copied
	 * with it to keep morning and afternoon apart.
	 */
	private static final int[] CALENDAR_FIELDS =
		new int[] { 
			Calendar.YEAR,
			Calendar.MONTH,
			Calendar.DATE,
			Calendar.HOUR,
			Calendar.MINUTE,
			Calendar.SECOND,
			Calendar.MILLISECOND,
			Calendar.AM_PM, };
	
	/**
	 * Use nio to copy in to out
	 * @return false if not all bytes were transferred
	 * @throws IOException 
	 */
	public static boolean copyFile(File in,File out) throws IOException {
	    FileInputStream inStream = new FileInputStream(in);
	    FileChannel inChannel = inStream.getChannel();
	    
	    FileOutputStream outStream = null;
	    FileChannel outChannel= null;
 
	    try {
	    	outStream = new FileOutputStream(out);
	    	outChannel = outStream.getChannel();
	    	 // transferTo may move fewer bytes than asked; a short count is reported as false and
	    	 // is not retried.
	    	 long transfer = inChannel.transferTo(0, inChannel.size(), outChannel);
	 	    if (inChannel.size() != transfer){
	 	    	return false;
	 	    }
	    } catch(IOException i) { 
	    	throw i;
	    }
	    finally {
	    	// Runs on every path, so the input is closed even when opening the output fails.
	    	if (inChannel != null) inChannel.close();
		    if (outChannel != null) outChannel.close();
		   
		    if (inStream != null) inStream.close();
		    if (outStream != null) outStream.close();
	    }
	   
	    return true;
	}
	
	/**
	 * Separators are tried in order backslash, slash, colon, and the last one of the first kind
	 * found wins, e.g. "C:\x/y.png" gives "x/y.png".
	 */
	public static String getFileName(String fullImagePath){
		int pos = fullImagePath.lastIndexOf('\\');
		if (pos > -1)
			return fullImagePath.substring(pos + 1);		

		pos = fullImagePath.lastIndexOf('/');
		if (pos > -1)
			return fullImagePath.substring(pos + 1);
		
		pos = fullImagePath.lastIndexOf(':');
		if (pos > -1)
			return fullImagePath.substring(pos + 1);
		
		return fullImagePath;
	}
	
	/**
	 * Same separator order as getFileName; the trailing separator is kept, e.g. "img/a.jpg" gives
	 * "img/", and no separator gives "".
	 */
	public static String getFilePath(String fullImagePath){
		int pos = fullImagePath.lastIndexOf('\\');
		if (pos > -1)
			return fullImagePath.substring(0, pos + 1);		

		pos = fullImagePath.lastIndexOf('/');
		if (pos > -1)
			return fullImagePath.substring(0, pos + 1);
		
		pos = fullImagePath.lastIndexOf(':');
		if (pos > -1)
			return fullImagePath.substring(0, pos + 1);
		
		return "";
	}
	
	/**
	 * The name is cut at its last dot, e.g. "dir/photo.big.jpg" gives "photo.big".
	 */
	public static String getFileNameWithoutExtention(String fullImagePath){
		fullImagePath= getFileName(fullImagePath);		
		int pos = fullImagePath.lastIndexOf('.');
		if (pos > -1)
			return fullImagePath.substring(0, pos);
		
		return fullImagePath;
	}
	
	/**
	 * Works on the whole path and keeps the dot, e.g. "a.jpg" gives ".jpg"; a dot in a directory
	 * name counts when the file name has none.
	 */
	public static String getFileExtention(String fullImagePath){
		int pos = fullImagePath.lastIndexOf('.');
		if (pos > -1)
			return fullImagePath.substring(pos);
		
		return "";
	}
	
	/**
	 * Text after the last dot, without the dot and with its case kept, e.g. "a.JPG" gives "JPG".
	 */
	public static String getContentType(String fullImagePath) {
		int pos = fullImagePath.lastIndexOf('.');
		if (pos > -1)
			return fullImagePath.substring(pos + 1);
		
		return "";
	}
	
	/**
	 * Splits the bare name at its first dot and drops the directory, e.g. "dir/a.b.jpg" with "_s"
	 * gives "a_s.b.jpg".
	 */
	public static String appendFileSuffix (String filename, String suffix) {
		filename=getFileName(filename);
		int dotIndex = filename.indexOf(".");
		if (dotIndex == -1) dotIndex = filename.length();
		String ext=filename.substring(dotIndex);
		filename=filename.substring(0,dotIndex);
		return filename+suffix+ext;
		
	}
	
	/**
	 * Convenience method to turn a list into a string of comma separated elements. Useful for
	 * SQL queries where params must be compiled as csv, e.g. WHERE field IN (1,2,3,4).
	 * @param list the list of elements
	 * @return the list as a string of comma separated values, or null if the list is null or empty.
	 */
	public static String getCsvStringFromList(List<?> list) {
		if (list == null || list.size() < 1) {
			return null;
		}
		
		StringBuffer buffer = new StringBuffer();
		buffer.append("");
		for (Object o : list) {
			buffer.append(o+",");
		}
		String result = buffer.toString();
		// The list is non-empty here, so there is always a trailing comma to cut, e.g. [1, 2]
		// gives "1,2"; a null element appears as "null".
		result = result.substring(0,result.length()-1);
		return result;
	}

	

	
	public static String getCsvStringFromIntArray(int[] intArray) {
		if (intArray == null || intArray.length < 1) {
			return null;
		}
		
		StringBuffer buffer = new StringBuffer();
		buffer.append("");
		for(int value : intArray) {
			buffer.append(value+",");
		}
		String result = buffer.toString();
		// The array is non-empty here, so there is always a trailing comma to cut.
		result = result.substring(0, result.length() - 1);
		return result;
	}
	/**
	 * Keys are collected first and removed afterwards, since removing through the map while
	 * iterating its keySet throws ConcurrentModificationException on the usual maps.
	 */
	public static void stripNullValuesFromMap(Map<?, ?> map) {
		List<Object> toBeRemoved = new ArrayList<Object>();
		for (Object key : map.keySet()) {
			if (map.get(key) == null) {
				toBeRemoved.add(key);
			}
		}
		for (Object key : toBeRemoved) {
			map.remove(key);
		}
	}
	
	/**
	 * Only checks that a fixed host name resolves; no connection is opened.
	 */
	public static boolean isOnline() {
	    try {
	        InetAddress.getByName("www.photo-lab.example");
	        return true;
	    } catch (UnknownHostException e) {
	        return false;
	    }
	}
	
	/**
	 * Sum of file lengths in bytes, recursing into subfolders; every folder reached must be a
	 * readable directory, as listFiles returns null otherwise.
	 */
	public static long getFolderSize(File folder) {
		System.out.println("Folder: "+folder.getName());
		
		long foldersize=0;
		
		File[] filelist = folder.listFiles();
		for (int i = 0; i < filelist.length; i++) {
			if (filelist[i].isDirectory()) {
				foldersize +=getFolderSize(filelist[i]);
				
			} else {
				foldersize +=filelist[i].length();
			}
		}
        return foldersize;
    }

	/**
	 * Returns the difference between date1 and date2, in number of days.
	 * @return date1-date2
	 */
	public static int subtractDays(Date date1, Date date2) {		
		if(date1 == null) {
			return date2 == null ? 0 : 1;
		}
		if(date2 ==  null) {
			return -1;
		}
		// Integer division truncates toward zero, e.g. 36 hours gives 1 and minus 36 hours gives
		// -1.
		long days=(date1.getTime()-date2.getTime())/(1000*60*60*24);
		return (int)days;
		
	}
	
	/**
	 * Strips dashes, parentheses, dots, whitespace, commas and plus signs, then drops the leading
	 * 1 of an 11-digit number, e.g. "+1 (555) 123-4567" gives "5551234567".
	 */
	public static String normalizePhoneNumber(String rawPhone, boolean applyFormat) {		
		String stripped = rawPhone.replaceAll("[\\-\\(\\)\\.\\s\\,\\+]", "");
		if (stripped.length() == 11 && stripped.charAt(0)=='1') {
			stripped = stripped.substring(1);
		}		
		if (applyFormat) {
			// Needs at least six characters after stripping, otherwise substring throws;
			// "5551234567" gives "555-123-4567".
			return String.format(IQUtils.PHONE_NUMBER_FORMAT, stripped.substring(0, 3), stripped.substring(3, 6), stripped.substring(6));
		} else {
			return stripped;
		}
	}
	
	/**
	 * Maps the whole file read-only and decodes it as UTF-8; a single mapping holds at most
	 * Integer.MAX_VALUE bytes.
	 */
	public static String readFileToString(File inputFile) throws IOException {
		FileInputStream stream = new FileInputStream(inputFile);
		try {
			FileChannel fc = stream.getChannel();
			MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
			String fileContent = Charset.forName(CommonValues.CHAR_ENCODING_UTF8).decode(bb).toString();
			fc.close();
			bb = null;
			fc = null;
			return fileContent;
		} finally {
			stream.close();
			stream = null;
			// A mapped buffer is released only when it is garbage collected; dropping the
			// references and requesting gc lets the mapping go sooner, though gc is only a hint.
			System.gc();
		}
	}
	
	/**
	 * Creates or truncates outFile; returns true whenever no exception is thrown.
	 */
	public static boolean writeFile(File outFile, byte[] bytes) throws IOException {
		FileOutputStream stream = new FileOutputStream(outFile);
		
		try {
			FileChannel fc = stream.getChannel();
			ByteBuffer buffer = ByteBuffer.wrap(bytes);
			fc.write(buffer);
			fc.close();
		
			buffer.clear();
			buffer= null;
			fc = null;
		} finally {
			stream.close();
			stream = null;
			System.gc();
		}
		return true;
	}
	
	public static float roundCurrency(float value) {
		// Rounds half up to cents, e.g. 12.346f gives 12.35; the result is still a float.
		return Math.round(value * 100f) / 100f;
	}
	
	/**
	 * Appends ".jpg" unless the name ends in .jpg or .jpeg in any case, e.g. "a.png" gives
	 * "a.png.jpg".
	 */
	public static String getFileNameWithJpegExtention(String filename) {
		String extension = getFileExtention(filename);
		if (!extension.equalsIgnoreCase(".jpg") && !extension.equalsIgnoreCase(".jpeg")) {
			filename = new StringBuilder(filename).append(".jpg").toString();
		}
		return filename;
	}
	
	/**
	 * Like getFileNameWithJpegExtention but also accepts .png, e.g. "a.gif" gives "a.gif.jpg".
	 */
	public static String getFileNameWithSupportedExtension(String filename) {
		String extension = getFileExtention(filename);
		if (!extension.equalsIgnoreCase(".jpg") 
				&& !extension.equalsIgnoreCase(".jpeg")
				&& !extension.equalsIgnoreCase(".png")) {
			filename = new StringBuilder(filename).append(".jpg").toString();
		}
		return filename;
	}
	
	/**
	 * Encloses all values in a list in quotes; null values become empty strings
	 * @param values IN - values to enclose
	 * @param quoteString IN - String represents a quotation mark used to enclose the string in
	 */
	public static void escapeValue(List<String> values, String quoteString) {
		IQUtils.escapeValue(values, quoteString, quoteString);
	}
	
	/**
	 * Encloses all values in a list in quotes; null values become empty strings
	 * @param values IN - values to enclose
	 * @param openingQuoteString IN - String represents an opening quotation mark used to enclose the string in
	 * @param closingQuoteString IN - String represents a closing quotation mark used to enclose the string in
	 */
	public static void escapeValue(List<String> values, String openingQuoteString, String closingQuoteString) {
		// Edits the list in place through set, so it must be modifiable, though a fixed-size list
		// works.
		for( int i = 0; i< values.size(); i++ ) {
			if(values.get(i)!=null) {
				values.set(i, new StringBuilder(openingQuoteString).append(values.get(i)).append(closingQuoteString).toString());
			} else {
				values.set(i, new String(""));
			}
		}
	}
	
	/**
	 * Encloses all String values in a list in quotes
	 * @param values IN - values to enclose; non-String values are left as they are
	 * @param quoteString IN - String represents a quotation mark used to enclose the string in
	 */
	public static void escapeObjectValue(List<Object> values, String quoteString) {
		for( int i = 0; i< values.size(); i++ ) {
			// Null elements fail the instanceof test and stay null.
			if( values.get(i) instanceof String ) {
				if(values.get(i) !=null) {
					values.set(i, new StringBuilder(quoteString).append((String)values.get(i)).append(quoteString).toString());
				} else {
					values.set(i, new String(""));
				}
			}
		}
	}
	
	public static int getDateAsInt(Date date) {
		if(date == null) {
			return 0;
		}
		// IQ_OLD_DATE_FORMAT must produce digits only that fit an int, or valueOf throws
		// NumberFormatException.
		String strDate = CommonFormats.IQ_OLD_DATE_FORMAT.get().format(date);
		return Integer.valueOf(strDate);
	}
	
	public static String getMD5 (byte[] data) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");		
			byte[] md5 = digest.digest(data);
			
			BigInteger big = new BigInteger(1, md5);
			
			// Zero-pads to 32 lower-case hex digits; signum 1 keeps the value positive so leading
			// zero bytes are not lost to a sign.
			return String.format("%1$032x", big);
		} catch ( Exception e ) {
			return null;
		}
		
	}
	
	public static String getLocaleFormattedDate(Date date) {
		// must handle DST, have to copy the fields
		// the initial date is read in US Eastern time (EST or EDT), then its fields are carried over to the current TZ
		
		// step 1. get source calendar
		Calendar sourceCalendar = Calendar.getInstance();
		sourceCalendar.setTime(date);
		// Set after setTime, so the instant is kept and the fields are recomputed as New York
		// wall-clock time.
		sourceCalendar.setTimeZone(TimeZone.getTimeZone("America/New_York"));
		
		// step 2. get target calendar
		Calendar targetCalendar = Calendar.getInstance();
		GregorianCalendar cal = new GregorianCalendar();			
		
		// step 3. copy necessary fields
	    for (int field : CALENDAR_FIELDS) {
	      // Copying fields rather than the instant keeps the New York wall-clock reading, e.g.
	      // 09:00 in New York shows as 09:00 in the local zone.
	      targetCalendar.set(field, sourceCalendar.get(field));
	    }
	    
	    // step 4. change to current timezone
	    targetCalendar.setTimeZone(cal.getTimeZone());			
		
		// Short date and short time style of the default locale.
		return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(targetCalendar.getTime());
	}

	/**
	 * Input must use bare \n line ends; an existing \r\n would become \r\r\n.
	 */
	public static String convertToWindowsLineFeed(String s) {
		return s.replace("\n","\r\n");
	}
	
}
