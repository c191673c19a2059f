package com.htc.iia.components.businesspartner.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.Transient;

/**
 * Bean which holds the data related to BusinessPartner as well as its dependencies
 */
public class BusinessPartnerVO extends AbstractVO
{
	/**
	 * For Java serialization this value stays fixed, so streams written before a field was added
	 * or removed still read back, with missing fields left at their defaults. Changing it makes
	 * earlier serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * BusinessPartner DB fields
	 */
	private Long businessPartnerSK;
	/**
	 * The constructor sets nothing. Apart from the dependency list, the other-parameters map and
	 * the association list, every field starts null.
	 */
	private Long companySK;
	/**
	 * statusSK and statusCode are independent fields, and setting one never updates the other, so
	 * callers that change one must keep the pair consistent themselves.
	 */
	private Long statusSK;
	private String statusCode;
	private Long geoClassSK;
	private String bpPRSORG;
	private String code;
	private String namePrefix;
	private String name;
	private String middleName;
	private String lastName;
	private String nameSuffix;
	private String nickName;
	private String oldCode;
	private String designation;
	private String department;
	private String originator;
	private String refBy;
	private String internetSite;
	/**
	 * external, approved, deleteFlag, maintenanceAllowed and templateFlag are plain Strings. Their
	 * setters accept any value, including null, and this class checks none of them.
	 */
	private String external;
	private String approved;
	private String approvedBy;
	private Timestamp approvedDate;
	private String deleteFlag;
	private String maintenanceAllowed;
	private String templateFlag;
	private Timestamp dateCreated;
	private String userCreated;
	private Timestamp dateModified;
	private String userModified;
	private String mode;
	private String panNumber;

	/**
	 * For Address fields
	 */
	private Long addressRef;
	/**
	 * Address fields come in ad1 and ad2 pairs. For city, state and country each address also has
	 * a Ref, a Name and a NameOther, and each setter writes just one field. Nothing here keeps a
	 * Ref and its names in step, so setting ad1CityRef leaves ad1CityName unchanged.
	 */
	private String ad1Line1;
	private String ad2Line1;
	private String ad1Line2;
	private String ad2Line2;
	private String ad1Line3;
	private String ad2Line3;
	private Long ad1CityRef;
	private String ad1CityName;
	private String ad1CityNameOther;
	private Long ad2CityRef;
	private String ad2CityName;
	private String ad2CityNameOther;
	private Long ad1StateRef;
	private String ad1StateName;
	private String ad1StateNameOther;
	private Long ad2StateRef;
	private String ad2StateName;
	private String ad2StateNameOther;
	private Long ad1CountryRef;
	private String ad1CountryName;
	private String ad1CountryNameOther;
	private Long ad2CountryRef;
	private String ad2CountryName;
	private String ad2CountryNameOther;
	private String ad1PostalCode;
	private String ad2PostalCode;
	private String ad1Phone1;
	private String ad2Phone1;
	private String ad1Phone2;
	private String ad2Phone2;
	private String ad1Phone3;
	private String ad2Phone3;
	private String emailId1;
	private String emailId2;
	private String tanNumber;

	//BP Dependencies
	private ArrayList arrListDependencies = new ArrayList();

	//Other Parameters
	private HashMap hMapOtherParameters = new HashMap();

	//BP type associations
	private ArrayList arrListBPAssociations = new ArrayList();	
	
	/**
	 * businessPartnerSKReference, levelNumber, sequenceNumber and leafIndicator are set one by
	 * one. No agreement between them is checked here, so a leafIndicator may be stored alongside
	 * any levelNumber.
	 */
	private Long businessPartnerSKReference;
	private Long levelNumber;
	private Long sequenceNumber;
	private String leafIndicator;
	private String password;
	private String businessPartnerTypeCode;
	private String ifscNumber;
	private String remarks;
	/**
	 * This is a separate field from internetSite, and neither setter touches the other.
	 */
	private String internetSite1;
	private String netaccessAvailable;
	/**
	 * The JPA Transient annotation keeps this field out of persistent state only where a JPA
	 * provider maps the class through its fields. Unlike the Java transient keyword it has no
	 * effect on Java serialization, so the value still travels with the object.
	 */
	@Transient
	private String accommodationType;
	

	private String businessPartnerType ;
	private String gender;
	private String usageType;
	private Timestamp dateOfBirth;
	/**
	 * Districts carry only a Ref and a Name per address, with no NameOther field, unlike city,
	 * state and country.
	 */
	private Long ad1DistrictRef;
	private String ad1DistrictName;
	private Long ad2DistrictRef;
	private String ad2DistrictName;
	
	/**
	 * ad1City and ad2City are separate from the CityName and CityNameOther fields. Setting one of
	 * them leaves the other two untouched.
	 */
	private String ad1City;
	private String ad2City;

	private String bsrNO;

	//BP Class Fields
	private String classSK;
	/**
	 * classSK above is a String while this field is a Long. Neither setter converts or copies into
	 * the other, so the two can disagree.
	 */
	private Long businessPartnerclassSK;
	
	public String getBsrNO() {
		return bsrNO;
	}

	public void setBsrNO(String bsrNO) {
		this.bsrNO = bsrNO;
	}

	/**
	 * Unlike the dependency and association lists, this list has no initializer. It stays null
	 * until setContractorExperience is called, and there is no add method that would create it.
	 */
	private ArrayList contractorExperience;
	
