/*
 * Defines twelve month constants, one for each calendar month, and turns a code string back into
 * its constant through the shared lookup in BaseEnum.
 */
package com.htc.elcot.legal.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class LegalCaseMonthEnum extends BaseEnum
{
  private static final long serialVersionUID = 1L;
   /**
    * Code and description are both the full English month name, so fromCode matches "January", not
    * "JAN" or a month number.
    */
   public static final LegalCaseMonthEnum JAN = new LegalCaseMonthEnum("January", "January");
   public static final LegalCaseMonthEnum FEB = new LegalCaseMonthEnum("February", "February");
   public static final LegalCaseMonthEnum MAR = new LegalCaseMonthEnum("March", "March");
   public static final LegalCaseMonthEnum APR = new LegalCaseMonthEnum("April", "April"); 
   public static final LegalCaseMonthEnum MAY = new LegalCaseMonthEnum("May", "May");
   public static final LegalCaseMonthEnum JUN = new LegalCaseMonthEnum("June", "June");
   public static final LegalCaseMonthEnum JUL = new LegalCaseMonthEnum("July", "July");
   public static final LegalCaseMonthEnum AUG = new LegalCaseMonthEnum("August", "August");
   public static final LegalCaseMonthEnum SEP = new LegalCaseMonthEnum("September", "September");
   public static final LegalCaseMonthEnum OCT = new LegalCaseMonthEnum("October", "October");
   public static final LegalCaseMonthEnum NOV = new LegalCaseMonthEnum("November", "November");
   public static final LegalCaseMonthEnum DEC = new LegalCaseMonthEnum("December", "December");
   
   /**
    * Passes this class and the code to BaseEnum.getEnum and casts the result; what comes back for
    * an unknown or null code is up to getEnum.
    */
   public static LegalCaseMonthEnum fromCode(String code)
   {
     return (LegalCaseMonthEnum)getEnum(LegalCaseMonthEnum.class, code);
   }

  /**
   * Hands code and description straight to BaseEnum, which keeps them.
   */
  protected LegalCaseMonthEnum(String code, String description) {
    super(code, description);
  }
}
