/*
 * Holds six lists of helper objects for a page to display or submit. Each list starts as an empty
 * ArrayList, so the getters return an empty list, not null, until a setter is given null. The
 * getters return the stored list itself, so a caller that adds to it changes what the form holds.
 * There is no reset override, so lists stay as they are between uses of one form instance.
 */
package com.htc.elcot.legal.form;

import com.htc.elcot.legal.helper.CaseDetails;
import com.htc.elcot.legal.helper.CaseType;
import com.htc.elcot.legal.helper.EventType;
import com.htc.elcot.legal.helper.JointVentures;
import com.htc.elcot.legal.helper.VentureType;

import java.util.ArrayList;
import java.util.List;

import org.apache.struts.action.ActionForm;

public class CaseTypeForm extends ActionForm{
	
	  private static final long serialVersionUID = 1L;	
	  
	  	private List<CaseType> caseTypes = new ArrayList<CaseType>();
	  	private List<CaseDetails> caseDetails = new ArrayList<CaseDetails>();
	  	private List<JointVentures> ventureDetails = new ArrayList<JointVentures>();
	  	private List<VentureType> ventureTypes = new ArrayList<VentureType>();
	  	private List<EventType> eventTypes = new ArrayList<EventType>();
	  	/**
	  	 * Typed as CaseDetails, the same element type as caseDetails, but a separate list; filling
	  	 * one leaves the other unchanged.
	  	 */
	  	private List<CaseDetails> eventDetails = new ArrayList<CaseDetails>();
	  	
		public List<CaseDetails> getCaseDetails() {
			return caseDetails;
		}
		public List<CaseDetails> getEventDetails() {
			return eventDetails;
		}
		public List<CaseType> getCaseTypes() {
			return caseTypes;
		}
		/**
		 * Replaces the stored list reference instead of copying it in, so later changes the caller
		 * makes to its own list show through the form.
		 */
		public void setCaseDetails(List<CaseDetails> caseDetails) {
			this.caseDetails = caseDetails;
		}
		public void setEventDetails(List<CaseDetails> eventDetails) {
			this.eventDetails = eventDetails;
		}
		public void setCaseTypes(List<CaseType> caseTypes) {
			this.caseTypes = caseTypes;
		}
		public List<JointVentures> getVentureDetails() {
			return ventureDetails;
		}
		public void setVentureDetails(List<JointVentures> ventureDetails) {
			this.ventureDetails = ventureDetails;
		}
		public List<VentureType> getVentureTypes() {
			return ventureTypes;
		}
		public void setVentureTypes(List<VentureType> ventureTypes) {
			this.ventureTypes = ventureTypes;
		}
		public List<EventType> getEventTypes() {
			return eventTypes;
		}
		public void setEventTypes(List<EventType> eventTypes) {
			this.eventTypes = eventTypes;
		}	
}