	/**
	 * Base constructor
	 */
	public BusinessPartnerVO()
	{
	}

	/**
	 * Getting the value of hMapOtherParameters field.
	 *
	 * @return HashMap
	 */
	public HashMap getOtherParameters()
	{
		// Returns the live map, so a put through the result changes this object. Keys and values
		// are untyped, and the map is non-null unless setOtherParameters stored null.
		return this.hMapOtherParameters;
	}

	/**
	 * Setting the value of hMapOtherParameters field.
	 *
	 * @param mapOtherParameters The hMapOtherParameters as HashMap 
	 */
	public void setOtherParameters(HashMap mapOtherParameters)
	{
		// Replaces the empty map made at construction with the caller's own map, so both sides
		// share later changes.
		this.hMapOtherParameters = mapOtherParameters;
	}

	/**
	  * Getting the value of approved field.
	   *
	  * @return String
	  */
	  public String getApproved()
	  {
		  return approved;
	  }

	  /**
	   * Setting the value of approved field.
	   *
	   * @param approved The approved as String 
	   */
	   public void setApproved(String approved)
	   {
		   this.approved = approved;
	   }

	/**
	  * Getting the value of approvedBy field.
	   *
	  * @return String
	  */
	  public String getApprovedBy()
	  {
		  return approvedBy;
	  }

	  /**
	   * Setting the value of approvedBy field.
	   *
	   * @param approvedBy The approvedBy as String 
	   */
	   public void setApprovedBy(String approvedBy)
	   {
		   this.approvedBy = approvedBy;
	   }

	/**
	  * Getting the value of approvedDate field.
	   *
	  * @return Timestamp
	  */
	  public Timestamp getApprovedDate()
	  {
		  // Returns the stored Timestamp object itself. java.sql.Timestamp is mutable, so calling
		  // setTime or setNanos on the result changes this object's approval date.
		  return approvedDate;
	  }

	  /**
	   * Setting the value of approvedDate field.
	   *
	   * @param approvedDate The approvedDate as Timestamp 
	   */
	   public void setApprovedDate(Timestamp approvedDate)
	   {
		   // Keeps the caller's Timestamp by reference, so if the caller later mutates that
		   // object, the change shows here.
		   this.approvedDate = approvedDate;
	   }

	/**
	  * Getting the value of bpPRSORG field.
	   *
	  * @return String
	  */
	  public String getBpPRSORG()
	  {
		  return bpPRSORG;
	  }

	  /**
	   * Setting the value of bpPRSORG field.
	   *
	   * @param bpPRSORG The bpPRSORG as String 
	   */
	   public void setBpPRSORG(String bpPRSORG)
	   {
		   this.bpPRSORG = bpPRSORG;
	   }

	/**
	  * Getting the value of businessPartnerSK field.
	   *
	  * @return Long
	  */
	  public Long getBusinessPartnerSK()
	  {
		  // Null until set. Assigning the result to a primitive long unboxes it and throws
		  // NullPointerException when it is null, and the same applies to every Long getter in
		  // this class.
		  return businessPartnerSK;
	  }

	  /**
	   * Setting the value of businessPartnerSK field.
	   *
	   * @param businessPartnerSK The businessPartnerSK as Long 
	   */
	   public void setBusinessPartnerSK(Long businessPartnerSK)
	   {
		   this.businessPartnerSK = businessPartnerSK;
	   }

	/**
	  * Getting the value of code field.
	   *
	  * @return String
	  */
	  public String getCode()
	  {
		  return code;
	  }

	  /**
	   * Setting the value of code field.
	   *
	   * @param code The code as String 
	   */
	   public void setCode(String code)
	   {
		   this.code = code;
	   }

	/**
	  * Getting the value of companySK field.
	   *
	  * @return Long
	  */
	  public Long getCompanySK()
	  {
		  return companySK;
	  }

	  /**
	   * Setting the value of companySK field.
	   *
	   * @param companySK The companySK as Long 
	   */
	   public void setCompanySK(Long companySK)
	   {
		   this.companySK = companySK;
	   }

	/**
	  * Getting the value of dateCreated field.
	   *
	  * @return Timestamp
	  */
	  @Override
	  public Timestamp getDateCreated()
	  {
		  // This overrides the AbstractVO accessor and keeps the value in this class's own field.
		  // By dynamic dispatch, any AbstractVO code that reads through getDateCreated gets this
		  // field. The same holds for dateModified, userCreated and userModified below.
		  return dateCreated;
	  }

	  /**
	   * Setting the value of dateCreated field.
	   *
	   * @param dateCreated The dateCreated as Timestamp 
	   */
	   @Override
	   public void setDateCreated(Timestamp dateCreated)
	   {
		   // Writes only this class's field; the overriding setter does not call the AbstractVO
		   // version.
		   this.dateCreated = dateCreated;
	   }

	/**
	  * Getting the value of dateModified field.
	   *
	  * @return Timestamp
	  */
	  @Override
	  public Timestamp getDateModified()
	  {
		  return dateModified;
	  }

	  /**
	   * Setting the value of dateModified field.
	   *
	   * @param dateModified The dateModified as Timestamp 
	   */
	   @Override
	   public void setDateModified(Timestamp dateModified)
	   {
		   this.dateModified = dateModified;
	   }

