/*
 * Names each kind of claim or advance that goes through approval, pairing a code that ends in
 * ApprovalList with a readable label, and turns a stored code back into its constant through
 * fromCode. The constants are created once, when the class loads. fromCode hands the code and this
 * class to BaseEnum.getEnum and casts what comes back.
 */
package com.htc.iia.claimsandbills.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class ClaimsApprovalDocTypeEnum extends BaseEnum
{
   private static final long serialVersionUID = 0;

   public static final ClaimsApprovalDocTypeEnum REFERRALLETTER = new ClaimsApprovalDocTypeEnum("ReferralApprovalList", "Referral Letter");
   public static final ClaimsApprovalDocTypeEnum CMSENROLLMENT = new ClaimsApprovalDocTypeEnum("CMSEnrollmentApprovalList", "CMS Enrollment");
   public static final ClaimsApprovalDocTypeEnum TRAVELALLOWANCE = new ClaimsApprovalDocTypeEnum("TravelAllowanceApprovalList", "Travel Allowance");
   public static final ClaimsApprovalDocTypeEnum LEAVETRAVELALLOWANCE = new ClaimsApprovalDocTypeEnum("LeaveTravelAllowanceApprovalList", "Leave Travel Allowance");
   public static final ClaimsApprovalDocTypeEnum MEDICALREIMBURSEMENT = new ClaimsApprovalDocTypeEnum("MedicalBillReimbursementApprovalList", "Medical Reimbursement");
   public static final ClaimsApprovalDocTypeEnum GENERALREIMBURSEMENT = new ClaimsApprovalDocTypeEnum("GeneralReimbursementApprovalList", "General Reimbursement");
   /**
    * This label differs from MEDICALREIMBURSEMENT's only by its suffix, so the code, not the
    * description, must be used to tell the two apart.
    */
   public static final ClaimsApprovalDocTypeEnum HOSPITALREIMBURSEMENT = new ClaimsApprovalDocTypeEnum("HospitalReimbursementApprovalList", "Medical Reimbursement (By Health Org - Hospitals)");
   public static final ClaimsApprovalDocTypeEnum CONTINGENCY_ADVANCES = new ClaimsApprovalDocTypeEnum("ContingencyAdvancesApprovalList", "Contingency Advances");
   public static final ClaimsApprovalDocTypeEnum SALARY_ADVANCE = new ClaimsApprovalDocTypeEnum("SalaryAdvanceApprovalList", "Salary Advance");
   public static final ClaimsApprovalDocTypeEnum PROFESSIONAL_MEMBERSHIP_ALLOWANCE = new ClaimsApprovalDocTypeEnum("ProfessionalMembershipAllowanceApprovalList", "Professional Membership Allowance");
   public static final ClaimsApprovalDocTypeEnum INTERNET_CHARGES = new ClaimsApprovalDocTypeEnum("InternetChargesApprovalList", "Internet Broadband Charges Allowance");
   public static final ClaimsApprovalDocTypeEnum BOOOK_ALLOWANCE = new ClaimsApprovalDocTypeEnum("BookAllowanceApprovalList", "Book Allowance");
   public static final ClaimsApprovalDocTypeEnum CHILD_EDUCATION_ALLOWANCE = new ClaimsApprovalDocTypeEnum("ChildEducationAllowanceApprovalList", "Child Education Allowance");
   public static final ClaimsApprovalDocTypeEnum TEMPORARY_ADVANCE = new ClaimsApprovalDocTypeEnum("TemporaryAdvanceApprovalList", "Temporary Advance");
   /**
    * The code contains Settlement while the constant name does not; lookups must use the code
    * string exactly as written here.
    */
   public static final ClaimsApprovalDocTypeEnum PERMANENT_ADVANCE = new ClaimsApprovalDocTypeEnum("PermanentAdvanceSettlementApprovalList", "Permanent Advance");

   /**
    * Public, unlike the other enums here, so callers can build instances beyond the constants
    * listed above.
    */
   public ClaimsApprovalDocTypeEnum(String sCode, String sDesc)
   {
      super(sCode, sDesc);
   }

   
   /**
    * Returns whatever BaseEnum.getEnum yields for this class and code; a result of any other type
    * would fail the cast with a ClassCastException.
    */
   public static ClaimsApprovalDocTypeEnum fromCode(String code) {
		return (ClaimsApprovalDocTypeEnum) BaseEnum.getEnum(ClaimsApprovalDocTypeEnum.class, code);
   }
}
