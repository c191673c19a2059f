package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.InstituteRegistrationDAO;
import com.htc.iia.academic.daoimpl.InstituteRegistrationDAOImpl;
import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.db.InstituteRegistrationValue;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.helper.InstituteRegistrationHelper;
import com.htc.iia.academic.vo.AcademicApprovalVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.businesspartner.db.BusinessPartnerBPType;
import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.MailManager;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.RandomCodeGenerator;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.co.db.PartyApplication;
import com.htc.iia.security.dao.impl.SecurityProcessDAOImpl;
import com.htc.iia.security.db.Application;
import com.htc.iia.security.db.CompanyApplicationRole;
import com.htc.iia.security.db.CompanyRole;
import com.htc.iia.security.db.CompanyUser;
import com.htc.iia.security.db.CompanyUserRole;
import com.htc.iia.security.db.Role;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/** API to update process status for Approval
 * 
 *
 */
public class InstituteRegistrationApprovalLogic implements AcademicApprovable
{
	private static final Logger log = Logger.getInstance(InstituteRegistrationApprovalLogic.class);
	
	public InstituteRegistrationApprovalLogic(){}
	/**
	 * This method will update the process status for the request according to the action passed by the caller.
	 * 
	 * @param   approvalVO
	 * @param   entityManager
	 * @param   userProfile
	 * @throws  Exception
	 * 
	 */
	@Override
	public void updateApprovalProcessStatus(AcademicApprovalVO approvalVO, EntityManager entityManager,UserProfile userProfile ) throws Exception 
	{
		/* Get the DAO instance */
		InstituteRegistrationDAO instituteDAO = InstituteRegistrationDAOImpl.getInstance();
		InstituteRegistrationValue institute = null;

		System.out.println(approvalVO);
		/* Fetch Institute details */
		institute = instituteDAO.fetchInstituteDetails(entityManager,approvalVO.getDocumentSK());
		
		/* Prepare Institute Object --- Update process status field (Status of approvals)  from Approval VO */
		institute.setProcess_status(approvalVO.getStatus());
		institute.setUser_modified(approvalVO.getUser());
		institute.setDate_modified(approvalVO.getDateCreated());
		if(!Utilities.isNull(approvalVO.getRemarks()))
			institute.setRemarks(approvalVO.getRemarks());
		/*Institute Object merged*/
		entityManager.merge(institute);
		
		if((approvalVO.getStatus().equals(AcademicProcessStatusEnum.APPROVED.getCode())) && (Utilities.isNull(approvalVO.getNextApprover())))
		{
			/* Creating Business Partner */
			BusinessPartner businessPartner = new BusinessPartner(); 
			
			/* Get business partner object values from Institute object */
			businessPartner = InstituteRegistrationHelper.toBusinessPartnerObject(institute);
			
			/* Persist business partner into DB */
			entityManager.persist(businessPartner);
			entityManager.flush();
			
			/* Get Instance of RegisterInstituteDetail */
			InstituteRegistrationDetail instituteRegistrationDetail = saveInstituteDetail(institute, businessPartner.getBusinessPartnerSK(),entityManager,approvalVO.getLoginID());
			
			/* Save BPType */	
			saveBPType(businessPartner,entityManager,userProfile);
			
			SecurityFactory apiSpecificFactory = new SecurityFactory();
			SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
			
			/* Creating login details */
			String partySK = createLoginDetails(securityAPI, instituteRegistrationDetail, businessPartner);
			
			/* Assigning role to the user starts */
			StringBuffer roleBuffer = new StringBuffer();
			String roleID = "INSTITUTE";
			String roleDesc = "Institute";
			HashMap queryParameters = new HashMap();
			queryParameters.put("roleID", roleID);
			ArrayList roleList = QueryManager.executeQuery("fetchInstituteRole", queryParameters);
			ArrayList roleSKList = (ArrayList) roleList.get(0);
			String roleSK = (String) roleSKList.get(0);   

			/* Format --> roleID-@roleDesc-@roleSK */
			roleBuffer.append(roleID + "-@" + roleDesc + "-@" + roleSK);

			ArrayList roles = new ArrayList();
			roles.add(roleBuffer.toString());
			
			log.info("roleBuffer.toString():" + roleBuffer.toString());

			/* Assigning role to the user */
			securityAPI.assignRole(roles, instituteRegistrationDetail.getLoginId(), instituteRegistrationDetail.getUserCreated(), new Long(businessPartner.getCompanyID().longValue()));
			/*	Assigning role to the user ends	*/
			
			/* Updating Password status in Party */
			SecurityProcessDAOImpl.getInstance().updatePartyStatus(entityManager, Long.valueOf(partySK), true);
			
			Party party = entityManager.find(Party.class, Long.valueOf(partySK));
			setDefautPartyApplicationRole(party.getPartySK(),businessPartner,setDefautPartyApplication(party.getPartySK(),businessPartner,entityManager),entityManager,"INSTITUTE");
			/* Sending Mail to the user */
			processMail(party);
		}
	}

