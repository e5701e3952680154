/*
 * Stand-in for PdfViewPager's FileUtil (es.voghdev.pdfviewpager.library), written for this project
 * because no reachable registry serves the library. Only extractFileNameFromURL, which names the file a
 * RemotePDFViewPager downloads to and the PDFPagerAdapter opens.
 */
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    /**
     * The last path segment of the URL, without query or fragment: "https://h/files/a.pdf?x=1" gives
     * "a.pdf".
     */
    public static String extractFileNameFromURL(String url) {
        String path = url;
        int cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