	/**
	  * Getting the value of deleteFlag field.
	   *
	  * @return String
	  */
	  public String getDeleteFlag()
	  {
		  return deleteFlag;
	  }

	  /**
	   * Setting the value of deleteFlag field.
	   *
	   * @param deleteFlag The deleteFlag as String 
	   */
	   public void setDeleteFlag(String deleteFlag)
	   {
		   this.deleteFlag = deleteFlag;
	   }

	/**
	  * Getting the value of department field.
	   *
	  * @return String
	  */
	  public String getDepartment()
	  {
		  return department;
	  }

	  /**
	   * Setting the value of department field.
	   *
	   * @param department The department as String 
	   */
	   public void setDepartment(String department)
	   {
		   this.department = department;
	   }

	/**
	  * Getting the value of designation field.
	   *
	  * @return String
	  */
	  public String getDesignation()
	  {
		  return designation;
	  }

	  /**
	   * Setting the value of designation field.
	   *
	   * @param designation The designation as String 
	   */
	   public void setDesignation(String designation)
	   {
		   this.designation = designation;
	   }

	/**
	  * Getting the value of external field.
	   *
	  * @return String
	  */
	  public String getExternal()
	  {
		  return external;
	  }

	  /**
	   * Setting the value of external field.
	   *
	   * @param external The external as String 
	   */
	   public void setExternal(String external)
	   {
		   this.external = external;
	   }

	/**
	  * Getting the value of geoClassSK field.
	   *
	  * @return Long
	  */
	  public Long getGeoClassSK()
	  {
		  return geoClassSK;
	  }

	  /**
	   * Setting the value of geoClassSK field.
	   *
	   * @param geoClassSK The geoClassSK as Long 
	   */
	   public void setGeoClassSK(Long geoClassSK)
	   {
		   this.geoClassSK = geoClassSK;
	   }

	/**
	  * Getting the value of internetSite field.
	   *
	  * @return String
	  */
	  public String getInternetSite()
	  {
		  return internetSite;
	  }

	  /**
	   * Setting the value of internetSite field.
	   *
	   * @param internetSite The internetSite as String 
	   */
	   public void setInternetSite(String internetSite)
	   {
		   this.internetSite = internetSite;
	   }

	/**
	  * Getting the value of lastName field.
	   *
	  * @return String
	  */
	  public String getLastName()
	  {
		  return lastName;
	  }

	  /**
	   * Setting the value of lastName field.
	   *
	   * @param lastName The lastName as String 
	   */
	   public void setLastName(String lastName)
	   {
		   this.lastName = lastName;
	   }

	/**
	  * Getting the value of maintenanceAllowed field.
	   *
	  * @return String
	  */
	  public String getMaintenanceAllowed()
	  {
		  return maintenanceAllowed;
	  }

	  /**
	   * Setting the value of maintenanceAllowed field.
	   *
	   * @param maintenanceAllowed The maintenanceAllowed as String 
	   */
	   public void setMaintenanceAllowed(String maintenanceAllowed)
	   {
		   this.maintenanceAllowed = maintenanceAllowed;
	   }

	/**
	  * Getting the value of middleName field.
	   *
	  * @return String
	  */
	  public String getMiddleName()
	  {
		  return middleName;
	  }

	  /**
	   * Setting the value of middleName field.
	   *
	   * @param middleName The middleName as String 
	   */
	   public void setMiddleName(String middleName)
	   {
		   this.middleName = middleName;
	   }

	/**
	  * Getting the value of name field.
	   *
	  * @return String
	  */
	  public String getName()
	  {
		  return name;
	  }

	  /**
	   * Setting the value of name field.
	   *
	   * @param name The name as String 
	   */
	   public void setName(String name)
	   {
		   this.name = name;
	   }

	/**
	  * Getting the value of namePrefix field.
	   *
	  * @return String
	  */
	  public String getNamePrefix()
	  {
		  return namePrefix;
	  }

	  /**
	   * Setting the value of namePrefix field.
	   *
	   * @param namePrefix The namePrefix as String 
	   */
	   public void setNamePrefix(String namePrefix)
	   {
		   this.namePrefix = namePrefix;
	   }

	/**
	  * Getting the value of nameSuffix field.
	   *
	  * @return String
	  */
	  public String getNameSuffix()
	  {
		  return nameSuffix;
	  }

	  /**
	   * Setting the value of nameSuffix field.
	   *
	   * @param nameSuffix The nameSuffix as String 
	   */
	   public void setNameSuffix(String nameSuffix)
	   {
		   this.nameSuffix = nameSuffix;
	   }

	/**
	  * Getting the value of nickName field.
	   *
	  * @return String
	  */
	  public String getNickName()
	  {
		  return nickName;
	  }

	  /**
	   * Setting the value of nickName field.
	   *
	   * @param nickName The nickName as String 
	   */
	   public void setNickName(String nickName)
	   {
		   this.nickName = nickName;
	   }

	/**
	  * Getting the value of oldCode field.
	   *
	  * @return String
	  */
	  public String getOldCode()
	  {
		  return oldCode;
	  }

	  /**
	   * Setting the value of oldCode field.
	   *
	   * @param oldCode The oldCode as String 
	   */
	   public void setOldCode(String oldCode)
	   {
		   this.oldCode = oldCode;
	   }

