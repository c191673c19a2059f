/*
 * Maps bap_exat_extended_attribute to a JPA entity with property access: a generic row of 25
 * free-text slots attached to another record. The owner is identified only by extendedObject
 * together with objectSK, not by a mapped relationship. So loading a record's attributes means
 * querying those two columns directly, and removing the owner through JPA does not touch these
 * rows. usageType and companyID split rows further, and every slot value is a String, with no type
 * or meaning given in this class.
 */
package com.htc.iia.assets.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.sql.Timestamp;

/**
 * With allocationSize = 1, each insert takes its own sequence value, so a bulk insert costs one
 * sequence call per row.
 */
@Entity
@Table(name = "bap_exat_extended_attribute")
@SequenceGenerator(name = "EXATEXTENDEDATTRIBUTE_SQ", sequenceName = "bap_exat_extended_attribute_sq", allocationSize = 1)
public class ExatExtendedAttribute implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private Long extendedAttributeSK;

	/**
	 * extendedObject says which kind of record objectSK points into. The same objectSK under two
	 * different extendedObject values therefore names two different owners.
	 */
	private String extendedObject;

	/**
	 * A bare key whose meaning depends on extendedObject; the provider loads nothing for it.
	 */
	private Long objectSK;

	private String userCreated;

	private String userModified;

	/**
	 * usageType is a plain-text discriminator. Nothing in this class limits an owner and usage
	 * pair to a single row.
	 */
	private String usageType;

	/**
	 * column1 to column25 are uniform String slots, each mapped to the column of the same name.
	 * Numbers or dates kept here are stored as text, so any conversion happens outside this class.
	 */
	private String column1;

	private String column2;

	private String column3;

	private String column4;

	private String column5;

	private String column6;

	private String column7;

	private String column8;

	private String column9;

	private String column10;

	private String column11;

	private String column12;

	private String column13;

	private String column14;

	private String column15;

	private String column16;

	private String column17;

	private String column18;

	private String column19;

	private String column20;

	private String column21;

	private String column22;

	private String column23;

	private String column24;

	/**
	 * column25 is the last slot. Because the slots are separate properties, not a list, a 26th
	 * value would need a new field, getter, setter and database column.
	 */
	private String column25;

	/**
	 * companyID is an ordinary column. Nothing in this class restricts rows to one company, so
	 * queries have to filter on it themselves.
	 */
	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * The provider assigns the key from EXATEXTENDEDATTRIBUTE_SQ at persist, so leave it null on
	 * new rows.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EXATEXTENDEDATTRIBUTE_SQ")
	@Column(name = "extended_attribute_sk")
	public Long getExtendedAttributeSK() {
		return extendedAttributeSK;
	}

	public void setExtendedAttributeSK(Long extendedAttributeSK) {
		this.extendedAttributeSK = extendedAttributeSK;
	}

	@Column(name = "extended_object")
	public String getExtendedObject() {
		return extendedObject;
	}

	public void setExtendedObject(String extendedObject) {
		this.extendedObject = extendedObject;
	}

	@Column(name = "object_sk")
	public Long getObjectSK() {
		return objectSK;
	}

	public void setObjectSK(Long objectSK) {
		this.objectSK = objectSK;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	@Column(name = "column1")
	public String getColumn1() {
		return column1;
	}

	public void setColumn1(String column1) {
		this.column1 = column1;
	}

	@Column(name = "column2")
	public String getColumn2() {
		return column2;
	}

	public void setColumn2(String column2) {
		this.column2 = column2;
	}

	@Column(name = "column3")
	public String getColumn3() {
		return column3;
	}

	public void setColumn3(String column3) {
		this.column3 = column3;
	}

	@Column(name = "column4")
	public String getColumn4() {
		return column4;
	}

	public void setColumn4(String column4) {
		this.column4 = column4;
	}

	@Column(name = "column5")
	public String getColumn5() {
		return column5;
	}

	public void setColumn5(String column5) {
		this.column5 = column5;
	}

	@Column(name = "column6")
	public String getColumn6() {
		return column6;
	}

	public void setColumn6(String column6) {
		this.column6 = column6;
	}

	@Column(name = "column7")
	public String getColumn7() {
		return column7;
	}

	public void setColumn7(String column7) {
		this.column7 = column7;
	}

	@Column(name = "column8")
	public String getColumn8() {
		return column8;
	}

	public void setColumn8(String column8) {
		this.column8 = column8;
	}

	@Column(name = "column9")
	public String getColumn9() {
		return column9;
	}

	public void setColumn9(String column9) {
		this.column9 = column9;
	}

	@Column(name = "column10")
	public String getColumn10() {
		return column10;
	}

	public void setColumn10(String column10) {
		this.column10 = column10;
	}

	@Column(name = "column11")
	public String getColumn11() {
		return column11;
	}

	public void setColumn11(String column11) {
		this.column11 = column11;
	}

	@Column(name = "column12")
	public String getColumn12() {
		return column12;
	}

	public void setColumn12(String column12) {
		this.column12 = column12;
	}

	@Column(name = "column13")
	public String getColumn13() {
		return column13;
	}

	public void setColumn13(String column13) {
		this.column13 = column13;
	}

	@Column(name = "column14")
	public String getColumn14() {
		return column14;
	}

	public void setColumn14(String column14) {
		this.column14 = column14;
	}

	@Column(name = "column15")
	public String getColumn15() {
		return column15;
	}

	public void setColumn15(String column15) {
		this.column15 = column15;
	}

	@Column(name = "column16")
	public String getColumn16() {
		return column16;
	}

	public void setColumn16(String column16) {
		this.column16 = column16;
	}

	@Column(name = "column17")
	public String getColumn17() {
		return column17;
	}

	public void setColumn17(String column17) {
		this.column17 = column17;
	}

	@Column(name = "column18")
	public String getColumn18() {
		return column18;
	}

	public void setColumn18(String column18) {
		this.column18 = column18;
	}

	@Column(name = "column19")
	public String getColumn19() {
		return column19;
	}

	public void setColumn19(String column19) {
		this.column19 = column19;
	}

	@Column(name = "column20")
	public String getColumn20() {
		return column20;
	}

	public void setColumn20(String column20) {
		this.column20 = column20;
	}

	@Column(name = "column21")
	public String getColumn21() {
		return column21;
	}

	public void setColumn21(String column21) {
		this.column21 = column21;
	}

	@Column(name = "column22")
	public String getColumn22() {
		return column22;
	}

	public void setColumn22(String column22) {
		this.column22 = column22;
	}

	@Column(name = "column23")
	public String getColumn23() {
		return column23;
	}

	public void setColumn23(String column23) {
		this.column23 = column23;
	}

	@Column(name = "column24")
	public String getColumn24() {
		return column24;
	}

	public void setColumn24(String column24) {
		this.column24 = column24;
	}

	@Column(name = "column25")
	public String getColumn25() {
		return column25;
	}

	public void setColumn25(String column25) {
		this.column25 = column25;
	}
}
