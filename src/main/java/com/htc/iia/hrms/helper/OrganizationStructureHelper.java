package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.co.db.OrganizationStructureSite;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.OrganizationStructureConstants;
import com.htc.iia.hrms.db.OrganizationRole;
import com.htc.iia.hrms.db.ReportingPerson;
import com.htc.iia.hrms.db.SanctionStrength;
import com.htc.iia.hrms.form.OrganizationStructureForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class OrganizationStructureHelper
{
     /**
      * Used only by the sanctioned-strength methods for debug messages.
      */
     static Logger log = Logger.getInstance(OrganizationStructureHelper.class);
	/**
	    * Bean to Form
	    * @param organizationStructureForm
	    * @param organizationStructure
	    */
	   public static void toFormBean( OrganizationStructureForm organizationStructureForm, OrganizationStructure organizationStructure ){
	      
	      // dateCreated, active, organizationSK, organizationTypeSK and payApplicable are
	      // converted with toString without a null check, so the structure must carry all of them.
	      organizationStructureForm.setDateCreated( organizationStructure.getDateCreated().toString() );
	      organizationStructureForm.setUserCreated( organizationStructure.getUserCreated() );
	      organizationStructureForm.setActive( organizationStructure.getActive().toString() );
	      // A null establishment date becomes an empty string so the form field is blank rather
	      // than showing "null".
	      if(organizationStructure.getEstablishmentDate() == null)
	    	  organizationStructureForm.setEstablishmentDate( "" );
	      else
	    	  organizationStructureForm.setEstablishmentDate( Utilities.getDateFromTimestamp( organizationStructure.getEstablishmentDate() ).toString() );
	      organizationStructureForm.setLeafIndicator( organizationStructure.getLeafIndicator() );
	      organizationStructureForm.setOrganizationID( organizationStructure.getOrganizationID() );
	      // A label that Utilities.isNull reports as null is shown as an empty string.
	      if(Utilities.isNull( organizationStructure.getOrganizationLabel() ))
        	{
	    	  organizationStructureForm.setOrganizationLabel("");
        	}
	      else organizationStructureForm.setOrganizationLabel( organizationStructure.getOrganizationLabel() );
	      if(organizationStructure.getOrganizationReferenceSK() == null)
	    	  organizationStructureForm.setOrganizationReferenceSK( "" );
	      else
	    	  organizationStructureForm.setOrganizationReferenceSK( organizationStructure.getOrganizationReferenceSK().toString() );
	      organizationStructureForm.setOrganizationSK( organizationStructure.getOrganizationSK().toString() );
	      organizationStructureForm.setOrganizationTypeSK( organizationStructure.getOrganizationTypeSK().toString() );
	      organizationStructureForm.setPayApplicable( organizationStructure.getPayApplicable().toString() );
	      if(organizationStructure.getSequenceNumber() == null)
	    	  organizationStructureForm.setSequenceNumber( "" );
	      else
	    	  organizationStructureForm.setSequenceNumber( organizationStructure.getSequenceNumber().toString() );
	      if(organizationStructure.getLevelNumber() == null)
	    	  organizationStructureForm.setLevelNumber( "" );
	      else
	    	  organizationStructureForm.setLevelNumber( organizationStructure.getLevelNumber().toString() );
	      
	   }
	   
	   /**
	    * Form to VO
	    * @param organizationStructureForm
	    * @param organizationStructure
	    * @param userProfile
	    */
	   public static void toDomainObject( OrganizationStructureForm organizationStructureForm, OrganizationStructure organizationStructure, UserProfile userProfile ) {
	      
		   // Boolean.parseBoolean gives true only for the text "true", ignoring case; any other
		   // text, including null, gives false.
		   organizationStructure.setActive( Boolean.parseBoolean( organizationStructureForm.getActive() ) );
		   // The company always comes from the logged-in user's profile, never from the form.
		   organizationStructure.setCompanyID( userProfile.getCompanyID() );
	      // Description is set from the label, so the two are written with the same value on each
	      // save.
	      organizationStructure.setDescription(organizationStructureForm.getOrganizationLabel());
	      organizationStructure.setLeafIndicator( organizationStructureForm.getLeafIndicator() );
	      organizationStructure.setOrganizationID( organizationStructureForm.getOrganizationID() );
	      organizationStructure.setOrganizationLabel( organizationStructureForm.getOrganizationLabel() );
	      organizationStructure.setPayApplicable( Boolean.parseBoolean( organizationStructureForm.getPayApplicable() ) );
	      // A blank form value becomes null; otherwise Long.valueOf parses it and throws
	      // NumberFormatException on non-numeric text.
	      organizationStructure.setLevelNumber( Utilities.isNull( organizationStructureForm.getLevelNumber() ) ? null : Long.valueOf( organizationStructureForm.getLevelNumber() ) );
	      organizationStructure.setSequenceNumber( Utilities.isNull( organizationStructureForm.getSequenceNumber() ) ? null : Long.valueOf( organizationStructureForm.getSequenceNumber() ) );
	      organizationStructure.setOrganizationReferenceSK( Utilities.isNull( organizationStructureForm.getOrganizationReferenceSK() ) ? null : Long.valueOf( organizationStructureForm.getOrganizationReferenceSK() ) );
	      // Unlike the numeric fields above, the establishment date goes to Utilities.getTimeStamp
	      // without a blank check.
	      organizationStructure.setEstablishmentDate( Utilities.getTimeStamp( organizationStructureForm.getEstablishmentDate() ) );
	      // A present organizationSK marks an edit. It keeps the creator and creation date the
	      // form carries and stamps modified fields. Without a key, creation is stamped with now
	      // and the current user.
	      if ( !Utilities.isNull( organizationStructureForm.getOrganizationSK() ) ) {
				organizationStructure.setOrganizationSK(Long.valueOf(organizationStructureForm.getOrganizationSK()));
				organizationStructure.setDateModified( Utilities.now() );
		         organizationStructure.setUserModified( userProfile.getUserName() );
		         organizationStructure.setUserCreated( organizationStructureForm.getUserCreated() );
		         organizationStructure.setDateCreated( Utilities.getTimeStamp( organizationStructureForm.getDateCreated() ) );
	      } else
	       {
			organizationStructure.setDateCreated( Utilities.now() );
			organizationStructure.setUserCreated( userProfile.getUserName() );
	       }
	      // With a blank type SK the structure keeps whatever type it already held.
	      if(!Utilities.isNull( organizationStructureForm.getOrganizationTypeSK() ))
				organizationStructure.setOrganizationTypeSK( Long.valueOf( organizationStructureForm.getOrganizationTypeSK() ) );
	      
		   
		   
	   }
	   
	   /**
	    * Build xml string for Site
	    * @param fieldStation
	    * @return
	    */
	   public static String buildXMLString(List<OrganizationStructureSite> fieldStation)
		{
			// An empty list returns an empty string, not an empty ROOT document.
			StringBuffer xmlString = new StringBuffer();

			if (!fieldStation.isEmpty())
			{
				// Gives each ROW a 1-based id: three sites produce ids 1, 2 and 3.
				int i = 0;

				Iterator<OrganizationStructureSite> iterator = fieldStation.iterator();

				xmlString.append("<?xml version=\"1.0\"?><" + "ROOT" + ">");

				while (iterator.hasNext())
				{
					OrganizationStructureSite organizationStructureSite = iterator.next();

					xmlString.append("<ROW id=\"" + (i+1) + "\">");
					xmlString.append("<organizationStructureSiteSK>" + organizationStructureSite.getOrganizationStructureSiteSK() + "</organizationStructureSiteSK>");
					// getSite() must be non-null for every entry.
					xmlString.append("<siteSK>" + organizationStructureSite.getSite().getSiteSK() + "</siteSK>");
					// Only the free-text code and description are escaped; keys and audit values
					// are written as they are.
					xmlString.append("<siteCode>" + escapeXml( organizationStructureSite.getSite().getCode() ) + "</siteCode>");
					xmlString.append("<siteDescription>" + escapeXml( organizationStructureSite.getSite().getDescription() ) + "</siteDescription>");
					// Every row is written with mode create. getFieldStation stamps audit fields
					// only on rows that come back with mode "update".
					xmlString.append("<mode>create</mode>");
					xmlString.append("<dateCreated>" + organizationStructureSite.getDateCreated() + "</dateCreated>");
					xmlString.append("<userCreated>" + organizationStructureSite.getUserCreated() + "</userCreated>");
					xmlString.append("</ROW>");
					i++;
				}

				xmlString.append("</" + "ROOT" + ">");
			}

			return xmlString.toString();
	}

	   /**
	    * String.valueOf turns null into the text "null". "&" is replaced first so the entities
	    * added by the later replacements are not escaped again: "R&D <A>" becomes "R&amp;D
	    * &lt;A&gt;".
	    */
	   private static String escapeXml( Object value )
	   {
		   return String.valueOf( value ).replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( ">", "&gt;" );
	   }
	   
	   /**
	    * Return parameters used in the field station xml
	    * @param organizationStructureForm
	    * @param userProfile
	    * @return
	    */
	   public static HashMap<String, String> getOtherParameters( OrganizationStructureForm organizationStructureForm, UserProfile  userProfile )
		{
			// getFieldStation passes this map to DOMToVO.createValuable together with the site
			// XML.
			HashMap<String, String> otherParameters = new HashMap<String, String>();
			// The form's organizationSK must be non-null because toString is called on it.
			otherParameters.put("organizationSK", organizationStructureForm.getOrganizationSK().toString());
			otherParameters.put("companyID", userProfile.getCompanyID());
			
			return otherParameters;
		}
	   
		/**
		 * Build the organization structure site beans from xml string
		 * @param organizationStructureSitexml
		 * @param othersHashMap
		 * @return
		 * @throws Exception
		 */
		public static ArrayList<OrganizationStructureSite> getBeanFromXML( String organizationStructureSitexml,
				HashMap<String, String> othersHashMap ) throws Exception
			{
				// The bean class is named by string, and the XML-to-field mapping comes from the
				// constants; any parsing failure propagates as Exception.
				return DOMToVO.createValuable( organizationStructureSitexml,
								"com.htc.iia.co.db.OrganizationStructureSite",
								OrganizationStructureConstants.organizationStructureSiteHashMap, othersHashMap );
			}
		
		/**
		 * Set the field station beans from xml
		 * 
		 * @param organizationStructureForm
		 * @param userProfile
		 * @return
		 * @throws Exception
		 */
		public static ArrayList<OrganizationStructureSite> getFieldStation( OrganizationStructureForm organizationStructureForm, UserProfile userProfile )
											throws Exception
				{
					/* Other parameters Hash Map */
					HashMap<String, String> othersHashMap = getOtherParameters( organizationStructureForm, userProfile );
					ArrayList<OrganizationStructureSite> fieldStation = getBeanFromXML( organizationStructureForm.getOrganizationStructureSiteXML(), othersHashMap );
					for ( int count = 0; count < fieldStation.size(); count++ )
					{
						// A row with mode "update" and a non-zero key is an existing row and gets
						// modified stamps; one with a zero key gets creation stamps. Other modes
						// are left as parsed. The key is read only after the mode check matches,
						// so it must be non-null only on update rows.
						if ( "update".equals( fieldStation.get( count ).getMode() )
								&& ( fieldStation.get( count ).getOrganizationStructureSiteSK().longValue() != 0L ) ) {

							fieldStation.get( count ).setDateModified( Utilities.now() );
							fieldStation.get( count ).setUserModified( userProfile.getUserName() );

						} 
						else if ( "update".equals( fieldStation.get( count ).getMode() )
										&& ( fieldStation.get( count ).getOrganizationStructureSiteSK().longValue() == 0L ) )
						{
							fieldStation.get( count ).setDateCreated( Utilities.now() );
							fieldStation.get( count ).setUserCreated( userProfile.getUserName() );
						}
					}
					return fieldStation;
			}
		
		/***
		 * Return parameters used in the organization person role xml
		 * @param organizationStructureForm
		 * @param userProfile
		 * @return
		 */
		public static HashMap<String, String> getOrganizationPersonRoleOtherParameters( OrganizationStructureForm organizationStructureForm, UserProfile userProfile )
		{
			// The organization SK, site SK and company ID must all be non-null because toString is
			// called on each.
			HashMap<String, String> otherParameters = new HashMap<String, String>();
			otherParameters.put("organizationStructureSK", organizationStructureForm.getOrganizationSK().toString() );
			otherParameters.put("siteSK", organizationStructureForm.getSiteSK().toString() );
			otherParameters.put("companyID", userProfile.getCompanyID().toString());
			
			return otherParameters;
		}
		
		/**
		 * Build the organization person role beans from xml string
		 * @param employeexml
		 * @param othersHashMap
		 * @return
		 * @throws Exception
		 */
		public static ArrayList<OrganizationPersonRole> getOrganizationPersonRoleBeanFromXML( String employeexml, HashMap<String, String> othersHashMap ) throws Exception
		{
			// Same mechanism as getBeanFromXML, using the person-role class and field map.
			return DOMToVO.createValuable( employeexml, "com.htc.iia.co.db.OrganizationPersonRole",
							OrganizationStructureConstants.organizationPersonRoleHashMap, othersHashMap );
		}
		
		/**
		 * Set the employee list for the OrganizationPersonRole 
		 * @param organizationStructureForm
		 * @param userProfile
		 * @return
		 * @throws Exception
		 */
		public static ArrayList<OrganizationPersonRole> getOrganizationPersonRoleList( OrganizationStructureForm organizationStructureForm, UserProfile userProfile ) throws Exception
		{
			HashMap<String, String> othersHashMap = getOrganizationPersonRoleOtherParameters( organizationStructureForm, userProfile );
			ArrayList<OrganizationPersonRole> list = getOrganizationPersonRoleBeanFromXML( organizationStructureForm.getEmployeeXML(), othersHashMap );
			if(!list.isEmpty()){
				for (int count = 0; count < list.size(); count++)
				{
					// A zero role key is stored as null rather than 0. getOrganizationRoleSK()
					// must be non-null on every row, whatever its mode.
					if ( list.get( count ).getOrganizationRoleSK().longValue() == 0L )
					{
						list.get( count ).setOrganizationRoleSK( null );
					}
					// These two tests differ only in the key being zero or not, so an update row
					// gets either creation stamps or modified stamps, never both.
					if ( "update".equals( list.get( count ).getMode() )
								&& ( list.get( count ).getOrganizationPersonRoleSK().longValue() == 0L ) ) {
						list.get( count ).setDateCreated( Utilities.now() );
						list.get( count ).setUserCreated( userProfile.getUserName() );
					}
					if ( "update".equals( list.get( count ).getMode() )
									&& ( list.get( count ).getOrganizationPersonRoleSK().longValue() != 0L ) )
					{
						
						list.get( count ).setUserModified( userProfile.getUserName() );
						list.get( count ).setDateModified( Utilities.now() );
					}
				}
			}
			return list;
		}
		
		/**
		 * To convert form to Organization Role Domain Object
		 * @param organizationStructureForm
		 * @param organizationRole
		 * @param userProfile
		 */
		public static void toOrganizationRoleDomainObject( OrganizationStructureForm organizationStructureForm, OrganizationRole organizationRole, UserProfile userProfile ) {
			
			// A blank role SK leaves the key null; otherwise the value is parsed.
			if ( Utilities.isNull( organizationStructureForm.getOrganizationRoleSK() ) ) {
				organizationRole.setOrganizationRoleSK( null );
			} else {
				organizationRole.setOrganizationRoleSK( Long.valueOf( organizationStructureForm.getOrganizationRoleSK() ) );
			}
			// Organization, role and site SK are parsed without a blank check, so the form must
			// carry numeric values for them or NumberFormatException is thrown.
			organizationRole.setOrganizationSK( Long.valueOf( organizationStructureForm.getOrganizationSK() ) );
			organizationRole.setRoleSK( Long.valueOf( organizationStructureForm.getRoleSK() ) );
			// Active and the creation stamps are set every time, even when an existing role key
			// was supplied.
			organizationRole.setActive(true);
			organizationRole.setCompanyID( userProfile.getCompanyID() );
			organizationRole.setUserCreated( userProfile.getUserName() );
			organizationRole.setDateCreated( Utilities.now() );
			 organizationRole.setSiteSK( Long.valueOf( organizationStructureForm.getSiteSK() ) );
		}
		
		/**
		 * To convert form to ReportingPerson Domain Object
		 * @param organizationStructureForm
		 * @param reportingPerson
		 * @param userProfile
		 */
		public static void toReportingPersonDomainObject( OrganizationStructureForm organizationStructureForm, ReportingPerson reportingPerson, UserProfile userProfile ) {
			
			// The form's reportingPersonSK is stored as reportingToSK, while the form's
			// reportingToSK is stored as roleSK below.
			if ( Utilities.isNull( organizationStructureForm.getReportingPersonSK() ) ) {
				reportingPerson.setReportingToSK( null );
			} else {
				reportingPerson.setReportingToSK( Long.valueOf( organizationStructureForm.getReportingPersonSK() ) );
			}
			reportingPerson.setOrganizationSK( Long.valueOf( organizationStructureForm.getOrganizationSK() ) );
			// The reporting type is parsed without a blank check.
			reportingPerson.setReportingTypeSK( Long.valueOf( organizationStructureForm.getReportingType() ) );
			reportingPerson.setRoleSK( Long.valueOf( organizationStructureForm.getReportingToSK() ) );
			reportingPerson.setCompanyID( userProfile.getCompanyID() );
			reportingPerson.setUserCreated( userProfile.getUserName() );
			reportingPerson.setDateCreated( Utilities.now() );
		}
		
		/**
		    * This method is used to convert form object into VO for the tables with dynamic entries. 
		    * @param form
		    * @param userProfile	 
		    * @return domain object
		    * @throws Exception 
		    */
		   public static ArrayList<SanctionStrength> toDomainObjectForSanctionedStrength(OrganizationStructureForm form, UserProfile userProfile ) throws Exception {
		      
		      HashMap<String, String> otherParameters = getOtherParametersForDynamicTable( form, userProfile );
		      
		      // The target bean class is looked up in the constants under the key
		      // "sanctionedStrength".
		      ArrayList<SanctionStrength> sanctionedStrength = DOMToVO.createValuable(
		            form.getSanctionedStrengthXML(), 
		            OrganizationStructureConstants.className.get("sanctionedStrength"),
		            OrganizationStructureConstants.sanctionedStrengthHashMap, 
		            otherParameters );
		      
		      log.debug( "Setted training domain objects. ");
		      
		      return sanctionedStrength;
		   }
		   
		   /**
		    * This method is used to set the other parameters for the dynamic table. 
		    * @param form
		    * @param userprofile
		    * @return other parameters for dynamic table
		    */
		   private static HashMap<String, String> getOtherParametersForDynamicTable( OrganizationStructureForm form, UserProfile userprofile )
		   {
		      // Every row built from this map gets the user's company and modified stamps, not
		      // creation stamps. The date is the current date without time, passed as its string
		      // form.
		      HashMap<String, String> otherParameters = new HashMap<String, String>();
		      
		      otherParameters.put("companyID", userprofile.getCompanyID());
		      otherParameters.put("userModified", userprofile.getUserName());
		      otherParameters.put("dateModified", Utilities.getCurrentDateWithoutTime().toString());
		      log.debug( "Setted Other parameters for dynamic table. " );
		      return otherParameters;
		   }
}