	/**
	  * Getting the value of originator field.
	   *
	  * @return String
	  */
	  public String getOriginator()
	  {
		  return originator;
	  }

	  /**
	   * Setting the value of originator field.
	   *
	   * @param originator The originator as String 
	   */
	   public void setOriginator(String originator)
	   {
		   this.originator = originator;
	   }

	/**
	  * Getting the value of refBy field.
	   *
	  * @return String
	  */
	  public String getRefBy()
	  {
		  return refBy;
	  }

	  /**
	   * Setting the value of refBy field.
	   *
	   * @param refBy The refBy as String 
	   */
	   public void setRefBy(String refBy)
	   {
		   this.refBy = refBy;
	   }

	/**
	  * Getting the value of statusCode field.
	   *
	  * @return String
	  */
	  public String getStatusCode()
	  {
		  return statusCode;
	  }

	  /**
	   * Setting the value of statusCode field.
	   *
	   * @param statusCode The statusCode as String 
	   */
	   public void setStatusCode(String statusCode)
	   {
		   this.statusCode = statusCode;
	   }

	/**
	  * Getting the value of statusSK field.
	   *
	  * @return Long
	  */
	  public Long getStatusSK()
	  {
		  return statusSK;
	  }

	  /**
	   * Setting the value of statusSK field.
	   *
	   * @param statusSK The statusSK as Long 
	   */
	   public void setStatusSK(Long statusSK)
	   {
		   this.statusSK = statusSK;
	   }

	/**
	  * Getting the value of templateFlag field.
	   *
	  * @return String
	  */
	  public String getTemplateFlag()
	  {
		  return templateFlag;
	  }

	  /**
	   * Setting the value of templateFlag field.
	   *
	   * @param templateFlag The templateFlag as String 
	   */
	   public void setTemplateFlag(String templateFlag)
	   {
		   this.templateFlag = templateFlag;
	   }

	/**
	  * Getting the value of userCreated field.
	   *
	  * @return String
	  */
	  @Override
	  public String getUserCreated()
	  {
		  return userCreated;
	  }

	  /**
	   * Setting the value of userCreated field.
	   *
	   * @param userCreated The userCreated as String 
	   */
	   @Override
	   public void setUserCreated(String userCreated)
	   {
		   this.userCreated = userCreated;
	   }

	/**
	  * Getting the value of userModified field.
	   *
	  * @return String
	  */
	  @Override
	  public String getUserModified()
	  {
		  return userModified;
	  }

	  /**
	   * Setting the value of userModified field.
	   *
	   * @param userModified The userModified as String 
	   */
	   @Override
	   public void setUserModified(String userModified)
	   {
		   this.userModified = userModified;
	   }

	   /**
	    * Getting the value of mode field.
	    *
		* @return String
		*/
		public String getMode()
		{
			return mode;
		}
	
		 /**
		  * Setting the value of mode field.
		  *
		  * @param mode The mode as String 
		  */
		  public void setMode(String mode)
		  {
			  this.mode = mode;
		  }

    /**
     * Getting the value of arrListDependencies field.
     *
     * @return ArrayList
     */
    public ArrayList getDependencies()
    {
            // Returns the live list, so adding or removing through the result changes this object.
            // It is never null unless setDependencies was handed null.
            return this.arrListDependencies;
    }

    /**
     * Setting the value of arrListDependencies field.
     *
     * @param dependencies The arrListDependencies as ArrayList 
     */
	public void setDependencies(ArrayList dependencies)
	{
            // Stores the caller's list itself, not a copy, and replaces the empty list made at
            // construction. Because the list is a raw type it may hold any element type, even
            // though addDependencies only admits BpDependencyVO, so readers of getDependencies
            // should not assume what the elements are.
            this.arrListDependencies = dependencies;
	}

	/**
	 * Add values to arrListDependencies field.
	 *
	 * @param dependencyVO The dependencyVO as BpDependencyVO
	 */
	 public void addDependencies(BpDependencyVO dependencyVO)
	 {
		 // Appends to whichever list is installed at the moment, so if setDependencies was given
		 // null this throws NullPointerException. If it was given a list the caller still holds,
		 // the caller sees the new element too. Duplicates are not checked, so adding the same
		 // BpDependencyVO twice stores it twice.
		 this.arrListDependencies.add(dependencyVO);
	 }


	/**
	 * Setter method for panNumber property.
	 *
	 * @param panNumber String
	 */
	 public void setPanNumber(String panNumber)
	 {
		 // Stored exactly as given, with no format or length check in this class. The same holds
		 // for tanNumber, ifscNumber and bsrNO.
		 this.panNumber=panNumber;
	 }
	 
	 /**
	  * Getter method for panNumber property.
	  * @return String
	  */
	 public String getPanNumber()
	 {
		 return this.panNumber;
	 }
	 
	/**
	 * Getter method for ad1Line1 property.
	 *
	 * @return String
	 */
	 public String getAd1Line1()
	 {
		 return this.ad1Line1;
	 }
	 
	 /**
	  * Setter method for ad1Line1 property.
	  *
	  * @param ad1Line1 String
	  */
	 public void setAd1Line1(String ad1Line1)
	 {
		 this.ad1Line1=ad1Line1;
	 }


