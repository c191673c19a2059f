/*
 * Converts a double amount into English words using Indian digit grouping (hundred, thousand,
 * lakh, crore), either as a rupees-and-paise phrase or as a number whose decimals are read digit
 * by digit. inWords rounds the amount to two decimals and builds the fraction clause first. It
 * then walks the integer digits from the right, handing each group to NumToWords, which takes
 * digit names from NumName and adds the scale word through ValueName. The walk keeps its position
 * and partial text in static fields, so inWords is synchronized and resets them before looping.
 */
package com.htc.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AmountToWordsConvertor {

	/**
	 * Working state of the digit walk in inWords; these fields are shared by every caller and
	 * guarded only by inWords being synchronized.
	 */
	private static String currStr = "";
	private static String finalStr = "";
	private static String paramStr = "";
	private static int counter = 0;
	private static String strR = "";
	private static String strL = "";
	private static int cutFrom = 0;
	private static int lvl = 0;
	
	
	/**
	 * With flg true the result is a rupees phrase, e.g. 7.66 gives "Rupees. Seven and Sixty Six
	 * paise only"; with flg false the fraction is read digit by digit, e.g. 7.66 gives "Seven
	 * point Six Six".
	 */
	public static synchronized String inWords(double param,boolean flg)
    {
        String Paisa="",numStr="",result="";
        numStr=param+"";
        if(numStr.indexOf(".")==0)
        {
            paramStr =  numStr;
            Paisa="";
        }
        else
        {
            // Locale.ROOT fixes the separator as '.', which every substring below searches for;
            // the pattern always yields exactly two fraction digits, rounded in DecimalFormat's
            // default half-even mode.
            DecimalFormat DF = new DecimalFormat("###0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));   
            paramStr = DF.format(param);         
            if(flg)
            {
                // The two paise digits are read as one group; "00" yields "Zero", and then no
                // paise clause is added.
                if(NumToWords(1,paramStr.substring(paramStr.indexOf(".")+1,
                        paramStr.indexOf(".")+2),
                        paramStr.substring(paramStr.indexOf(".")+2,paramStr.indexOf(".")+3),
                        true)!="Zero")
                    Paisa=" and "+NumToWords(1,paramStr.substring(paramStr.indexOf(".")+1,
                            paramStr.indexOf(".")+2),
                            paramStr.substring(paramStr.indexOf(".")+2,paramStr.indexOf(".")+3),
                            true)+" paise";
            }
            else
                Paisa=" point "+NumName(paramStr.substring(paramStr.indexOf(".")+1,paramStr.indexOf(".")+2),"Units")+" "+NumName(paramStr.substring(paramStr.indexOf(".")+2,paramStr.indexOf(".")+3),"Units");
            // From here paramStr holds only the integer digits, e.g. "643577".
            paramStr = paramStr.substring(0,paramStr.indexOf("."));
        }
    
        cutFrom=paramStr.length();
        finalStr ="";
        currStr="";
        strR=""; 
        strL="";
        counter=1;
        lvl=1;
    
        // Groups are cut from the right: two digits for units, one for hundreds, then two each for
        // thousands, lakhs and crores. For 643577 the groups are 77, 5, 43 and 6, giving Six Lakh
        // Forty Three Thousand Five Hundred Seventy Seven.
        while (counter<=paramStr.length())
        {
            currStr = "";
            strR = "";
            strL = "";

            // Level 2 is the hundreds position, which takes a single digit
            if ( lvl == 2)
            {
                strL = paramStr.substring(cutFrom-1,cutFrom);
                strR = "";
                counter = counter + 1;
                cutFrom = cutFrom - 1;
            }
            else
            {
                strR = paramStr.substring(cutFrom-1,cutFrom);
                // When only one digit is left there is no tens digit, so strL stays empty and
                // NumToWords reads strR as a plain unit.
                if ((cutFrom - 1) > 0)
                	strL = paramStr.substring(cutFrom-2, cutFrom -1);
                counter = counter + 2;
                cutFrom = cutFrom - 2;
            }

            currStr = NumToWords(lvl, strL , strR,false);

            // When no paise or point clause was built and the integer has three or more digits, "
            // and " joins the last two digits, as in Five Hundred and Seventy Seven.
            if  ((lvl == 1)&&(Paisa==""))
                if(paramStr.length() > 2)
                    currStr = " and " + currStr;
    
            finalStr=currStr+finalStr;
            lvl += 1;
        }
        result=finalStr.trim()+Paisa;
        // An amount whose groups all vanish, such as 0.0, still reads Zero.
        if(result.trim().length()==0)
            result="Zero";
        if(flg)
        {
            // A zero rupee part leaves only the paise clause, so its leading "and" is cut: 0.66
            // becomes "Sixty Six paise only ".
            if(result.trim().startsWith("and"))
                result=result.trim().substring(3)+" only ";
            else
                result="Rupees. "+result.trim()+" only"; 
        }		
           
		// When the last two digits are zero the added " and " is left hanging, e.g. 6000.0 gives
		// "Rupees. Six Thousand  and only" before this replace turns it into "Rupees. Six Thousand
		// only".
		result=result.replaceAll(" and only", "only");
        return result;
    }
	
	/**
	 * Level 2 reads a single hundreds digit; other levels read numL as tens and numR as units,
	 * using teens for a tens digit of 1 and treating a missing tens digit as 0. With flg the bare
	 * words are returned for the paise clause; otherwise ValueName adds the scale word.
	 */
	private static String NumToWords(int level, String numL, String numR, boolean flg)
    {
        String strTmp="";
		if (level==2)
        {
            strTmp = NumName(numL, "Units") ;
        }
        else if(!numR.trim().equals(""))
        {
        	char ch = '0';
        	if (numL.trim().length() > 0) 
        		ch = numL.trim().charAt(0);
        	switch(ch) {
				case '0':
					strTmp = NumName(numR, "Units");
					break;
				case '1':
					strTmp = NumName(numR, "Teens");
					break;
				default:
					if(numR.equalsIgnoreCase("0"))
						strTmp = NumName(numL, "Tys");
					else
						strTmp = NumName(numL, "Tys") + NumName(numR, "Units");
			}
        }
        else
            strTmp = NumName(numL, "Units");

        if(flg)
            strTmp=strTmp.trim();
        else
            strTmp = ValueName(strTmp, level);
        return strTmp;
    }
    
	/**
	 * Only the first character of numV counts; an empty argument or a digit not in the chosen
	 * table, such as 0 or 1 for Tys, gives an empty string. Tens words end with a space so a unit
	 * can follow directly.
	 */
	private static String NumName(String numV, String nmPos)
    {
        // Returns the Number's name in Words
        // Param : 1..Number value in Text Format
        //         2..Position in the number.
        if((numV.length()==0||(nmPos.length()==0)))
            return ("");

        String strFnlV="";

        if (nmPos.equalsIgnoreCase("Units"))
        	switch(numV.trim().charAt(0))
            {
                case '0':
                    strFnlV = "Zero";
                    break;
                case '1':
                	strFnlV = "One";
                    break;
                case '2':
                	strFnlV = "Two";
                    break;
                case '3':
                	strFnlV = "Three";
                    break;
                case '4':
                	strFnlV = "Four";
                    break;
                case '5':
                	strFnlV = "Five";
                    break;
                case '6':
                	strFnlV = "Six";
                    break;
                case '7':
                	strFnlV = "Seven";
                    break;
                case '8':
                	strFnlV = "Eight";
                    break;
                case '9':
                	strFnlV = "Nine";
                    break;
                default:
                	break;
            }
            
        if (nmPos.equalsIgnoreCase("Teens"))
        	switch(numV.trim().charAt(0))
            {
                case '0':
                	strFnlV = "Ten";
                    break;
                case '1':
                	strFnlV = "Eleven";
                    break;
                case '2':
                	strFnlV = "Twelve";
                    break;
                case '3':
                	strFnlV = "Thirteen";
                    break;
                case '4':
                	strFnlV = "Fourteen";
                    break;
                case '5':
                	strFnlV = "Fifteen";
                    break;
                case '6':
                	strFnlV = "Sixteen";
                    break;
                case '7':
                	strFnlV = "Seventeen";
                    break;
                case '8':
                	strFnlV = "Eighteen";
                    break;
                case '9':
                	strFnlV = "Nineteen";
                    break;
                default:
                	break;
            }

        if (nmPos.equalsIgnoreCase("Tys"))
        	switch(numV.trim().charAt(0))
            {
                case '2':
                	strFnlV = "Twenty ";
                    break;
                case '3':
                	strFnlV = "Thirty ";
                    break;
                case '4':
                	strFnlV = "Forty ";
                    break;
                case '5':
                	strFnlV = "Fifty ";
                    break;
                case '6':
                	strFnlV = "Sixty ";
                    break;
                case '7':
                	strFnlV = "Seventy ";
                    break;
                case '8':
                	strFnlV = "Eighty ";
                    break;
                case '9':
                	strFnlV = "Ninety ";
                    break;
                default:
                	break;
            }

        return strFnlV;
    }
	
	private static String ValueName(String numV, int place)
    {
        /*Place:
        1..Unit Level
        2..Hundreds Level
        3..Thousand Level
        4..lakhs Level
        5..Crores Level*/
        String strTmp="";

        // Zero or empty groups return an empty string so they drop out of the sentence; a place
        // outside 1 to 5 also gives an empty string.
        if((numV.equals("")) || numV.equalsIgnoreCase("Zero"))
            return (strTmp);

        switch(place)
        {
            case 1:
                strTmp = numV;
                break;
            case 2:
            	strTmp = numV + " Hundred ";
                break;
            case 3:
            	strTmp = numV + " Thousand ";
                break;
            case 4:
            	strTmp = numV + " Lakh ";
                break;
            case 5:
            	strTmp = numV + " Crore ";
                break;
        }

        return strTmp;
    }

	/**
	 * Prints sample rupee phrases from zero up to lakhs, with and without paise.
	 */
	public static void main(String[] args) {
		System.out.println(inWords(0.0, true));
		System.out.println(inWords(7.0, true));
		System.out.println(inWords(7.66, true));
		System.out.println(inWords(77.0, true));
		System.out.println(inWords(77.66, true));
		System.out.println(inWords(577.0, true));
		System.out.println(inWords(577.66, true));
		System.out.println(inWords(3577.0, true));
		System.out.println(inWords(3577.66, true));
		System.out.println(inWords(43577.0, true));
		System.out.println(inWords(43577.66, true));
		System.out.println(inWords(643577.0, true));
		System.out.println(inWords(643577.66, true));
		System.out.println(inWords(6000.0, true));
	}
}
