// Stand-in for B4A's Printing library (PdfDocumentWrapper.Printer), a device: this stand-in records each print job
// (job name, html) in Printer.jobs, nothing more. Written for this project.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class PdfDocumentWrapper {
    public static class Printer {
        public static final java.util.List<String[]> jobs = new ArrayList<>();

        public void Initialize(BA ba, String eventName) {
        }

        public boolean getPrintSupported() {
            return true;
        }

        public void PrintHtml(String jobName, String html) {
            jobs.add(new String[]{jobName, html});
        }
    }
}
