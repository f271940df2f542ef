/*
 * Serves on GET a form for recording that an animal has a disease, posting the fields Aname and
 * disease to UpdateDiseaseAction; it has no database access of its own.
 */
package zoo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/UpdateDisease")
public class UpdateDisease extends HttpServlet {

	public void doGet(HttpServletRequest req, HttpServletResponse res)
		throws ServletException, IOException {
		PrintWriter out = res.getWriter();
		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n" +
				"<html>\n" +
				"<head><title>Update: an animal got a disease</title></head>\n" + "<body>\n");
		out.println("<FORM METHOD=\"post\" ACTION=\"UpdateDiseaseAction\">\n" +
				"Animal: <INPUT TYPE=\"text\" NAME=\"Aname\"><br>\n" +
				"Disease: <INPUT TYPE=\"text\" NAME=\"disease\"><br>\n" +
				"<INPUT TYPE=\"submit\" VALUE=\"OK\">\n" +
				"</FORM>");
		out.println("</body></html>");
	}

}
