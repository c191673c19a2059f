import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.sf.jasperreports.engine.JasperCompileManager;

/**
 * Compiles the report designs of the build: every <path>.jrxml below the source folder (first
 * argument) into <path>.jasper below the target folder (second argument), the folder ReportServlet
 * reads the designs from (<web application>/xml). A design whose .jasper is newer than its .jrxml
 * is left as it is. Run by the build (pom.xml, exec-maven-plugin) as a single-file source program.
 */
public class CompileReportDesigns {

	public static void main(String[] args) throws Exception {
		final File sourceDir = new File(args[0]);
		final File targetDir = new File(args[1]);
		List<String> designs = new ArrayList<String>();
		collect(sourceDir, "", designs);

		final ConcurrentLinkedQueue<String> toCompile = new ConcurrentLinkedQueue<String>();
		for (String design : designs) {
			File jrxml = new File(sourceDir, design + ".jrxml");
			File jasper = new File(targetDir, design + ".jasper");
			if (!jasper.exists() || jasper.lastModified() < jrxml.lastModified()) {
				toCompile.add(design);
			}
		}
		final ConcurrentLinkedQueue<String> failures = new ConcurrentLinkedQueue<String>();
		int count = toCompile.size();
		Thread[] workers = new Thread[Math.max(1, Math.min(count, Runtime.getRuntime().availableProcessors()))];
		for (int i = 0; i < workers.length; i++) {
			workers[i] = new Thread() {
				public void run() {
					String design;
					while ((design = toCompile.poll()) != null) {
						File jasper = new File(targetDir, design + ".jasper");
						jasper.getParentFile().mkdirs();
						try {
							JasperCompileManager.compileReportToFile(new File(sourceDir, design + ".jrxml").getPath(),
									jasper.getPath());
						} catch (Exception e) {
							jasper.delete();
							failures.add(design + ".jrxml: " + e.getMessage());
						}
					}
				}
			};
			workers[i].start();
		}
		for (Thread worker : workers) {
			worker.join();
		}
		System.out.println("Report designs: " + designs.size() + ", compiled " + (count - failures.size())
				+ " into " + targetDir);
		if (!failures.isEmpty()) {
			for (String failure : failures) {
				System.err.println(failure);
			}
			System.exit(1);
		}
	}

	private static void collect(File dir, String path, List<String> designs) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				collect(file, path + "/" + file.getName(), designs);
			} else if (file.getName().endsWith(".jrxml")) {
				designs.add(path + "/" + file.getName().substring(0, file.getName().length() - ".jrxml".length()));
			}
		}
	}
}