	/** Persist Institute record at final Aprover stage
	 * 
	 * @param   instituteRegistrationValue, businessPartnerSK, entityManager, loginId
	 * @return  InstituteRegistrationDetail
	 * @throws  Exception 
	 * 
	 */
	private static InstituteRegistrationDetail saveInstituteDetail(InstituteRegistrationValue instituteRegistrationValue,Long businessPartnerSK,EntityManager entityManager,String loginId)throws Exception
	{
		InstituteRegistrationDetail instituteRegistrationDetail = new InstituteRegistrationDetail();
		/* Helper object present in helper class -- InstituteRegistrationHelper */
		instituteRegistrationDetail = InstituteRegistrationHelper.toInstituteRegistrationDetailObject(instituteRegistrationValue,businessPartnerSK);
		instituteRegistrationDetail.setLoginId(loginId);
		 /* Persist InstituteRegistrationDetail records into DB */
		entityManager.merge(instituteRegistrationDetail);
		return instituteRegistrationDetail;
	}
	
	/** Persist Business Partner BP type record at final Aprover stage
	 * 
	 * @param   businessPartner,entityManager,userProfile 
	 * @return  BusinessPartnerBPType
	 * @throws  Exception 
	 * 
	 */
	private static BusinessPartnerBPType saveBPType(BusinessPartner businessPartner,EntityManager entityManager,UserProfile userProfile)throws Exception
	{
		HashMap param = new HashMap();
		ArrayList bpTypeSKList = QueryManager.executeQuery("FetchBPTypeSK",param);
		
		/* Get values for BP Type object */
		BusinessPartnerBPType bpType = InstituteRegistrationHelper.toBPTypeObject(businessPartner,bpTypeSKList);
		
		/* Persist BPType records into the DB */
		if (bpType.getBusinessPartnerBPTypeSK() == null) 
		{
			bpType.setUserCreated(userProfile.getPrsID());
			bpType.setDateCreated(Utilities.now());
			entityManager.persist(bpType);
	    } 
		else 
	    {
	      bpType.setUserModified(userProfile.getPrsID());
	      bpType.setDateModified(Utilities.now());
	      entityManager.merge(bpType);
	    }
		
		return bpType;
	}	
	/** Persist Party record into the DB
	 * 
	 * 
	 * @param   businessPartner,entityManager, instituteRegistrationDetail, userProfile
	 * @return  Party
	 * @throws  Exception 
	 * 
	 */
	private static Party saveParty(BusinessPartner businessPartner,EntityManager entityManager,InstituteRegistrationDetail instituteRegistrationDetail,UserProfile userProfile)throws Exception
	{
	  /* Get values for party object */
      Party party = InstituteRegistrationHelper.toPartyObject(businessPartner, instituteRegistrationDetail);
      /* New Password generation */
      String password = generateRandomPassword(party.getName());
      String defaultEncryptPassword = CryptoTools.getInstance().encrypt(password);
	  party.setPassword(defaultEncryptPassword);
	  /* Persist party record into the DB */
	  if (party.getPartySK() == null) 
		{
			party.setUserCreated(userProfile.getPrsID());
			party.setDateCreated(Utilities.now());
			entityManager.persist(party);
	    } 
		else 
	    {
	      party.setUserModified(userProfile.getPrsID());
	      party.setDateModified(Utilities.now());
	      entityManager.merge(party);
	    }
	  
	  return party;
	}
	
	/** Generate Random Password
	 * 
	 * @param   userID
	 * @return  String
	 * @throws  Exception
	 * 
	 */
	private static String generateRandomPassword(String userID)throws Exception
	{
		 String randomPassword = "";
		  try
		    {     
		      randomPassword= RandomCodeGenerator.generateRandomCode(7);
		    }
		  catch(Exception e)
		    {
		      e.printStackTrace();
		      randomPassword= generateSecureRandomCode(7);        
		    }
		  return randomPassword;
	}

