/*
 * Value object that carries four Long keys for a notes entity record, one of them a company key.
 * It exposes each key through a plain getter and setter pair and adds nothing beyond what
 * AbstractVO provides.
 */
package com.htc.iia.components.notes.vo;

import com.htc.iia.framework.AbstractVO;

public class NotesEntityVO extends AbstractVO {
	
	private Long notesEntityValSk;
	
	private Long notesEntitySk;

	/**
	 * Held separately from notesEntityValSk: each has its own accessor pair, and neither value is
	 * derived from the other.
	 */
	private Long notesEntityValueSk;
	
	private Long companySk;
	


	public Long getNotesEntityValSk() {
		return notesEntityValSk;
	}


	public void setNotesEntityValSk(Long notesEntityValSk) {
		this.notesEntityValSk = notesEntityValSk;
	}


	public Long getNotesEntitySk() {
		return notesEntitySk;
	}


	public void setNotesEntitySk(Long notesEntitySk) {
		this.notesEntitySk = notesEntitySk;
	}


	public Long getCompanySk() {
		return companySk;
	}


	public void setCompanySk(Long companySk) {
		this.companySk = companySk;
	}




	public Long getNotesEntityValueSk() {
		return notesEntityValueSk;
	}


	public void setNotesEntityValueSk(Long notesEntityValueSk) {
		this.notesEntityValueSk = notesEntityValueSk;
	}

	
	

}
