/*
 * Lists the fixed claim states as BaseEnum instances whose code and description are the same word,
 * so a stored code such as Approved reads back as its own label.
 */
package com.htc.iia.claimsandbills.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class ClaimStatusEnum extends BaseEnum
{

   private static final long serialVersionUID = 0;

   public static final ClaimStatusEnum APPROVED = new ClaimStatusEnum("Approved", "Approved");
   public static final ClaimStatusEnum DRAFT = new ClaimStatusEnum("Draft", "Draft");
   public static final ClaimStatusEnum SUBMITTED = new ClaimStatusEnum("Submitted", "Submitted"); 
   public static final ClaimStatusEnum ADVANCEPAID = new ClaimStatusEnum("AdvancePaid", "AdvancePaid");
   public static final ClaimStatusEnum SETTLED = new ClaimStatusEnum("Settled", "Settled");
   public static final ClaimStatusEnum CANCELLED = new ClaimStatusEnum("Cancelled", "Cancelled");
   public static final ClaimStatusEnum REJECTED = new ClaimStatusEnum("Rejected", "Rejected");

   /**
    * Private, so the seven constants above are the only instances this class creates.
    */
   private ClaimStatusEnum(String sCode, String sDesc)
   {
      super(sCode, sDesc);
   }

}
