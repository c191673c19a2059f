/*
 * Carries the fields of a CMS enrollment request between a Struts page and its action. Struts
 * fills the properties from request parameters through the setters, and the action reads them back
 * through the getters. The form holds data only, with no checks and no computation, so every value
 * arrives as entered or as null. Employee, requisition, family and audit details sit side by side,
 * and the XML fields carry whole structured sections as single strings.
 */
package com.htc.iia.claimsandbills.form;

import org.apache.struts.action.ActionForm;

public class CMSEnrollmentForm extends ActionForm
{

   /**
    * Fixed so that serialized copies of this class stay readable after unrelated edits; changing
    * it makes earlier serialized copies fail to deserialize.
    */
   private static final long serialVersionUID = 0;
   /**
    * Keys and identifiers are kept as Strings, so any numeric parsing is left to whoever reads
    * them.
    */
   private String empid;
   private String personSK;
   private String roleSK;
   private String designation;

   private String requisitionSK;
   private String requisitionNO;
   /**
    * Dates are plain text here; the format is whatever the page submits, and nothing in this form
    * parses or checks it.
    */
   private String requisitionDate;
   private String usageType;
   private String status;

   /**
    * Holds the page's requested operation as text; the form itself never branches on it.
    */
   private String command;
   
   private String dependencySK;
   /**
    * Family details and card issue details arrive as XML text in one property each, so each set
    * replaces the whole section rather than merging into it.
    */
   private String familyDetailXML;
   private String issueCMSCardXML;
   private String requestDetailSK;
   private String remarks;
   
   private String empName;
   /**
    * Kept separately from requisitionNO above; neither setter copies into the other, so both must
    * be set wherever both are read.
    */
   private String reqNo;
   private String reqEmpName;

   private String employmentStatus;
   private String age;
   private String bloodGroup;
   private String organization;
   /**
    * A Long wrapper, so the value stays null until set, and unboxing it to long in that state
    * throws NullPointerException.
    */
   private Long income;
   /**
    * Tri-state as a Boolean wrapper: true, false, or null when never set; callers that test it as
    * a boolean must handle null first.
    */
   private Boolean cmsRequired;

   /**
    * Audit fields are carried through as text and are not filled in automatically by this form.
    */
   private String companyID;
   private String userCreated;
   private String dateCreated;
   private String userModified;
   private String dateModified;

   public String getEmpid()
   {
      return empid;
   }

   public void setEmpid(String empid)
   {
      this.empid = empid;
   }

   public String getEmpName()
   {
      return empName;
   }

   public void setEmpName(String empName)
   {
      this.empName = empName;
   }

   public String getReqNo()
   {
      return reqNo;
   }

   public void setReqNo(String reqNo)
   {
      this.reqNo = reqNo;
   }

   public String getReqEmpName()
   {
      return reqEmpName;
   }

   public void setReqEmpName(String reqEmpName)
   {
      this.reqEmpName = reqEmpName;
   }

   public String getAge()
   {
      return age;
   }

   public void setAge(String age)
   {
      this.age = age;
   }

   public String getOrganization()
   {
      return organization;
   }

   public void setOrganization(String organization)
   {
      this.organization = organization;
   }

   public Long getIncome()
   {
      return income;
   }

   public void setIncome(Long income)
   {
      this.income = income;
   }

   public String getPersonSK()
   {
      return personSK;
   }

   public void setPersonSK(String personSK)
   {
      this.personSK = personSK;
   }

   public String getRoleSK()
   {
      return roleSK;
   }

   public void setRoleSK(String roleSK)
   {
      this.roleSK = roleSK;
   }

   public String getDesignation()
   {
      return designation;
   }

   public void setDesignation(String designation)
   {
      this.designation = designation;
   }

   public String getRequisitionSK()
   {
      return requisitionSK;
   }

   public void setRequisitionSK(String requisitionSK)
   {
      this.requisitionSK = requisitionSK;
   }

   public String getRequisitionDate()
   {
      return requisitionDate;
   }

   public void setRequisitionDate(String requisitionDate)
   {
      this.requisitionDate = requisitionDate;
   }

   public String getStatus()
   {
      return status;
   }

   public void setStatus(String status)
   {
      this.status = status;
   }

   public String getDependencySK()
   {
      return dependencySK;
   }

   public void setDependencySK(String dependencySK)
   {
      this.dependencySK = dependencySK;
   }

   public String getCommand()
   {
      return command;
   }

   public void setCommand(String command)
   {
      this.command = command;
   }

   public String getBloodGroup()
   {
      return bloodGroup;
   }

   public void setBloodGroup(String bloodGroup)
   {
      this.bloodGroup = bloodGroup;
   }

   public String getFamilyDetailXML()
   {
      return familyDetailXML;
   }

   public void setFamilyDetailXML(String familyDetailXML)
   {
      this.familyDetailXML = familyDetailXML;
   }

   /**
    * The bean property name is companyID, with the trailing capitals kept as written, so page
    * parameters must match that spelling.
    */
   public String getCompanyID()
   {
      return companyID;
   }

   public void setCompanyID(String companyID)
   {
      this.companyID = companyID;
   }

   public String getUserCreated()
   {
      return userCreated;
   }

   public void setUserCreated(String userCreated)
   {
      this.userCreated = userCreated;
   }

   public String getDateCreated()
   {
      return dateCreated;
   }

   public void setDateCreated(String dateCreated)
   {
      this.dateCreated = dateCreated;
   }

   public String getUserModified()
   {
      return userModified;
   }

   public void setUserModified(String userModified)
   {
      this.userModified = userModified;
   }

   public String getDateModified()
   {
      return dateModified;
   }

   public void setDateModified(String dateModified)
   {
      this.dateModified = dateModified;
   }

   public String getUsageType()
   {
      return usageType;
   }

   public void setUsageType(String usageType)
   {
      this.usageType = usageType;
   }

   /**
    * JavaBeans introspection names this property requisitionNO, so request parameters must use
    * that exact case to reach the setter.
    */
   public String getRequisitionNO()
   {
      return requisitionNO;
   }

   public void setRequisitionNO(String requisitionNO)
   {
      this.requisitionNO = requisitionNO;
   }

   public String getRequestDetailSK()
   {
      return requestDetailSK;
   }

   public void setRequestDetailSK(String requestDetailSK)
   {
      this.requestDetailSK = requestDetailSK;
   }


   public String getEmploymentStatus()
   {
      return employmentStatus;
   }

   public void setEmploymentStatus(String employmentStatus)
   {
      this.employmentStatus = employmentStatus;
   }

   public Boolean getCmsRequired()
   {
      return cmsRequired;
   }

   public void setCmsRequired(Boolean cmsRequired)
   {
      this.cmsRequired = cmsRequired;
   }

   public String getIssueCMSCardXML()
   {
      return issueCMSCardXML;
   }

   public void setIssueCMSCardXML(String issueCMSCardXML)
   {
      this.issueCMSCardXML = issueCMSCardXML;
   }

   public String getRemarks()
   {
      return remarks;
   }

   public void setRemarks(String remarks)
   {
      this.remarks = remarks;
   }
   
}
