package com.htc.iia.efin.gl.coa.vo;

import com.htc.iia.framework.AbstractVO;

import java.util.ArrayList;

/**
 * Groups one general ledger account with its GL type, its sub-ledger entries and their XML form.
 */
public class ChartOfAccountVO extends AbstractVO {
	private static final long serialVersionUID = 1L;

	/**
	 * @return the generalLedgerVO
	 */
	public GeneralLedgerVO getGeneralLedgerVO() {
		return generalLedgerVO;
	}

	/**
	 * @param generalLedgerVO the generalLedgerVO to set
	 */
	public void setGeneralLedgerVO(GeneralLedgerVO generalLedgerVO) {
		this.generalLedgerVO = generalLedgerVO;
	}

	/**
	 * @return the glTypeVO
	 */
	public GLTypeVO getGlTypeVO() {
		return glTypeVO;
	}

	/**
	 * @param glTypeVO the glTypeVO to set
	 */
	public void setGlTypeVO(GLTypeVO glTypeVO) {
		this.glTypeVO = glTypeVO;
	}

	/**
	 * @return the subledgerVOList
	 */
	public ArrayList getSubledgerVOList() {
		return subledgerVOList;
	}

	/**
	 * @param subledgerVOList the subledgerVOList to set
	 */
	public void setSubledgerVOList(ArrayList subledgerVOList) {
		this.subledgerVOList = subledgerVOList;
	}
	
	public String getSubLedgerXML() {
		return subLedgerXML;
	}

	public void setSubLedgerXML(String subLedgerXML) {
		this.subLedgerXML = subLedgerXML;
	}

	/**
	 * All four members start non-null (the XML string starts empty), so a getter returns null only
	 * after its setter was given null.
	 */
	private com.htc.iia.efin.gl.coa.vo.GLTypeVO glTypeVO= new GLTypeVO();
	private GeneralLedgerVO generalLedgerVO = new GeneralLedgerVO();
	/**
	 * Raw list: the code does not fix its element type, so callers cast what they take out.
	 */
	private ArrayList subledgerVOList = new ArrayList();
	
	/*
	 * to hold XML-String for subledger details  
	 */
	private String subLedgerXML = "";

}
