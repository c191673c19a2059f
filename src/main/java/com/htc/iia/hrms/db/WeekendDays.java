/*
 * Maps each row of bap_weekend_days to a JPA entity holding a sequence-generated key and a day
 * value. The annotations sit on the getters, so the provider uses property access through these
 * accessors.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This class holds the WeekendDays data.
 */
@Entity
@Table(name = "bap_weekend_days")
@SequenceGenerator(name = "BAP_WEEKEND_DAYS_SQ", sequenceName = "bap_weekend_days_sq", allocationSize = 1)
@NamedQueries({
	// Returns every row sorted by day ascending. Rows with an equal day come back in no fixed
	// order.
	@NamedQuery(name = "weekendDetails", query = "select weekendDays from WeekendDays as weekendDays order by weekendDays.day")
})
public class WeekendDays implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the weekendDaysSK value */
	private Long weekendDaysSK;

	/** Holds the day value */
	private Long day;

	// With allocationSize 1, each new row's key comes from its own sequence call, and no block of
	// keys is cached.
	@Id
	@Column(name = "weekend_days_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_WEEKEND_DAYS_SQ")
	public Long getWeekendDaysSK() {
		return weekendDaysSK;
	}

	public void setWeekendDaysSK(Long weekendDaysSK) {
		this.weekendDaysSK = weekendDaysSK;
	}

	@Column(name = "day")
	public Long getDay() {
		return day;
	}

	public void setDay(Long day) {
		this.day = day;
	}
}
