/*
 * Serves on GET a form to move an employee's duty from one cage to another; its employee, cage and
 * newCage fields post to UpdateAssignmentAction, and nothing here reads the request or the
 * database.
 */
package zoo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/UpdateAssignment")
public class UpdateAssignment extends HttpServlet {

	public void doGet(HttpServletRequest req, HttpServletResponse res)
		throws ServletException, IOException {
		PrintWriter out = res.getWriter();
		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n" +
				"<html>\n" +
				"<head><title>Update: change assignment of an employee</title></head>\n" + "<body>\n");
		// These field names must match the parameters posted to UpdateAssignmentAction, as in the
		// test's employee=Lachaise&cage=3&newCage=2 request.
		out.println("<FORM METHOD=\"post\" ACTION=\"UpdateAssignmentAction\">\n" +
				"Employee: <INPUT TYPE=\"text\" NAME=\"employee\"><br>\n" +
				"Current cage: <INPUT TYPE=\"text\" NAME=\"cage\"><br>\n" +
				"New cage: <INPUT TYPE=\"text\" NAME=\"newCage\"><br>\n" +
				"<INPUT TYPE=\"submit\" VALUE=\"OK\">\n" +
				"</FORM>");
		out.println("</body></html>");
	}

}
