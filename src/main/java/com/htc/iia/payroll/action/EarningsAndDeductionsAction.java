/*
 * Handles the page that maintains earnings-and-deduction types and their amount definitions: fixed
 * amount, formula or calculation slab. execute reads the Cmd parameter and passes it to
 * processCommand, which calls one handler per command; each handler returns the name of the
 * forward to use. The handlers share data through the session ("SelectedName", "userProfile") and
 * through request attributes ("edTypeForm", "Data", the message keys).
 * EarningsAndDeductionsService does the persistence, and EarningsAndDeductionsHelper converts
 * between forms, domain objects and XML strings. Exceptions travel up to execute, which turns them
 * into an error message. The two slab-range validation messages send the user back to the amount
 * definition page.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.form.EarningsAndDeductionsForm;
import com.htc.iia.payroll.helper.EarningsAndDeductionsHelper;
import com.htc.iia.payroll.service.EarningsAndDeductionsService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EarningsAndDeductionsAction extends Action
{
	static final Logger			log	= Logger.getInstance( EarningsAndDeductionsAction.class );
	
	/**
	 * This method is used to handle request concerning EarningsAndDeductions action.
	 * 
	 * @return The Action Forward that needs to be forwarded.
	 */
	public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception
	{
		// Stays "success" when processCommand throws anything other than the two slab validation
		// messages.
		String findForward = "success";
		try
		{
			EarningsAndDeductionsForm edTypeForm = ( EarningsAndDeductionsForm ) form;
            // A missing Cmd becomes "", which matches no branch in processCommand, so nothing runs
            // and "success" is returned.
            String command = ( request.getParameter( "Cmd" ) != null ) ? request.getParameter( "Cmd" ) : "";
            findForward = processCommand( request, command, edTypeForm);
        }
		catch ( Exception exception )
		{
			log.fatal( "Exception occured in the execute method of EarnindAndDeductionAction: " + exception );
            
        	request.setAttribute("Message", "Label.TransactionError");
            request.setAttribute("MessageValue", exception.getLocalizedMessage());
            
            // These strings must match the exact text thrown in saveSlabInformation. If either
            // message changes there, the error no longer routes back to the amountDefinition page.
            if( "Please enter the slab ranges as continuous without overlap".equals(exception.getLocalizedMessage()) 
            		|| "Please enter the valid slab ranges. Range From amount should start with 0.".equals(exception.getLocalizedMessage())) 
            {
            	request.setAttribute("SlabException", true);
            	findForward = "amountDefinition";
            	return mapping.findForward( findForward );
            }
		}
		return mapping.findForward( findForward );
	}

	/**
	 * Returns "update" after Save or Delete and "amountDefinition" after the amount-definition
	 * commands. Navigation, Edit, lowercase "find" and unmatched commands leave it at "success".
	 */
	public String processCommand(HttpServletRequest request, String command, EarningsAndDeductionsForm edTypeForm) throws Exception{
		String findForward = "success";
	
		try {
			// The following statement returns the unique key of the record
			// selected in the RecordSet for when the 'Edit' button is clicked.
			String selectedData = ( String ) request.getSession().getAttribute( "SelectedName" );
			// Save and saveAmountDetails read the user name and company from this profile.
			UserProfile userProfile = ( UserProfile ) request.getSession().getAttribute( "userProfile" );
			// This new form is filled by the navigation, Delete, calculateAmountDefinition and
			// Edit branches. Save, saveAmountDetails and calculationSlabByFieldStation use the
			// posted edTypeForm instead.
			EarningsAndDeductionsForm edTypeform = new EarningsAndDeductionsForm();
			EarningsAndDeductions edType= new EarningsAndDeductions();

			if ( "Save".equals( command ) ) 
			{
				// With a posted key, the stored record is loaded first and the form values are
				// copied onto it. Without a key, the new object above is filled and saved as a new
				// record.
				if ( edTypeForm.getEdTypeSK() != null && !edTypeForm.getEdTypeSK().equals(""))
				{
					edType = EarningsAndDeductionsService.getInstance().fetchEDType( new Long( edTypeForm.getEdTypeSK() ) );
				}
				EarningsAndDeductionsHelper.toDomainObject( edTypeForm, edType );
				findForward = saveEarningsAndDeductions( request, userProfile, edType, findForward );
			}
			else if (!("Edit".equals( command ) || "find".equals( command ))) 
			{
				// Every navigation command reloads the record named in the first row of the "Data"
				// request attribute.
				if ("Find".equals( command ) || "Last".equals( command ) || "PgUp".equals( command ) || "PgDown".equals( command ) || "First".equals( command )) 
				{
					pageIterationOfEarningsAndDeduction( request, edTypeform );
				}
				else if ( "Delete".equals( command ) ) 
				{
					findForward = deleteEarningsAndDeductions( request, edTypeform, edType, findForward );
				}
				else if ( "calculateAmountDefinition".equals( command ) ) 
				{
					findForward = fetchAmountDefinitionDetail( request, edTypeform, findForward );
				}
				else if ( "saveAmountDetails".equals( command ) ) 
				{
					findForward = saveAmountDefinitionDetail( request, edTypeForm, userProfile, findForward );
				}
				else if ( "calculationSlabByFieldStation".equals( command ) ) 
				{
					fetchCalculationSlabByFieldStation( request, edTypeForm );	
					findForward = "amountDefinition";
				}	
			}
			else 
			{
				// the key the page posts (as Save reads it), else the one selected on the list
				editEarningsAndDeductions( request, Utilities.isNull( edTypeForm.getEdTypeSK() ) ? selectedData : edTypeForm.getEdTypeSK(), edTypeform );
			}
			
			return findForward;
		}
		catch ( Exception exception )
		{
			// Rethrown so execute can publish the message and choose the forward.
			throw exception;
		}	
	}

	/**
	 * The service returns a string after saving. Any non-empty value is reported as an existing
	 * sequence, so the caller sees an error even though the save call has already returned.
	 */
	public void saveEDType( EarningsAndDeductions edType ) throws Exception
	{
		String sequenceNumber = "";
		sequenceNumber=EarningsAndDeductionsService.getInstance().save( edType );
		if ( !sequenceNumber.equals( "" ) ){
			throw new Exception ("Sequence already exists.");
		}
	}

	/**
	 * The key to delete is the first comma-separated token of the session's SelectedName. For
	 * example, "42,Basic" deletes record 42. A null or blank value deletes nothing and raises no
	 * error.
	 */
	public void deleteEDType( HttpServletRequest request, EarningsAndDeductions edType, EarningsAndDeductionsForm edTypeform ) throws Exception
	{
		String selectedData = ( String ) request.getSession().getAttribute( "SelectedName" );
		if ( selectedData != null && selectedData.trim().length() > 0 )
		{
			String[] data = selectedData.split( "," );
			if ( data[0] != null && data[0].trim().length() > 0 )
			{
				EarningsAndDeductionsService.getInstance().delete( new Long( data[0] ) );
			}
		}	
	}
	
	/**
	 * The amountDefined value selects the handler. Any value other than the three listed saves
	 * nothing, yet the caller still sets the success message.
	 */
	public void saveAmountDefinition( EarningsAndDeductionsForm edTypeForm, UserProfile userProfile, HttpServletRequest request, String amountDefinition) throws Exception
	{
		String xmlString = "";
		
		if ( "fixedAmount".equals( amountDefinition ) || "formula".equals( amountDefinition ))
		{
				saveFieldStationInformation( edTypeForm, userProfile, request, amountDefinition, xmlString );
		}
		else if ( amountDefinition.equals( "calculationSlab" ) )
		{
			saveSlabInformation( edTypeForm, userProfile, request, xmlString );
		}
	}
	
	/**
	 * Fills the form with the amount definition of the type named by the eDTypeSk request
	 * parameter. Field-station rows are loaded first, and slab rows only when there are none.
	 */
	public void fetchAmountDefinition( EarningsAndDeductionsForm edTypeform, HttpServletRequest request ) throws Exception
	{
		String xmlString = "";
		String eDTypeSk = request.getParameter( "eDTypeSk" );
		
		Collection <EarningsAndDeductionsFieldStation> fixedAmountFieldStation = EarningsAndDeductionsService.getInstance().findFixedAmountByEDTypeSK( new Long( eDTypeSk ) );
		
		xmlString = EarningsAndDeductionsHelper.buildFixedAmountXMLString( fixedAmountFieldStation );
		
		// Formula rows keep a maximum amount, while saveFieldStationInformation clears it for
		// fixed amounts. The presence of "maximumAmount" in the XML therefore decides which of the
		// two form fields receives it.
		if ( xmlString.indexOf("maximumAmount") != -1 && fixedAmountFieldStation != null)
		{
			edTypeform.setFormulaXML(xmlString);
		}
		else if ( fixedAmountFieldStation != null )
		{ 
			edTypeform.setFixedAmountXML(xmlString);
		}
		
		if ( fixedAmountFieldStation == null || fixedAmountFieldStation.size() <= 0 )
		{
			// First tries the all-site slab set. If that is empty, it looks up slabs by base type
			// and then re-queries using the first row's site, referenced type and pay scale
			// period.
			Collection <EDCalculationSlabStructure> calculationSlabStructure = fetchDefaultValuesForAllSite( new Long( eDTypeSk ) );
			
			if (calculationSlabStructure.isEmpty()) {
				calculationSlabStructure = EarningsAndDeductionsService.getInstance().findByCalculationSlabStructureBaseEDTypeSK( new Long( eDTypeSk ) );
				if ( !calculationSlabStructure.isEmpty() ) {
					Long siteSK = null;
					Long refEDTypeSK = null;
					Long payscalePeriodSK = null;
					Iterator calSlab = calculationSlabStructure.iterator();
					if (calSlab.hasNext()) {
						EDCalculationSlabStructure edCalculationSlabStructure = (EDCalculationSlabStructure) calSlab.next();
						siteSK = edCalculationSlabStructure.getReferenceSiteSK();
						refEDTypeSK = edCalculationSlabStructure.getReferencedEDTypeSK();
						payscalePeriodSK = edCalculationSlabStructure.getPayscalePeriodSK();
					}
					
					// A null site on the first row means the slabs apply to all sites.
					if (siteSK == null) {
						calculationSlabStructure = EarningsAndDeductionsService.getInstance().findCalculationSlabForAllSite( new Long( eDTypeSk ), refEDTypeSK, payscalePeriodSK );
					} else {
						calculationSlabStructure = EarningsAndDeductionsService.getInstance().findCalculationSlabBySiteSK( new Long( eDTypeSk ), siteSK, refEDTypeSK, payscalePeriodSK );
					}
				}
			}
			Iterator calSlabData = calculationSlabStructure.iterator();
			// The first row supplies the header fields shown on the page. Site "0" stands for all
			// sites, matching the "0" checks made when saving and when switching field station.
			if (calSlabData.hasNext()) {
				EDCalculationSlabStructure calStructure = (EDCalculationSlabStructure) calSlabData.next();
				if (calStructure.getReferenceSiteSK() != null) {
					edTypeform.setCalculationSlabFieldStation(calStructure.getReferenceSiteSK().toString());
				} else {
					edTypeform.setCalculationSlabFieldStation("0");
				}
					
				if (calStructure.getReferencedEDTypeSK() != null ) {
					EarningsAndDeductions edTypeDetail = EarningsAndDeductionsService.getInstance().fetchEDType( new Long( calStructure.getReferencedEDTypeSK().longValue()) );
					edTypeform.setCalslabEDTypeReference(edTypeDetail.getEdTypeSK().toString());
					edTypeform.setCalslabEDType(edTypeDetail.getEdTypeCode().toString());
				}
				edTypeform.setPayscalePeriodSK(String.valueOf(calStructure.getPayscalePeriodSK()));
				PayScalePeriod payscalePeriod = EarningsAndDeductionsService.getInstance().fetchPayScalePeriod( calStructure.getPayscalePeriodSK());
				edTypeform.setSlabPayscalePeriod(payscalePeriod.getPayScaleDescription());
			}
			xmlString = EarningsAndDeductionsHelper.buildCalculationSlabXMLString( calculationSlabStructure );
			edTypeform.setSlabXML(xmlString);
		}
		
		// The key is written back so later saves posted from this page carry it.
		edTypeform.setEdTypeSK(eDTypeSk);
	}
	
	/**
	 * Does nothing when the posted slab XML is null or empty. Otherwise it validates the ranges,
	 * stamps and saves every parsed row, then reloads the slabs into the form and request.
	 */
	public void saveSlabInformation( EarningsAndDeductionsForm edTypeForm, UserProfile userProfile, HttpServletRequest request, String xmlString ) throws Exception
	{
		ArrayList calculationSlab;
		ArrayList<EDCalculationSlabStructure> slabStructure = new ArrayList<EDCalculationSlabStructure>();
	
		if ( edTypeForm.getSlabXML() != null && !edTypeForm.getSlabXML().equals("") )
		{
			EarningsAndDeductions edTypeDetail = EarningsAndDeductionsService.getInstance().fetchEDType( new Long( edTypeForm.getEdTypeSK() ) );
			calculationSlab = EarningsAndDeductionsHelper.getSlabVOFromXML( edTypeForm.getSlabXML() );			
			
			if (calculationSlab != null ) {
				for(EDCalculationSlabStructure calSlabStructure : (Collection<EDCalculationSlabStructure>)calculationSlab) {
					// Rows marked "delete" or "INACTIVE" are left out of the range checks but are
					// still saved with the full list below.
					if (!calSlabStructure.getMode().equals("delete") && !calSlabStructure.getStatus().equals("INACTIVE")) {
						slabStructure.add(calSlabStructure);
					}
				}
				
				// Sorting by rangeFrom in ascending order lets the continuity check compare each
				// slab only with its neighbour.
				Collections.sort(slabStructure, new Comparator<EDCalculationSlabStructure>(){
		            public int compare(EDCalculationSlabStructure calSlab1, EDCalculationSlabStructure calSlab2){ 
		                BigDecimal rangeFrom1 = calSlab1.getRangeFrom();                              
		                BigDecimal rangeFrom2=  calSlab2.getRangeFrom();
		                return  rangeFrom1.compareTo(rangeFrom2) ;
		            }
				});
			}

			// Active slabs must start at 0 and each one must begin right after the previous one ends
			int count =0;
			// listSize ends as the number of adjacent pairs, and count as the pairs where the next
			// rangeFrom equals the previous rangeTo plus 1.
			int listSize =0;
			BigDecimal rangeTo1;
			for (int i =0; i < slabStructure.size(); i++) {
				rangeTo1 =slabStructure.get(i).getRangeTo().add( new BigDecimal(1));
				listSize= slabStructure.size()-1;

				// BigDecimal.equals also compares scale, so the first range must be zero written
				// with two decimals (0.00).
				if(i==0 && !(slabStructure.get(i).getRangeFrom().equals(new BigDecimal("0.00")))) {
					throw new Exception ("Please enter the valid slab ranges. Range From amount should start with 0.");
				}

				// Example: for slabs 0.00-1000, 1001-5000 and 5001-9000, both pairs match, so
				// count is 2 and equals listSize 2, and the check passes. If the second slab
				// started at 1200, count would be 1 and the exception would be thrown.
				if (i+1 < slabStructure.size() && slabStructure.get(i+1).getRangeFrom().compareTo(rangeTo1)==0) {
					count++;
				}
			}
			
			// A single slab, or no active slabs, skips the continuity check.
			if (listSize > count && slabStructure.size()>1) {	
				throw new Exception ("Please enter the slab ranges as continuous without overlap");
			}

			// New rows get creator stamps with the modifier cleared, and updated rows get modifier
			// stamps. The form's site and pay scale period are applied unless they are "0".
			for (int i=0; i<calculationSlab.size(); i++) {
				
				if ( ((EDCalculationSlabStructure)calculationSlab.get(i)).getMode().equals("create"))
				{
					((EDCalculationSlabStructure)calculationSlab.get(i)).setUserCreated( userProfile.getUserName() );
					((EDCalculationSlabStructure)calculationSlab.get(i)).setDateCreated( Utilities.now() );
					((EDCalculationSlabStructure)calculationSlab.get(i)).setUserModified(null);
					((EDCalculationSlabStructure)calculationSlab.get(i)).setDateModified(null);					
				}
				if(!edTypeForm.getCalculationSlabFieldStation().equals("0"))
				  ((EDCalculationSlabStructure)calculationSlab.get(i)).setReferenceSiteSK( new Long(edTypeForm.getCalculationSlabFieldStation())); 
				if(!edTypeForm.getPayscalePeriodSK().equals("0"))
					((EDCalculationSlabStructure)calculationSlab.get(i)).setPayscalePeriodSK( new Long(edTypeForm.getPayscalePeriodSK()));
				if ( ( ( EDCalculationSlabStructure )calculationSlab.get(i) ).getMode().equals("update"))
				{
					((EDCalculationSlabStructure)calculationSlab.get(i)).setUserModified( userProfile.getUserName() );
					((EDCalculationSlabStructure)calculationSlab.get(i)).setDateModified( Utilities.now() );
				}
			}
			
			// Every parsed row is passed with its parent type, including those excluded from
			// validation.
			EarningsAndDeductionsService.getInstance().save( edTypeDetail, calculationSlab );
			
        	Collection<EDCalculationSlabStructure> calculationSlabStructure;
        	
        	// Reloads with the same site, referenced type and pay scale period keys the form
        	// posted, so the page shows the saved set.
        	if ( edTypeForm.getCalculationSlabFieldStation().equals("0") )
        	{
        		calculationSlabStructure = EarningsAndDeductionsService.getInstance().findCalculationSlabForAllSite( new Long (edTypeForm.getEdTypeSK()), new Long (edTypeForm.getCalslabEDTypeReference()), new Long (edTypeForm.getPayscalePeriodSK() ) );
        	}
        	else
        	{
        		calculationSlabStructure = EarningsAndDeductionsService.getInstance().findCalculationSlabBySiteSK( new Long (edTypeForm.getEdTypeSK()), new Long (edTypeForm.getCalculationSlabFieldStation()), new Long (edTypeForm.getCalslabEDTypeReference()), new Long (edTypeForm.getPayscalePeriodSK() ));
        	}
	        
        	xmlString = EarningsAndDeductionsHelper.buildCalculationSlabXMLString( calculationSlabStructure );
        	edTypeForm.setFixedAmountXML(null);
	        edTypeForm.setSlabXML(xmlString);
	        edTypeForm.setFormulaXML(null);
	        log.debug("xml string in save is " +xmlString);
	        // Empty XML means no slab rows came back, so the slab header fields are cleared as
	        // well.
	        if (xmlString.equals("")){
		    	 log.debug("rows are empty----->");
		    	 edTypeForm.setCalslabEDType(null);
		         edTypeForm.setCalslabEDTypeReference(null);
		         edTypeForm.setCalculationSlabFieldStation(null);
		    }
	        request.setAttribute("xmlString", xmlString);
	        request.setAttribute("edTypeForm", edTypeForm);
		}				
	}
	  
	/**
	 * Parses the posted fixed-amount or formula XML and stamps each row with audit data, company
	 * and type key. It clears the fields that belong to the other definition, saves the rows, then
	 * reloads them. Only the matching XML stays on the form; slab fields are cleared.
	 */
	public void saveFieldStationInformation( EarningsAndDeductionsForm edTypeForm, UserProfile userProfile, HttpServletRequest request, String amountDefinition, String xmlString ) throws Exception
	{
		EarningsAndDeductions edTypeDetail = EarningsAndDeductionsService.getInstance().fetchEDType( new Long( edTypeForm.getEdTypeSK()) );
		
		ArrayList fixedAmountFieldStation = new ArrayList<EarningsAndDeductionsFieldStation>();
		
		if ( "fixedAmount".equals( amountDefinition ) )
		{
			 fixedAmountFieldStation = EarningsAndDeductionsHelper.getFixedAmountVOFromXML( edTypeForm.getFixedAmountXML() );
		}
		else
		{
			 fixedAmountFieldStation = EarningsAndDeductionsHelper.getFormulaVOFromXML( edTypeForm.getFormulaXML() );
		}
		
		for (int i=0; i<fixedAmountFieldStation.size(); i++) {
			if ( ((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).getMode().equals("create"))
			{
				((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).setUserCreated( userProfile.getUserName() );
				((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).setDateCreated( Utilities.now() );
				((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).setUserModified(null);
				((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).setDateModified(null);					
			}
			if ( ((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).getMode().equals("update"))
			{
				((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).setUserModified( userProfile.getUserName() );
				((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).setDateModified( Utilities.now() );
			}
			((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).setCompanyID( new Long(userProfile.getCompanyID()) ); 
			((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).setEdTypeSK( edTypeDetail.getEdTypeSK() );
			((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).setSiteReference(((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).getSiteReferenceTemp());
			// Fixed-amount rows keep only the amount. Formula rows keep the maximum amount and
			// formula and lose the amount.
			if ( "fixedAmount".equals( amountDefinition ) )
			{
				((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).setMaximumAmount(null);
				((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).setCalculationFormula(null);
			}
			else
			{
				((EarningsAndDeductionsFieldStation)fixedAmountFieldStation.get(i)).setAmount(null);
			}
		}	
		
		EarningsAndDeductionsService.getInstance().saveFieldStation( edTypeDetail, fixedAmountFieldStation, amountDefinition );
		
		// Reloads all field-station rows of the type, not just those posted.
		Collection <EarningsAndDeductionsFieldStation> fieldStation = EarningsAndDeductionsService.getInstance().findFixedAmountByEDTypeSK( new Long ( edTypeForm.getEdTypeSK()) );

        xmlString = EarningsAndDeductionsHelper.buildFixedAmountXMLString( fieldStation );
        
        if ( "fixedAmount".equals( amountDefinition ) )
        {
        	edTypeForm.setFixedAmountXML(xmlString);
        	edTypeForm.setFormulaXML(null);
        	edTypeForm.setSlabXML(null);
        }
        else
        {
        	edTypeForm.setFixedAmountXML(null);
        	edTypeForm.setFormulaXML(xmlString);
        	edTypeForm.setSlabXML(null);
        }
        edTypeForm.setCalslabEDType(null);
        edTypeForm.setCalslabEDTypeReference(null);
        edTypeForm.setCalculationSlabFieldStation(null);
        
        request.setAttribute("edTypeForm", edTypeForm);
	}
	
	/**
	 * Reloads the slab set for the fieldStation, refEDTypeSK and payscalePeriodSK request
	 * parameters. Field station "0" selects the all-site set.
	 */
	public void fetchCalculationSlabByFieldStation( HttpServletRequest request, EarningsAndDeductionsForm edTypeForm) throws Exception
	{
	  String location =  request.getParameter("fieldStation");
	  
	  String referenceEDTypeSK = request.getParameter("refEDTypeSK");
	  
	  String payscalePeriodSK = request.getParameter("payscalePeriodSK");
	  
	  Collection<EDCalculationSlabStructure> calculationSlabStructure = null;
	  
      String xmlString = null;
      
      if ( location.equals("0") )
      {
    	  calculationSlabStructure = EarningsAndDeductionsService.getInstance().findCalculationSlabForAllSite( new Long (edTypeForm.getEdTypeSK()), new Long(referenceEDTypeSK), new Long(payscalePeriodSK) );
          
    	  xmlString = EarningsAndDeductionsHelper.buildCalculationSlabXMLString( calculationSlabStructure );
      }
      else
      {
    	  calculationSlabStructure = EarningsAndDeductionsService.getInstance().findCalculationSlabBySiteSK( new Long (edTypeForm.getEdTypeSK()), new Long( location ), new Long(referenceEDTypeSK), new Long(payscalePeriodSK) );
          
    	  xmlString = EarningsAndDeductionsHelper.buildCalculationSlabXMLString( calculationSlabStructure );	     	  
      }

      edTypeForm.setSlabXML(xmlString);
      request.setAttribute("edTypeForm", edTypeForm);
      // Acts as a marker attribute for the page alongside the refreshed form.
      request.setAttribute ("slabDetail", "slabDetail");
	}
	
	/**
	 * Set after Save, Delete and saveAmountDetails complete without an exception.
	 */
	public void setTransactionMessage( HttpServletRequest request )
	{
		request.setAttribute("Message", "Label.Info");
        request.setAttribute("MessageValue", "Transaction Completed Successfully");
	}

	/**
	 * A null or zero key gets creation stamps and any other key gets modification stamps. The
	 * company always comes from the profile.
	 */
	public String saveEarningsAndDeductions( HttpServletRequest request, UserProfile userProfile, EarningsAndDeductions edType, String findForward ) throws Exception
	{
		findForward = "update";
		edType.setCompanyID( userProfile.getCompanyID() );
		if ( edType.getEdTypeSK() != null && edType.getEdTypeSK().longValue() != 0 ){
			edType.setUserModified( userProfile.getUserName() );
			edType.setDateModified( Utilities.now() );
    	}else{
    		edType.setUserCreated( userProfile.getUserName() );
    		edType.setDateCreated( Utilities.now() );
    	}
		
		// If saveEDType throws, the success message is never set and execute reports the error
		// instead.
		saveEDType( edType );
		
		setTransactionMessage( request );
		
		return findForward;
	}
	
	/**
	 * The record key is the first comma-separated token. A null or blank value leaves "edTypeForm"
	 * unset.
	 */
	public void editEarningsAndDeductions( HttpServletRequest request, String selectedData, EarningsAndDeductionsForm edTypeform ) throws Exception
	{
		if ( selectedData != null && selectedData.trim().length() > 0 )
		 {
			 String[] data = selectedData.split( "," );
			
			 if ( data[0] != null && data[0].trim().length() > 0 )
			 {
				 EarningsAndDeductions edTypeDetail = EarningsAndDeductionsService.getInstance().fetchEDType( new Long( data[0] ) );
				 EarningsAndDeductionsHelper.toCommandObject( edTypeDetail, edTypeform );
				 request.setAttribute( "edTypeForm", edTypeform );
			 }
		 }
	}

	/**
	 * Row 0, column 0 of the "Data" StringList holds the key to show. When the list is missing or
	 * empty, a blank form is published so the page shows no record.
	 */
	public void pageIterationOfEarningsAndDeduction( HttpServletRequest request, EarningsAndDeductionsForm edTypeform ) throws Exception
	{
		StringList lookupList = ( StringList ) request.getAttribute( "Data" );
		if ( lookupList != null && lookupList.getList().size() > 0 )
		{
			String edTypeSk = ( ( StringList ) request.getAttribute( "Data" ) ).getRowValue( 0, 0 );
			EarningsAndDeductions edTypeDetail = EarningsAndDeductionsService.getInstance().fetchEDType( new Long( edTypeSk ) );
			EarningsAndDeductionsHelper.toCommandObject( edTypeDetail, edTypeform );
			request.setAttribute( "edTypeForm", edTypeform );
		}
		else
		{
			EarningsAndDeductionsForm edTypeForm = new EarningsAndDeductionsForm();
			request.setAttribute( "edTypeForm", edTypeForm );
		}	
	}

	public String deleteEarningsAndDeductions( HttpServletRequest request, EarningsAndDeductionsForm edTypeform, EarningsAndDeductions edType, String findForward ) throws Exception
	{
		// The record to delete comes from the session's SelectedName, read inside deleteEDType.
		findForward = "update";
		deleteEDType( request, edType, edTypeform );
		setTransactionMessage(request);
		 
		return findForward;
	}
	
	/**
	 * The "dataXML" attribute is a marker set alongside the filled form.
	 */
	public String fetchAmountDefinitionDetail( HttpServletRequest request, EarningsAndDeductionsForm edTypeform, String findForward ) throws Exception
	{
		findForward = "amountDefinition";
		fetchAmountDefinition( edTypeform, request );
		request.setAttribute("edTypeForm", edTypeform);
		request.setAttribute("dataXML", "dataXML");
	   	 
		return findForward;
	}
	
	public String saveAmountDefinitionDetail( HttpServletRequest request, EarningsAndDeductionsForm edTypeForm, UserProfile userProfile, String findForward ) throws Exception
	{
		findForward = "amountDefinition";
		// The amountDefined value is "fixedAmount", "formula" or "calculationSlab".
		String amountDefinition = request.getParameter("amountDefined"); 
		saveAmountDefinition( edTypeForm, userProfile, request, amountDefinition );		
				
		setTransactionMessage(request);
		request.setAttribute("dataXML", "dataXML");
				
		return findForward;
	}
	
	/**
	 * Queries the type's all-site slabs. If any exist, it re-queries using the first row's
	 * referenced type and pay scale period, so only the set matching that row is returned. An
	 * empty first result is returned unchanged.
	 */
	public Collection <EDCalculationSlabStructure> fetchDefaultValuesForAllSite( Long eDTypeSk ) throws Exception
	{
		Collection <EDCalculationSlabStructure> calculationSlab = EarningsAndDeductionsService.getInstance().findCalculationSlabForAllSite( new Long ( eDTypeSk.longValue()) );
		if (!calculationSlab.isEmpty()) {
			Long refEDTypeSK = null;
			Long payscalePeriodSK = null;
			Iterator calSlab = calculationSlab.iterator();
			if (calSlab.hasNext()) {
				EDCalculationSlabStructure edCalculationSlabStructure = (EDCalculationSlabStructure) calSlab.next();				
				refEDTypeSK = edCalculationSlabStructure.getReferencedEDTypeSK();
				payscalePeriodSK = edCalculationSlabStructure.getPayscalePeriodSK();
			}
			calculationSlab = EarningsAndDeductionsService.getInstance().findCalculationSlabForAllSite( new Long ( eDTypeSk.longValue()), refEDTypeSK, payscalePeriodSK);
		}	
		return calculationSlab;
	}
	
}