	 /**
	 * Getter method for ad2Line1 property.
	 *
	 * @return String
	 */
	 public String getAd2Line1()
	 {
		 return this.ad2Line1;
	 }

	/**
	 * Setter method for ad2Line1 property.
	 *
	 * @param ad2Line1 String
	 */
	 public void setAd2Line1(String ad2Line1)
	 {
		 this.ad2Line1=ad2Line1;
	 }

	/**
	 * Getter method for ad1Line2 property.
	 *
	 * @return String
	 */
	 public String getAd1Line2()
	 {
		 return this.ad1Line2;
	 }
	 
	 /**
	  * Setter method for ad1Line2 property.
	  *
	  * @param ad1Line2 String
	  */
	 public void setAd1Line2(String ad1Line2)
	 {
		 this.ad1Line2=ad1Line2;
	 }


	 /**
	 * Getter method for ad2Line2 property.
	 *
	 * @return String
	 */
	 public String getAd2Line2()
	 {
		 return this.ad2Line2;
	 }

	/**
	 * Setter method for ad2Line2 property.
	 *
	 * @param ad2Line2 String
	 */
	 public void setAd2Line2(String ad2Line2)
	 {
		 this.ad2Line2=ad2Line2;
	 }

	/**
	 * Getter method for addressRef property.
	 *
	 * @return Long
	 */
	 public Long getAddressRef()
	 {
		 return this.addressRef;
	 }

	/**
	 * Setter method for addressRef property.
	 *
	 * @param addressRef Long
	 */
	 public void setAddressRef(Long addressRef)
	 {
		 this.addressRef=addressRef;
	 }

	/**
	 * Getter method for ad1CityRef property.
	 *
	 * @return Long
	 */
	 public Long getAd1CityRef()
	 {
		 return this.ad1CityRef;
	 }
	 
	 /**
	  * Setter method for ad1CityRef property.
	  *
	  * @param ad1CityRef Long
	  */
	 public void setAd1CityRef(Long ad1CityRef)
	 {
		 this.ad1CityRef=ad1CityRef;
	 }
	 
	 /**
	  * Getter method for ad1CityName property.
	  *
	  * @return String
	  */
	 public String getAd1CityName()
	 {
		 return this.ad1CityName;
	 }
	 
	 /**
	  * Setter method for ad1CityName property.
	  *
	  * @param ad1CityName String
	  */
	 public void setAd1CityName(String ad1CityName)
	 {
		 this.ad1CityName=ad1CityName;
	 }
	 /**
	 * Getter method for ad2CityRef property.
	 *
	 * @return Long
	 */
	 public Long getAd2CityRef()
	 {
		 return this.ad2CityRef;
	 }
	 
	 /**
	  * Setter method for ad2CityRef property.
	  *
	  * @param ad2CityRef Long
	  */
	 public void setAd2CityRef(Long ad2CityRef)
	 {
		 this.ad2CityRef=ad2CityRef;
	 }
	 
	 /**
	  * Getter method for ad2CityName property.
	  *
	  * @return String
	  */
	 public String getAd2CityName()
	 {
		 return this.ad2CityName;
	 }
	 
	 /**
	  * Setter method for ad2CityName property.
	  *
	  * @param ad2CityName String
	  */
	 public void setAd2CityName(String ad2CityName)
	 {
		 this.ad2CityName=ad2CityName;
	 }

	 /**
	  * Getter method for ad1StateRef property.
	  *
	  * @return Long
	  */
	 public Long getAd1StateRef()
	 {
		 return this.ad1StateRef;
	 }
	 
	 /**
	  * Setter method for ad1StateRef property.
	  *
	  * @param ad1StateRef Long
	  */
	 public void setAd1StateRef(Long ad1StateRef)
	 {
		 this.ad1StateRef=ad1StateRef;
	 }
	 
	 /**
	  * Getter method for ad1StateName property.
	  *
	  * @return String
	  */
	 public String getAd1StateName()
	 {
		 return this.ad1StateName;
	 }
	 
	 /**
	  * Setter method for ad1StateName property.
	  *
	  * @param ad1StateName String
	  */
	 public void setAd1StateName(String ad1StateName)
	 {
		 this.ad1StateName=ad1StateName;
	 }
	 /**
	 * Getter method for ad2StateRef property.
	 *
	 * @return Long
	 */
	 public Long getAd2StateRef()
	 {
		 return this.ad2StateRef;
	 }
	 
	 /**
	  * Setter method for ad2StateRef property.
	  *
	  * @param ad2StateRef Long
	  */
	 public void setAd2StateRef(Long ad2StateRef)
	 {
		 this.ad2StateRef=ad2StateRef;
	 }
	 
	 /**
	  * Getter method for ad2StateName property.
	  *
	  * @return String
	  */
	 public String getAd2StateName()
	 {
		 return this.ad2StateName;
	 }
	 
	 /**
	  * Setter method for ad2StateName property.
	  *
	  * @param ad2StateName String
	  */
	 public void setAd2StateName(String ad2StateName)
	 {
		 this.ad2StateName=ad2StateName;
	 }


	 /**
	  * Getter method for ad1CountryRef property.
	  *
	  * @return Long
	  */
	 public Long getAd1CountryRef()
	 {
		 return this.ad1CountryRef;
	 }
	 
