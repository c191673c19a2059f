/*
 * Reads a report text file line by line and prints each line that begins with a digit, prefixed by
 * the account number taken from the latest "A/C Number" line.
 */
package com.htc.iia.efin.bo.logic;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

public class ReconcileReportParser {

	
	public static void main(String arg[])throws Exception
	{
		String filePath = "C:/Documents and Settings/user1/Desktop/TMPAAAa23240.rpt";
		File fileObj = new File(filePath);
		
		String accountNumber = "";
		
		FileInputStream fis = new FileInputStream(fileObj);
		DataInputStream dis = new DataInputStream(fis);
		try
		{
		
		String data = "";
		
		while(data != null)
		{
			data = dis.readLine();
			
			if(data != null && data.trim().length() > 0)
			{
				if(data.startsWith("A/C Number"))
				{
					String[] dataArr = data.split(":");
					
					// The account number is the text after the first colon, up to the first run of
					// six spaces: "A/C Number: 12345      X" gives "12345".
					String[] accNo = dataArr[1].split("      ");
					
					accountNumber = accNo[0].trim();
				}
				else
				{
					String firstChar = data.charAt(0)+"";
					
					// Only lines starting with a digit are printed
					try
					{
						// Parsing the single first character works as the digit test; a non-digit
						// throws, and the empty catch skips the line.
						new Long(firstChar);
						// The account number and the line are printed with no separator between
						// them.
						System.out.print(accountNumber);
						System.out.println(data);
					}
					catch(Exception e)
					{
						
					}
					
				}
			}
		}
		}
		finally
		{
			dis.close();
		}
	}
}
