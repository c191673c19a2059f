/*
 * Serializable holder grouping an Employee with collections of PersonPublication and Award records
 * so they travel as one object.
 */
package com.htc.iia.co.vo;

import com.htc.iia.co.db.Award;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.PersonPublication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class AchievementVO implements Serializable {


	private static final long serialVersionUID = -6250509510823600645L;
	/**
	 * All three fields start non-null, so the getters return empty lists or a fresh Employee until
	 * replaced; the setters store whatever they are given, null included.
	 */
	Collection<PersonPublication> publications = new ArrayList<PersonPublication>();
	Collection<Award> awards = new ArrayList<Award>();
	Employee employee = new Employee();

	public Collection<PersonPublication> getPublications() {
		return publications;
	}

	public void setPublications(Collection<PersonPublication> publications) {
		this.publications = publications;
	}

	public Collection<Award> getAwards() {
		return awards;
	}

	public void setAwards(Collection<Award> awards) {
		this.awards = awards;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
}