	 /**
	  * Setter method for ad1CountryRef property.
	  *
	  * @param ad1CountryRef Long
	  */
	 public void setAd1CountryRef(Long ad1CountryRef)
	 {
		 this.ad1CountryRef=ad1CountryRef;
	 }
	 
	 /**
	  * Getter method for ad1CountryName property.
	  *
	  * @return String
	  */
	 public String getAd1CountryName()
	 {
		 return this.ad1CountryName;
	 }
	 
	 /**
	  * Setter method for ad1CountryName property.
	  *
	  * @param ad1CountryName String
	  */
	 public void setAd1CountryName(String ad1CountryName)
	 {
		 this.ad1CountryName=ad1CountryName;
	 }
	 /**
	 * Getter method for ad2CountryRef property.
	 *
	 * @return Long
	 */
	 public Long getAd2CountryRef()
	 {
		 return this.ad2CountryRef;
	 }
	 
	 /**
	  * Setter method for ad2CountryRef property.
	  *
	  * @param ad2CountryRef Long
	  */
	 public void setAd2CountryRef(Long ad2CountryRef)
	 {
		 this.ad2CountryRef=ad2CountryRef;
	 }
	 
	 /**
	  * Getter method for ad2CountryName property.
	  *
	  * @return String
	  */
	 public String getAd2CountryName()
	 {
		 return this.ad2CountryName;
	 }
	 
	 /**
	  * Setter method for ad2CountryName property.
	  *
	  * @param ad2CountryName String
	  */
	 public void setAd2CountryName(String ad2CountryName)
	 {
		 this.ad2CountryName=ad2CountryName;
	 }

	/**
	 * Getter method for ad1Line3 property.
	 *
	 * @return String
	 */
	 public String getAd1Line3()
	 {
		 return this.ad1Line3;
	 }
	 
	 /**
	  * Setter method for ad1Line3 property.
	  *
	  * @param ad1Line3 String
	  */
	 public void setAd1Line3(String ad1Line3)
	 {
		 this.ad1Line3=ad1Line3;
	 }


	 /**
	 * Getter method for ad2Line3 property.
	 *
	 * @return String
	 */
	 public String getAd2Line3()
	 {
		 return this.ad2Line3;
	 }

	/**
	 * Setter method for ad2Line3 property.
	 *
	 * @param ad2Line3 String
	 */
	 public void setAd2Line3(String ad2Line3)
	 {
		 this.ad2Line3=ad2Line3;
	 }
	 
	 /**
	  * Getter method for ad1PostalCode property.
	  *
	  * @return String
	  */
	 public String getAd1PostalCode()
	 {
		 return this.ad1PostalCode;
	 }
	 
	 /**
	  * Setter method for ad1PostalCode property.
	  *
	  * @param ad1PostalCode String
	  */
	 public void setAd1PostalCode(String ad1PostalCode)
	 {
		 this.ad1PostalCode=ad1PostalCode;
	 }

	 /**
	 * Getter method for ad2PostalCode property.
	 *
	 * @return String
	 */
	 public String getAd2PostalCode()
	 {
		 return this.ad2PostalCode;
	 }

	/**
	 * Setter method for ad2PostalCode property.
	 *
	 * @param ad2PostalCode String
	 */
	 public void setAd2PostalCode(String ad2PostalCode)
	 {
		 this.ad2PostalCode=ad2PostalCode;
	 }
	 
	 /**
	  * Getter method for ad1Phone1 property.
	  *
	  * @return String
	  */
	 public String getAd1Phone1()
	 {
		 return this.ad1Phone1;
	 }
	 
	 /**
	  * Setter method for ad1Phone1 property.
	  *
	  * @param ad1Phone1 String
	  */
	 public void setAd1Phone1(String ad1Phone1)
	 {
		 this.ad1Phone1=ad1Phone1;
	 }


	 /**
	 * Getter method for ad2Phone1 property.
	 *
	 * @return String
	 */
	 public String getAd2Phone1()
	 {
		 return this.ad2Phone1;
	 }

	/**
	 * Setter method for ad2Phone1 property.
	 *
	 * @param ad2Phone1 String
	 */
	 public void setAd2Phone1(String ad2Phone1)
	 {
		 this.ad2Phone1=ad2Phone1;
	 }
	 
	 /**
	  * Getter method for ad1Phone2 property.
	  *
	  * @return String
	  */
	 public String getAd1Phone2()
	 {
		 return this.ad1Phone2;
	 }
	 
	 /**
	  * Setter method for ad1Phone2 property.
	  *
	  * @param ad1Phone2 String
	  */
	 public void setAd1Phone2(String ad1Phone2)
	 {
		 this.ad1Phone2=ad1Phone2;
	 }


	 /**
	 * Getter method for ad2Phone2 property.
	 *
	 * @return String
	 */
	 public String getAd2Phone2()
	 {
		 return this.ad2Phone2;
	 }

	/**
	 * Setter method for ad2Phone2 property.
	 *
	 * @param ad2Phone2 String
	 */
	 public void setAd2Phone2(String ad2Phone2)
	 {
		 this.ad2Phone2=ad2Phone2;
	 }
	 
	 /**
	  * Getter method for ad1Phone3 property.
	  *
	  * @return String
	  */
	 public String getAd1Phone3()
	 {
		 return this.ad1Phone3;
	 }
	 
