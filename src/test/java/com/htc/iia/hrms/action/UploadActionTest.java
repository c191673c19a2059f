/*
 * Uploads a photograph for employee PHO01 through UploadAction, then checks that the stored
 * prs_photograph_path points to a file that exists.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;

import org.apache.struts.upload.FormFile;
import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.UploadForm;

/**
 * An employee's photograph is stored in the photo folder the project parameter HRMS_EMP_PHOTO names, and its
 * path on the employee.
 */
public class UploadActionTest {

	@Test
	public void aPhotographIsUploaded() throws Exception {
		HrmsJobs.employee("9951", "PHO01");
		// The employee row gets prs_delete_flag 'N' before the upload looks it up by employee ID
		// PHO01.
		HrmsSupport.execute("update pma_persons set prs_delete_flag = 'N' where prs_sk = 9951");
		final byte[] image = { (byte) 0x89, 'P', 'N', 'G' };
		// The FormFile is a dynamic proxy that answers only file name, data, stream and size (size
		// 4, the array length); every other method returns null.
		FormFile file = (FormFile) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { FormFile.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getFileName":
				return "photo.png";
			case "getFileData":
				return image;
			case "getInputStream":
				return new ByteArrayInputStream(image);
			case "getFileSize":
				return image.length;
			default:
				return null;
			}
		});
		UploadForm form = new UploadForm();
		form.setEmployeeID("PHO01");
		form.setTheFile(file);
		HrmsJobs.run(new UploadAction(), "/hrms/upload", form, "Cmd", "uploadPhoto");
		String path = HrmsSupport.value("select prs_photograph_path from pma_persons where prs_sk = 9951");
		assertNotNull(path);
		// The stored path must name an existing file, so a path recorded without the write fails
		// here.
		assertTrue(path, new File(path).isFile());
	}
}