	private static String generateSecureRandomCode(int length)
	{
		String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
		SecureRandom random = new SecureRandom();
		StringBuilder code = new StringBuilder(length);
		for (int i = 0; i < length; i++)
		{
			code.append(chars.charAt(random.nextInt(chars.length())));
		}
		return code.toString();
	}
	/**	Sending Email
	 * 
	 * @param   party, Party object
	 * @return  String
	 * @throws  Exception
	 * 
	 */
	private static String processMail(Party party) throws Exception
	  {
	    String mode = "success";
	    try {
	      HashMap hMapParam = new HashMap();
	      HashMap hMapEmailData = new HashMap();

	      String name = party.getName();
	      String password = CryptoTools.getInstance().decrypt(party.getPassword());
	      String email = party.getEmailID();    

	      /*Setting the recipient*/
	      Recipient recipient = new Recipient();
	      recipient.addRecipient(email);	    
	      hMapEmailData.put("MAIL.RECIPIENT", recipient);

	      hMapParam.put("@paramUserName",name);
	      hMapParam.put("@paramPassword",password);
	      hMapParam.put("@paramUrl",MailUtility.getUrl());

	      /*Setting the subject*/
	      hMapEmailData.put("MAIL.SUBJECT",MailUtility.parseMailData(hMapParam, "SUBJECT","SEND_PASSWORD"));

	      /*Creating the message text of the message*/
	      MessageText message = new MessageText();
	      /*Setting the message type*/
	      message.setMessageType("html");
	      /*Formatting the html message*/
	      String strMessage = MailUtility.parseMailData(hMapParam, "MESSAGE","SEND_PASSWORD");
	      /* Setting the email message body */
	      message.setMessage(strMessage);
	      /* Setting the email message details to MAIL_BODY object */
	      hMapEmailData.put("MAIL.BODY", message);

	      try
	      {
	    	  /* Sending the Email */
	    	  MailManager.sendMail(hMapEmailData);
	      }catch(Exception e)
	      {
	    	  mode = "failure";
	    	  log.info("Login details mail could not be sent to party " + party.getPartySK() + ": " + e);
	      }
	    } catch (Exception e) {
	      e.printStackTrace();
	      mode = "failure";
	      log.info("Login details mail could not be prepared for party " + party.getPartySK() + ": " + e);
	    }
	    return mode;
	  }
	/**	 Creating user
	 * 
	 * @param   securityAPI, Security API object, instituteRegistrationDetail,businessPartner
	 * @return  String
	 * @throws  Exception
	 * 
	 */
	private static String createLoginDetails(SecurityAPI securityAPI, InstituteRegistrationDetail instituteRegistrationDetail, BusinessPartner businessPartner)throws Exception
	{
		String partySK = securityAPI.createUser(instituteRegistrationDetail.getLoginId(), instituteRegistrationDetail.getInstituteName(), instituteRegistrationDetail.getBusinessPartnerSK(), "EGOVERNANCE", instituteRegistrationDetail.getUserCreated(), Long.valueOf(businessPartner.getCompanyID().longValue()), businessPartner.getEmailId1());
		return partySK;
	}
	