	 /**
	  * Setter method for ad1Phone3 property.
	  *
	  * @param ad1Phone3 String
	  */
	 public void setAd1Phone3(String ad1Phone3)
	 {
		 this.ad1Phone3=ad1Phone3;
	 }


	 /**
	 * Getter method for ad2Phone3 property.
	 *
	 * @return String
	 */
	 public String getAd2Phone3()
	 {
		 return this.ad2Phone3;
	 }

	/**
	 * Setter method for ad2Phone3 property.
	 *
	 * @param ad2Phone3 String
	 */
	 public void setAd2Phone3(String ad2Phone3)
	 {
		 this.ad2Phone3=ad2Phone3;
	 }
	 
	 /**
	  * Getter method for emailId1 property.
	  *
	  * @return String
	  */
	 public String getEmailId1()
	 {
		 return this.emailId1;
	 }
	 
	 /**
	  * Setter method for emailId1 property.
	  *
	  * @param emailId1 String
	  */
	 public void setEmailId1(String emailId1)
	 {
		 this.emailId1=emailId1;
	 }


	 /**
	 * Getter method for emailId2 property.
	 *
	 * @return String
	 */
	 public String getEmailId2()
	 {
		 return this.emailId2;
	 }

	/**
	 * Setter method for emailId2 property.
	 *
	 * @param emailId2 String
	 */
	 public void setEmailId2(String emailId2)
	 {
		 this.emailId2=emailId2;
	 }	 
	 
	 /**
	  * Reads businessPartnerType. The separate businessPartnerTypeCode field is not consulted, and
	  * no setter here writes it.
	  */
	 public String getBusinessPartnerType()
		{
			return this.businessPartnerType;
		}

		 /**
		  * Setting the value of businessPartnerType field.
		  *
		  * @param businessPartnerType The businessPartnerType as String 
		  */
		  public void setBusinessPartnerType(String businessPartnerType)
		  {
			  this.businessPartnerType = businessPartnerType;
		  }


    public String getGender()
      {
            return gender;
      }

      /**
       * Setting the value of gender field.
       *
       * @param gender The gender as String 
       */
       public void setGender(String gender)
       {
               this.gender = gender;
       }

       /**
       * Setting the value of dateOfBirth field.
       *
       * @param dateOfBirth The dateOfBirth as Timestamp 
       */
       public void setDateOfBirth(Timestamp dateOfBirth)
       {
               this.dateOfBirth = dateOfBirth;
       }

       /**
        * Getting the value of dateOfBirth field.
        *
        * @return Timestamp
        */
        public Timestamp getDateOfBirth()
        {
                // Returns the stored mutable Timestamp, not a copy; the same sharing applies as
                // for approvedDate.
                return dateOfBirth;
        }



	/**
	 * Getting the value of arrListBPAssociations field.
	 *
	 * @return ArrayList
	 */
	public ArrayList getBPAssociations()
	{
		// Returns the live association list, not a copy, and it is non-null unless
		// setBPAssociations stored null.
		return this.arrListBPAssociations;
	}

	/**
	 * Setting the value of arrListBPAssociations field.
	 *
	 * @param arrListBPAssociations The arrListBPAssociations as ArrayList 
	 */
	public void setBPAssociations(ArrayList arrListBPAssociations)
	{
		// Keeps the given list by reference; later changes the caller makes to it show up here. As
		// with the dependency list, the raw type admits any element, not only
		// BusinessPartnerBpTypeVO.
		this.arrListBPAssociations = arrListBPAssociations;
	}

