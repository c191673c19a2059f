package com.htc.iia.hrms.db;

import java.io.Serializable;

import javax.persistence.Entity;

@Entity
public class PensionType implements Serializable {

	private static final long serialVersionUID = 1L;

}
