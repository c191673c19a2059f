package com.htc.iia.security.reusable;

public class EncryptDecrypt {

	private static String strEncDecInput = "abcdefghijklmnopqrstuvwxyzYN8KIJOZVURB3MDETS5GP127AXWHLQ94C6F0^$_-";
	private static String strEncDecOuptput = "-_$^ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvwxyz";

	/**
	 * This method is used to decrypt the given string
	 * @param strEncryptedPassword
	 * @return
	 */
	public static String decryption(String strEncryptedPassword)
	{
		int iOffSet = 0, iTempOffSet = 0, iPasswordLength = 0;
		String strDecryptedPassword = "";
		char cDecryptValue;

		try{
			iOffSet = strEncDecInput.indexOf(strEncryptedPassword.charAt(0));
			String strRotatedInput = strEncDecInput + strEncDecInput;
			strRotatedInput = strRotatedInput.substring(iOffSet, (66 + iOffSet));

			iPasswordLength = strEncryptedPassword.length();
			for(int i = 1; i < iPasswordLength; i++)
	        {
	        	// Get the char value on the index of the encryput
				iTempOffSet = strEncDecOuptput.indexOf(strEncryptedPassword.charAt(i));

				// Get the char value on the index of the tempoffset in encINDec
				cDecryptValue = strRotatedInput.charAt(iTempOffSet);
				strDecryptedPassword = strDecryptedPassword + cDecryptValue;
	        }

		}catch(Exception e){
			e.printStackTrace();
		}

    	return strDecryptedPassword;
	}

	/**
	 * This method is used to encrypt the given string
	 * @param strPassword
	 * @return
	 */
	public static String encryption(String strPassword)
	{
		int iPasswordLength = 0, iOffSet = 0;
		String strValue = "";
		String strEncryptedPassword = "";
		String strTemp = "";
		String strTime = "";
		Integer intTemp = null;

		strTime = (new Long(System.currentTimeMillis())).toString();
		strTemp = strTime.substring((strTime.length()- 5), strTime.length());
		strTemp = strTemp.substring(0, 2);
		intTemp = new Integer(strTemp);

		// Get the Offset Value
		iOffSet = intTemp.intValue() % 66;
		strEncryptedPassword = strEncDecInput.substring(iOffSet, (1 + iOffSet));

		//Add the encData with encData and find the substring
		String strRotatedInput = strEncDecInput + strEncDecInput;
		strRotatedInput = strRotatedInput.substring(iOffSet,(66+iOffSet));

		// Logic for encrypting
		iPasswordLength = strPassword.length();
		for(int i = 0; i < iPasswordLength; i++)
        {
			// Get the char in input data and find the equivalent in encData
			strValue = strPassword.substring(i, (i+1));

			for (int j = 0 ; j < 66 ; j++)
			{
				if (strRotatedInput.substring(j, (1+j)).equals(strValue))
				{
					strEncryptedPassword = strEncryptedPassword + strEncDecOuptput.substring(j, (1+j));
					break;
				}
			}
        }

		return strEncryptedPassword;
	}
}