	/**
	 * Add values to arrListBPAssociations field.
	 *
	 * @param bpAssociations The bpAssociations as BusinessPartnerBpTypeVO
	 */
	 public void addBPAssociations(BusinessPartnerBpTypeVO bpAssociations)
	 {
		 // Appends to the currently installed association list, so a null passed to
		 // setBPAssociations makes this throw NullPointerException. No duplicate check is made;
		 // the same BusinessPartnerBpTypeVO added twice appears twice.
		 this.arrListBPAssociations.add(bpAssociations);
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
		 * Getter method for ad1DistrictRef property.
		 *
		 * @return Long
		 */
		public Long getAd1DistrictRef()
		{
			return this.ad1DistrictRef;
		}

		 /**
		  * Setter method for ad1DistrictRef property.
		  *
		  * @param ad1DistrictRef Long
		  */
		 public void setAd1DistrictRef(Long ad1DistrictRef)
		 {
			 this.ad1DistrictRef=ad1DistrictRef;
		 }

		 /**
		 * Getter method for ad2DistrictRef property.
		 *
		 * @return Long
		 */
		 public Long getAd2DistrictRef()
		 {
			 return this.ad2DistrictRef;
		 }

		 /**
		  * Setter method for ad2DistrictRef property.
		  *
		  * @param ad2DistrictRef Long
		  */
		 public void setAd2DistrictRef(Long ad2DistrictRef)
		 {
			 this.ad2DistrictRef=ad2DistrictRef;
		 }
		 
		 /**
		  * Reads ad1City only and never falls back to ad1CityName or ad1CityNameOther when it is
		  * null.
		  */
		 public String getAd1City()
		 {
			 return this.ad1City;
		 }
		 
		 public void setAd1City(String ad1City)
		 {
			 this.ad1City=ad1City;
		 }
		 
		 public String getAd2City()
		 {
			 return this.ad2City;
		 }
		 
		 public void setAd2City(String ad2City)
		 {
			 this.ad2City=ad2City;
		 }
		 
		 /**
		  * Returns the String exactly as stored, with no parsing to a number.
		  */
		 public String getClassSK() {
			 return this.classSK;
		 }


		 public void setClassSK(String classSK) {
			 this.classSK = classSK;
		 }


		 /**
		  * Independent of classSK; a value set here is not reflected in getClassSK.
		  */
		 public Long getBusinessPartnerclassSK() {
			 return this.businessPartnerclassSK;
		 }


		 public void setBusinessPartnerclassSK(Long businessPartnerclassSK) {
			 this.businessPartnerclassSK = businessPartnerclassSK;
		 }
		 
		 public String getAd1DistrictName()
		 {
			 return this.ad1DistrictName;
		 }
		 
		 public void setAd1DistrictName(String ad1DistrictName)
		 {
			 this.ad1DistrictName=ad1DistrictName;
		 }
		 
		 public String getAd2DistrictName()
		 {
			 return this.ad2DistrictName;
		 }
		 
		 public void setAd2DistrictName(String ad2DistrictName)
		 {
			 this.ad2DistrictName=ad2DistrictName;
		 }	
		 
		 public String getTanNumber()
		 {
			 return tanNumber;
		 }

		 public void setTanNumber(String tanNumber)
		 {
			 this.tanNumber = tanNumber;
		 }

		 
		 public String getAccommodationType() {
				return accommodationType;
			}
		 public void setAccommodationType(String accommodationType) {
			this.accommodationType = accommodationType;
		}
		 public Long getBusinessPartnerSKReference() {
				return businessPartnerSKReference;
			}
	     public void setBusinessPartnerSKReference(Long businessPartnerSKReference) {
				this.businessPartnerSKReference = businessPartnerSKReference;
			}

	     public Long getLevelNumber() {
				return levelNumber;
			}

			public void setLevelNumber(Long levelNumber) {
				this.levelNumber = levelNumber;
			}

			public Long getSequenceNumber() {
				return sequenceNumber;
			}

			public void setSequenceNumber(Long sequenceNumber) {
				this.sequenceNumber = sequenceNumber;
			}

			public String getLeafIndicator() {
				return leafIndicator;
			}

			public void setLeafIndicator(String leafIndicator) {
				this.leafIndicator = leafIndicator;
			}
            public String getPassword() {
				return password;
			} 
            public void setPassword(String password) {
				this.password = password;
			} 

   
			  public String getIfscNumber()
				 {
					 return ifscNumber;
				 }

				 public void setIfscNumber(String ifscNumber)
				 {
					 this.ifscNumber = ifscNumber;
				 }

				 public String getRemarks()
				 {
					 return remarks;
				 }

				 public void setRemarks(String remarks)
				 {
					 this.remarks = remarks;
				 }

				 public String getInternetSite1()
				 {
					 return internetSite1;
				 }

				 public void setInternetSite1(String internetSite1)
				 {
					 this.internetSite1 = internetSite1;
				 }

				 public String getNetaccessAvailable()
				 {
					 return netaccessAvailable;
				 }

				 public void setNetaccessAvailable(String netaccessAvailable)
				 {
					 this.netaccessAvailable = netaccessAvailable;
				 }

				 
				 /**
				  * Returns null until a list has been set, so callers must check before iterating.
				  * A list that has been set is returned as the same object, not a copy.
				  */
				 public ArrayList getContractorExperience() {
						return contractorExperience;
					}
				 public void setContractorExperience(ArrayList contractorExperience) {
						this.contractorExperience = contractorExperience;
					}


					/**
					 * Returns only the NameOther value for the first address's city. It is not
					 * merged with ad1CityName, so either one or both may be null.
					 */
					public String getAd1CityNameOther() {
						return ad1CityNameOther;
					}

					public void setAd1CityNameOther(String ad1CityNameOther) {
						this.ad1CityNameOther = ad1CityNameOther;
					}

					/**
					 * Second-address counterpart of ad1CityNameOther. It is set independently of
					 * ad2CityRef and ad2CityName.
					 */
					public String getAd2CityNameOther() {
						return ad2CityNameOther;
					}

					public void setAd2CityNameOther(String ad2CityNameOther) {
						this.ad2CityNameOther = ad2CityNameOther;
					}

					public String getAd1StateNameOther() {
						return ad1StateNameOther;
					}

					public void setAd1StateNameOther(String ad1StateNameOther) {
						this.ad1StateNameOther = ad1StateNameOther;
					}

					public String getAd2StateNameOther() {
						return ad2StateNameOther;
					}

					public void setAd2StateNameOther(String ad2StateNameOther) {
						this.ad2StateNameOther = ad2StateNameOther;
					}

					public String getAd1CountryNameOther() {
						return ad1CountryNameOther;
					}

					public void setAd1CountryNameOther(String ad1CountryNameOther) {
						this.ad1CountryNameOther = ad1CountryNameOther;
					}

					public String getAd2CountryNameOther() {
						return ad2CountryNameOther;
					}

					public void setAd2CountryNameOther(String ad2CountryNameOther) {
						this.ad2CountryNameOther = ad2CountryNameOther;
					}
}
