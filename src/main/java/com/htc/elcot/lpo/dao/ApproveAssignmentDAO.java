/*
 * Declares the persistence operations for approving and routing a coordination item: sending it to
 * a section, reading a project parameter, and looking up receivers and the people who add the next
 * note. Each method takes a JPA EntityManager from the caller and declares a checked Exception.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface  ApproveAssignmentDAO 
{
 public  CoordinationItem sendToSection(
			final EntityManager em, CoordinationItem obj)throws Exception;
 
 public  String getMDOfficeProjectParameter(final EntityManager em)throws Exception;
 
 public String getReciverName(String personSK,String coordinationEntityValueSK,final EntityManager em)throws Exception;
 
 public String getReciverSK(String personSK,String coordinationEntityValueSK,final EntityManager em)throws Exception;
 
 public String getReciverDesigination(final EntityManager em, String assignedPersonSK)throws Exception;

 /**
  * Overload that takes a role SK as well as the person SK for the lookup.
  */
 public String getReciverDesigination(final EntityManager em, String assignedPersonSK, String assignedRoleSK)throws Exception;
 
 public HashMap getRaisedPresonSK(final EntityManager em, String raisedPersonSK)throws Exception;
 
 public ArrayList getNextNoteAddingPerson(final EntityManager em, String assignedPersonSK)throws Exception;
}