	/** Setting default Party Application Role
	 * 	
	 * @param partySK
	 * @param businessPartner
	 * @param partyApplication
	 * @param entityManager
	 * @param roleID
	 * @throws Exception
	 * 
	 */
	public static void setDefautPartyApplicationRole(Long partySK,BusinessPartner businessPartner, PartyApplication partyApplication,EntityManager entityManager,String roleID) throws Exception 
	{
		/* Get instance for Object class */
		Object object = null;
		CompanyUserRole companyUserRole = null;
		boolean comUserObject = false;
		/*Fetching data of Company User Role */
		object = getEntity("companyUserRoleSQL", "partySK", partySK,entityManager);
		/* If company user role is there then reuse it */
		if (object != null) 
		{
			companyUserRole = (CompanyUserRole) object;
			comUserObject = true;
		} else 
		{
			companyUserRole = new CompanyUserRole();
			comUserObject = false;
		}
		
		companyUserRole.setCompanyID(businessPartner.getCompanyID());
		
		/* Fetching data of role */
		object = getEntity("roleSQL", "code", roleID,entityManager);
		/* If Object is not empty */
		if (object != null) 
		{
			Role role = (Role) object;
			/*Fetching data of Company Role */
			object = getEntity("companyRoleSQL", "roleSK",role.getRoleSK(),entityManager);
			/* If Object is not empty */
			if (object != null) 
			{
				CompanyRole companyRole = (CompanyRole) object;
				/* Setting company role in company user role object */
				companyUserRole.setCompanyRoleSK(companyRole.getCompanyRoleSK());
				/*Fetching data of company user */
				object = getEntity("CompanyUserSQL", "partySK", partySK,entityManager);
				/* If Object is not empty */
				if (object != null) 
				{
					CompanyUser companyUser = (CompanyUser) object;
					companyUserRole.setCompanyUserSK(companyUser.getCompanyUserSK());
					/* Getting a query instance from persistence manager. */
					Query query = entityManager.createNamedQuery("companyApplicationRoleSQL");
					/* Fetching data of application */
					object = getEntity("applicationSQL", "code","INSTITUTE",entityManager);
					Application application = (Application) object;
					HashMap parameter = new HashMap();
					parameter.put("applicationSK", application.getApplicationSK());
					ArrayList result = QueryManager.executeQuery("getCompanyApplicationSKfromApplicationSK",parameter);
					/* If Object is not empty */
					if (result.size() > 0) 
					{
						query.setParameter("companyRoleSK", companyRole.getCompanyRoleSK());
						query.setParameter("companyApplicationSK", Utilities.convertToLong((String) ((ArrayList) result.get(0)).get(0)));
						List list = query.getResultList();
					    /* If List is not empty */
						if (list.size() > 0) 
						{
							/* Setting default company application role in companyUserRole object */
							object = list.get(0);
							CompanyApplicationRole companyApplicationRole = (CompanyApplicationRole) object;
							companyUserRole.setCompanyApplicationRoleSK(companyApplicationRole.getCompanyApplicationRoleSK());
							companyUserRole.setStatusDate(Utilities.now());
						} 
						else
						{
							HashMap appParam = new HashMap();
							appParam.put("Role", "INSTITUTE");
							appParam.put("Application", "INSTITUTE");
							ArrayList applicationRoleList = QueryManager.executeQuery("fetchCompanyAppRoleSK",parameter);
							if(applicationRoleList.size() >0)
							{
								ArrayList applicationRole = (ArrayList)applicationRoleList.get(0);
								companyUserRole.setCompanyApplicationRoleSK(Long.valueOf((String) applicationRole.get(0)));
								companyUserRole.setStatusDate(Utilities.now());
							}
							else
							{
								throw new Exception ("No mapping between Institute Role and Academic Module.");
							}
						}
						companyUserRole.setUserCreated(businessPartner.getUserCreated());
						companyUserRole.setDateCreated(businessPartner.getDateCreated());
						if (comUserObject) 
					    {
					    	entityManager.merge(companyUserRole);
					    } 
					    else 
					    {
					    	entityManager.persist(companyUserRole);
					    }
					}
					else
					{
						throw new Exception ("No mapping for Academic Module in Company Application.");
					}
				}
				else
				{
					throw new Exception ("No mapping in company user role.");
				}	
			}
			else
			{
				throw new Exception ("No mapping in between role and company role.");
			}
		}
		else
		{
			throw new Exception ("Institute Role is expected.");
		}
	}

	public static Object getEntity(String queryName,String paramName,Long paramValue,EntityManager entityManager) throws Exception
	{
		Query query = entityManager.createNamedQuery(queryName);
		query.setParameter(paramName, paramValue);
		List list = query.getResultList();
		if(list.size() > 0)
		{
			return list.get(0);
		}
		return null;
	}
	
	public static Object getEntity(String queryName,String paramName,String paramValue,EntityManager entityManager) throws Exception
	{
		Query query = entityManager.createNamedQuery(queryName);
		query.setParameter(paramName, paramValue);
		List list = query.getResultList();
		if(list.size() > 0)
		{
			return list.get(0);
		}
		return null;
	}

	/** Setting values for default Party Application
	 *  
	 * @param partySK
	 * @param businessPartner
	 * @param entityManager
	 * @return PartyApplication
	 * @throws Exception
	 * 
	 */
	public static PartyApplication setDefautPartyApplication(Long partySK,BusinessPartner businessPartner, EntityManager entityManager)throws Exception 
	{
		PartyApplication partyApplication = new PartyApplication();
		
		partyApplication.setCompanyID(businessPartner.getCompanyID());
		partyApplication.setPartySK(partySK);
		
		/* Fetching data of application */
		Query query = entityManager.createNamedQuery("applicationSQL");
		query.setParameter("code", "INSTITUTE");
		Application application = (Application) query.getSingleResult();
		partyApplication.setApplicationSK(application.getApplicationSK());
		
		partyApplication.setUserCreated(businessPartner.getUserCreated());
		partyApplication.setDateCreated(Utilities.now());
	    
	    /* Persisting the partyApplication object */
	    entityManager.persist(partyApplication);
	    return partyApplication;
	}
	
}
